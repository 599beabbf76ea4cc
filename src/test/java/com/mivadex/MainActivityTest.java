/*
 * Starts the app under Robolectric through Start.launch and judges it by what the Egret player
 * stub logs under its tag. playerLog reads those lines in order, and sentToGame keeps only the
 * messages passed to the game. After launch, each test drives the game's side through
 * EgretNativeAndroid.running, which the player's initialize sets.
 */
package com.mivadex;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** What the app has sent to the game, as "name message". */
    static List<String> sentToGame() {
        List<String> sent = new ArrayList<>();
        for (String line : playerLog()) {
            if (line.startsWith("to game: ")) {
                // Strips the prefix the player writes, so "to game: CheckEnter 1" becomes
                // "CheckEnter 1", and keeps the order in which messages were sent.
                sent.add(line.substring("to game: ".length()));
            }
        }
        return sent;
    }

    /** What the player has logged. */
    static List<String> playerLog() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EgretNativeAndroid.TAG)) {
            log.add(item.msg);
        }
        return log;
    }

    @Test
    public void startShowsThePlayerWithTheGameAndItsInterfaces() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Activity activity = Start.launch().get();
        EgretNativeAndroid player = EgretNativeAndroid.running;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity must have put the player's root layout first in its content view.
        assertSame(player.getRootFrameLayout(), content.getChildAt(0));
        assertTrue(playerLog().contains("initialize https://tool.egret-labs.org/Weiduan/game/index.html"));
        // call answers false when no interface has the name, so this chain needs all three
        // registered. Each call also runs the app's handler for that interface.
        assertTrue(player.call("TTRewardVideoAd", "") && player.call("openUrl", "") && player.call("uploadMsg", "x"));

        // A device that is not verified is only logged, the game is not told.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Idling 200 ms of main-looper time lets the app's delayed real-name check run. With no
        // real-name state saved, the SDK stub answers that the device is neither verified nor
        // adult.
        assertEquals(Collections.emptyList(), sentToGame());
        assertEquals("isRealNameVaild onsuc:false.isAdult:false",
                ShadowLog.getLogsForTag(MainApplication.TAG).get(0).msg);
    }

    @Test
    public void withoutGlEs2ThePlayerIsNotShown() {
        // The activity is built directly, not through Start.launch, so the device is never given
        // GL ES 2.0 and the player's check against 0x20000 is expected to fail.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseResumeAndBackReachThePlayer() throws Exception {
        ActivityController<? extends Activity> controller = Start.launch();
        controller.pause().resume();
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        List<String> log = playerLog();
        // Only the last three lines are compared, because launch has already logged "initialize
        // ..." ahead of them.
        assertEquals(Arrays.asList("pause", "resume", "exitGame"), log.subList(log.size() - 3, log.size()));
    }

    @Test
    public void uploadMsgSendsTheIdToAppLog() throws Exception {
        Start.launch();
        EgretNativeAndroid.running.call("uploadMsg", "level_3");
        EgretNativeAndroid.running.call("uploadMsg", null);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("AppLog");
        assertEquals("custom_event3 {\"level_3\":1}", events.get(0).msg);
        // A null message is expected to give an empty JSON object rather than a key, and the two
        // events are read in call order.
        assertEquals("custom_event3 {}", events.get(1).msg);
    }
}
