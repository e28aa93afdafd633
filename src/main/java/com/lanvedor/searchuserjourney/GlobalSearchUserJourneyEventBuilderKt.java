/*
 * Suspend helpers shared by the builder's tasks. firstNonNullWithTimeout runs the takeUntil
 * reduction over a state flow under Timeout.withTimeoutOrNull and returns a caller-given default
 * when that yields null. awaitPair awaits the two Deferred halves of a Pair one after the other
 * and returns their results as a new Pair. Both methods keep their progress in a dedicated
 * continuation: label marks the resume point, L$0 holds what must survive a suspension, and result
 * carries the resumed value.
 */
package com.lanvedor.searchuserjourney;

import X.AwaitPairContinuation;
import X.Deferred;
import X.FirstNonNullContinuation;
import X.StateFlow;
import X.Timeout;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.ResultUtils;

public abstract class GlobalSearchUserJourneyEventBuilderKt {
    /**
     * Returns the first non-null result Timeout.withTimeoutOrNull yields for the flow with limit j, or obj when that
     * result is null. Example: a null result with obj = 0L returns 0L.
     */
    public static final Object firstNonNullWithTimeout(Object obj, Continuation continuation, StateFlow stateFlow, long j) {
        // Holds label, L$0 and result for this call; reused when the call is being resumed.
        FirstNonNullContinuation firstNonNullContinuation;
        // A continuation of this function being resumed carries the sign bit in its label
        if (continuation instanceof FirstNonNullContinuation
                && (((FirstNonNullContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            firstNonNullContinuation = (FirstNonNullContinuation) continuation;
            // Clearing the sign bit restores the plain label 0 or 1 used by the branches below.
            firstNonNullContinuation.label -= Integer.MIN_VALUE;
        } else {
            // First entry: wraps the caller's continuation so the caller is resumed when this call
            // finishes.
            firstNonNullContinuation = new FirstNonNullContinuation(continuation);
        }
        Object obj2 = firstNonNullContinuation.result;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = firstNonNullContinuation.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj2);
            GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(null, stateFlow);
            // The default must outlive a suspension, so it is stored in the continuation rather
            // than kept only in the local.
            firstNonNullContinuation.L$0 = obj;
            firstNonNullContinuation.label = 1;
            // Passes the continuation first, then the block, then the limit j.
            obj2 = Timeout.withTimeoutOrNull(firstNonNullContinuation, globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2, j);
            if (obj2 == obj3) {
                return obj3;
            }
        } else if (i == 1) {
            // Restores the default that was saved before suspending.
            obj = firstNonNullContinuation.L$0;
            ResultUtils.throwOnFailure(obj2);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Worked example: a result of 7L returns 7L, while a null result with default 0L returns
        // 0L.
        if (obj2 != null) {
            return obj2;
        }
        return obj;
    }

    /**
     * Awaits pair.first, then pair.second, and returns new Pair(firstResult, secondResult); for
     * example, halves completing with 3L and 5L give Pair(3L, 5L). It may suspend twice, at labels
     * 1 and 2, and each halve's await starts only after the previous one has finished.
     */
    public static final Object awaitPair(Pair pair, Continuation continuation) {
        AwaitPairContinuation awaitPairContinuation;
        // A continuation of this function being resumed carries the sign bit in its label
        if (continuation instanceof AwaitPairContinuation
                && (((AwaitPairContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            awaitPairContinuation = (AwaitPairContinuation) continuation;
            awaitPairContinuation.label -= Integer.MIN_VALUE;
        } else {
            awaitPairContinuation = new AwaitPairContinuation(continuation);
        }
        Object obj = awaitPairContinuation.result;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = awaitPairContinuation.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Deferred first = (Deferred) pair.first;
            // Keeps the Pair so the second Deferred can still be reached after resuming from the
            // first await.
            awaitPairContinuation.L$0 = pair;
            awaitPairContinuation.label = 1;
            obj = first.await(awaitPairContinuation);
            if (obj == obj3) {
                return obj3;
            }
        } else if (i == 1) {
            // Resumed at label 1: restores the Pair; obj already holds the first result.
            pair = (Pair) awaitPairContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else if (i == 2) {
            // Resumed at label 2: L$0 now holds the first result and obj the second.
            Object obj4 = awaitPairContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
            return new Pair(obj4, obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Reached both directly, when the first await does not suspend, and after resuming at
        // label 1.
        Deferred second = (Deferred) pair.second;
        // The Pair is no longer needed, so the slot now keeps the first result across the second
        // await.
        awaitPairContinuation.L$0 = obj;
        awaitPairContinuation.label = 2;
        Object obj5 = second.await(awaitPairContinuation);
        if (obj5 == obj3) {
            return obj3;
        }
        // Fast path when the second await completes without suspending.
        return new Pair(obj, obj5);
    }
}
