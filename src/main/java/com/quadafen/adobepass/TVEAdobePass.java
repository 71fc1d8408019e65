/*
 * Singleton that runs Adobe Pass AccessEnabler sign-in for the app and reports each outcome to the
 * host through TVEAuthHandlerMessageSender and local broadcasts. initAdobePass reads config
 * resources, picks service and whitelist endpoints from the environment value, and starts the
 * provider-config and whitelist downloads. Only a non-empty whitelist leads to initAccessEnabler,
 * which signs the requestor id and registers this object as the library delegate. Public calls
 * such as getAuthentication, getAuthorization, checkAuthenticationAndAuthorization and
 * getSignInPage set flags and then call the library; the delegate callbacks
 * (displayProviderDialog, setAuthenticationStatus, setToken, selectedProvider, tokenRequestFailed)
 * read those flags to choose which response to send, then clear them. When the free preview or
 * Elvis manager reports FPS working, several checks answer from that manager instead of the
 * library.
 */
package com.quadafen.adobepass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerException;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.crypto.SignatureGenerator;
import com.quadafen.adobepass.crypto.SigningCredential;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdConfig;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.MvpdSocial;
import com.quadafen.tveauthcomponent.parsers.DomWhitelistParser;
import com.quadafen.tveauthcomponent.parsers.MvpdsConfigParser;
import com.quadafen.tveauthcomponent.parsers.SocialMvpdParser;
import com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.MvpdPickerActivity;
import com.quadafen.tveauthcomponent.ui.elvis.fake.ShakeListener;
import com.quadafen.tveauthcomponent.ui.session.TVEAuthFlowFragmentContext;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVEAuthUtils;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEInternalStorageCache;
import com.quadafen.tveauthcomponent.utils.TVEJsonRequestBulder;
import com.quadafen.tveauthcomponent.utils.TVELogoutUtils;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;
import com.quadafen.tveauthcomponent.utils.TVEResourceDownloader;
import com.quadafen.tveauthcomponent.utils.TVESM4Utils;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The core component class.
 */
public class TVEAdobePass implements IAccessEnablerDelegate {

    /*
     * Constants
     */
    private static final String TEST_PARAM_VALUE = "test";
    /**
     * Environment names are compared case-insensitively in initAdobePass. This value is also the
     * default when the environment resource is missing, so an unset environment selects
     * STAGING_URL and WHITELIST_DEV_URL.
     */
    private static final String STAGING_PARAM_VALUE = "development";
    /**
     * Only a case-insensitive match of this value selects PRODUCTION_URL; any other environment
     * string, including the test value, is sent to the staging service host.
     */
    private static final String PRODUCTION_PARAM_VALUE = "production";

    /**
     * Whitelist source chosen in initAdobePass: the development value takes the first URL, the
     * test value takes the second, and anything else takes WHITELIST_URL.
     */
    private static final String WHITELIST_DEV_URL = "https://media.mvpd-config.example/hosted/mvpd/whitelisting/componentWhitelist-dev.xml";
    private static final String WHITELIST_TEST_URL = "https://media.mvpd-config.example/hosted/mvpd/whitelisting/componentWhitelist-dev.xml";
    private static final String WHITELIST_URL = "https://media.mvpd-config.example/hosted/mvpd/whitelisting/componentWhitelist.xml";
    /**
     * JSON list fetched by downloadSocialMvpdList, which runs only when TVEFreePreviewManager or
     * TVEElvisManager reports itself available.
     */
    private static final String SOCIAL_PROVIDERS_URL = "https://media.mvpd-config.example/hosted/mvpd/mvpd_db.json";

    /**
     * Hosts without a scheme; exactly one of them is put into the list passed to
     * accessEnabler.setRequestor.
     */
    private static final String STAGING_URL = "sp.auth-staging.adobe.com/adobe-services";
    private static final String PRODUCTION_URL = "sp.auth.adobe.com/adobe-services";
    /*
     * AdobePass fields
     */
    private ArrayList<MvpdExt> providersList;
    /**
     * Filled from the social provider download and handed to TVEFreePreviewManager, but only when
     * the download yields at least one entry.
     */
    private ArrayList<MvpdSocial> allProviders;
    /**
     * Result of the whitelist download. Its being non-empty is what lets initialization reach
     * initAccessEnabler, and displayProviderDialog merges it with the provider list the library
     * supplies.
     */
    private ArrayList<MvpdExt> whiteList;
    /**
     * Read from the internal storage cache first, so it has a value before the network answers;
     * the logos download later replaces it and rewrites the cache. It decorates providers with
     * logos.
     */
    private ArrayList<MvpdConfig> providersConfig;
    /**
     * Last token passed to setToken; forwarded in AuthZ-with-token responses and cleared by
     * resetToken.
     */
    private String mToken;
    private static final String LOG_TAG = TVEAdobePass.class.getSimpleName();
    private Context appContext;
    /**
     * Stays unset if the factory throws; checkAccessEnabler requires it to be non-null together
     * with accessEnablerInitFinished.
     */
    private AccessEnabler accessEnabler;
    /**
     * Created in initAdobePass from the Adobe credentials and used in initAccessEnabler to sign
     * the requestor id.
     */
    private static SignatureGenerator signatureGenerator;

    /*
     * state managing
     */
    private int isAuthorized;
    /**
     * Set when getAuthentication or getAuthorization starts a flow. These flags choose the
     * actionType given to the picker, let setSelectedProvider(String, int) select at once instead
     * of starting a flow, and steer loadPreviousStep. resetAdobeFlow clears both; every status
     * callback that reaches the switch clears the authentication flag, and a completed
     * authorization clears the other.
     */
    private boolean isAuthenticationFlow;
    private boolean isAuthorizationFlow;
    /**
     * True once displayProviderDialog has applied providersConfig to providersList; while false,
     * selectedProvider attaches logos itself with makeMvpdWithLogos.
     */
    private boolean isProviderlistUpdated;

    /**
     * Set just before accessEnabler.getSelectedProvider so that selectedProvider knows which
     * completion it is reporting; each is cleared there once the matching response is sent.
     */
    private boolean isAuthenticationCompleated;
    private boolean isAuthorizationCompleated;
    /**
     * Marks a combined AuthN/AuthZ check in progress. setToken, tokenRequestFailed and
     * selectedProvider test it before any other flag, so a check in progress takes precedence over
     * a flow.
     */
    private boolean isCheckAuthNZWasCalled;

    /**
     * While set, the picker and the authorization result are returned as
     * sendGetSignInPageCompletedResponse bundles for the embedded TVEAuthFlowFragment, instead of
     * starting MvpdPickerActivity or only showing the success broadcast.
     */
    private boolean isGetSignInPageWasCalled;
    /**
     * getProvidersList sets this when it starts authentication only to obtain the list;
     * displayProviderDialog then resets the flow and returns the list rather than showing a
     * picker.
     */
    private boolean getListOfProvidersWasCalled;
    /**
     * Makes the next setAuthenticationStatus callback after resetAdobeFlow be consumed, so it is
     * not reported as a real authentication result.
     */
    private boolean isResetFlowWasCalled;
    /**
     * While set, status callbacks run loadPreviousStep instead of reporting; it is cleared only
     * when displayProviderDialog takes its picker branch.
     */
    private boolean isGoBackWasCalled;
    /**
     * Makes the next status callback send the picker-closed response instead of an authentication
     * result.
     */
    private boolean isCloseMvpdPickerCalled;

    /**
     * isSM4Available comes from config. isSM4NotSent gates the SM4 request in sendTrackingData; it
     * is set true after a logout and a reset, and replaced by the return value of
     * TVESM4Utils.executeSM4Request once a request is made.
     */
    private boolean isSM4Available;
    private boolean isSM4NotSent;

    /**
     * Set when an authorization flow fails with the not-authorized error code. The logout URL
     * handled in navigateToUrl then builds TVELogoutUtils with the selected provider and true, and
     * clears the flag.
     */
    private boolean isRestartAuthFlowNeeded;
    /**
     * Read from config; showSuccessScreen broadcasts TVESuccessScreenLoad when true and
     * TVEUserLoggedIn when false.
     */
    private boolean isSuccessScreenAvailable;

    /**
     * Set only after setRequestor returns without an exception; until then checkAccessEnabler
     * rejects every guarded call with error 203.
     */
    private boolean accessEnablerInitFinished = false;
    /**
     * isAdobeComponentLoaded is set just before setRequestor, and isAdobeComponentInitialized when
     * a parent activity is attached; both go into every component-loaded response.
     */
    private boolean isAdobeComponentLoaded = false;
    private boolean isAdobeComponentInitialized = false;
    /**
     * The first successful status after init is reported as component loaded instead of as an
     * authentication result; after that, status callbacks report normally.
     */
    private boolean isComponentChecked = false;

    /*
     * Working fields
     */
    private Mvpd currentProvider;
    /**
     * Provider picked during the current flow. Most entry points clear it; it is used in error
     * reports, as the provider id in the login page broadcast, and for SM4 requests.
     */
    private Mvpd userSelectedProvider;

    /**
     * Progress dialog texts, loaded from string resources in resetFieldsValues.
     */
    private String signInProgressText;
    private String signOutProgressText;
    /**
     * Id stored when setSelectedProvider(String, int) must start a flow first.
     * displayProviderDialog applies it once the provider list arrives and then clears it.
     */
    private String restoredUserSelectedProviderId;

    /*
     * Fields from config
     */
    private String requestorId;
    private String environmentType;
    private String deviceType;
    private String brandName;
    private String brandUrl;
    /**
     * Passed to mergeProvidersList; it is true only when the config flag is set and
     * TVECommonUtils.isAmazonDevice returns true.
     */
    private boolean disableForbiddenProviders = false;
    /**
     * Created in the whitelist callback only when the matching isAvailable returns true, and null
     * until then.
     */
    private TVEFreePreviewManager fpManager;
    private TVEElvisManager elvisManager;

    private TVESharedPreferencesHelper prefsHelper;

    /**
     * Weak reference, so this singleton does not keep the host activity alive; it is null until
     * updateParentActivity is first called.
     */
    private WeakReference<Activity> wrParentActivity;

    /**
     * Private so that instances come only from getInstance.
     */
    private TVEAdobePass(){
        Log.d(LOG_TAG, "TVEAdobePass instance created");
    }

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first getInstance call, so
     * every call returns the same instance, built lazily.
     */
    private static class TVEAdobePassHolder   {
        private static final TVEAdobePass adobePass = new TVEAdobePass();
    }

    public static TVEAdobePass getInstance(){
        return TVEAdobePassHolder.adobePass;
    }

    /**
     * method to start initialization of AdobePass library
     *
     * @param context android application context
     * @param responseHandler handler to receive responses from TVE component
     */
    public void initAdobePass(Context context, Handler responseHandler){
        // Set first so that the error responses below already reach the host's handler.
        TVEAuthHandlerMessageSender.setHandler(responseHandler);
        // Only the application context is kept, so the singleton does not hold an activity
        // context.
        appContext = TVECommonUtils.extractAppContext(context);
        prefsHelper = TVESharedPreferencesHelper.getInstance(appContext);
        try {
            // If the factory throws, the errors are sent but execution still continues to the
            // connectivity check below.
            accessEnabler = AccessEnabler.Factory.getInstance(appContext);
        } catch (AccessEnablerException e) {
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", null);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(
                            202,
                            "Adobe pass library not initialized",
                            e,
                            null,
                            null));
            Log.e(LOG_TAG, "Failed to initialize the AccessEnabler library.");
        }

        // Without a connection nothing is reset or downloaded, and only error 101 is sent.
        if (TVECommonUtils.isInternetConnectionAvailable(appContext)) {

            // A null result is only logged; it is still passed to the SignatureGenerator
            // constructor below.
            SigningCredential adobeCreds = TVECommonUtils.createAdobeCreds(appContext);

            if (adobeCreds == null) {
                Log.e(LOG_TAG, "TVE component can't create adobe credentials.");
            }

            // Must run before the check below, because resetFieldsValues is what loads
            // requestorId, deviceType, brandName and brandUrl from resources. It also clears
            // per-flow state on every init.
            resetFieldsValues();
            // If any of the four values is null or empty, error 204 is sent and nothing is
            // downloaded, so the library never gets a requestor.
            if ((requestorId == null ||  requestorId.length() == 0) ||
                    (deviceType == null || deviceType.length() == 0) ||
                    (brandName == null || brandName.length() == 0) ||
                    (brandUrl == null || brandUrl.length() == 0)) {
                Log.e(LOG_TAG, "One of the required params is undefined. Please check your config file.");
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", userSelectedProvider);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided."));
            }  else {
                // Example: environment "Production" gives a list holding only PRODUCTION_URL,
                // while "test" or "development" gives a list holding STAGING_URL.
                signatureGenerator = new SignatureGenerator(adobeCreds);
                final ArrayList<String> spUrls = new ArrayList<>();
                if (PRODUCTION_PARAM_VALUE.equalsIgnoreCase(environmentType)) {
                    spUrls.add(PRODUCTION_URL);
                } else {
                    spUrls.add(STAGING_URL);
                }
                Log.d(LOG_TAG, "Signature generator initialized.");
                String whitelistPath;
                // Example: "development" gives WHITELIST_DEV_URL, "TEST" gives WHITELIST_TEST_URL,
                // and "production" or any other value gives WHITELIST_URL.
                if (STAGING_PARAM_VALUE.equalsIgnoreCase(environmentType)) {
                    whitelistPath = WHITELIST_DEV_URL;
                } else if (TEST_PARAM_VALUE.equalsIgnoreCase(environmentType)) {
                    whitelistPath = WHITELIST_TEST_URL;
                } else {
                    whitelistPath = WHITELIST_URL;
                }

                // Runs alongside the whitelist download and does not gate initialization; it needs
                // requestorId, which resetFieldsValues has already loaded.
                downloadProvidersConfig();

                // Parser built from environment, device type and brand name; it turns the
                // downloaded XML into the list the callback deserializes.
                final DomWhitelistParser parser = new DomWhitelistParser(environmentType, deviceType, brandName);
                // A no-argument Handler binds to the calling thread's Looper, so this callback
                // runs on the thread that called initAdobePass, and that thread must have a
                // Looper.
                TVEResourceDownloader whitelistDownloader = new TVEResourceDownloader(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bundle bundle = msg.getData();
                        // The downloader delivers its results as a string list under the "message"
                        // key.
                        whiteList= TVEAuthUtils.deserializeExtProvidersList(bundle.getStringArrayList("message"));

                        // An empty whitelist stops initialization with error 202.
                        // accessEnablerInitFinished then stays false, so guarded calls keep
                        // failing.
                        if (whiteList.size() > 0) {
                            initAccessEnabler(requestorId, spUrls);

                            // The social list is downloaded in this branch and again in the Elvis
                            // branch when both managers are available.
                            if (TVEFreePreviewManager.isAvailable()) {
                                fpManager = TVEFreePreviewManager.getInstance(appContext);
                                fpManager.checkDevice(null);
                                downloadSocialMvpdList();
                            }

                            if(TVEElvisManager.isAvailable()){
                                elvisManager = TVEElvisManager.getInstance(appContext);
                                elvisManager.setSpecialProvidersFromWhitelist(
                                        TVECommonUtils.getElvisSpecialProviders(whiteList));
                                downloadSocialMvpdList();
                                // Only the Elvis branch gives the whitelist to
                                // TVEAuthFlowFragment.
                                TVEAuthFlowFragment.setWhitelistMvpds(whiteList);
                            }
                        } else {
                            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", null);
                            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                                    TVECommonUtils.createError(202,
                                            "Problem while downloading whitelist."));
                            Log.e(LOG_TAG, "Failed to download whitelist.");
                        }
                    }
                }, parser);
                whitelistDownloader.downloadResource(whitelistPath);

            }
        } else {
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("No Internet connection available error", userSelectedProvider);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(101, "Internet connection is unavailable."));
            Log.e(LOG_TAG, "AccessEnabler wasn't initialized");
        }
    }

    /**
     * Clears per-flow flags and reloads config. It leaves isAuthenticationFlow,
     * isAuthorizationFlow, isResetFlowWasCalled, restoredUserSelectedProviderId, mToken and the
     * init flags untouched. appContext must already be set.
     */
    private void resetFieldsValues() {
        isAuthenticationCompleated = false;
        isAuthorizationCompleated = false;

        isGetSignInPageWasCalled = false;
        getListOfProvidersWasCalled = false;
        isCheckAuthNZWasCalled = false;
        isGoBackWasCalled = false;
        isCloseMvpdPickerCalled = false;
        isRestartAuthFlowNeeded = false;

        isAuthorized = 0;
        currentProvider = null;
        userSelectedProvider = null;
        isComponentChecked = false;
        isProviderlistUpdated = false;
        isSM4NotSent = false;
        providersList = new ArrayList<>();
        signInProgressText = appContext.getResources().getString(R.string.signInText);
        signOutProgressText = appContext.getResources().getString(R.string.signOutText);
        isSM4Available = TVEConfigUtils.getBooleanConfigResource(appContext, R.bool.isSM4Available, false);
        isSuccessScreenAvailable = TVEConfigUtils.getBooleanConfigResource(appContext, R.bool.successLoginPageIsEnabled, false);
        // Both conditions must hold; with the config flag off, forbidden providers are never
        // disabled.
        disableForbiddenProviders = TVEConfigUtils.getBooleanConfigResource(appContext, R.bool.disableForbiddenProviders, false) &&
                TVECommonUtils.isAmazonDevice();
        requestorId = TVEConfigUtils.getStringConfigResource(appContext, R.string.requestorID);
        // Falls back to the staging value when the resource is absent; the other string resources
        // have no default here.
        environmentType = TVEConfigUtils.getStringConfigResource(appContext, R.string.environment, STAGING_PARAM_VALUE);
        deviceType = TVEConfigUtils.getStringConfigResource(appContext, R.string.device);
        brandName = TVEConfigUtils.getStringConfigResource(appContext, R.string.brand);
        brandUrl = TVEConfigUtils.getStringConfigResource(appContext, R.string.brandURL);

    }

    /**
     * Signs the requestor id, registers this object as delegate and sets the requestor. The
     * delegate is set before setRequestor so that setRequestorComplete and later callbacks arrive
     * here.
     */
    private void initAccessEnabler(String requestorId, ArrayList<String> spUrls) {
        String signedRequestorId;
        try {
            signedRequestorId = signatureGenerator.generateSignature(requestorId);
            Log.i(LOG_TAG, "Requestor ID signed.");

            accessEnabler.setDelegate(this);

            // Set before setRequestor, so it stays true even when setRequestor throws; only
            // accessEnablerInitFinished waits for success.
            isAdobeComponentLoaded = true;
            accessEnabler.setRequestor(requestorId, signedRequestorId, spUrls);

            // From here on, setRequestorComplete leads to checkAuthentication, and the first
            // successful status callback sends component loaded.
            accessEnablerInitFinished = true;

        } catch (AccessEnablerException e) {
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", null);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(
                            202,
                            "Adobe pass library not initialized",
                            e,
                            null,
                            null));
            Log.e(LOG_TAG, "Failed to generate signature.", e);
        }
    }

    /**
     * Method for updating parent activity when it changed
     *
     * @param newActivity new activity to set
     */
    public void updateParentActivity(Activity newActivity){
        // Replaces the previous weak reference. It always reports component loaded with status 1
        // and the current flags; isAdobeComponentLoaded can still be false if the whitelist has
        // not arrived yet.
        wrParentActivity = new WeakReference<>(newActivity);
        isAdobeComponentInitialized = true;

        // Config-gated; ShakeListener gets the activity only when isElvisFakeAvailable is true.
        if (TVEConfigUtils.getBooleanConfigResource(newActivity, R.bool.isElvisFakeAvailable, false)) {
            ShakeListener.setParentActivity(newActivity);
        }

        TVEAuthHandlerMessageSender.sendComponentLoadedResponse(1, isAdobeComponentInitialized, isAdobeComponentLoaded);
    }

    /**
     * Fetches the social provider list. An empty result sends error 202; otherwise the list is
     * stored in allProviders and given to TVEFreePreviewManager.
     */
    private void downloadSocialMvpdList() {

        SocialMvpdParser parser = new SocialMvpdParser();
        TVEResourceDownloader downloader = new TVEResourceDownloader(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle bundle = msg.getData();
                // The callback runs on the Looper of the thread that made the call, as with the
                // whitelist handler.
                allProviders = TVEAuthUtils.deserializeSocialProvidersList(bundle.getStringArrayList("message"));
                if (allProviders.size() == 0) {
                    TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", null);
                    TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                            TVECommonUtils.createError(202,
                            "Problem while downloading list of all providers for FP."));
                    Log.e(LOG_TAG, "Failed to download all providers list");
                } else {
                    TVEFreePreviewManager.setSocialArrayList(allProviders);
                }
            }
        }, parser);

        downloader.downloadJsonResource(SOCIAL_PROVIDERS_URL);
    }

    /**
     * Makes the cached config available at once, then lets the logos download overwrite both the
     * field and the cache with whatever list it yields.
     */
    private void downloadProvidersConfig() {
        providersConfig = TVEInternalStorageCache.readProvidersConfig(appContext);
        // The URL is built from requestorId, which must be loaded before this runs.
        String logosUrl = TVEJsonRequestBulder.getLogoUrl(requestorId);
        TVEResourceDownloader downloader = new TVEResourceDownloader(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle bundle = msg.getData();
                providersConfig = TVEAuthUtils.deserializeLogosList(bundle.getStringArrayList("message"));
                TVEInternalStorageCache.writeProvidersConfig(appContext, providersConfig);
            }
        }, new MvpdsConfigParser());

        downloader.downloadJsonResource(logosUrl);
    }

    /**
     * Method used to check if current user is authenticated
     */
    public void checkAuthentication() {
        // When FPS is working in either manager, reports status 1 with currentProvider without
        // asking the library; otherwise the answer comes through setAuthenticationStatus.
        if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "checkAuthentication was called");

            // Clears any earlier pick so errors from this check are not tied to a stale provider.
            userSelectedProvider = null;
            if( (TVEFreePreviewManager.isAvailable() && fpManager.isFPSWorkingNow()) ||
                    (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow() &&
                            TVEElvisManager.isFPSWorkingNow()) ) {
                TVEAuthHandlerMessageSender.sendCheckAuthNCompletedResponse(1, currentProvider);
            } else {
                accessEnabler.checkAuthentication();
            }
        }
    }

    /**
     * Method used to check if current user is authorized without resourceId.
     * ResourceId is taken from xml file from "resourceID" property.
     */
    public void checkAuthorization() {

        // The branches are tried in order: Elvis FPS, then free preview FPS, then the library. The
        // two manager branches do not call checkAccessEnabler.
        if (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow()) {
            elvisManager.checkDevice(new Handler(){
                public void handleMessage(Message msg) {
                    Bundle bundle = msg.getData();
                    // Messages without isAnalyzingFinished set are ignored, so nothing is reported
                    // until device analysis ends.
                    if (bundle.getBoolean("isAnalyzingFinished")) {
                        TVEAuthHandlerMessageSender.sendCheckAuthZCompletedResponse(1, currentProvider);
                        TVEAuthHandlerMessageSender.sendAuthZWithTokenResponse(currentProvider,elvisManager.getToken(),providersList);
                    }
                }
            });
        } else if (TVEFreePreviewManager.isAvailable() && fpManager.isFPSWorkingNow()) {
            fpManager.checkDevice(new Handler(){
                public void handleMessage(Message msg) {
                    Bundle bundle = msg.getData();
                    if (bundle.getBoolean("isAnalyzingFinished")) {
                        TVEAuthHandlerMessageSender.sendCheckAuthZCompletedResponse(1, currentProvider);
                        TVEAuthHandlerMessageSender.sendAuthZWithTokenResponse(currentProvider, elvisManager.getToken(), providersList);
                    }
                }
            });
        } else if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "checkAuthorization was called");

            userSelectedProvider = null;
            // The resource id comes from the resourceID config value; when it is missing or empty,
            // error 204 is sent instead of calling the library.
            String resourceId = TVEConfigUtils.getStringConfigResource(appContext, R.string.resourceID);
            if (resourceId != null && resourceId.length() != 0) {
                // The answer comes back through setToken on success or tokenRequestFailed on
                // failure.
                accessEnabler.checkAuthorization(resourceId);
            } else {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided."));
            }
        }
    }

    /**
     * Method used to check if current user is authorized with resourceId passed to method.
     * @param resourceId  resourceId to check
     */
    public void checkAuthorization(String resourceId) {
        // While FPS is working, the passed id is ignored and the no-argument version answers from
        // the manager.
        if ( (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow()) ||
                (TVEFreePreviewManager.isAvailable() && fpManager.isFPSWorkingNow()) ) {
            checkAuthorization();
        } else {
            Log.d(LOG_TAG, "checkAuthorization with resoruceId was called");
            userSelectedProvider = null;
            // Both null and an empty string are rejected with error 204 and an extra detail
            // message.
            if (resourceId == null || (resourceId.length() == 0) ) {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided.",
                                null,
                                null,
                                "You passed empty or null parameter as resource id."));
            } else {
                // This path does not call checkAccessEnabler first, unlike the no-argument
                // version.
                accessEnabler.checkAuthorization(resourceId);
            }
        }
    }

    /**
     * Method used to start authorization flow without resourceId.
     * ResourceId is taken from xml file from "resourceID" property.
     */
    public void getAuthorization() {
        if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "getAuthorization was called");

            // Set before the resource id is validated, so it stays set even when error 204 is
            // sent.
            isAuthorizationFlow = true;
            userSelectedProvider = null;
            String resourceId = TVEConfigUtils.getStringConfigResource(appContext, R.string.resourceID);
            if (resourceId != null && (resourceId.length() != 0) ) {
                // The library may then call displayProviderDialog, navigateToUrl and finally
                // setToken or tokenRequestFailed.
                accessEnabler.getAuthorization(resourceId);
            } else {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided."));
            }
        }
    }


    /**
     * Method used to start authorization flow with resourceId passed to method.
     * @param resourceId  resourceId for authorization flow
     */
    public void getAuthorization(String resourceId) {
        if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "getAuthorization was called");

            // Set before validation, as in the no-argument version.
            isAuthorizationFlow = true;
            userSelectedProvider = null;
            if (resourceId == null || (resourceId.length() == 0) ) {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided.",
                                null,
                                null,
                                "You passed empty or null parameter as resource id."));
            } else {
                accessEnabler.getAuthorization(resourceId);
            }
        }
    }

    /**
     * Method used initiate getting authentication process.
     */
    public void getAuthentication() {
        if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "getAuthentication was called");

            // Marks the flow so that the picker is opened with actionType 2 and a later go-back
            // repeats getAuthentication.
            isAuthenticationFlow = true;
            userSelectedProvider = null;
            accessEnabler.getAuthentication();
        }
    }

    /**
     * Method used to log out current user from application.
     */
    public void signOut() {
        if (checkAccessEnabler()) {
            Log.d(LOG_TAG, "logout was called");
            // Marks the auth fragment context as not created and drops the current provider before
            // logging out.
            TVEAuthFlowFragmentContext.getInstance().setIsCreated(false);
            currentProvider = null;

            // There are three logout paths. With the free preview service started, SM4 sessions
            // are logged out and then the library; with Elvis FPS working, the device is stopped
            // first; otherwise only the library logs out.
            if (fpManager != null && fpManager.isServiceStarted()) {
                SM4Mediator.getInstance(getParentActivity()).logoutAll();
                accessEnabler.logout();
            } else if (elvisManager != null && TVEElvisManager.isFPSWorkingNow()) {
                // The progress dialog is hidden in the stopDevice callback, which also sends the
                // logout-completed response; the other paths do not send it here.
                TVEOverlaysInteractionUtils.showProgressDialog(getParentActivity(), false, signOutProgressText);
                elvisManager.stopDevice(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        SM4Mediator.getInstance(getParentActivity()).logoutAll();
                        accessEnabler.logout();
                        TVEOverlaysInteractionUtils.hideProgressDialog();
                        TVEAuthHandlerMessageSender.sendLogoutCompletedResponse(getParentActivity());
                    }
                });
            } else {
                accessEnabler.logout();
            }
        }
    }

    /**
     *  Method used to set selected provider from provider picker dialog.
     *
     * @param id_mvpd provider id of selected provider object
     */
    public void setSelectedProvider(String id_mvpd) {
        // Looks up the id in providersList and reports the match, or null when no id matches.
        // Example: with ids "a" and "b", "b" reports the second entry.
        Log.d(LOG_TAG, "providerSelected: " + id_mvpd);

        // A null id skips the lookup and the response, yet it is still forwarded to
        // accessEnabler.setSelectedProvider below.
        if (id_mvpd != null){
            userSelectedProvider = null;
            // Ensures providersList is non-null before it is iterated.
            checkProvidersListState();
            for (Mvpd selecedProvider: providersList) {
                if (selecedProvider.getId().equals(id_mvpd)) {
                    userSelectedProvider = selecedProvider;
                    break;
                }
            }
            TVEAuthHandlerMessageSender.sendProviderSelectedResponse(userSelectedProvider);
        }
        accessEnabler.setSelectedProvider(id_mvpd);
    }

    /**
     *  Method used to restore selected provider from providers list.
     *
     * @param id_mvpd provider id of selected provider object
     * @param actionType type of working flow (1 - authorization, 2 - authentication)
     */
    public void setSelectedProvider(String id_mvpd, int actionType) {
        // With a flow running, the id is selected at once. Otherwise a flow is started first and
        // the id is stored, so displayProviderDialog selects it once the list arrives.
        if (isAuthorizationFlow || isAuthenticationFlow) {
            setSelectedProvider(id_mvpd);
        } else {
            // Any actionType other than 1 or 2 starts no flow, but the id is still stored.
            if (actionType == 1) {
                getAuthorization();
            } else if (actionType == 2) {
                getAuthentication();
            }

            restoredUserSelectedProviderId = id_mvpd;
        }
    }

    /**
     * Replaces a null list with an empty one and reports error 205.
     */
    private void checkProvidersListState() {
        if (providersList == null) {
            providersList = new ArrayList<>();

            Log.e(LOG_TAG, "Providers List is null.");
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Internal Authentication error", null);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(
                            205,
                            "Can't retreive providers list."));
        }
    }

    /**
     * Method used to check if adobe pass library is initialized and ready to use.
     *
     * @return state of initialization
     */
    private boolean checkAccessEnabler() {
        // Both the library object and a finished setRequestor are required. Each failing call
        // sends error 203 carrying the current userSelectedProvider.
        if (accessEnabler != null && accessEnablerInitFinished ) {
            return true;
        } else {
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", userSelectedProvider);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(
                            203,
                            "Adobe pass library not initialized",
                            null,
                            userSelectedProvider,
                            null));
            Log.e(LOG_TAG, "AccessEnabler wasn't initialized");
            return false;
        }
    }

    /**
     * Method to retrieve authentication token
     */
    public void getAuthenticationToken() {
        // Not guarded by checkAccessEnabler; the sign-in progress dialog is shown before the token
        // request.
        TVEOverlaysInteractionUtils.showProgressDialog(false, signInProgressText);
        accessEnabler.getAuthenticationToken();
    }

    /**
     * Sends currently logged in provider, dispatchs response containing list of providers
     */
    public void getCurrentProvider(){
        if (checkAccessEnabler()) {
            // Sends the current provider together with the merged list, the logo config and the
            // brand URL.
            TVEAuthHandlerMessageSender.sendGetCurrentProviderCompleted(currentProvider, providersList, providersConfig, brandUrl);
        }
    }

    /**
     * Method used to get providers list.
     */
    public void getProvidersList() {
        if (checkAccessEnabler()) {
            // An empty list starts authentication only so that displayProviderDialog runs;
            // getListOfProvidersWasCalled makes it reset the flow and return the list.
            if(providersList.size() == 0) {
                getListOfProvidersWasCalled = true;
                accessEnabler.getAuthentication();
            } else {
                TVEAuthHandlerMessageSender.sendProviderListCompletedResponse(providersList);
            }
        }
    }

    /**
     * Checks AuthN and AuthZ for the resource id specified in "resourceID" property from
     *     configuration xml. The result is sent with sendCheckAuthNZCompletedResponse.
     */
    public void checkAuthenticationAndAuthorization() {
        if (checkAccessEnabler()) {
            // Set before the resource check, so the library callbacks route to the combined-check
            // branches.
            isCheckAuthNZWasCalled = true;
            String resourceId = TVEConfigUtils.getStringConfigResource(appContext, R.string.resourceID);
            // Only a null resource id triggers error 204 here.
            if (resourceId == null) {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided."));
            } else if ((TVEFreePreviewManager.isAvailable() && fpManager.isFPSWorkingNow()) ||
                    (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow() &&
                            TVEElvisManager.isFPSWorkingNow())) {
                // While FPS is working, reports 1 and 1 with currentProvider without calling the
                // library.
                TVEAuthHandlerMessageSender.sendCheckAuthNZCompletedResponse(
                        1,
                        1,
                        currentProvider);
            } else {
                // On success, setToken sets isAuthorized to 1 and asks for the selected provider,
                // and selectedProvider then sends the combined response. Failures go through
                // tokenRequestFailed.
                accessEnabler.checkAuthorization(resourceId);
            }
        }
    }

    /**
     * Checks AuthN and AuthZ for the passed resource id.
     *     The result is sent with sendCheckAuthNZCompletedResponse.
     *
     * @param resourceId resource id to check authentication and authorization state
     */
    public void checkAuthenticationAndAuthorization(String resourceId) {
        // While FPS is working, the passed id is ignored and the no-argument version answers.
        if ((TVEFreePreviewManager.isAvailable() && fpManager.isFPSWorkingNow()) ||
                (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow() &&
                        TVEElvisManager.isFPSWorkingNow())) {
            checkAuthenticationAndAuthorization();
        } else if (checkAccessEnabler()) {
            isCheckAuthNZWasCalled = true;
            if (resourceId == null) {
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", null);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided.",
                                null,
                                null,
                                "You passed empty or null parameter as resource id."));
            } else {
                accessEnabler.checkAuthorization(resourceId);
            }
        }
    }

    /**
     *  Method for closing provider picker from application side.
     */
    public void closeSelectProviderPicker() {
        if (checkAccessEnabler()){
            // The close request reaches the picker UI as a local broadcast inside the app process.
            Intent intent = new Intent("TVECloseMvpdPicker");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    /**
     *  Starts the sign in flow. The sign in page data is sent with
     *     sendGetSignInPageCompletedResponse.
     */
    public void getSignInPage() {
        Log.d(LOG_TAG, "getSignInPage called");
        // Does nothing while TVEAuthFlowFragment is alive, so a second request does not start
        // another flow.
        if (checkAccessEnabler() && !TVEAuthFlowFragment.getIsAuthFragmentAlive()) {
            // The progress dialog is shown only after a login-completed response has been recorded
            // in preferences.
            if (prefsHelper.readBoolean("IS_LOGIN_COMPLETED_ALREADY_SENT", false)) {
                TVEOverlaysInteractionUtils.showProgressDialog(getParentActivity(), false, signInProgressText);
            }

            isGetSignInPageWasCalled = true;
            // With Elvis FPS working, the fragment class name is returned at once. Otherwise
            // authorization starts, and the set flag routes its picker into a sign-in page
            // response.
            if(TVEElvisManager.isFPSWorkingNow()) {
                Bundle data = new Bundle();
                data.putString("fragment_class_name", "com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment");
                TVEAuthHandlerMessageSender.sendGetSignInPageCompletedResponse(data);
            } else {
                getAuthorization();
            }

        }
    }

    /**
     *  Method to inform component about back button clicked on sign in page.
     */
    public void signInPageBackButtonClicked() {
        if (checkAccessEnabler()) {
            // Local broadcast read by the auth flow UI to handle the back button.
            Intent intent = new Intent("TVEFragmentBackButtonPressed");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    /**
     *  Method to notify component or to show provider dialog in app.
     *
     *  @param providers list of providers
     */
    @Override
    public void displayProviderDialog(ArrayList<Mvpd> providers) {
        // Merges the library's providers with the whitelist, passing elvisManager when it exists.
        // The outcome is one of three: a provider list response, a restored selection, or a
        // picker.
        if (elvisManager != null) {
            providersList = TVECommonUtils.mergeProvidersList(providers, whiteList,
                    disableForbiddenProviders, elvisManager);
        } else {
            providersList = TVECommonUtils.mergeProvidersList(providers, whiteList,
                    disableForbiddenProviders);
        }

        // Logos are applied only when a non-empty config is present; otherwise
        // isProviderlistUpdated stays false.
        if (providersConfig != null && providersConfig.size() > 0) {
            TVECommonUtils.updateConfigs(providersList, providersConfig, brandUrl);
            isProviderlistUpdated = true;
        }

        // The list was requested by getProvidersList; the started flow is reset before the list is
        // returned.
        if(getListOfProvidersWasCalled){
            getListOfProvidersWasCalled = false;
            resetAdobeFlow();
            TVEAuthHandlerMessageSender.sendProviderListCompletedResponse(providersList);
        } else if (restoredUserSelectedProviderId != null) {
            setSelectedProvider(restoredUserSelectedProviderId);
            restoredUserSelectedProviderId = null;
        } else {
            isGoBackWasCalled = false;
            // A live fragment is told by broadcast that the step back finished, instead of being
            // sent a new picker.
            if (TVEAuthFlowFragment.getIsAuthFragmentAlive()) {
                Intent intent = new Intent("TVEStepBackCompleted");
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            } else {
                Bundle bundleParams = new Bundle();
                bundleParams.putStringArrayList("mvpd_data",
                        TVEAuthUtils.serializeProvidersList(providersList));
                bundleParams.putString("brand_name", brandName);

                // 1 - authorization flow, 2 - authentication flow, 0 - none
                int actionType = 0;
                // Authorization takes precedence: when both flags are set, the picker gets 1.
                if (isAuthorizationFlow) {
                    actionType = 1;
                } else if (isAuthenticationFlow) {
                    actionType = 2;
                }

                bundleParams.putInt("action", actionType);

                // Either hands the picker data to the host as an embedded fragment page, or starts
                // the standalone picker activity.
                if (isGetSignInPageWasCalled) {
                    bundleParams.putString("fragment_class_name",
                            "com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment");
                    TVEAuthHandlerMessageSender.sendGetSignInPageCompletedResponse(bundleParams);
                } else {
                    Intent newActivityIntent = new Intent(appContext, MvpdPickerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an activity.
                    newActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    newActivityIntent.putExtra("mvpd_bundled_data", bundleParams);
                    appContext.startActivity(newActivityIntent);
                }
            }
        }
    }

    /**
     * Called when AccessEnabler says it needs to navigate away to do perform authentication
     *
     *  @param targetUrl the url that needs to be navigated to
     */
    @Override
    public void navigateToUrl(String targetUrl) {
        // Handles two kinds of URL, matched as substrings after index 0; any other URL is only
        // logged.
        Log.d(LOG_TAG, "navigateToUrl. targetUrl: " + targetUrl);
        // Example: a URL containing "/authenticate/saml" is broadcast as TVELoginPageLoad with the
        // URL and userSelectedProvider's id, which must be set by then.
        if(targetUrl.indexOf("/authenticate/saml") > 0){
            Intent intent = new Intent("TVELoginPageLoad");
            intent.putExtra("loginURL", targetUrl);
            intent.putExtra("provider", userSelectedProvider.getId());
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        } else if (targetUrl.indexOf("/logout") > 0) {
            // The logout page needs a live activity; without one, error 204 is sent instead.
            if (wrParentActivity != null && wrParentActivity.get() != null) {
                TVELogoutUtils logoutUtils;
                Activity parentActivity = wrParentActivity.get();
                if (isRestartAuthFlowNeeded) {
                    isRestartAuthFlowNeeded = false;
                    logoutUtils = new TVELogoutUtils(parentActivity, userSelectedProvider, true);
                } else {
                    logoutUtils = new TVELogoutUtils(parentActivity);
                }

                logoutUtils.performLogout(targetUrl);
                // After a logout, the next AuthZ detection in sendTrackingData may send an SM4
                // request again.
                isSM4NotSent = true;
            } else {
                Log.e(LOG_TAG, "parentActivity is null. Impossible to perform logout on null activity.");
                TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Parameter is undefined error", userSelectedProvider);
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                204,
                                "Not all configuration parameters are provided.",
                                null,
                                userSelectedProvider,
                                null));
            }
        }
    }

    /**
     *
     * @param resources list of preauthorized resources
     */
    @Override
    public void preauthorizedResources(ArrayList<String> resources) {
        // do nothing for now
    }

    /**
     * Called after authentication with the current authenticated provider.
     *
     * @param provider - current authenticated {@link com.adobe.adobepass.accessenabler.models.Mvpd} object
     */
    @Override
    public void selectedProvider(Mvpd provider) {
        // A null provider only clears currentProvider. Otherwise the checks run in a fixed order:
        // combined check first, then authentication completion, then authorization completion.
        if (provider != null )  {
            currentProvider = provider;

            if (isCheckAuthNZWasCalled){
                isCheckAuthNZWasCalled = false;
                // isAuthorized is 1 when setToken ran and 0 after a not-authorized failure, so the
                // response is (1,1,p) or (1,0,p); it is reset to 0 afterwards.
                TVEAuthHandlerMessageSender.sendCheckAuthNZCompletedResponse(
                        1,
                        isAuthorized,
                        TVEAuthUtils.getExtProvider(providersList, provider));
                isAuthorized = 0;
            } else if (isAuthenticationCompleated) {
                isAuthenticationCompleated = false;
                // The success screen appears here only when authentication is not part of an
                // authorization flow.
                if (!isAuthorizationFlow) {
                    showSuccessScreen(TVEAuthUtils.getExtProvider(providersList, provider));
                }
                TVEAuthHandlerMessageSender.sendAuthNCompletedResponse(1, provider, providersList);
            } else if (isAuthorizationCompleated) {
                if (isAuthorizationFlow) {
                    isAuthorizationFlow = false;
                    // For the sign-in page path with no live fragment, the provider is serialized
                    // with its logos. A provider missing from the list is built from the config
                    // instead.
                    if (isGetSignInPageWasCalled && !TVEAuthFlowFragment.getIsAuthFragmentAlive()) {
                        Bundle data = new Bundle();
                        MvpdExt extProvider = TVEAuthUtils.getExtProvider(providersList, provider);
                        if (extProvider == null) {
                            extProvider = TVECommonUtils.makeMvpdWithLogos(provider, providersConfig, brandUrl);
                        }
                        // When displayProviderDialog has not applied the logo config, the logos
                        // are attached here.
                        extProvider = !isProviderlistUpdated ?
                                TVECommonUtils.makeMvpdWithLogos(extProvider, providersConfig, brandUrl) :
                                extProvider;
                        data.putString("provider_logged_in_with", TVEAuthUtils.serializeProvider(extProvider));
                        data.putString("brand_name", brandName);
                        data.putString("fragment_class_name", "com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment");
                        TVEAuthHandlerMessageSender.sendGetSignInPageCompletedResponse(data);
                    } else {
                        showSuccessScreen(TVEAuthUtils.getExtProvider(providersList, provider));
                    }

                    isGetSignInPageWasCalled = false;
                    // The login-completed response is sent once; the preference it writes is not
                    // cleared in this class.
                    if (!prefsHelper.readBoolean("IS_LOGIN_COMPLETED_ALREADY_SENT",false)) {
                        TVEAuthHandlerMessageSender.sendLoginCompletedResponse(1, TVEAuthUtils.getExtProvider(providersList, provider));
                        prefsHelper.writeBoolean("IS_LOGIN_COMPLETED_ALREADY_SENT", true);
                    }

                    TVEAuthHandlerMessageSender.sendAuthZWithTokenResponse(TVEAuthUtils.getExtProvider(providersList, provider), mToken, providersList);
                }

                // The AuthZ completed and token responses are sent for every authorization
                // completion, whether or not this class started the flow.
                isAuthorizationCompleated = false;
                TVEAuthHandlerMessageSender.sendAuthZCompletedResponse(1, provider, providersList);
                TVEAuthHandlerMessageSender.sendAuthZWithTokenResponse(TVEAuthUtils.getExtProvider(providersList, provider), mToken, providersList);
            }
        } else {
            currentProvider = null;
        }
    }

    /**
     * Called when authentication status has been determined.
     * Status values can be
     * {@link com.adobe.adobepass.accessenabler.api.AccessEnabler#AUTHENTICATION_STATUS_AUTHENTICATED}
     * {@link com.adobe.adobepass.accessenabler.api.AccessEnabler#AUTHENTICATION_STATUS_NOT_AUTHENTICATED}
     * {@link com.adobe.adobepass.accessenabler.api.AccessEnabler#AUTHENTICATION_STATUS_ERROR}
     *
     * @param status one of the AUTHENTICATION_STATUS constants
     * @param errorText Error message text or <code>null</code>
     */
    @Override
    public void setAuthenticationStatus(int status, String errorText) {
        // The checks run in priority order: reset, go back, picker closed, then real status. Each
        // of the first three consumes the callback without reporting authentication.
        if (isResetFlowWasCalled) {
            // After a reset, the component-loaded response is still sent if it is pending,
            // carrying this status.
            if (!isComponentChecked) {
                isComponentChecked = true;
                TVEAuthHandlerMessageSender.sendComponentLoadedResponse(status, isAdobeComponentInitialized, isAdobeComponentLoaded);
            }
            isResetFlowWasCalled = false;
        } else if (isGoBackWasCalled) {
            loadPreviousStep();
        } else if(isCloseMvpdPickerCalled) {
            isCloseMvpdPickerCalled = false;
            TVEAuthHandlerMessageSender.sendSelectProviderPickerClosedResponse();
        } else {
            isAuthenticationFlow = false;
            switch (status) {
                case 1:
                    // The first status 1 after init sends component loaded. Later ones mark
                    // authentication complete and fetch the provider for selectedProvider.
                    if (!isComponentChecked){
                        isComponentChecked = true;
                        TVEAuthHandlerMessageSender.sendComponentLoadedResponse(status, isAdobeComponentInitialized, isAdobeComponentLoaded);
                    } else {
                        isAuthenticationCompleated = true;
                        accessEnabler.getSelectedProvider();
                    }
                    break;
                case 0:
                    // A status 0 before the component check resets the flow. That sets
                    // isResetFlowWasCalled, so the next status callback sends the pending
                    // component-loaded response.
                    if (!isComponentChecked) {
                        resetAdobeFlow();
                    } else {
                        TVEAuthHandlerMessageSender.sendAuthNCompletedResponse(0, currentProvider, providersList);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called when there is tracking data to log. On authorization detection an SM4 request may be sent.
     */
    @Override
    public void sendTrackingData(Event event, ArrayList<String> data) {
        // Only event type 1 does work: the third element of data is used as the SM4 URL when SM4
        // is enabled, a request is pending and a provider was picked.
        switch (event.getType()) {
            case 0:
                Log.i(LOG_TAG, "EVENT_AUTHN_DETECTION");
                break;
            case 1:
                Log.i(LOG_TAG, "EVENT_AUTHZ_DETECTION");
                if (isSM4Available && isSM4NotSent && userSelectedProvider != null) {
                    String url = data.get(2);
                    isSM4NotSent = TVESM4Utils.executeSM4Request(appContext, url, userSelectedProvider);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setMetadataStatus(MetadataKey key, MetadataStatus status) {
        // do nothing for now
    }

    /**
     * Called when the requestor setup has finished.
     *
     * @param status positive when the setup succeeded
     */
    @Override
    public void setRequestorComplete(int status) {
        // A positive status continues with checkAuthentication, whose callback completes the
        // component-loaded handshake; any other status sends error 203.
        if (status > 0){
            checkAuthentication();
        } else {
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Initialization error", null);
            TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                    TVECommonUtils.createError(
                            203,
                            "Initialization of adobe pass library is in progress."));
        }
    }

    /**
     * Called when an authorization token was received.
     *
     * @param token authorization token
     */
    @Override
    public void setToken(String token, String expires) {
        // Stored before branching, so selectedProvider can forward it in the token responses.
        mToken = token;
        // During a combined check, this records authorization and lets selectedProvider send the
        // combined response.
        if (isCheckAuthNZWasCalled) {
            isAuthorized = 1;
            accessEnabler.getSelectedProvider();
        } else {
            // Outside a check, a running free preview FPS is stopped and the user is marked as
            // logged in with a provider.
            if (fpManager != null) {
                if (fpManager.isFPSWorkingNow()) {
                    fpManager.stopDevice(null);
                    Log.i(LOG_TAG,"FPS stopped");
                }
                TVEFreePreviewManager.setUserLoggedInWithProvider(true);
            }
            isAuthorizationCompleated = true;
            accessEnabler.getSelectedProvider();
        }
    }

    /**
     * Called when a token request failed.
     *
     * @param errorId resource id of the request
     * @param errorCode error code
     * @param message error description
     */
    @Override
    public void tokenRequestFailed(String errorId, String errorCode, String message) {
        // The error codes are compared as exact strings. During a combined check,
        // not-authenticated and unknown errors answer (0,0,null) and end the check.
        if (isCheckAuthNZWasCalled) {
            if ("User Not Authenticated Error".equals(errorCode)) {
                Log.d(LOG_TAG, "tokenRequestFailed checkAuthNAuthZ no-authn errordescr: " + message);
                TVEAuthHandlerMessageSender.sendCheckAuthNZCompletedResponse(0, 0,null);
                isCheckAuthNZWasCalled = false;
            } else if("User not Authorized Error".equals(errorCode)){
                // The flag is kept set, so selectedProvider reports authenticated but not
                // authorized, as (1,0,p).
                Log.d(LOG_TAG, "tokenRequestFailed checkAuthNAuthZ no-authz errordescr: " + message);
                // special case when user is not authorized but need to return AuthenticationSuccessful to application
                isAuthorized = 0;
                accessEnabler.getSelectedProvider();
            } else {
                Log.d(LOG_TAG, "tokenRequestFailed checkAuthNAuthZ errordescr: " + message);
                TVEAuthHandlerMessageSender.sendCheckAuthNZCompletedResponse(0, 0, null);
                isCheckAuthNZWasCalled = false;
            }
        } else if (isAuthorizationFlow) {
            // Any failure in an authorization flow reports login as failed. A not-authorized
            // failure also signs out with the restart flag set, so the logout page restarts the
            // flow with the picked provider.
            TVEAuthHandlerMessageSender.sendLoginCompletedResponse(0, null);

            if ("User not Authorized Error".equals(errorCode)) {
                Log.d(LOG_TAG, "tokenRequestFailed authzflow errordescr: " + message);
                isRestartAuthFlowNeeded = true;
                signOut();
            }
        } else {
            // Outside checks and flows, the generic error carries the code; the two known codes
            // also send TVE errors 401 or 402, matched ignoring case.
            TVEAuthHandlerMessageSender.sendErrorHappenedResponse(errorCode, userSelectedProvider);
            if (errorCode.equalsIgnoreCase("User Not Authenticated Error")) {
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                401,
                                "User is not authenticated.",
                                null,
                                userSelectedProvider,
                                "ResourceId: " + errorId + "\nErrorDescription: " + message));
            }
            if (errorCode.equalsIgnoreCase("User not Authorized Error")) {
                TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(
                        TVECommonUtils.createError(
                                402,
                                "User is not authorized.",
                                null,
                                userSelectedProvider,
                                "ResourceId: " + errorId + "\nErrorDescription: " + message));
            }

            userSelectedProvider = null;
        }
    }

    /**
     * Repeats whichever flow is active, authentication first; with neither flag set, nothing
     * happens.
     */
    private void loadPreviousStep() {
        if (isAuthenticationFlow) {
            getAuthentication();
        } else if(isAuthorizationFlow) {
            getAuthorization();
        }
    }

    /**
     * The broadcast carries the serialized provider; its action depends on the success screen
     * config.
     */
    private void showSuccessScreen(MvpdExt mvpdExt){
        Intent intent;
        if (isSuccessScreenAvailable) {
            intent = new Intent("TVESuccessScreenLoad");
        } else {
            intent = new Intent("TVEUserLoggedIn");
        }
        intent.putExtra("provider", TVEAuthUtils.serializeProvider(mvpdExt));
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /**
     * Method to cancel certain authentication or authorization flow and reset library (AdobePass SDK) in general.
     */
    public void resetAdobeFlow() {
        // Clears the flow flags and marks the next status callback as reset-driven before the
        // library's provider selection is cleared.
        isResetFlowWasCalled = true;
        isAuthenticationFlow = false;
        isAuthorizationFlow = false;
        isGetSignInPageWasCalled = false;
        isSM4NotSent = true;
        userSelectedProvider = null;
        accessEnabler.setSelectedProvider(null);
    }

    /**
     * Marks the next status callback to report picker closed, then clears the selection in the
     * library.
     */
    public void resetClosedMvpdPickerState() {
        isCloseMvpdPickerCalled = true;
        userSelectedProvider = null;
        accessEnabler.setSelectedProvider(null);
    }

    /**
     * Method to cancel a certain step of authentication or authorization flow and show provider picker again
     * @param actionType type of working flow (1 - authorization, 2 - authentication)
     */
    public void goBackToMvpdsPicker(int actionType) {
        // When no flow is active, actionType picks the one to repeat (1 authorization, 2
        // authentication); the next status callback then runs loadPreviousStep.
        isGoBackWasCalled = true;
        if (!isAuthorizationFlow && !isAuthenticationFlow) {
            if (actionType == 1) {
                isAuthorizationFlow = true;
            } else if (actionType == 2) {
                isAuthenticationFlow = true;
            }
        }
        userSelectedProvider = null;
        accessEnabler.setSelectedProvider(null);
    }

    public void restartAuthFlow() {
        // Restarts at once through loadPreviousStep and leaves isGoBackWasCalled set for later
        // status callbacks.
        isGoBackWasCalled = true;
        userSelectedProvider = null;
        loadPreviousStep();
    }

    public boolean getIsSuccessScreenAvailable() {
        return isSuccessScreenAvailable;
    }

    /**
     * A null provider is ignored, so this can only replace currentProvider, never clear it.
     */
    public void setCurrentProvider(Mvpd newProvider) {
        if (newProvider != null) {
            currentProvider = newProvider;
        }
    }

    public boolean isCurrentProviderSet() {
        return (currentProvider != null);
    }

    /**
     * Method for getting parent activity strong reference from weak reference
     * @return parent activity or null
     */
    public Activity getParentActivity() {
        // Requires updateParentActivity to have been called first; returns null once the activity
        // has been collected.
        return wrParentActivity.get();
    }

    public void setSM4availability(boolean isSM4available) {
        // Writes isSM4NotSent, the pending-request flag read in sendTrackingData, and leaves
        // isSM4Available unchanged.
        isSM4NotSent = isSM4available;
    }

    public void resetToken() {
        if (mToken != null) {
            mToken = null;
        }
    }

    public ArrayList<MvpdExt> getProviders() {
        // Returns the field itself, so callers share the list that displayProviderDialog replaces.
        return providersList;
    }
}
