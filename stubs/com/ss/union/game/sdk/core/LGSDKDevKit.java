/* Stand-in for the game SDK (a sign-in and anti-addiction service, not to be had here). */
package com.ss.union.game.sdk.core;

public class LGSDKDevKit {
    private static final LGRealNameManager realNameManager = new LGRealNameManager();

    public static LGRealNameManager getRealNameManager() {
        return realNameManager;
    }
}
