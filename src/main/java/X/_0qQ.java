package X;

import com.lanvedor.voip.VoipCallEngine;

/** What the switch confirmation needs: switching to the other call. */
public final class _0qQ {

    public void A00() {
        VoipCallEngine.get().switchCall();
    }
}
