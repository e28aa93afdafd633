/*
 * Holds one AsyncTask taking Void parameters, fixed at construction.
 */
package app.ui.observable;

import android.os.AsyncTask;

/** Holds a background task. */
public class TaskHolder {
    public final AsyncTask<Void, ?, ?> task;

    public TaskHolder(AsyncTask<Void, ?, ?> task) {
        this.task = task;
    }
}
