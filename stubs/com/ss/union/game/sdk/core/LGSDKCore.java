/*
 * Stand-in for the game SDK (a sign-in and anti-addiction service, not to be had here). init makes
 * this install's ids once and keeps them, with the device's real-name state, in the app's
 * preferences; the AB config it holds is empty.
 */
package com.ss.union.game.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LGSDKCore {
    private static final String[] ID_KEYS = {"device_id", "install_id", "ss_id", "uu_id"};
    private static final List<AppLogAbConfigGetListener> abConfigListeners = new ArrayList<>();
    static SharedPreferences preferences;

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigListeners.add(listener);
    }

    public static void init(Context context, LGSdkInitCallback callback) {
        ActivityUtils.track((Application) context.getApplicationContext());
        preferences = context.getSharedPreferences("lg_sdk", Context.MODE_PRIVATE);
        boolean isNewUser = !preferences.contains(ID_KEYS[0]);
        String[] ids = new String[ID_KEYS.length];
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = preferences.getString(ID_KEYS[i], UUID.randomUUID().toString());
            editor.putString(ID_KEYS[i], ids[i]);
        }
        if (isNewUser) {
            editor.apply();
        }
        callback.onInitSuccess(ids[0], ids[1], ids[2], ids[3]);
        for (AppLogAbConfigGetListener listener : abConfigListeners) {
            listener.onRemoteAbConfigGet(isNewUser, "{}");
        }
    }
}
