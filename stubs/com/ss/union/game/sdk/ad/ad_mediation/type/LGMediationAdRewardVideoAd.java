/* Stand-in for the game SDK's ad mediation (an ad service, not to be had here): no network, no video. */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;

public class LGMediationAdRewardVideoAd {
    public interface InteractionCallback {
        void onRewardedAdShow();

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private final LGMediationAdRewardVideoAdDTO slot;
    private InteractionCallback callback;
    private boolean ready = true;

    public LGMediationAdRewardVideoAd(LGMediationAdRewardVideoAdDTO slot) {
        this.slot = slot;
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    /** Plays the ad through on the main looper, the reward granted as the slot asked. */
    public void showRewardVideoAd(Activity activity) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            InteractionCallback callback = this.callback;
            if (callback == null) {
                return;
            }
            callback.onRewardedAdShow();
            callback.onVideoComplete();
            callback.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
            callback.onRewardedAdClosed();
        });
    }

    public void destroy() {
        ready = false;
        callback = null;
    }
}
