/* Stand-in for the game SDK's ad mediation (an ad service, not to be had here): no network, no video. */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

public class LGMediationAdBaseConfigAdDTO {
    public enum Type { TYPE_EXPRESS_AD }

    public Context context;
    public String codeID;
    public Type type;
}
