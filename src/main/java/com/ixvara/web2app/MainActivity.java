/*
 * Builds one screen in code: a row of buttons, one per Config title, above a WebView that fills
 * the rest, with each feature switched by static Config flags. Tab clicks, the start load, link
 * handling, the error fallback and the pull gesture all act on the shared webView field. Tapped
 * links either stay in the WebView or go to another app through ACTION_VIEW. The options menu adds
 * back, forward, share and notification-settings items whose ids are string resource ids.
 */
package com.ixvara.web2app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.Arrays;

/**
 * The start of the app: tabs from Config.TITLES above a WebView of Config.URLS.
 */
public class MainActivity extends Activity {

    WebView webView;
    /**
     * Y of the last ACTION_DOWN, or Float.MAX_VALUE to block a reload; read again on ACTION_UP.
     */
    private float pullStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Config.HIDE_ACTIONBAR) {
            getActionBar().hide();
        }
        if (Config.PERMISSIONS_REQUIRED.length > 0) {
            requestPermissions(Config.PERMISSIONS_REQUIRED, 0);
        }
        LinearLayout tabs = new LinearLayout(this);
        for (int i = 0; i < Config.TITLES.length; i++) {
            // A lambda needs an effectively final copy of i; it indexes URLS, so URLS needs at
            // least as many entries as TITLES.
            final int tab = i;
            Button button = new Button(this);
            button.setText(Config.TITLES[i].toString());
            button.setOnClickListener(v -> webView.loadUrl(Config.URLS[tab]));
            tabs.addView(button);
        }
        if (Config.HIDE_TABS) {
            tabs.setVisibility(View.GONE);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps the URL in the WebView. A URL leaves only if it contains
                // some OPEN_OUTSIDE_WEBVIEW entry and no OPEN_ALL_OUTSIDE_EXCEPT entry, so a URL
                // matching both lists still loads in place; both checks are plain substring
                // matches.
                if (Arrays.stream(Config.OPEN_OUTSIDE_WEBVIEW).noneMatch(url::contains)
                        || Arrays.stream(Config.OPEN_ALL_OUTSIDE_EXCEPT).anyMatch(url::contains)) {
                    return false;
                }
                // Another app that handles ACTION_VIEW opens the URL, and returning true stops the
                // WebView from loading it too.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }

            // The main frame's errors only
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // An empty NO_CONNECTION_PAGE leaves the WebView's own error display in place.
                if (!Config.NO_CONNECTION_PAGE.isEmpty()) {
                    view.loadUrl(Config.NO_CONNECTION_PAGE);
                }
            }
        });
        webView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // With LOAD_AS_PULL, a press while the page can still scroll up stores
                // Float.MAX_VALUE, so on release the difference is negative and no reload happens.
                // Example: down at y 0 and up at y 300 reloads whenever the touch slop is below
                // 300.
                pullStart = Config.LOAD_AS_PULL && view.canScrollVertically(-1) ? Float.MAX_VALUE : event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP && Config.PULL_TO_REFRESH
                    && event.getY() - pullStart > ViewConfiguration.get(this).getScaledTouchSlop()) {
                webView.reload();
            }
            // False passes the event on to the WebView, so scrolling and taps keep working.
            return false;
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(tabs);
        // Height 0 with weight 1 gives the WebView all the height below the tab row.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // URLS[0] is the start page; an empty URLS array throws here.
        webView.loadUrl(Config.URLS[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!Config.HIDE_MENU_NAVIGATION) {
            // Item ids reuse string resource ids, which onOptionsItemSelected switches on.
            menu.add(0, R.string.back, 0, R.string.back);
            menu.add(0, R.string.forward, 0, R.string.forward);
        }
        if (!Config.HIDE_MENU_SHARE) {
            menu.add(0, R.string.share, 0, R.string.share);
        }
        if (Config.SHOW_NOTIFICATION_SETTINGS) {
            menu.add(0, R.string.notification_settings, 0, R.string.notification_settings);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.string.back:
                webView.goBack();
                return true;
            case R.string.forward:
                webView.goForward();
                return true;
            case R.string.share:
                // The chooser sends the current page URL as plain text.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, webView.getUrl()), getString(R.string.share)));
                return true;
            case R.string.notification_settings:
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                return true;
        }
        // Ids not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
