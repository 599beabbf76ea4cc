/* Stand-in for the game SDK (a sign-in and anti-addiction service, not to be had here). */
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String deviceID, String installId, String ssId, String uuID);

    void onInitFailed(int error, String message);
}
