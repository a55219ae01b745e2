package com.ixvara.web2app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The start of the app: a tab bar from Config.TITLES above a WebView that shows Config.URLS.
 */
public class MainActivity extends Activity {

    WebView webView;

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
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(tabs);
        layout.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(layout);
        webView.loadUrl(Config.URLS[0]);
    }
}
