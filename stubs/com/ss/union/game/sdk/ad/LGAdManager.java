/* Stand-in for the game SDK's ad mediation (an ad service, not to be had here): no network, no video. */
package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;

public class LGAdManager {
    public static LGMediationAdService getMediationAdService() {
        return new LGMediationAdService();
    }
}
