/*
 * Stand-in for the Egret engine's player interface (the engine is not to be had here): only the
 * callback type that the game's external interfaces use.
 */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
