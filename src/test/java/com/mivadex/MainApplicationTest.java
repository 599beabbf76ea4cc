/*
 * Drives the SDK's real-name and anti-addiction callbacks through the one static manager that
 * LGSDKDevKit holds, and checks what reaches the game, the activities or the process. A
 * verification result is also saved in the SDK's preferences, so a later device check reads it.
 */
package com.mivadex;

import android.app.Activity;

import com.ss.union.game.sdk.core.LGRealNameManager;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final LGRealNameManager realName = LGSDKDevKit.getRealNameManager();

    /** The device was verified as adult or minor; what the 200 ms check after init tells the game. */
    private String checkAfterInitOnDeviceVerifiedAs(boolean adult) throws Exception {
        // Launch must come first, because verify calls the global real-name callback and only the
        // app's start registers it.
        Start.launch();
        realName.verify(adult);
        // Clears the CheckEnter message that verify already sent, leaving only what the delayed
        // check sends. For example, verify(false) saves "minor", so the check answers verified but
        // not adult and the game gets "CheckEnter 0".
        ShadowLog.reset();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return MainActivityTest.sentToGame().toString();
    }

    @Test
    public void checkAfterInitLetsAnAdultIn() throws Exception {
        assertEquals("[CheckEnter 1]", checkAfterInitOnDeviceVerifiedAs(true));
    }

    @Test
    public void checkAfterInitKeepsAMinorOut() throws Exception {
        assertEquals("[CheckEnter 0]", checkAfterInitOnDeviceVerifiedAs(false));
    }

    @Test
    public void verificationWhileRunningTellsTheGame() throws Exception {
        Start.launch();
        realName.verify(true);
        realName.failVerification(1001, "id card does not match");
        assertEquals(Arrays.asList("CheckEnter 1", "CheckEnter 0"), MainActivityTest.sentToGame());
    }

    @Test
    public void antiAddictionClosesTheActivitiesAndExits() throws Exception {
        Activity game = Start.launch().get();
        SecurityManager before = System.getSecurityManager();
        // Lets every permission through but turns System.exit into an exception carrying the
        // status, so the test process survives and can read the exit code.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            realName.triggerAntiAddiction(new LGAntiAddictionGlobalResult(true, 1, "play time is over"));
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Puts the previous manager back even when an assertion fails, so later tests run
            // without this one.
            System.setSecurityManager(before);
        }
        // The exit threw, so the activities must have been finished before the process exit was
        // asked for.
        assertTrue(game.isFinishing());
    }

    @Test
    public void abConfigIsLoggedAfterInit() {
        // There is no launch here: the SDK init that runs when Robolectric creates the application
        // is expected to log this. changed is true because a fresh install has empty preferences,
        // and the stub's config is empty.
        assertEquals("ab config get. changed = true abConfig = {}",
                ShadowLog.getLogsForTag("DemoApplication").get(0).msg);
    }
}
