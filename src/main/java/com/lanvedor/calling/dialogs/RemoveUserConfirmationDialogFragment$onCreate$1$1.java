package com.lanvedor.calling.dialogs;

import X._000;
import X._0mj;
import X._0mv;
import X._11N;
import X._11u;
import X._12E;
import X._1B1;
import X._1FW;
import X._1TQ;
import X._1TS;
import X._1TU;
import X._1Tl;
import X._2ma;

import com.lanvedor.jid.UserJid;

/**
 * Suspend block started from onCreate. It resolves the contact for $it and stores that contact's
 * display name on the fragment.
 */
public final class RemoveUserConfirmationDialogFragment$onCreate$1$1 extends _1TU implements _1B1 {
    public int label;
    public final RemoveUserConfirmationDialogFragment this$0;
    public final UserJid $it;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given completion, then runs its body at once.
        return ((RemoveUserConfirmationDialogFragment$onCreate$1$1) _1TS.A04(obj2, obj, this)).invokeSuspend(_11N.A00);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        String propertyName;
        // Label 0 is the only state. The body never suspends, so resuming with any other label is
        // an error.
        if (this.label == 0) {
            _1Tl.A01(obj);
            _12E contactManager = this.this$0.contactManager;
            // Both injected fields must be set before this runs. A null one ends in the
            // named-property report below.
            if (contactManager != null) {
                _11u contact = contactManager.A0K(this.$it);
                RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment = this.this$0;
                _1FW waContactNames = removeUserConfirmationDialogFragment.waContactNames;
                if (waContactNames != null) {
                    String name = _2ma.A0t(waContactNames, contact);
                    _0mj.A07(name);
                    // The fragment reads this when building its title, so it only shows if written
                    // before onCreateDialog.
                    removeUserConfirmationDialogFragment.displayName = name;
                    return _11N.A00;
                }
                propertyName = "waContactNames";
            } else {
                propertyName = "contactManager";
            }
            // Reports the injected property that was never initialized
            _0mv.A0h(propertyName);
            throw null;
        }
        throw _000.A0m();
    }
    
    public RemoveUserConfirmationDialogFragment$onCreate$1$1(RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment, UserJid userJid, _1TQ completion) {
        super(2, completion);
        this.this$0 = removeUserConfirmationDialogFragment;
        this.$it = userJid;
    }
    
    @Override
    public final _1TQ create(Object obj, _1TQ completion) {
        RemoveUserConfirmationDialogFragment removeUserConfirmationDialogFragment = this.this$0;
        return new RemoveUserConfirmationDialogFragment$onCreate$1$1(removeUserConfirmationDialogFragment, this.$it, completion);
    }
}
