/*
 * Robolectric tests that start MainActivity and check its loads, outside links, error page, pull
 * reload and menu through the shadows of the WebView and the activity. Tests overwrite static
 * Config fields, so resetConfig puts back the ones changed here after every test, or later tests
 * would see them. The assertions depend on the current Config values, such as a first title of
 * "Home" and a hidden action bar.
 */
package com.ixvara.web2app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly started activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView webView = activity.webView;

    @After
    public void resetConfig() {
        Config.PERMISSIONS_REQUIRED = new String[0];
        Config.NO_CONNECTION_PAGE = "";
        Config.PULL_TO_REFRESH = true;
        Config.HIDE_MENU_NAVIGATION = false;
    }

    @Test
    public void startShowsHomeUnderTabsWithoutActionBar() {
        assertEquals(Config.URLS[0], shadowOf(webView).getLastLoadedUrl());
        // Goes from the WebView to its parent layout, then to the tab row, then to the first
        // button.
        Button tab = (Button) ((ViewGroup) ((ViewGroup) webView.getParent()).getChildAt(0)).getChildAt(0);
        assertEquals("Home", tab.getText());
        assertFalse(activity.getActionBar().isShowing());
        // Loading another page first makes the tab click's load show up as a change.
        webView.loadUrl("http://webapp.example/other/");
        tab.performClick();
        assertEquals(Config.URLS[0], shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void requestsRequiredPermissions() {
        Config.PERMISSIONS_REQUIRED = new String[] {"android.permission.CAMERA"};
        MainActivity started = Robolectric.setupActivity(MainActivity.class);
        // assertEquals on arrays compares references, so this checks that the same array was
        // passed through.
        assertEquals(Config.PERMISSIONS_REQUIRED, shadowOf(started).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void opensListedLinksOutside() {
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:info@webapp.example"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // A URL under the start page stays in the WebView.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, Config.URLS[0] + "about/"));
    }

    @Test
    public void errorLoadsNoConnectionPageWhenSet() {
        // With an empty page set nothing loads, so the last URL is still the start page.
        webView.getWebViewClient().onReceivedError(webView, -2, "", null);
        assertEquals(Config.URLS[0], shadowOf(webView).getLastLoadedUrl());
        Config.NO_CONNECTION_PAGE = "about:blank";
        webView.getWebViewClient().onReceivedError(webView, -2, "", null);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void dragDownReloadsWithPullToRefresh() {
        dragDown();
        Config.PULL_TO_REFRESH = false;
        dragDown();
        // Only the first drag reloads; the second runs with the flag off.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    private void dragDown() {
        // Moves 300 pixels down between press and release, which must exceed the touch slop.
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 300, 0));
    }

    @Test
    public void menuFollowsFlagsAndSharesUrl() {
        Config.HIDE_MENU_NAVIGATION = true;
        Menu menu = new RoboMenu();
        activity.onCreateOptionsMenu(menu);
        // Hiding navigation leaves at most two items, so a size of 2 means share and notification
        // settings are both shown.
        assertEquals(2, menu.size());
        activity.onOptionsItemSelected(menu.findItem(R.string.share));
        // The chooser wraps the send intent in EXTRA_INTENT, so it is unwrapped before checking
        // the text.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Config.URLS[0], sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
