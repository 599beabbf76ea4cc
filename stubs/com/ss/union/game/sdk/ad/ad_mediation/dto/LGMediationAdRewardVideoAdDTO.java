/* Stand-in for the game SDK's ad mediation (an ad service, not to be had here): no network, no video. */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import com.ss.union.game.sdk.ad.ad_mediation.video.LGMediationAdVideoOption;

public class LGMediationAdRewardVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
    public String userID;
    public String rewardName;
    public int rewardAmount;
    public int videoPlayOrientation;
    public LGMediationAdVideoOption videoOption;
    public boolean supDeepLink;
    public String mediaExtra;
}
