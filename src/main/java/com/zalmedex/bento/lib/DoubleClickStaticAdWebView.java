/*
 * Hosts a display ad inside a WebView that loads a bundled HTML container template and talks back
 * to the app through prefixed JavaScript alerts. init() reads the DoubleClick subscriber's config,
 * sets up the WebView and any XML attributes, then fills the template's placeholders through
 * loadContainerHTML(). The template HTML is read once on a background task and cached in a static
 * field for later instances. JavaScript callbacks go through handleJsCallback(), which shows the
 * view, resizes it, or moves the WebView into or out of a full-screen overlay added to the
 * activity's content root. Link clicks go through openExternalURL(), which picks a system intent,
 * a bumper activity or an in-app browser activity.
 */
package com.zalmedex.bento.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalmedex.bento.Bento;
import com.zalmedex.bento.subscriber.DoubleClick;
import com.zalmedex.bento.util.ExceptionUtil;
import com.zalmedex.bento.util.StorageUtil;
import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;
import com.quadafen.android.bento.R;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context passed in must be an Activity, because init() and the full-screen and orientation
 * code cast getContext() to Activity.
 */
public class DoubleClickStaticAdWebView extends RelativeLayout {

    private static final String NAME = "DoubleClickStaticAdWebView";

    private Metadata mData;
    /**
     * Read by openExternalURL(): when true and the bumper is off, every link goes to the system
     * ACTION_VIEW intent.
     */
    private Boolean mUseExternalBrowser = false;

    private Boolean mIsCoppaCompliant = false;
    private String mSize = "";
    private String mKeyValues = "";
    private String mSections = "";
    private String mAppId = "";
    private Boolean mIsDfp = false;
    private String mDfpData = "";
    /**
     * Set to true only by the "ready" callback and reset to false on each template load;
     * onLoadResource() intercepts ad-host requests only while it is true.
     */
    private AtomicBoolean mDomIsReady = new AtomicBoolean(false);
    /**
     * The WebView's layout params as captured by the first JavaScript callback, before any expand
     * or resize, and restored on close.
     */
    private RelativeLayout.LayoutParams mLayout;
    private WebView mView;

    /**
     * Stays false unless the config enables the ad and gives a non-empty app ID; while false,
     * onMeasure() reports a 0x0 size.
     */
    private Boolean adEnabled = false;

    private int mSlot;
    private int mAdWidth;
    private int mAdHeight;

    private ImageView mAdIndicator;
    private boolean mAdIndicatorVisible = false;
    private boolean mUseBumper = false;
    /**
     * Display density: dp values from the ad are multiplied by it to get pixels, and pixel sizes
     * are divided by it before going back to the page.
     */
    private float mDensity;

    /**
     * Alerts whose message starts with this key carry a JSON command after one separator
     * character; the remaining constants are the command names and orientation values that the
     * JSON may hold.
     */
    private static final String JS_CALLBACK_KEY = "js-2-app";
    private static final String JS_CALLBACK_ACTION = "action";
    private static final String STORE_PICTURE = "storePicture";
    private static final String AD_EXPAND = "expand";
    private static final String AD_RESIZE = "resize";
    private static final String AD_CLOSE = "close";
    private static final String AD_READY = "ready";
    private static final String SET_LAYOUT_SIZE = "setLayoutSize";
    private static final String OPEN_URL = "open";
    private static final String PLAY_VIDEO = "playVideo";
    private static final String ADD_CALENDAR = "createCalendarEvent";
    private static final String ORIENTATION_PORTRAIT = "portrait";
    private static final String ORIENTATION_LANDSCAPE = "landscape";
    private static final String ORIENTATION_UNSPECIFIED = "unspecified";

    /**
     * Overlay inflated into the activity's content root; the WebView is moved here on expand and
     * resize and moved back on close.
     */
    private RelativeLayout mFullscreenLayout;
    /**
     * Static, so the template read by the first instance is reused by every later instance without
     * reading the asset again.
     */
    private static String mHtml;

    /**
     * Requested orientation of the activity, saved on init and again before each expand, and
     * restored when the ad closes.
     */
    private int mOrientation;
    private ViewGroup mParent;

    /**
     * Unlike the other constructors, this one does not call init(), so the ad stays disabled and
     * measures 0x0 until init(null) is called.
     */
    public DoubleClickStaticAdWebView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.doubleclick_ad, this);
    }

    public DoubleClickStaticAdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.doubleclick_ad, this);

        init(attrs);
    }

    public DoubleClickStaticAdWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.doubleclick_ad, this);

        init(attrs);
    }

    /**
     *
     * This classes init() method. This method is structured in a way to allow
     * the ad view to be added without any xml attributes. It also allows you to
     * use xml attributes to specify the Ad.
     *
     * @param set
     *            This will be null if there are not xml attributes set. If not
     *            null this allows the ability to use styleable attributes
     */
    public void init(AttributeSet set) {
        // When the subscriber or its config is missing, nothing is set up and adEnabled keeps its
        // default of false.
        DoubleClick ad = (DoubleClick) Bento.getInstance().retrieveSubscriber(DoubleClick.class.getName());

        if (ad != null) {
            ConfigSettings config = ad.getConfig();

            if (config != null) {
                // Both conditions are needed: the ad must be switched on and the app ID must be
                // non-empty; otherwise the else branch turns the ad off.
                if (config.doubleClickStaticAdEnabled && !config.doubleClickStaticAdAppId.equals("")) {
                    adEnabled = true;
                    this.setIsCoppaCompliant(config.appIsCoppaCompliant);
                    this.setUseExternalBrowser(config.doubleClickStaticAdUseExternalBrowser);
                    this.setAppId(config.doubleClickStaticAdAppId);
                    this.setAdIndicatorVisible(config.doubleClickAdIndicatorVisible);
                    this.setUseBumper(config.doubleClickUseBumper);

                    // Density is read before any setSize() call below, since setSize() multiplies
                    // the ad size by it to get pixels.
                    mDensity = getContext().getResources().getDisplayMetrics().density;
                    // The current requested orientation is kept so that a later close can put it
                    // back after the ad has forced one.
                    mOrientation = ((Activity) getContext()).getRequestedOrientation();

                    // The overlay is added hidden to the content root now, so the first expand or
                    // resize does not have to inflate it.
                    if (mFullscreenLayout == null)
                        initFullscreenLayout();

                    mParent = (RelativeLayout) findViewById(R.id.doubleclick_ad);
                    mView = (WebView) findViewById(R.id.ad_container);
                    mView.setBackgroundColor(Color.TRANSPARENT);
                    // Software rendering and disabled scroll bars keep the WebView to a fixed ad
                    // frame; JavaScript must be on for the container's callbacks to reach
                    // onJsAlert().
                    mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    mView.setVerticalScrollBarEnabled(false);
                    mView.setHorizontalScrollBarEnabled(false);
                    mView.getSettings().setJavaScriptEnabled(true);
                    mView.setWebViewClient(new AdWebViewClient());
                    mView.setWebChromeClient(new AdWebChromeClient());

                    if (!mIsDfp && !mSize.equals(""))
                        setSize(mSize);

                    // If the ad is being declared by xml, take in the attributes
                    // accordingly.
                    if (set != null) {
                        // Get the parameters for this subscriber from the layout
                        // file
                        TypedArray attrs = getContext().obtainStyledAttributes(set, R.styleable.DoubleClickStaticAdWebView);
                        // getIndex() returns only the attributes actually set in XML, and each
                        // index is matched against its position in the styleable, in the order
                        // size, key values, sections, DFP flag, DFP data, slot.
                        final int N = attrs.getIndexCount();
                        for (int i = 0; i < N; i++) {
                            int attr = attrs.getIndex(i);
                            // Attribute indices within the DoubleClickStaticAdWebView styleable
                            if (attr == 0) {
                                setSize(attrs.getString(attr));
                            } else if (attr == 1) {
                                setKeyValues(attrs.getString(attr));
                            } else if (attr == 2) {
                                setSections(attrs.getString(attr));
                            } else if (attr == 3) {
                                setDfp(attrs.getBoolean(attr, false));
                            } else if (attr == 4) {
                                setDfpData(attrs.getString(attr));
                            } else if (attr == 5) {
                                setSlot(attrs.getInt(attr, 0));
                            }
                        }
                        // Ensuring everything is used and recycled correctly
                        attrs.recycle();
                    }

                    // Only these three sizes have an indicator image; any other size leaves
                    // mAdIndicator null, which the indicator code checks before use.
                    if (mSize.equals("300x50")) {
                        mAdIndicator = (ImageView) findViewById(R.id.ad_bar_300x50);
                    } else if (mSize.equals("300x250")) {
                        mAdIndicator = (ImageView) findViewById(R.id.ad_bar_300x250);
                    } else if (mSize.equals("728x90")) {
                        mAdIndicator = (ImageView) findViewById(R.id.ad_bar_728x90);
                    }

                    // Kept hidden until the page sends its "ready" callback.
                    this.setVisibility(View.GONE);

                    // With the template already cached the page loads at once; otherwise the asset
                    // is read in the background and the page loads when that finishes.
                    if (mHtml != null) {
                        loadContainerHTML();
                    } else {
                        new RetrieveAdContainerHTML().execute();
                    }
                } else {
                    adEnabled = false;
                }
            }
        }
    }

    /**
     * Routes navigation out of the ad frame so the container page itself never navigates away.
     */
    final class AdWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the WebView's own navigation; openExternalURL() decides where
            // the link opens instead.
            openExternalURL(url, view);

            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Requests to hosts matching this pattern count as clicks only after the DOM is ready;
            // before that they are the ad's own loading and are let through.
            if (url.matches("^https?://googleads.*$") && mDomIsReady.get()) {
                view.stopLoading();
                openExternalURL(url, view);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Passing true clears the disk cache as well as the memory cache once each page
            // finishes.
            view.clearCache(true);
        }
    }

    /**
     * The && operators bind tighter than ||, so the system intent is used when the URL is non-null
     * and not http(s), for example a market or tel URI, or when the external browser is on and the
     * bumper is off. Otherwise a COPPA-compliant app with the bumper on opens the bumper activity,
     * passing the external-browser flag along, and all other cases open the in-app browser
     * activity.
     */
    private void openExternalURL(String url, WebView view) {
        if (url != null && !url.startsWith("https://") && !url.startsWith("http://") || (mUseExternalBrowser && !mUseBumper)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves the system to resolve any browsable
            // handler for the URI.
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } else {
            if (mIsCoppaCompliant && mUseBumper) {
                Intent i = new Intent(view.getContext(), DoubleClickBumperActivity.class);
                i.putExtra("url", url);
                i.putExtra("useExternalBrowser", mUseExternalBrowser);
                view.getContext().startActivity(i);
            } else {
                Intent i = new Intent(view.getContext(), DoubleClickBrowserActivity.class);
                i.putExtra("url", url);
                view.getContext().startActivity(i);
            }
        }
    }

    /**
     * Uses JavaScript alerts as the page-to-app channel.
     */
    final class AdWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            boolean overrideJsAlert = false;

            // For example "js-2-app:{"action":"ready"}" yields the JSON after the key and its
            // single separator character; the alert is confirmed and true is returned so no dialog
            // appears, while other alerts keep the default handling.
            if (message.startsWith(JS_CALLBACK_KEY)) {
                overrideJsAlert = true;
                String jsonObjString = message.substring(JS_CALLBACK_KEY.length() + 1, message.length());

                handleJsCallback(jsonObjString);
                result.confirm();
            }

            return overrideJsAlert;
        }

    }

    /**
     * Acts only when the app is COPPA-compliant, an indicator exists for this size and the config
     * asks for it; bringToFront() keeps the bar above the WebView.
     */
    private void setAdIndicator(int visibility) {
        if (mIsCoppaCompliant && mAdIndicator != null && mAdIndicatorVisible) {
            if (visibility == View.VISIBLE) {
                mAdIndicator.setVisibility(View.VISIBLE);
                mAdIndicator.bringToFront();
            } else if (visibility == View.GONE) {
                mAdIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches one JSON command from the page by its "action" value; a malformed message or a
     * missing key throws JSONException, which is caught and printed, so the command is ignored.
     */
    protected void handleJsCallback(String data) {

        Log.d("", data);

        try {
            JSONObject jsonObject = new JSONObject(data);

            // Captured before any action runs, so the saved params are the WebView's normal
            // in-layout ones that a later close restores.
            if (mLayout == null)
                mLayout = (RelativeLayout.LayoutParams) mView.getLayoutParams();

            // DOM is Ready
            if (jsonObject.getString(JS_CALLBACK_ACTION).equals(AD_READY)) {
                // Marking the DOM ready turns on click interception in onLoadResource() and shows
                // the view that init() hid.
                mDomIsReady.set(true);
                setAdIndicator(View.VISIBLE);
                this.setVisibility(View.VISIBLE);
            }
            // The ad sets its layout size
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(SET_LAYOUT_SIZE)) {
                // Width and height arrive in dp and are turned into pixels by the density.
                setSize(jsonObject.getInt("width"), jsonObject.getInt("height"));
            }
            // Ad is being unexpanded or hidden
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(AD_CLOSE)) {
                // Ensuring the ad should be hidden
                if (jsonObject.getString("toState").equals("hidden")) {
                    // "hidden" removes the whole ad, while "default" returns an expanded or
                    // resized ad to its place in the layout.
                    this.setVisibility(View.GONE);
                    setAdIndicator(View.GONE);
                } else if (jsonObject.getString("toState").equals("default")) {
                    setFullScreenAd(AD_CLOSE);
                    setAdIndicator(View.VISIBLE);
                }
                // Tells the page the close is done, then restores the orientation saved before the
                // expand.
                mView.loadUrl("javascript:mraid_controller.closed();");
                ((Activity) getContext()).setRequestedOrientation(mOrientation);
            }
            // Expand ad to be full screen
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(AD_EXPAND)) {
                // App in full screen
                setFullScreenAd(AD_EXPAND);
                // The orientation is saved after the expand and before setOrientation() changes
                // it, so a close can restore it.
                mOrientation = ((Activity) getContext()).getRequestedOrientation();
                // allowOrientationChange and forceOrientation are required keys; if either is
                // missing the JSONException leaves the ad expanded with the orientation unchanged.
                setOrientation(jsonObject.getBoolean("allowOrientationChange"), jsonObject.getString("forceOrientation"));
            }
            // Ad has been resized and needs to reposition itself.
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(AD_RESIZE)) {
                // Resize moves the WebView to the overlay at the given dp size, centred.
                setFullScreenAd(AD_RESIZE, jsonObject.getInt("width"), jsonObject.getInt("height"));
            }
            // Calls from open or play video
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(OPEN_URL) || jsonObject.getString(JS_CALLBACK_ACTION).equals(PLAY_VIDEO)) {
                // Both open and playVideo hand the URI to any browsable system handler, with no
                // bumper or in-app browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("uri")));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                getContext().startActivity(intent);
            }
            // Add event to calendar
            else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(ADD_CALENDAR)) {
                try {
                    // Start and end must match this pattern, for example "2020-01-31T14:30"; a
                    // value that fails to parse throws ParseException, which is caught so no
                    // calendar screen opens.
                    SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    Calendar start = Calendar.getInstance();
                    start.setTime(isoDate.parse(jsonObject.getString("start")));
                    Calendar end = Calendar.getInstance();
                    end.setTime(isoDate.parse(jsonObject.getString("end")));

                    // ACTION_EDIT with the event MIME type opens the calendar's event editor
                    // pre-filled with location, title, description and the two times in epoch
                    // milliseconds.
                    Intent intent = new Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event").putExtra(Events.EVENT_LOCATION, jsonObject.getString("location")).putExtra(Events.TITLE, jsonObject.getString("summary")).putExtra(Events.DESCRIPTION, jsonObject.getString("description"));
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis());
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis());
                    getContext().startActivity(intent);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (jsonObject.getString(JS_CALLBACK_ACTION).equals(STORE_PICTURE)) {
                // Only file URIs are passed to the media scanner broadcast; other schemes are
                // ignored.
                Uri pictureUri = Uri.parse(jsonObject.getString("uri"));
                if ("file".equalsIgnoreCase(pictureUri.getScheme())) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(pictureUri);
                    getContext().sendBroadcast(intent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expand and close need no size, so zero is passed for both.
     */
    private void setFullScreenAd(String action) {
        setFullScreenAd(action, 0, 0);
    }

    /**
     * Hides the WebView while it is moved between the layout and the overlay, then shows it again
     * at the end for every action.
     */
    private void setFullScreenAd(String action, int resizeWidth, int resizeHeight) {
        // Check if the fullscreen ad layout has been init
        if (mFullscreenLayout == null)
            initFullscreenLayout();

        mView.setVisibility(View.GONE);

        if (action.equals(AD_RESIZE) || action.equals(AD_EXPAND)) {
            // Moving WebView to full screen
            ((ViewGroup) mView.getParent()).removeView(mView);
            mFullscreenLayout.addView(mView);
            // The Y delta runs from 1.0 to 0.0 of the overlay's own height, so the overlay slides
            // up from below over 150 ms.
            TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            slide.setDuration(150);
            mFullscreenLayout.startAnimation(slide);
            mFullscreenLayout.setVisibility(View.VISIBLE);

            if (action.equals(AD_RESIZE)) {
                // Example: a 320x480 dp resize at density 2.0 gives a centred 640x960 pixel
                // WebView.
                mView.loadUrl("javascript:mraid_controller.resized();");

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(resizeWidth * mDensity), Math.round(resizeHeight * mDensity));
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                mView.setLayoutParams(params);
            } else if (action.equals(AD_EXPAND)) {
                // MATCH_PARENT on both axes fills the overlay, which fills the content root.
                mView.loadUrl("javascript:mraid_controller.expanded();");
                mView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
            // Keeps the overlay above sibling views in the content root; the small indicator bar
            // is hidden while the ad is full screen.
            mFullscreenLayout.bringToFront();
            if (mAdIndicator != null)
                mAdIndicator.setVisibility(View.GONE);

            this.requestLayout();
        } else if (action.equals(AD_CLOSE)) {
            // Closing reverses the move: the overlay slides down from 0.0 to 1.0 of its height and
            // hides, and the WebView goes back into its original parent.
            mFullscreenLayout.removeView(mView);

            TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            slide.setDuration(150);
            mFullscreenLayout.startAnimation(slide);
            mFullscreenLayout.setVisibility(View.GONE);

            mParent.addView(mView);

            // mLayout was captured on the first callback, so the WebView gets back its pre-expand
            // size.
            mView.setLayoutParams(mLayout);
            setAdIndicator(View.VISIBLE);
        }
        mView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {

        // Called by the framework when a ViewGroup is removed.
        super.onDetachedFromWindow();

        // Dropping the reference makes setFullScreenAd() inflate and attach a new overlay the next
        // time it is needed.
        mFullscreenLayout = null;
    }

    /**
     * The overlay has no parent when inflated and is attached hidden to the activity's content
     * root, so it can later cover the whole content area.
     */
    private void initFullscreenLayout() {
        // Getting inflater from System
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating the full screen layout into memory
        mFullscreenLayout = (RelativeLayout) inflater.inflate(R.layout.doubleclick_fullscreen_ad_layout, null);
        // Root View to attach too
        ViewGroup root = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
        // Removing from view
        mFullscreenLayout.setVisibility(View.GONE);
        // Adding full screen ad to view
        root.addView(mFullscreenLayout);
    }

    /**
     * When changes are not allowed, the current configuration orientation is locked first; then
     * forceOrientation is applied, where "portrait" and "landscape" request those orientations and
     * any other value requests unspecified.
     */
    private void setOrientation(boolean allowOrientationChange, String forceOrientation) {
        // If you need to lock the orientation
        if (!allowOrientationChange) {
            // Get orientation of app when the ad triggers, fullscreen.
            int currentOrientation = ((Activity) getContext()).getResources().getConfiguration().orientation;
            // Locking orientation
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Switching orientation to allow forced portrait
        if (forceOrientation.equals(ORIENTATION_PORTRAIT))
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Switching orientation to allow forced landscape
        else if (forceOrientation.equals(ORIENTATION_LANDSCAPE))
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            // Allow rotation
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Runs file reading off the main thread; onPostExecute() runs on the main thread, where the
     * WebView can be used.
     */
    final class RetrieveAdContainerHTML extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... unused) {
            String html = "";
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("AdContainerMraid.html")));

                String line;
                // Lines are joined without their line breaks, so the template reaches the WebView
                // as one line.
                while ((line = reader.readLine()) != null) {
                    html += line;
                }
            } catch (FileNotFoundException exception) {
                ExceptionUtil.handleException("Ad container file not found", exception);
                // Any failure returns null, which onPostExecute() treats as no template, leaving
                // the view hidden and the cache empty.
                return null;
            } catch (IOException exception) {
                ExceptionUtil.handleException("IO Exception on static display ads", exception);
                return null;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException exception) {
                        ExceptionUtil.handleException("IO Exception on static display ads", exception);
                        return null;
                    }
                }
            }

            return html;
        }

        @Override
        protected void onPostExecute(String result) {
            // The result is cached in the static field before loading, so other instances created
            // later skip the asset read.
            if (result != null) {
                mHtml = result;
                loadContainerHTML();
            }
        }
    }

    /**
     * Fills every placeholder of the cached template with this view's current settings, so any
     * setter change takes effect only on the next load or refreshAd(). It needs mHtml to be set
     * and mView to exist.
     */
    private void loadContainerHTML() {
        String containerHTML;

        containerHTML = mHtml;
        containerHTML = containerHTML.replace("%width%", String.valueOf(mAdWidth));
        containerHTML = containerHTML.replace("%height%", String.valueOf(mAdHeight));
        containerHTML = containerHTML.replace("%size%", mSize);
        // Double quotes in the key values are escaped with a backslash so they cannot end a
        // double-quoted string in the template.
        containerHTML = containerHTML.replace("%keyvalues%", mKeyValues.replace("\"", "\\\""));
        containerHTML = containerHTML.replace("%sections%", mSections);
        containerHTML = containerHTML.replace("%iscoppa%", String.valueOf(mIsCoppaCompliant));
        containerHTML = containerHTML.replace("%appId%", mAppId);
        // Example: app ID "abc" without DFP gives "app=abc&adOnly=1"; with DFP it gives
        // "app=abc&Ads_DFP=1&Ads=0".
        containerHTML = containerHTML.replace("%codaQS%", "app=" + mAppId + "&" + (mIsDfp ? "Ads_DFP=1&Ads=0" : "adOnly=1"));
        containerHTML = containerHTML.replace("%isDfp%", mIsDfp ? "true" : "false");
        // An empty or null DFP data value is written as the literal text null.
        containerHTML = containerHTML.replace("%dfpData%", mDfpData != null && !mDfpData.equals("") ? mDfpData : "null");
        containerHTML = containerHTML.replace("%slot%", String.valueOf(mSlot));

        // Reset before each load so that requests from the new page are not taken as clicks until
        // it reports ready again.
        mDomIsReady.set(false);

        mView.loadDataWithBaseURL("http://ads.example", containerHTML, "text/html", "UTF-8", "about:blank");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A disabled ad takes no space in its parent.
        if (!adEnabled) {
            setMeasuredDimension(0, 0);
        } else {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            // Scaling is done only for a fixed-size non-DFP ad whose declared dp size differs from
            // the exact space given; it needs a width and height set from the size string.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && !mIsDfp && (mAdWidth != widthSize / mDensity || mAdHeight != heightSize / mDensity)) {
                // Example: a 300x250 ad given 720x500 pixels gives pixelWidth 600 and pixelHeight
                // 600; since 600 fits in 720, the height becomes 500, so the ad is drawn at
                // 600x500 pixels.
                int pixelWidth = mAdWidth * heightSize / mAdHeight;
                int pixelHeight = mAdHeight * widthSize / mAdWidth;

                // Scale the ad to fit inside the measured bounds while keeping its aspect ratio
                if (pixelWidth <= widthSize)
                    pixelHeight = heightSize;
                else
                    pixelWidth = widthSize;

                // The fitted size goes back to the page in dp; the example at density 2.0 sends
                // setSize(300.0,250.0).
                mView.loadUrl("javascript:setSize(" + String.valueOf(pixelWidth / mDensity) + "," + String.valueOf(pixelHeight / mDensity) + ")");

                if (mIsCoppaCompliant && mAdIndicator != null && mAdIndicatorVisible) {
                    // The 300x250 bar is scaled by width and the other bars by height, keeping
                    // their aspect ratio; for example a 300x20 bar with a new width of 600 gets a
                    // height of 40.
                    if (mSize.equals("300x250")) {
                        double height = pixelWidth / (double) mAdIndicator.getLayoutParams().width * mAdIndicator.getLayoutParams().height;
                        mAdIndicator.getLayoutParams().width = pixelWidth;

                        mAdIndicator.getLayoutParams().height = (int) Math.round(height);
                    } else {
                        double width = pixelHeight / (double) mAdIndicator.getLayoutParams().height * mAdIndicator.getLayoutParams().width;
                        mAdIndicator.getLayoutParams().height = pixelHeight;

                        mAdIndicator.getLayoutParams().width = (int) Math.round(width);
                    }
                }
            }
            // The full measured size is taken even when the ad is scaled inside it;
            // super.onMeasure() then measures the children and sets the dimensions again.
            setMeasuredDimension(widthSize, heightSize);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // PUBLIC METHODS

    /**
     * Will refresh the current ad.
     *
     */
    public void refreshAd() {
        // Reloading the filled template resets the DOM-ready flag and makes the page request an ad
        // again.
        loadContainerHTML();
    }

    // SETTERS

    /**
     * Set if you ad is COPPA compliant.
     *
     * @param isCoppaCompliant
     *
     */
    private void setIsCoppaCompliant(boolean isCoppaCompliant) {
        mIsCoppaCompliant = isCoppaCompliant;
    }

    /**
     * Set the size of your ad.
     *
     * @param size
     *
     */
    public void setSize(String size) {
        // The size must be "<width>x<height>" in integers, for example "300x250" giving 300 and
        // 250; without an "x" or with non-numeric parts it throws.
        mSize = size;
        mAdWidth = Integer.parseInt(mSize.substring(0, mSize.indexOf("x")));
        mAdHeight = Integer.parseInt(mSize.substring(mSize.indexOf("x") + 1, mSize.length()));

        // The WebView is sized in pixels when it exists; at density 2.0, "300x250" gives 600x500.
        if (mView != null)
            mView.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(mAdWidth * mDensity), Math.round(mAdHeight * mDensity)));
    }

    /**
     * Used by the page's setLayoutSize callback; unlike the string form it leaves mSize and the
     * stored ad width and height unchanged.
     */
    private void setSize(int width, int height) {
        if (mView != null)
            mView.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(width * mDensity), Math.round(height * mDensity)));
    }

    /**
     * The external browser runs the urls from the ad in the Native Browser if
     * it's set to true.
     *
     * @param use
     *
     */
    private void setUseExternalBrowser(boolean use) {
        mUseExternalBrowser = use;
    }

    /**
     * Ad Server App ID
     *
     * @param appId
     *
     */
    private void setAppId(String appId) {
        mAppId = appId;
    }

    /**
     *
     * Set the key value pairs
     *
     * @param keyValues
     *
     */
    public void setKeyValues(String keyValues) {
        // Stored segments are appended first, then the version pair is put in front. Example:
        // keyValues "a=1", stored segments "s=2" and version V give "ver=V;!category=V;a=1;s=2".
        mKeyValues = setAAMSegment(keyValues);
        mKeyValues = "ver=%ver%;!category=%ver%".replace("%ver%", getContext().getString(R.string.bento_android_version)) + (mKeyValues.equals("") ? "" : ";" + mKeyValues);
    }

    /**
     *
     * Set the sections
     *
     * @param sections
     *
     */
    public void setSections(String sections) {
        mSections = sections;
    }

    /**
     * Set if your ad ID uses DFP
     *
     * @param isDfp
     *
     */
    public void setDfp(Boolean isDfp) {
        mIsDfp = isDfp;
    }

    /**
     *
     * Set the DFP data.
     *
     * @param dfpData
     *
     */
    public void setDfpData(String dfpData) {
        mDfpData = dfpData;
    }

    /**
     * Slot Number
     *
     * @param slot
     *
     */
    public void setSlot(int slot) {
        mSlot = slot;
    }

    /**
     * Set if the ad indicator should be displayed.
     *
     * @param visible
     */
    public void setAdIndicatorVisible(boolean visible) {
        mAdIndicatorVisible = visible;
    }

    /**
     * Set if the bumper should be used for your ad units.
     *
     * @param useBumper
     */
    public void setUseBumper(boolean useBumper) {
        mUseBumper = useBumper;
    }

    // PRIVATE METHODS

    // Method to set the AAM segments
    private String setAAMSegment(String keyValues) {
        // Reads the segments saved under the "AAMSegments" key; with none stored the key values
        // are returned unchanged.
        String segments = StorageUtil.getInstance(getContext()).getString("AAMSegments");

        if (segments != null) {
            Log.d(NAME, "Segments from Storage: " + segments);
            // The separator is added only when keyValues already holds something, so an empty
            // input yields the segments alone.
            keyValues = keyValues + (StringUtil.isDefined(keyValues) ? ";" : "") + segments;
        }

        return keyValues;
    }

    /**
     *
     * Set the metadata
     *
     * @param data
     *
     */
    public void setMetaData(Metadata data) {
        mData = data;
    }

    /**
     *
     * Add view to an existing layout.
     *
     * The view takes the width and height of the given layout.
     *
     * @param layout
     *            the ViewGroup (RelativeLayout, LinearLayout, etc.)
     *
     */
    public void addToLayout(ViewGroup layout) {
        addToLayout(layout, -1, -1);
    }

    /**
     *
     * Add view to an existing layout with the specified width and height.
     *
     * If either value is -1, the width and height of the given layout are used.
     *
     * @param layout
     *            the ViewGroup (RelativeLayout, LinearLayout, etc.)
     *
     * @param width
     *            the width used to declare the layout
     *
     * @param height
     *            the height used to declare the layout
     *
     */
    public void addToLayout(ViewGroup layout, int width, int height) {
        // Both sizes must differ from -1 to be used; if either one is -1, the target layout's own
        // layout-param width and height are used instead.
        if (width != -1 && height != -1) {
            layout.addView(this, new ViewGroup.LayoutParams(width, height));
        } else {
            layout.addView(this, new ViewGroup.LayoutParams(layout.getLayoutParams().width, layout.getLayoutParams().height));
        }
    }

}
