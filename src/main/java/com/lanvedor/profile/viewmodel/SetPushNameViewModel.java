/*
 * View model for editing the user's push name. Its constructor gets collaborators from
 * ServiceLocator and Injector and creates four value holders through HolderFactory. Each holder is
 * built from StateCode.ACTIVE and an initializer or provider. onSavePushName trims the input and
 * launches onSavePushName$1 in the view model scope. That lambda switches to dispatcher and runs
 * updatePushName$2, which saves the name, logs it and sets saveEnabledHolder to true.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.AppDataStore;
import app.ui.observable.AppDispatcher;
import app.ui.observable.AppSession;
import app.ui.observable.BaseViewModel;
import app.ui.observable.ErrorStateProvider;
import app.ui.observable.EventLogger;
import app.ui.observable.HolderFactory;
import app.ui.observable.Injector;
import app.ui.observable.NameInitializer;
import app.ui.observable.NameStateProvider;
import app.ui.observable.PushNameManager;
import app.ui.observable.SaveEnabledInitializer;
import app.ui.observable.ScopeUtils;
import app.ui.observable.ServiceLocator;
import app.ui.observable.StateCode;
import app.ui.observable.ValueHolder;
import app.ui.observable.ViewModelScopes;

public final class SetPushNameViewModel extends BaseViewModel {

    /**
     * Context that onSavePushName$1 passes to withContext for the save block.
     */
    public final AppDispatcher dispatcher;
    public final PushNameManager pushNameManager;
    public final AppDataStore dataStore;
    public final AppSession session;
    public final EventLogger eventLogger;
    public final ValueHolder nameStateHolder;
    public final ValueHolder nameHolder;
    public final ValueHolder saveEnabledHolder;
    public final ValueHolder errorStateHolder;

    public SetPushNameViewModel(AppDispatcher appDispatcher) {
        this.dispatcher = appDispatcher;
        // Looked up by numeric key; the cast throws at construction if the key yields another
        // type.
        this.pushNameManager = (PushNameManager) ServiceLocator.get(65559);
        this.dataStore = Injector.provideDataStore();
        this.session = Injector.provideSession();
        this.eventLogger = (EventLogger) ServiceLocator.get(34095);
        Integer value = StateCode.ACTIVE;
        // The name-state and error-state holders take providers bound to this instance, while the
        // other two take shared singleton initializers.
        this.nameStateHolder = HolderFactory.create(value, new NameStateProvider(this));
        this.nameHolder = HolderFactory.create(value, NameInitializer.INSTANCE);
        this.saveEnabledHolder = HolderFactory.create(value, SaveEnabledInitializer.INSTANCE);
        this.errorStateHolder = HolderFactory.create(value, new ErrorStateProvider(this));
    }

    public void onSavePushName(String pushName) {
        // pushName must be non-null because trim runs before the launch; for example, "  Max " is
        // saved as "Max".
        ScopeUtils.launch(new SetPushNameViewModel$onSavePushName$1(this, pushName.trim(), null), ViewModelScopes.get(this));
    }
}
