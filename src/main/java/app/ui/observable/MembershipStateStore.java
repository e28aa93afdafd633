/*
 * Posts each error side effect to the sideEffect controller.
 */
package app.ui.observable;

/** The membership state of the tab; its error side effects go to the UI through sideEffect. */
public class MembershipStateStore {
    public final Controller sideEffect = new Controller();

    public Object handleErrorSideEffect(ErrorSideEffect errorSideEffect, Continuation continuation) {
        sideEffect.setValue(errorSideEffect);
        // Returns Unit at once, so callers never suspend here.
        return Unit.INSTANCE;
    }
}
