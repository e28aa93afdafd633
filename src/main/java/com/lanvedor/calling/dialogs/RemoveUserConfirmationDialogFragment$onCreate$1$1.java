/*
 * Coroutine body launched from RemoveUserConfirmationDialogFragment.onCreate that looks up the
 * contact for one user id and stores its display name on the fragment. invoke makes a fresh copy
 * through create and runs invokeSuspend with Unit. invokeSuspend does its work only in state 0. It
 * reads the fragment's contact manager and name lookup, and throws naming whichever of the two is
 * still null.
 */
package com.lanvedor.calling.dialogs;

import X.Contact;
import X.ContactManager;
import X.ContactNames;

import androidx.app.types.Intrinsics;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import com.lanvedor.jid.UserJid;

public final class RemoveUserConfirmationDialogFragment$onCreate$1$1 extends SuspendLambda implements Function2 {
    /**
     * Suspend state: only 0 is handled, and any other value reaches the IllegalStateException at
     * the end.
     */
    public int label;
    public final RemoveUserConfirmationDialogFragment this$0;
    public final UserJid $it;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RemoveUserConfirmationDialogFragment$onCreate$1$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        String propertyName;
        if (this.label == 0) {
            // If the value passed in carries a failure, it is rethrown before any lookup starts.
            ResultUtils.throwOnFailure(obj);
            ContactManager contactManager = this.this$0.contactManager;
            if (contactManager != null) {
                Contact contact = contactManager.getContact(this.$it);
                RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment = this.this$0;
                ContactNames waContactNames = removeUserConfirmationDialogFragment.waContactNames;
                if (waContactNames != null) {
                    String name = waContactNames.getDisplayName(contact);
                    // A null name throws here, so displayName is only set to a non-null string.
                    Intrinsics.checkNotNull(name);
                    // This write happens on a background thread, and onCreateDialog reads the
                    // field. A dialog built before this point sees null.
                    removeUserConfirmationDialogFragment.displayName = name;
                    return Unit.INSTANCE;
                }
                propertyName = "waContactNames";
            } else {
                propertyName = "contactManager";
            }
            // Reports the injected property that was never initialized
            Intrinsics.throwUninitializedProperty(propertyName);
            // throwUninitializedProperty does not return normally, so this line is unreachable and
            // only ends the branch for Java's flow rules.
            throw null;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
    
    public RemoveUserConfirmationDialogFragment$onCreate$1$1(RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment, UserJid userJid, Continuation completion) {
        super(2, completion);
        this.this$0 = removeUserConfirmationDialogFragment;
        this.$it = userJid;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment = this.this$0;
        // Each new instance copies the captured fragment and user id and is bound to the given
        // completion, so every invoke starts again from label 0.
        return new RemoveUserConfirmationDialogFragment$onCreate$1$1(removeUserConfirmationDialogFragment, this.$it, completion);
    }
}
