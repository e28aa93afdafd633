/*
 * Plain JUnit tests for three inbox rule evaluators that work on ViewPortSnapshot lists of
 * ThreadSnapshot. M1 to M3 are built with a first argument of true and N1 and N2 with false.
 * Set.of(M1, M2) in one test shows that instances with equal arguments are still told apart.
 * pinned fills only the pinned list, and flags counts how often an evaluator reads its lazy
 * FeatureFlags. maxMm uses that count to check that each evaluation reads the flags exactly once.
 */
package com.lanvedor.gapenforcement.evaluation;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.observable.FeatureFlags;
import app.ui.observable.LazyFieldHandle;
import app.ui.observable.MaxMmThreadsInTopInboxSizeRule;
import app.ui.observable.MaxMmThreadsInTopInboxSizeRuleEvaluator;
import app.ui.observable.MinimumP2PThreadsRule;
import app.ui.observable.NoConsecutiveMarketingThreadsInTopInboxSizeRule;
import app.ui.observable.NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator;
import app.ui.observable.RuleResults;
import app.ui.observable.ThreadSnapshot;
import app.ui.observable.Unit;
import app.ui.observable.ViewPortSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Triple;
import kotlin.ranges.IntRange;

public class InboxGapRulesTest {
	private static final ThreadSnapshot M1 = new ThreadSnapshot(true, 0), M2 = new ThreadSnapshot(true, 0),
			M3 = new ThreadSnapshot(true, 0), N1 = new ThreadSnapshot(false, 0), N2 = new ThreadSnapshot(false, 0);

	/**
	 * The other two lists are empty and the last argument is 0, so only the offset and the pinned
	 * threads vary.
	 */
	private static ViewPortSnapshot pinned(int inboxOffset, ThreadSnapshot... threads) {
		return new ViewPortSnapshot(List.of(threads), List.of(), List.of(), inboxOffset, 0);
	}

	private static int flagReads;

	private static LazyFieldHandle flags(int... on) {
		return new LazyFieldHandle(() -> {
			flagReads++;
			return new FeatureFlags(on);
		});
	}

	private static RuleResults maxMm(int minThreads, ViewPortSnapshot snapshot, int... flagsOn) {
		MaxMmThreadsInTopInboxSizeRule rule = new MaxMmThreadsInTopInboxSizeRule(4, minThreads);
		// Resetting here lets each maxMm call check its own single read, whether or not the flag
		// is on.
		flagReads = 0;
		RuleResults result = new MaxMmThreadsInTopInboxSizeRuleEvaluator(flags(flagsOn)).evaluate(rule, snapshot);
		assertSame(rule, result.rule);
		assertEquals(1, flagReads);
		return result;
	}

	private static RuleResults noConsecutive(ThreadSnapshot... threads) {
		return new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator(flags()).evaluate(
				new NoConsecutiveMarketingThreadsInTopInboxSizeRule(8), pinned(0, threads));
	}

	@Test
	public void maxMmExactlyMinThreadsEvaluatesThreadSetAndTrimsWithFeature14836() {
		// Window after offset 1, size 4: M2 M2 N1 M3; M1 and the last M1 lie outside it.
		ViewPortSnapshot snapshot = pinned(1, M1, M2, M2, N1, M3, M1);
		RuleResults result = maxMm(2, snapshot, 14836);
		assertFalse(result.isNoOp);
		assertEquals(List.of(M2, M3), new ArrayList<>((Set) result.value));
		// With flag 14836 on, every occurrence of the selected threads is removed. M1 M2 M2 N1 M3
		// M1 becomes M1 N1 M1.
		assertEquals(List.of(M1, N1, M1), snapshot.pinnedThreads);
	}

	@Test
	public void maxMmFewerIsNoOpMoreIsWholeViewportFeatureOffKeepsSnapshot() {
		// The window M1 M2 M2 N1 holds only two distinct true-built threads, fewer than 3. The
		// result is therefore a no-op whose value is Unit.
		RuleResults fewer = maxMm(3, pinned(0, M1, M2, M2, N1));
		assertTrue(fewer.isNoOp);
		assertSame(Unit.INSTANCE, fewer.value);

		// M1 and M2 exceed minThreads 1, so the value is all three lists joined in order. The
		// pinned list stays untouched even with the flag on.
		ViewPortSnapshot whole = new ViewPortSnapshot(List.of(M1, M2), List.of(N1), List.of(N2), 0, 0);
		RuleResults more = maxMm(1, whole, 14836);
		assertFalse(more.isNoOp);
		assertEquals(List.of(M1, M2, N1, N2), more.value);
		assertEquals(List.of(M1, M2), whole.pinnedThreads);

		// Exactly two with the flag off still returns the set but leaves pinnedThreads as it was.
		ViewPortSnapshot untrimmed = pinned(0, M1, N1, M2);
		assertEquals(Set.of(M1, M2), maxMm(2, untrimmed).value);
		assertEquals(List.of(M1, N1, M2), untrimmed.pinnedThreads);
	}

	private static boolean p2p(int minThreads, int maxCount) {
		// The message counts across the three lists are 5; 20 and 3; 12. maxCount is the threshold
		// being tested.
		ViewPortSnapshot snapshot = new ViewPortSnapshot(List.of(new ThreadSnapshot(false, 5)),
				List.of(new ThreadSnapshot(false, 20), new ThreadSnapshot(false, 3)), List.of(new ThreadSnapshot(false, 12)), 0, maxCount);
		MinimumP2PThreadsRule rule = new MinimumP2PThreadsRule(minThreads);
		app.ui.observable.MinimumP2PThreadsResult result = new MinimumP2PThreadsRuleEvaluator().evaluate(rule, snapshot);
		assertSame(rule, result.rule);
		return result.isMaxMessageCountReached;
	}

	@Test
	public void minimumP2PSecondMostActiveThreadDecides() {
		// Counts 20, 12, 5, 3: the second is 12.
		assertTrue(p2p(2, 11));
		// The second count must be strictly greater than maxCount, so 12 against 12 is not
		// reached.
		assertFalse(p2p(2, 12));
	}

	@Test
	public void minimumP2PAtOrBelowMinThreadsIsReachedAndEmptyCutoffFails() {
		// Four threads with minThreads 4 count as reached whatever maxCount is.
		assertTrue(p2p(4, 100));
		try {
			// With minThreads 0 the evaluator throws NoSuchElementException. Reaching the next
			// line fails the test.
			p2p(0, 100);
			throw new AssertionError("no cutoff thread");
		} catch (NoSuchElementException expected) {
			// The body's failure comes out of evaluate.
		}
	}

	@Test
	public void noConsecutiveAdjacentMarketingIsViolationWithFirstRegion() {
		RuleResults result = noConsecutive(N1, M1, M2, N1, M1, M2, M3, N2);
		assertFalse(result.isNoOp);
		// The runs are at 1..2 and 4..6. The range is the first run, 3 is the length of the run at
		// 4..6, and 2 is the number of runs.
		assertEquals(new Triple<>(new IntRange(1, 2), 3, 2), result.value);
	}

	@Test
	public void noConsecutiveTrailingRunClosesAtListSizeAndCounts() {
		// A run reaching the end of the list is closed there, here as 4..5 with length 2 and one
		// run.
		assertEquals(new Triple<>(new IntRange(4, 5), 2, 1), noConsecutive(N1, N2, N1, N2, M1, M2).value);
		assertEquals(new Triple<>(new IntRange(0, 1), 3, 2), noConsecutive(M1, M2, N1, M1, M2, M3).value);
	}

	@Test
	public void noConsecutiveWithoutAdjacentMarketing() {
		for (RuleResults noOp : List.of(noConsecutive(N1, N2), noConsecutive(N1, M1, N2), noConsecutive(M1))) {
			assertTrue(noOp.isNoOp);
			assertSame(Unit.INSTANCE, noOp.value);
		}
		// Two true-built threads split by N1 give a result that is not a no-op, carrying N1 as its
		// value.
		RuleResults filtered = noConsecutive(M1, N1, M2);
		assertFalse(filtered.isNoOp);
		assertEquals(List.of(N1), filtered.value);

		RuleResults spaced = noConsecutive(N1, M1, N2, M2);
		assertTrue(spaced.isNoOp);
		assertEquals(List.of(1, 3), spaced.value);
	}
}
