/*
 * Follows a reward video from the game's TTRewardVideoAd call: the intent MainActivity starts is
 * replayed into RewardVideoActivity. The ad stub's load and show are posted to the main looper and
 * come back to the game as JSON events. Whether the ad plays or fails, the ad screen is expected
 * to finish.
 */
package com.mivadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    /** The game asks for a reward video; the screen that MainActivity starts for it. */
    private Activity rewardVideoFromTheGame() throws Exception {
        Activity game = Start.launch().get();
        EgretNativeAndroid.running.call("TTRewardVideoAd", "");
        // Robolectric only records the start, so the test builds the screen itself from that
        // intent.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(RewardVideoActivity.KEY_IS_EXPRESS, false));
        Activity ad = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        // Runs the posted load and then the show that it posts, which together deliver every ad
        // event.
        ShadowLooper.idleMainLooper();
        return ad;
    }

    @Test
    public void theGameGetsEveryAdEventAndTheScreenCloses() throws Exception {
        Activity ad = rewardVideoFromTheGame();
        // The reward amount and name come from the slot the screen built. The stub passes the int
        // amount as a float, so 3 reads as 3.0.
        assertEquals(Arrays.asList(
                "TTRewardVideoAd-js {\"event\":\"onAdShow\"}",
                "TTRewardVideoAd-js {\"event\":\"onVideoComplete\"}",
                "TTRewardVideoAd-js {\"event\":\"onRewardVerify\",\"verify\":true,\"amount\":3.0,\"name\":\"金币\"}",
                "TTRewardVideoAd-js {\"event\":\"onAdClose\"}"), MainActivityTest.sentToGame());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withoutNetworkTheGameGetsOnError() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad stub reports an error before any ad exists, so onError is
        // the only event.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity ad = rewardVideoFromTheGame();
        assertEquals(Collections.singletonList("TTRewardVideoAd-js {\"event\":\"onError\"}"),
                MainActivityTest.sentToGame());
        assertTrue(ad.isFinishing());
    }
}
