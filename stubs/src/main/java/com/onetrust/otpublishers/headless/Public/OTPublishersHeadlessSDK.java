// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The consent SDK. The stand-in reaches no consent server: it keeps what it is given (domain,
 * language, params, listeners) and answers from it. Initialization succeeds at once. Until the user
 * has answered, the banner is due and every category has no consent (0); showing a UI records it and
 * tells the listeners. The state is kept for the process.
 */
public class OTPublishersHeadlessSDK {
    private static final Map<String, Integer> CONSENT = new HashMap<>();
    private static final List<OTEventListener> LISTENERS = new ArrayList<>();
    private static OTSdkParams sdkParams;
    private static String storageLocation;
    private static String domainIdentifier;
    private static String languageCode;
    private static boolean bannerShown;
    private static boolean answered;

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void initOTSDKData(String storageLocation, String domainIdentifier, String languageCode,
            OTSdkParams params, OTCallback callback) {
        synchronized (CONSENT) {
            OTPublishersHeadlessSDK.storageLocation = storageLocation;
            OTPublishersHeadlessSDK.domainIdentifier = domainIdentifier;
            OTPublishersHeadlessSDK.languageCode = languageCode;
            sdkParams = params;
        }
        callback.onSuccess(new OTResponse("OneTrust", 200, "initialized"));
    }

    public void addEventListener(OTEventListener listener) {
        synchronized (CONSENT) {
            LISTENERS.add(listener);
        }
    }

    public boolean shouldShowBanner() {
        synchronized (CONSENT) {
            return !answered;
        }
    }

    /** 1 once the banner was shown on this device, 0 before. */
    public int isBannerShown(Context context) {
        synchronized (CONSENT) {
            return bannerShown ? 1 : 0;
        }
    }

    public void showBannerUI(AppCompatActivity activity) {
        synchronized (CONSENT) {
            bannerShown = true;
        }
        for (OTEventListener listener : listeners()) {
            listener.onShowBanner();
        }
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        for (OTEventListener listener : listeners()) {
            listener.onShowPreferenceCenter();
        }
    }

    /** 1 consent given, 0 refused or not asked yet. */
    public int getConsentStatusForGroupId(String groupId, String consentType) {
        synchronized (CONSENT) {
            Integer status = CONSENT.get(groupId);
            return status == null ? 0 : status;
        }
    }

    public void clearOTSDKData() {
        synchronized (CONSENT) {
            CONSENT.clear();
            bannerShown = false;
            answered = false;
        }
    }

    public OTSdkParams getOTSdkParams() {
        synchronized (CONSENT) {
            return sdkParams;
        }
    }

    public String getDomainIdentifier() {
        synchronized (CONSENT) {
            return domainIdentifier;
        }
    }

    public String getLanguageCode() {
        synchronized (CONSENT) {
            return languageCode;
        }
    }

    private static List<OTEventListener> listeners() {
        synchronized (CONSENT) {
            return new ArrayList<>(LISTENERS);
        }
    }
}
