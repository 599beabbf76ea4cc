/*
 * Loads and plays one reward video through the SDK's mediation ad service, then finishes. GO
 * starts the activity with an express flag, onCreate picks the code ID and loadAd requests the ad.
 * The cached callback then calls showAd, which attaches interaction callbacks and plays the video.
 * Each load or playback event is turned into a small JSON object and sent to game script through
 * MainActivity.jsEvent with code 1. A load error, close or video error finishes the activity, and
 * onDestroy releases rewardVideoAd if it is still held.
 */
package com.mivadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.JsonObject;
import com.ss.union.GameSdkDemo.R;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

public class RewardVideoActivity extends Activity {

  public static String KEY_IS_EXPRESS = "key_is_express";

  public static void GO(Context context, boolean isExpress) {
    Intent intent = new Intent(context, RewardVideoActivity.class);
    intent.putExtra(KEY_IS_EXPRESS, isExpress);
    context.startActivity(intent);
  }

  /**
   * Static and mutable, so switching to the express ID in onCreate persists for later launches in
   * the same process.
   */
  public static String SAMPLE_CODE_ID_VERTICAL = AdCodeConstants.REWARD_VIDEO_CODE_VERTICAL;           //激励视频广告代码位

  private static String TAG = "LG_Mediation_Ad";


  private boolean isExpressAd;

  /**
   * Blocks a second load while one is pending; every load callback clears it.
   */
  private boolean isLoadingAd;
  private LGMediationAdRewardVideoAd rewardVideoAd;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    isExpressAd = getIntent().getBooleanExtra(KEY_IS_EXPRESS, false);
    if (isExpressAd) {
      // Runs before loadAd, which reads this field.
      SAMPLE_CODE_ID_VERTICAL = AdCodeConstants.EXPRESS_REWARD_VIDEO_CODE_VERTICAL;
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.demo_activity_ad);
    loadAd(SAMPLE_CODE_ID_VERTICAL, 1);
  }

  private void loadAd(String codeId, int orientation) {
    if (isLoadingAd) {
      return;
    }

    // Slot values are fixed: user user123, reward 金币 × 3, deep links on, and the reward video
    // option from VideoOptionUtil.
    LGMediationAdRewardVideoAdDTO adSlot = new LGMediationAdRewardVideoAdDTO();
    adSlot.context = this;
    adSlot.codeID = codeId;
    adSlot.userID = "user123";
    adSlot.rewardName = "金币";
    adSlot.rewardAmount = 3;
    adSlot.videoPlayOrientation = orientation;
    adSlot.videoOption = VideoOptionUtil.getRewardVideoOption();
    adSlot.supDeepLink = true;
    adSlot.mediaExtra = "media_extra";

    // Without this, the slot keeps the DTO's default type.
    if (isExpressAd) {
      adSlot.type = LGMediationAdBaseConfigAdDTO.Type.TYPE_EXPRESS_AD;
    }


    LGAdManager.getMediationAdService()
            .loadRewardVideoAd(this, adSlot, new LGMediationAdService.MediationRewardVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        isLoadingAd = false;
        Log.e(TAG, "RewardVideoAd code:" + code + ",message:" + message);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("event","onError");
        // The game receives {"event":"onError"} under TTRewardVideoAd-js, and the activity closes
        // without showing anything.
        MainActivity.jsEvent(1,jsonObject.toString());
        finish();
      }

      @Override
      public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
        isLoadingAd = false;
        Log.e(TAG, "onRewardVideoAdLoad");
        // The ad is only stored here; playback waits for onRewardVideoCached.
        rewardVideoAd = ad;
      }

      @Override
      public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
        isLoadingAd = false;
        Log.e(TAG, "RewardVideoAd onRewardVideoCached");
        rewardVideoAd = ad;
        // Must follow clearing isLoadingAd, because showAd returns early while that flag is set.
        showAd();
      }
    });

    isLoadingAd = true;
  }


  /**
   * Plays only when no load is pending and the stored ad reports ready; otherwise it returns
   * silently and the activity stays open.
   */
  private void showAd() {
    if (isLoadingAd) {
      return;
    }

    if (rewardVideoAd != null && rewardVideoAd.isReady()) {
      rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
        @Override
        public void onRewardedAdShow() {
          Log.e(TAG, "RewardVideoAd show");
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onAdShow");
          MainActivity.jsEvent(1,jsonObject.toString());

        }

        @Override
        public void onRewardClick() {
          Log.e(TAG, "RewardVideoAd bar click");
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onAdVideoBarClick");
          MainActivity.jsEvent(1,jsonObject.toString());
        }

        @Override
        public void onRewardedAdClosed() {
          Log.e(TAG, "RewardVideoAd close");
          // Closing ends the activity. Complete, reward-verify and skip events only report and
          // drop the reference, leaving the activity open until close.
          rewardVideoAd = null;
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onAdClose");
          MainActivity.jsEvent(1,jsonObject.toString());
          finish();
        }

        @Override
        public void onVideoComplete() {
          Log.e(TAG, "RewardVideoAd complete");
          rewardVideoAd = null;

          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onVideoComplete");
          MainActivity.jsEvent(1,jsonObject.toString());
        }

        @Override
        public void onVideoError() {
          Log.e(TAG, "RewardVideoAd error");
          rewardVideoAd = null;
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onVideoError");
          MainActivity.jsEvent(1,jsonObject.toString());
          finish();
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
          Log.e(TAG, "RewardVideoAd verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);

          rewardVideoAd = null;
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onRewardVerify");
          jsonObject.addProperty("verify",rewardVerify);
          jsonObject.addProperty("amount",rewardAmount);
          jsonObject.addProperty("name",rewardName);
          MainActivity.jsEvent(1,jsonObject.toString());
        }

        @Override
        public void onSkippedVideo() {
          Log.e(TAG, "RewardVideoAd onSkippedVideo");
          rewardVideoAd = null;

          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("event","onSkippedVideo");
          MainActivity.jsEvent(1,jsonObject.toString());
        }

      });

      rewardVideoAd.showRewardVideoAd(this);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the ad only if no callback has already dropped the reference.
    if (null != rewardVideoAd) {
      rewardVideoAd.destroy();
      rewardVideoAd = null;
    }
  }


}
