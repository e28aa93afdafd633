/*
 * Static helper that runs a block while a lifecycle owner stays at or above a state.
 */
package app.ui.observable;

public final class LifecycleCollector {
    private LifecycleCollector() {
    }

    /**
     * Launches block on the main looper each time the owner reaches state and cancels it when the
     * owner falls below; the caller is resumed with Unit once the owner is destroyed.
     */
    public static Object repeatOnLifecycle(LifecycleState state, ActivityHost owner, Continuation caller, Function2 block) {
        // An owner that is already destroyed ends at once without registering anything.
        if (owner.state == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
        }
        Runnable listener = new Runnable() {
            private Job running;

            @Override
            public void run() {
                // For example, with state STARTED: reaching STARTED launches, RESUMED keeps the
                // running job, falling to CREATED cancels it, and DESTROYED then unregisters and
                // resumes the caller.
                boolean active = owner.state.isAtLeast(state);
                if (active && running == null) {
                    running = new CoroutineScope(CoroutineUtils.MAIN).launch(block);
                } else if (!active && running != null) {
                    running.cancel();
                    running = null;
                }
                if (owner.state == LifecycleState.DESTROYED) {
                    owner.removeLifecycleListener(this);
                    CoroutineUtils.resume(caller, Unit.INSTANCE);
                }
            }
        };
        owner.addLifecycleListener(listener);
        // Run once now so an owner already at state starts the block without waiting for a change.
        listener.run();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
