/*
 * Traces the game's openUrl call into WebActivity: the URL arrives through the started intent and
 * loads with JavaScript on. Page titles become the action-bar title, back walks the history, and
 * imageButton2 closes the screen.
 */
package com.mivadex;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ss.union.GameSdkDemo.R;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void theGameOpensAPageInTheWebScreen() throws Exception {
        Activity game = Start.launch().get();
        // Nothing is fetched; the shadow WebView only records the URL.
        EgretNativeAndroid.running.call("openUrl", "http://localhost:8080/help.html");
        Intent intent = shadowOf(game).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView webView = (WebView) web.findViewById(R.id.wv_web);
        ShadowWebView page = shadowOf(webView);
        assertEquals("http://localhost:8080/help.html", page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Calls the chrome client the screen installed, as a page reporting its title would.
        page.getWebChromeClient().onReceivedTitle(webView, "Help");
        assertEquals("Help", web.getSupportActionBar().getTitle());

        page.pushEntryToHistory("http://localhost:8080/help.html");
        page.pushEntryToHistory("http://localhost:8080/faq.html");
        // Two history entries leave a page to go back to, so back is expected to be handled by one
        // goBack while the screen stays open.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());

        web.findViewById(R.id.imageButton2).performClick();
        assertTrue(web.isFinishing());
    }
}
