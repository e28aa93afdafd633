/*
 * Tests the profile-link view models against a GraphQlEndpoint stub, with callbacks run on the
 * main-looper executor. The tests cover removal outcomes as emitted events, the links state
 * published by collection, the links view model following the stored link, a one-time edit event,
 * and saving a push name through a dispatcher. Work is posted to the main looper, so every test
 * idles it before asserting.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import app.ui.observable.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GraphQlEndpoint;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelsTest {
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The client runs its callbacks on CoroutineUtils.MAIN. The varargs links become the initial
     * content of the links flow.
     */
    private static ProfileLinksSettingsViewModel settings(GraphQlEndpoint endpoint, ProfileLink... links) {
        GraphQlClientHolder holder = new GraphQlClientHolder(new GraphQlClient(endpoint, CoroutineUtils.MAIN));
        return new ProfileLinksSettingsViewModel(holder, new ProfileLinksFlow(Arrays.asList(links)));
    }

    @Test
    public void removingALinkedProfileEmitsSuccess() {
        // The endpoint is built with the linked profiles it knows; removing one of them must emit
        // exactly one success event.
        ProfileLinksSettingsViewModel vm = settings(new GraphQlEndpoint("INSTAGRAM/ann", "INSTAGRAM/bob"));
        vm.onRemoveMyProfileLink(new ProfileLink("ann"));
        idle();
        assertEquals(List.of(ProfileLinksRemoveSuccess.INSTANCE), vm.eventEmitter.emitted);
    }

    @Test
    public void removalFailuresEmitRemoveEvents() {
        GraphQlEndpoint endpoint = new GraphQlEndpoint("INSTAGRAM/ann");
        ProfileLinksSettingsViewModel vm = settings(endpoint);
        // Three failures in order: a username the endpoint does not hold, a null username, and an
        // unavailable endpoint. Each emits one remove event, found at indexes 0 to 2 in that
        // order.
        vm.onRemoveMyProfileLink(new ProfileLink("carl"));
        idle();
        vm.onRemoveMyProfileLink(new ProfileLink(null));
        idle();
        endpoint.setAvailable(false);
        vm.onRemoveMyProfileLink(new ProfileLink("ann"));
        idle();
        ProfileLinksRemoveEvent notRemoved = (ProfileLinksRemoveEvent) vm.eventEmitter.emitted.get(0);
        ProfileLinksRemoveEvent unreadable = (ProfileLinksRemoveEvent) vm.eventEmitter.emitted.get(1);
        ProfileLinksRemoveEvent unavailable = (ProfileLinksRemoveEvent) vm.eventEmitter.emitted.get(2);
        assertEquals(ProfileLinksError.REMOVE_ERROR_GENERIC, notRemoved.error);
        // The not-linked case carries no code, the null username gives 400, and the unavailable
        // endpoint gives 471.
        assertNull(notRemoved.errorCode);
        assertEquals(ProfileLinksError.REMOVE_ERROR_GENERIC, unreadable.error);
        assertEquals(Integer.valueOf(400), unreadable.errorCode);
        assertEquals(Integer.valueOf(471), unavailable.errorCode);
        // Exactly three events shows no success or extra event was emitted.
        assertEquals(3, vm.eventEmitter.emitted.size());
    }

    @Test
    public void startCollectionPublishesTheLinksState() {
        ProfileLinksSettingsViewModel vm = settings(new GraphQlEndpoint(), new ProfileLink("ann"), new ProfileLink("bob"));
        vm.startCollection();
        idle();
        // With links present the state is ACTIVE and carries the first link's username.
        ProfileLinksState state = (ProfileLinksState) vm.linksState.getValue();
        assertEquals(StateCode.ACTIVE, state.code);
        assertEquals("ann", state.username);
        // The holder's value is the very object the links flow holds, not a copy.
        assertSame(vm.linksFlow.getValue(), vm.stateHolder.getValue());

        ProfileLinksSettingsViewModel empty = settings(new GraphQlEndpoint());
        empty.startCollection();
        idle();
        state = (ProfileLinksState) empty.linksState.getValue();
        // An empty list gives EMPTY with a null username.
        assertEquals(StateCode.EMPTY, state.code);
        assertNull(state.username);
    }

    @Test
    public void observedLinksFollowTheStoredLink() {
        ProfileLinksViewModel vm = new ProfileLinksViewModel(new ProfileLinksFlow(Collections.emptyList()));
        vm.observeData();
        idle();
        // observeData makes liveLinks the holder's value, starting from the flow's empty list.
        assertSame(vm.liveLinks, vm.stateHolder.getValue());
        assertEquals(Collections.emptyList(), vm.liveLinks.getValue());
        ProfileLink link = new ProfileLink("ann");
        // A refresh replaces the list with one holding just this link. The holder keeps pointing
        // at the same liveLinks.
        vm.refreshMyProfileLink(link);
        idle();
        assertEquals(List.of(link), vm.liveLinks.getValue());
        assertSame(vm.liveLinks, vm.stateHolder.getValue());
    }

    @Test
    public void editEventIsSentOnce() {
        ProfileLinksEditViewModel vm = new ProfileLinksEditViewModel();
        ProfileLinksEditEvent event = new ProfileLinksEditEvent();
        vm.emit(event);
        idle();
        assertEquals(List.of(event), vm.eventEmitter.emitted);
    }

    @Test
    public void savingThePushNameOnTheDispatcher() {
        int[] dispatched = {0};
        // The dispatcher counts each task and forwards it to the main executor, so the count shows
        // the save passed through the dispatcher exactly once.
        SetPushNameViewModel vm = new SetPushNameViewModel(new AppDispatcher(r -> {
            dispatched[0]++;
            CoroutineUtils.MAIN.execute(r);
        }));
        // Save starts disabled, so the last assertion proves the save turns it back on.
        FlowUtils.asMutable(vm.saveEnabledHolder).setValue(false);
        // The surrounding spaces are trimmed before storing.
        vm.onSavePushName(" Ann ");
        idle();
        assertEquals(1, dispatched[0]);
        assertEquals("Ann", vm.pushNameManager.getPushName());
        // Only the most recent logged event is checked, and it must be {2, 2}.
        assertArrayEquals(new int[] {2, 2}, vm.eventLogger.events.get(vm.eventLogger.events.size() - 1));
        assertEquals(true, FlowUtils.asMutable(vm.saveEnabledHolder).getValue());
    }
}
