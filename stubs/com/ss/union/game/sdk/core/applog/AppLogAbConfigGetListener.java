/* Stand-in for the game SDK (a sign-in and anti-addiction service, not to be had here). */
package com.ss.union.game.sdk.core.applog;

public interface AppLogAbConfigGetListener {
    void onRemoteAbConfigGet(boolean isNewUser, String abConfig);
}
