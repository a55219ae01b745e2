package com.ixvara.web2app;

/**
 * Setup of a WebView-based app.
 *
 * - Add tab titles (TITLES) and URLs (URLS) with the corresponding icons.
 *
 * - Set the Google Analytics ID.
 *
 * - Enable or disable any of the features of the app: SPLASH, HIDE_TABS, PULL_TO_REFRESH, MULTI_WINDOWS, NO_CONNECTION_PAGE, LOAD_AS_PULL, USE_DRAWER, ...
 *
 * - Choose which URLS will be opened inside or outside the WebView.
 *
 * - App permissions.
 *
 */
public class Config {

    /**
     * The 'TITLES' and 'URLS' arrays need to have the same number of elements.
     * The HOME URL is the first element.
     */

    /*
     *  App short name. All of them or only the needed ones
     */
	public static final Object[] TITLES = {
            "Home"
	};

    /*
     * This icons array needs to have the same order and number
     * of values as the TITLES array (only in case 'USE_DRAWER'
     * set as 'true'). They must exist in the drawable folder.
     */
	public static final int[] ICONS = {

	};

	/*
	 * URLs to AUTOMATICALLY LOAD inside the APP.
	 * It is required at least one.
	 */

	public static final String[] URLS = {
            "http://webapp.example/home/"
	};


    /*
     *  Google Analytics ID
     */

    public static String ANALYTICS_ID = "DEMO";

    /*
     *  Slow connection (or Offline) loads this page. Leave empty for not using this feature
     */

    public static String NO_CONNECTION_PAGE = "";

    /*
     * Make externals (web or apps) always open in an external browser or app.
     * URLS could be emails, phones, apps installed, files, etc that use an URI.
     */

    public final static String[] OPEN_OUTSIDE_WEBVIEW = {
        "market://",
        "play.google.com",
        "plus.google.com",
        "mailto:",
        "tel:",
        "vid:",
        "geo:",
        "whatsapp:",
        "sms:",
        "intent://"
    };

    /*
     * When all URLs open outside, the ones listed here still open inside
     */
    public final static String[] OPEN_ALL_OUTSIDE_EXCEPT = {
    };

    /*
     * HEADER LAYOUT: The ActionBar title will be the name of the tab you are navigating and the subtitle the webpage title
     * Use STATIC to always appear the APP name as the ActionBar title
     */
    public static boolean STATIC_TOOLBAR_TITLE = false;

    /*
     * ANIMATION WHEN PAGE LOADING
     * Hide ActionBar when page is loading for a more Full Screen immersive experience
     * WARNING: If the web is not fully responsive and has horizontal scroll bar
     *          it will make a 'jumping' effect when the toolbar is hiding.
     */

    public static boolean  COLLAPSING_ACTIONBAR = true;

    // Hide the ActionBar
    public static boolean HIDE_ACTIONBAR = true;

    /*
     * SPLASH SCREEN
     * Display a Splash screen at startup of the app.
     * Set delay time (in ms) to hide. 0 means manual hide control at any time.
     */

    public static boolean  SPLASH  = false;

    /**
     * The delay is in milliseconds, so 3000 would be three seconds. It is set alongside SPLASH,
     * which is false here.
     */
    public static int SPLASH_SCREEN_DELAY = 0;

    /*
     * PULL TO REFRESH
     * Add Pull To Refresh to reload contents/pages
     */

    public static boolean PULL_TO_REFRESH = true;

    /*
     * LOAD AS PULL
     * Does not allow dragging on the whole page if there is no room for scrolling
     * UNCHECK IT if web is not responsive or horizontal scroll exists
     */

    public static boolean LOAD_AS_PULL = true;

    /*
     * DRAWER
     * When enabled, the DRAWER is accessible from the ActionBar or sliding side to side.
     * HIDE_TABS hides the tabs from the main layout.
     */

    public static boolean USE_DRAWER = false;

    /**
     * Most feature flags here are not final, so code can reassign them at run time. Reads then see
     * the current value instead of a constant fixed when compiled.
     */
    public static boolean HIDE_TABS = false;

    //must exist at drawable folder
    public static int DRAWER_ICON = R.mipmap.ic_launcher;
    /**
     * The drawer settings sit alongside USE_DRAWER, which is false here. TITLES has one entry, so
     * a drawer would list a single item.
     */
    public static boolean HIDE_DRAWER_HEADER = false;
    //in case you require any of these menu options to be disabled
    public static boolean HIDE_MENU_NAVIGATION = false;
    /**
     * The HIDE_ flags work in inverted sense: true removes the option and false keeps it.
     */
    public static boolean HIDE_MENU_SHARE = false;
    /**
     * Unlike the HIDE_ flags above, true here shows the option.
     */
    public static boolean SHOW_NOTIFICATION_SETTINGS = true;

    /*
     * Allow TABS (or Drawer) to switch between TABS without reloading the page
     */
    public static boolean MULTI_WINDOWS = false;

    /*
     * Permissions requested by the app. Leave empty if none are needed.
     *
     * NO CLOUD            = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"};
     * ACCESS WEBSITE FILE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
     * ACCESS PHONE        = {"android.permission.CALL_PHONE"}
     * FULL GOOGLE CLOUD   = {"android.permission.GET_ACCOUNTS", "android.permission.USE_CREDENTIALS"}
     * CAMERA              = {"android.permission.CAMERA"}
     * AUDIO               = {"android.permission.RECORD_AUDIO"}
     * GPS                 = {"android.permission.ACCESS_FINE_LOCATION"}
     */
    public static String[] PERMISSIONS_REQUIRED = {};

    /*
	 * PER PAGE ADS INTERVAL
	 */
    public final static int INTERSTITIAL_PAGE_INTERVAL = 5;

    //more general, every n times opening an external page
    public final static int INTERSTITIAL_NAVIGATION_INTERVAL = 2;
}
