/*
 * Suspend lambda that asks the server to remove one of the user's linked profiles, identified by
 * its username. It creates a RemoveLinkCallback for the view model and link. If the GraphQL client
 * is unavailable, it reports failure at once through that callback. Otherwise it builds a
 * LinkedProfilesRemove request and enqueues it with a GraphQlResultListener that wraps the
 * callback. The outcome reaches the view model only through the callback, never through the return
 * value, and the body never suspends, so label 0 is its only valid state.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.CallInputBuilder;
import app.ui.observable.CallInputFactory;
import app.ui.observable.ContextUtils;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.GraphQlClient;
import app.ui.observable.GraphQlClientHolder;
import app.ui.observable.GraphQlQuery;
import app.ui.observable.GraphQlRequests;
import app.ui.observable.GraphQlResultListener;
import app.ui.observable.ProfileLink;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.RemoveLinkCallback;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.lanvedor.infra.graphql.generated.profilelinks.LinkedProfilesRemoveResponseImpl;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSettingsViewModel this$0;
    public final ProfileLink $profileLink;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1) CoroutineUtils.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            GraphQlClientHolder clientHolder = this.this$0.clientHolder;
            ProfileLink link = this.$profileLink;
            // Only the username goes into the request; the whole link is handed only to the
            // callback.
            String username = link.username;
            // One callback serves both branches, so an unavailable client and a server response
            // report back through the same object.
            RemoveLinkCallback callback = new RemoveLinkCallback(this.this$0, link);
            GraphQlClient graphQlClient = clientHolder.client;
            if (!graphQlClient.isAvailable()) {
                // Client unavailable: report error code 471
                callback.onError(471);
            } else {
                GraphQlQuery query = new GraphQlQuery();
                CallInputFactory factory = GraphQlCallInput.A02;
                // Inner profile object: the fixed type string under "type", with the username
                // added under "username" on the next line.
                CallInputBuilder profileBuilder = ContextUtils.newBuilderWith(factory, "INSTAGRAM", "type");
                CallInputBuilder.putString(profileBuilder, username, "username");
                // The outer input object holds the profile object under "profile" and is stored in
                // the query params as "input", giving the shape input.profile.type and
                // input.profile.username.
                CallInputBuilder inputBuilder = factory.newBuilder();
                inputBuilder.put(profileBuilder, "profile");
                ContextUtils.putValue(inputBuilder, query.params, "input");
                // The response is handled by the GraphQlResultListener that wraps the callback;
                // this lambda returns Unit straight after enqueueing.
                graphQlClient.query(GraphQlRequests.create(query, LinkedProfilesRemoveResponseImpl.class, "LinkedProfilesRemove")).enqueue(new GraphQlResultListener(callback));
                return Unit.INSTANCE;
            }
        } else {
            // Any label other than 0 throws, since this body never sets a resume point.
            throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(ProfileLinksSettingsViewModel viewModel, ProfileLink profileLink, Continuation continuation) {
        this.this$0 = viewModel;
        this.$profileLink = profileLink;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        ProfileLink profileLink = this.$profileLink;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(viewModel, profileLink, completion);
    }

}
