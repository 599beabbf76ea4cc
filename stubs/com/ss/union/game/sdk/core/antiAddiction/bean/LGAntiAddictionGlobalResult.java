/* Stand-in for the game SDK (a sign-in and anti-addiction service, not to be had here). */
package com.ss.union.game.sdk.core.antiAddiction.bean;

public class LGAntiAddictionGlobalResult {
    public final boolean autoPopup;
    private final int errNo;
    private final String errMsg;

    public LGAntiAddictionGlobalResult(boolean autoPopup, int errNo, String errMsg) {
        this.autoPopup = autoPopup;
        this.errNo = errNo;
        this.errMsg = errMsg;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
