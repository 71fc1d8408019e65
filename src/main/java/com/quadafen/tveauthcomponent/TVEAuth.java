/*
 * Singleton facade that wires the auth backend to the message handler and exposes the backend's
 * requests to the app. initInstance, run once with a non-null context, creates the TVEAdobePass
 * backend, builds a TVEAuthHandler whose Handler the backend posts results to, and sets up the
 * global image loader. initAuthComponent then attaches the delegate and the current activity. Each
 * request method forwards to the backend only after that setup and otherwise logs and does
 * nothing. Results never come back as return values; they arrive later through the delegate and
 * local broadcasts.
 */
package com.quadafen.tveauthcomponent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;

/**
 * Adobe Pass component facade.
 * Usage instruction:
 * 1. Initialize component from Application instance by calling TVEAuth.initInstance method.
 * 2. Initialize TVE Auth Component with appDelegate instance and parent activity context
 * by calling TVEAuth.getInstance().initAuthComponent(Activity parentActivity, ITVEAuthDelegate appDelegate) method.
 *
 */
public final class TVEAuth {
    private static final String LOG_TAG = TVEAuth.class.getSimpleName();
    /**
     * Created by createAuthComponent; its Handler goes to the backend, and initAuthComponent later
     * stores the delegate on it.
     */
    private TVEAuthHandler handler;
    /**
     * Null until initInstance succeeds; request methods test it before forwarding.
     */
    private TVEAdobePass aComponent;

    /**
     * Holder idiom: the JVM initializes this nested class, and so the single instance, on the
     * first initInstance or getInstance call, and class initialization makes that creation
     * thread-safe without locks.
     */
    private static class TVEAuthHolder {
        private final static TVEAuth tveAuthInstance = new TVEAuth();
    }

    private TVEAuth() {
        Log.d(LOG_TAG, "TVEAuth instance created");
    }

    /**
     * Method should be called in Application class before calling of any component specific methods.
     *
     * @param appContext - application context
     */
    public static void initInstance(Context appContext) {
        // A null context leaves the singleton without a backend, so later requests only log
        // errors.
        if (appContext != null) {
            TVEAuthHolder.tveAuthInstance.createAuthComponent(appContext);
        } else {
            Log.e(LOG_TAG, "Failed to create TVE Auth Component. appContext can't be null.");
        }
    }

    private void createAuthComponent(Context aContext) {
        aComponent = TVEAdobePass.getInstance();
        // The handler has to exist before initAdobePass, because its Handler is the channel the
        // backend posts results to.
        handler = new TVEAuthHandler(aContext);
        aComponent.initAdobePass(aContext, handler.getHandler());
        initImageLoader(aContext);
    }

    public static TVEAuth getInstance() {
        return TVEAuthHolder.tveAuthInstance;
    }

    private void initImageLoader(Context context) {
        // The memory cache gets a quarter of the max heap. For example, a 256 MB limit gives 64
        // MB. intValue narrows to int, which holds that quarter for any heap below 8 GB.
        long maxMemory = Runtime.getRuntime().maxMemory()/4;
        // Create global configuration and initialize ImageLoader with this configuration
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.empty)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        // Ten loader threads take queued requests newest first (LIFO), and only one size of each
        // image is kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY)
                .threadPoolSize(10)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCacheSize(Long.valueOf(maxMemory).intValue())
                .defaultDisplayImageOptions(options)
                .build();
        // Installs this configuration into the process-wide ImageLoader singleton.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Method should be called after Application class initialized.
     *
     * @param parentActivity - parent activity instance
     * @param appDelegate - appDelegate instance
     */
    public void initAuthComponent(Activity parentActivity, ITVEAuthDelegate appDelegate) {

        // Both arguments must be non-null and initInstance must have run; otherwise nothing
        // changes and only an error is logged.
        if ((parentActivity != null) && (appDelegate != null)) {
            if ((aComponent != null) && (handler != null)) {
                // The handler keeps only a weak reference to the delegate. The caller must hold
                // its own strong reference, or callbacks stop once the delegate is collected.
                handler.setAppDelegate(appDelegate);
                // Calling this again replaces both the delegate and the backend's parent activity.
                aComponent.updateParentActivity(parentActivity);

            } else {
                Log.e(LOG_TAG, "Failed to initialize TVE Auth Component. " +
                        "TVEAuth.initInstance should be called in Application class first.");
            }
        } else {
            Log.e(LOG_TAG, "Failed to initialize TVE Auth Component. parentActivity and delegate can't be null.");
        }
    }

    /**
     * Returns true once initInstance has created the backend and logs an error otherwise, so each
     * guarded request becomes a logged no-op before setup.
     */
    private boolean checkComponent() {
        boolean result = false;
        if (aComponent != null) {
            result = true;
        } else {
            Log.e(LOG_TAG, "TVE Auth Component is not initialized error");
        }
        return result;
    }

    public void checkAuthentication() {
        if (checkComponent()) {
            aComponent.checkAuthentication();
        }
    }

    public void checkAuthorization() {
        if (checkComponent()) {
            aComponent.checkAuthorization();
        }
    }

    public void checkAuthorization(String mediaResourceId) {
        if (checkComponent()) {
            aComponent.checkAuthorization(mediaResourceId);
        }
    }

    public void checkAuthenticationAndAuthorization() {
        if (checkComponent()) {
            aComponent.checkAuthenticationAndAuthorization();
        }
    }

    public void checkAuthenticationAndAuthorization(String requestor) {
        if (checkComponent()) {
            aComponent.checkAuthenticationAndAuthorization(requestor);
        }
    }

    public void getAuthentication() {
        if (checkComponent()) {
            aComponent.getAuthentication();
        }
    }

    public void getAuthorization(String mediaResourceId) {
        if (checkComponent()) {
            aComponent.getAuthorization(mediaResourceId);
        }
    }

    public void getAuthorization() {
        if (checkComponent()) {
            aComponent.getAuthorization();
        }
    }

    public void getProvidersList() {
        if (checkComponent()) {
            aComponent.getProvidersList();
        }
    }

    /**
     * Unlike the other requests, this tests aComponent directly, so a call before setup is skipped
     * without a log entry.
     */
    public void getCurrentProvider() {
        if (aComponent != null) {
            aComponent.getCurrentProvider();
        }
    }

    public void signOut() {
        if (checkComponent()) {
            aComponent.signOut();
        }
    }

    public void closeSelectProviderPicker(){
        if (checkComponent()) {
            aComponent.closeSelectProviderPicker();
        }
    }

    public void getSignInPage() {
        if (checkComponent()) {
            aComponent.getSignInPage();
        }
    }

    public void signInPageBackButtonClicked() {
        if (checkComponent()) {
            aComponent.signInPageBackButtonClicked();
        }
    }

    /**
     * Goes straight to a static SM4Mediator setter, so it needs neither initInstance nor
     * initAuthComponent.
     */
    public void setContentFileForSM4(String contentFile) {
        SM4Mediator.setContentFileForSM4(contentFile);
    }

    public void setDialogThemeFileForSM4(String dialogThemeFile) {
        SM4Mediator.setDialogThemeForSM4(dialogThemeFile);
    }
}
