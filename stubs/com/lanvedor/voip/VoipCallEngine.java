package com.lanvedor.voip;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's call engine (a native host that can't run here): it records each
 * request the app makes of it, so the app's code runs and the requests can be read back.
 */
public final class VoipCallEngine {
    private static final VoipCallEngine INSTANCE = new VoipCallEngine();

    public final List<String> requests = new ArrayList<>();

    public static VoipCallEngine get() {
        return INSTANCE;
    }

    public synchronized void switchCall() {
        requests.add("switchCall");
    }

    public synchronized void upgradeCallBeforeScreenSharing() {
        requests.add("upgradeCallBeforeScreenSharing");
    }
}
