/*
 * Builds the mediation video options passed to ad slots. Both methods build a fresh GDTExtraOption
 * and wrap it in an unmuted LGMediationAdVideoOption with AdMob app volume 1.0. Their settings are
 * identical, and RewardVideoActivity uses getRewardVideoOption.
 */
package com.mivadex;

import com.bytedance.msdk.api.GDTExtraOption;
import com.ss.union.game.sdk.ad.ad_mediation.video.LGMediationAdVideoOption;

public class VideoOptionUtil {
    public static LGMediationAdVideoOption getVideoOption() {

        // GDT settings: sound on for autoplay and the detail page, detail page enabled, user
        // control off, video length limited to 5 to 15, and autoplay policy 0.
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(false)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(15)
                .setGDTMinVideoDuration(5)
                .setAutoPlayPolicy(0)
                .build();

        //video参数
        return new LGMediationAdVideoOption.Builder()
                .setMuted(false)
                .setAdMobAppVolume(1.0f)
                .setGDTExtraOption(gdtExtraOption)//广点通自定义设置
                .build();
    }

    /**
     * Repeats the builder chain of getVideoOption, so changing one method leaves the other as it
     * was.
     */
    public static LGMediationAdVideoOption getRewardVideoOption() {

        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(false)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(true)
                .setGDTEnableUserControl(false)
                .setGDTMaxVideoDuration(15)
                .setGDTMinVideoDuration(5)
                .setAutoPlayPolicy(0)
                .build();

        //video参数
        return new LGMediationAdVideoOption.Builder()
                .setMuted(false)
                .setAdMobAppVolume(1.0f)
                .setGDTExtraOption(gdtExtraOption)//广点通自定义设置
                .build();
    }

}
