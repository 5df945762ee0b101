/*
 * Checks that the activity loads its local start page in the bridge's web view, and that back
 * presses first step through the web view's history, then move the task to the background once no
 * earlier page remains.
 */
package pro.valterex.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndGoesBack() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        // A current WebView package is registered with the shadow before any activity is built.
        ShadowWebView.setCurrentWebViewPackage(webView);
        Robolectric.setupActivity(MainActivity.class);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView page = shadowOf(activity.getBridge().getWebView());
        assertEquals("https://localhost", page.getLastLoadedUrl());
        // Two entries allow exactly one step back, so only the second press should move the task
        // back.
        page.pushEntryToHistory("a");
        page.pushEntryToHistory("b");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
