/*
 * Stand-in for the Egret native engine, which renders the game with OpenGL ES and runs its
 * JavaScript. It draws nothing: it keeps the player's state, logs what it is told and what Android
 * sends to the game, and call() plays the game's side, as egret.ExternalInterface.call does.
 */
package org.egret.egretnativeandroid;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    public static final String TAG = "EgretNativeAndroid";
    /** The player last initialized: the game that is running. */
    public static EgretNativeAndroid running;

    public final Config config = new Config();
    private final Context context;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private FrameLayout rootFrameLayout;

    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public int loadingTimeout;
        public boolean immersiveMode;
        public boolean useCutout;
    }

    public EgretNativeAndroid(Context context) {
        this.context = context;
    }

    public boolean checkGlEsVersion() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    /** Keeps the game's URL and makes the root layout; answers whether the player is ready. */
    public boolean initialize(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        rootFrameLayout = new FrameLayout(context);
        running = this;
        Log.i(TAG, "initialize " + url);
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void exitGame() {
        Log.i(TAG, "exitGame");
    }

    /** Android to the game. */
    public void callExternalInterface(String name, String message) {
        Log.i(TAG, "to game: " + name + " " + message);
    }

    /** The game to Android; false when no interface has that name. */
    public boolean call(String name, String message) {
        INativePlayer.INativeInterface callback = interfaces.get(name);
        if (callback == null) {
            return false;
        }
        callback.callback(message);
        return true;
    }
}
