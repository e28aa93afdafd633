/*
 * A suspendable block that deletes every preference key with the consent prefix and commits;
 * invoke builds a fresh copy with the given continuation and runs it at once, ignoring its first
 * argument.
 */
package com.lanvedor.consent;

import app.ui.observable.Continuation;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import android.content.SharedPreferences;

import java.util.ArrayList;

/** Removes the consent keys (those starting with "consent_") from the given preferences. */
public final class ConsentNavigationViewModel$resetPreferences$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedPreferences preferences;

    public ConsentNavigationViewModel$resetPreferences$1(SharedPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ConsentNavigationViewModel$resetPreferences$1(this.preferences, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 is accepted; any other label throws before the preferences are touched.
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        SharedPreferences.Editor editor = this.preferences.edit();
        // The keys are copied first so the loop walks a snapshot; the match is case-sensitive, so
        // of consent_age, consent_done and theme only the first two go, and an edit with no
        // removals is still committed.
        for (String key : new ArrayList<>(this.preferences.getAll().keySet())) {
            if (key.startsWith("consent_")) {
                editor.remove(key);
            }
        }
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentNavigationViewModel$resetPreferences$1(this.preferences, continuation);
    }
}
