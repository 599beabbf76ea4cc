/*
 * Hosts the Egret native runtime, which runs the game page loaded from a fixed URL, and bridges
 * that game to Android. The runtime options and the three named external interfaces must all be
 * set before initialize, and the root layout is shown only if initialize succeeds. Game script
 * calls into Java through those interfaces for the reward video, opening a link and logging an
 * analytics event. Other classes send messages back to the game through the static instance, using
 * jsEvent, send2JS or toEgret.
 */
package com.mivadex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.bytedance.applog.AppLog;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    private final String TAG = "MainActivity";
    private EgretNativeAndroid nativeAndroid;
    /**
     * Set in onCreate before any check, so other classes can reach the runtime bridge; it stays
     * null until this activity has been created.
     */
    public static MainActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        nativeAndroid = new EgretNativeAndroid(this);

        // If this check fails, the activity keeps no content and initialize is never called.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 设置项目选项
         * 这些设置必须在调用nativeAndroid.initialize之前设置才能生效。
         * */
        // 设置显示FPS
        nativeAndroid.config.showFPS = true;
        // 设置显示FPS的日志间隔
        nativeAndroid.config.fpsLogTime = 30;
        // 设置是否禁用native组件
        nativeAndroid.config.disableNativeRender = false;
        // 设置启动游戏前是否清理缓存
        nativeAndroid.config.clearCache = false;
        // 设置启动游戏展示loading的超时重连时间
        nativeAndroid.config.loadingTimeout = 0;
        // 设置启动游戏是否沉浸模式
        nativeAndroid.config.immersiveMode = true;

        // 刘海屏适配
        nativeAndroid.config.useCutout = true;
        /* 
         * 设置外部接口
         * 游戏调用外部接口函数后，对应的回调函数会被调用。
         */
        setExternalInterfaces();
        if (!nativeAndroid.initialize("https://tool.egret-labs.org/Weiduan/game/index.html")) {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }

        setContentView(nativeAndroid.getRootFrameLayout());
    }

    public static void openUrl(String myUrl){
        Intent jump = new Intent();
        jump.setClass(instance,WebActivity.class);
        // The URL is passed through a static field because the Intent carries no extras.
        // WebActivity reads the field in its onCreate, so it must be set before startActivity.
        WebActivity.myUrl = myUrl;
        instance.startActivity(jump);
    }

    @Override
    protected void onPause() {
        super.onPause();
        nativeAndroid.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nativeAndroid.resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                nativeAndroid.exitGame();
                break;
            default:
                break;
        }

        // Back first asks the runtime to exit the game, then still falls through to the default
        // Activity key handling.
        return super.onKeyDown(keyCode, event);
    }

    private void setExternalInterfaces() { 
        nativeAndroid.setExternalInterface("TTRewardVideoAd", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The message from script is ignored; each call opens the reward activity with the
                // express flag set.
                RewardVideoActivity.GO(MainActivity.this, true);
            }
        });

        nativeAndroid.setExternalInterface("openUrl", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                openUrl(message);
            }
        });

        nativeAndroid.setExternalInterface("uploadMsg", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                uploadMsg(message);
            }
        });     
    }

    public static void jsEvent(int code, String msg) {
                // Only code 1 maps to an event name; results from the reward activity go back to
                // script under TTRewardVideoAd-js.
                String eventName = "";
                if (code == 1) {
                    eventName = "TTRewardVideoAd-js";
                }
                instance.send2JS(eventName, msg);
    }

    public void send2JS(String eventName, String msg) {
        nativeAndroid.callExternalInterface(eventName, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void uploadMsg(String msg_id) {
                // The message id becomes the JSON key with value 1, so level_up gives
                // {"level_up":1}, which AppLog logs as the event custom_event3.
                JSONObject values = new JSONObject();
                try {
                    values.put(msg_id, 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("custom_event3", values);

    }

    /**
     * Makes the same call as send2JS; MainApplication uses it to pass real-name results to the
     * game under CheckEnter.
     */
    public void toEgret(final String eventName, final String data) {
        nativeAndroid.callExternalInterface(eventName, data);
    }

}
