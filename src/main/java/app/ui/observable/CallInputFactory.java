/*
 * Gives a fresh, empty CallInputBuilder on every call.
 */
package app.ui.observable;

/** Makes the builders of a GraphQL call's input. */
public class CallInputFactory {
    public CallInputBuilder newBuilder() {
        return new CallInputBuilder();
    }
}
