/*
 * A base activity that tracks a lifecycle state, reports resume and pause to ActivityProvider, and
 * runs registered listeners: context-available ones before the platform onCreate, lifecycle ones
 * after each state change. Moving up, the platform callback runs before the state changes; moving
 * down, the state changes first.
 */
package app.ui.observable;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's base activity: a lifecycle owner whose state follows the activity's callbacks, with
 * the listeners run before onCreate (injection) and the view models it keeps.
 */
public class ActivityHost extends Activity {
    /**
     * Starts at INITIALIZED; a lifecycle listener reads it to learn the new state.
     */
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final Map<Class<?>, Object> viewModels = new HashMap<>();
    private final List<Runnable> contextAvailableListeners = new ArrayList<>();
    private final List<Runnable> lifecycleListeners = new ArrayList<>();

    public void addOnContextAvailableListener(Runnable listener) {
        contextAvailableListeners.add(listener);
    }

    /** The listener runs after each change of state. */
    public void addLifecycleListener(Runnable listener) {
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleListener(Runnable listener) {
        lifecycleListeners.remove(listener);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    private void moveTo(LifecycleState newState) {
        state = newState;
        // Iterates over a copy so a listener may remove itself or add others during dispatch
        // without a ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(lifecycleListeners)) {
            listener.run();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so whatever these listeners inject is in place before the
        // platform callback and before CREATED is announced.
        for (Runnable listener : contextAvailableListeners) {
            listener.run();
        }
        super.onCreate(bundle);
        moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityProvider.resumed(this);
        moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        // A full pass goes CREATED, STARTED, RESUMED, then back STARTED, CREATED, DESTROYED; here
        // listeners see STARTED before ActivityProvider is told of the pause.
        moveTo(LifecycleState.STARTED);
        ActivityProvider.paused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
