/*
 * Switches the active call by delegating to the VoipCallEngine singleton.
 */
package X;

import com.lanvedor.voip.VoipCallEngine;

/** What the switch confirmation needs: switching to the other call. */
public final class CallSwitcher {

    public void switchCall() {
        VoipCallEngine.get().switchCall();
    }
}
