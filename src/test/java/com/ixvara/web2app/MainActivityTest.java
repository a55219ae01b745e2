package com.ixvara.web2app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void resetConfig() {
        Config.PERMISSIONS_REQUIRED = new String[0];
    }

    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static Button tab(MainActivity activity) {
        return (Button) ((ViewGroup) ((ViewGroup) activity.webView.getParent()).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startShowsHomeUnderTabsWithoutActionBar() {
        MainActivity activity = start();
        assertEquals("http://webapp.example/home/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Home", tab(activity).getText().toString());
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void tappingTabLoadsItsUrl() {
        MainActivity activity = start();
        activity.webView.loadUrl("http://webapp.example/other/");
        tab(activity).performClick();
        assertEquals(Config.URLS[0], shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void requestsRequiredPermissions() {
        Config.PERMISSIONS_REQUIRED = new String[] {"android.permission.CAMERA"};
        MainActivity activity = start();
        assertEquals(Config.PERMISSIONS_REQUIRED, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
