/*
 * Supplies the extras the view model factory receives for U13BanDialog.
 */
package app;

import android.app.Activity;

import androidx.app.types.Supplier;

import app.ui.observable.ValueHolder;

/** The creation extras: the owning activity's intent extras, if any. */
public class U13BanExtrasGetter implements Supplier<Object> {
    public final ValueHolder owner;

    public U13BanExtrasGetter(ValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        Object value = owner.getValue();
        // A non-activity or null owner gives null; an activity whose intent carries no extras
        // gives null too.
        return value instanceof Activity ? ((Activity) value).getIntent().getExtras() : null;
    }
}
