/*
 * One Store per instance, whose atomic integer starts at zero; every holder of the same instance
 * shares it.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

/** The consent repository the consent screens share: its store holds the consent state. */
public final class ConsentDependency {
    public final Store store = new Store();

    public static final class Store {
        public final AtomicInteger state = new AtomicInteger();
    }
}
