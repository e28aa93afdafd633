/*
 * A Job that runs on a given executor, constructed with the flag set to true.
 */
package X;

import app.ui.observable.Job;

import java.util.concurrent.Executor;

/** A deferred result: a started job whose outcome await gives. */
public class Deferred extends Job {
    public Deferred(Executor executor) {
        super(executor, true);
    }
}
