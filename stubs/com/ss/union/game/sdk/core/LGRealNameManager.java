/*
 * Stand-in for the game SDK's real-name and anti-addiction manager (a sign-in service, not to be
 * had here). The device is not verified until verify() records what the user finished on the
 * SDK's own screen; triggerAntiAddiction() stands for the SDK's play-time rule.
 */
package com.ss.union.game.sdk.core;

import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class LGRealNameManager {
    private static final String KEY = "real_name";
    private LGAntiAddictionGlobalCallback antiAddictionCallback;
    private LGRealNameCallback globalRealNameCallback;

    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        antiAddictionCallback = callback;
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        globalRealNameCallback = callback;
    }

    public void checkDeviceRealName(LGRealNameCallback callback) {
        String state = LGSDKCore.preferences.getString(KEY, "");
        callback.onSuccess(!state.isEmpty(), state.equals("adult"));
    }

    /** The user finished verification on the SDK's screen: the result is recorded. */
    public void verify(boolean isAdult) {
        LGSDKCore.preferences.edit().putString(KEY, isAdult ? "adult" : "minor").apply();
        globalRealNameCallback.onSuccess(true, isAdult);
    }

    /** The user's verification failed on the SDK's screen. */
    public void failVerification(int errorCode, String errorMsg) {
        globalRealNameCallback.onFail(errorCode, errorMsg);
    }

    public void triggerAntiAddiction(LGAntiAddictionGlobalResult result) {
        antiAddictionCallback.onTriggerAntiAddiction(result);
    }
}
