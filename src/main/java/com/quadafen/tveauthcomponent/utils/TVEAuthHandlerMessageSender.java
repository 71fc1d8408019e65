/*
 * Turns authentication-flow events into Message objects for one static Handler, each carrying a
 * Bundle with an integer op_code, a message string and event-specific keys. setHandler must run
 * before any send method, since every sender calls obtainMessage on that handler. Provider details
 * go through addProviderParam, which prefers a serialized provider under provider and falls back
 * to the id under providerId. Some events share op codes, so receivers tell them apart by the keys
 * present.
 */
package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.model.MvpdConfig;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.io.IOException;
import java.util.ArrayList;

public class TVEAuthHandlerMessageSender {

    private static final String LOG_TAG = TVEAuthHandlerMessageSender.class.getSimpleName();

    /**
     * Set through setHandler; while it is still null, any send method fails with a
     * NullPointerException.
     */
    private static Handler handler;

    public static void setHandler(Handler handler) {
        if (handler == null) {
            throw new IllegalArgumentException("Handler cannot be null.");
        }
        TVEAuthHandlerMessageSender.handler = handler;
    }

    private static Bundle createMessagePayload(int opCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("op_code", opCode);
        // A null message leaves the message key out rather than storing null.
        if (message != null) {
            bundle.putString("message", message);
        }
        return bundle;
    }

    /**
     * Does nothing for a null provider. If serialization throws IOException, the error is logged
     * and only the id is stored, so a receiver should check provider first, then providerId.
     */
    private static void addProviderParam(Mvpd selectedProvider, Bundle bundle) {
        if (selectedProvider != null) {
            try {
                bundle.putString("provider",
                        selectedProvider.serialize());
            } catch (IOException e) {
                Log.e(LOG_TAG,
                        "sendCheckAuthNZCompletedResponse: Provider serialization error ", e);
                bundle.putString("providerId",
                        selectedProvider.getId());
            }
        }
    }

    public static void sendComponentLoadedResponse(
            int initActiveSession, boolean initRefreshAuthNAuthZData, boolean canShowComponent) {
        // Only sends when both flags are true; otherwise the call has no effect and no message is
        // queued.
        if (initRefreshAuthNAuthZData && canShowComponent) {
            Log.i(LOG_TAG, "componentLoaded()");

            Message msg = handler.obtainMessage();
            Bundle bundle = createMessagePayload(
                    0, "componentLoaded()");
            bundle.putInt("status", initActiveSession);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

    }

    public static void sendProviderListCompletedResponse(ArrayList<MvpdExt> providersList) {
        // Providers that fail to serialize are dropped by serializeProvidersList, so mvpd_data can
        // be shorter than providersList.
        ArrayList<String> providersStringList = TVEAuthUtils
                .serializeProvidersList(providersList);
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                6,
                "getProvidersListCompleated");

        bundle.putStringArrayList("mvpd_data",
                providersStringList);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendGetCurrentProviderCompleted(Mvpd resultMvpd, ArrayList<MvpdExt> providersList,
            ArrayList<MvpdConfig> logoList, String regCode) {
        String logMessage = "getSelectedProviderCompleated(" + (resultMvpd != null ? resultMvpd.getId() : "null") + ")";
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                4, logMessage);
        // A null resultMvpd yields a message with only op_code and message. Otherwise
        // providersList must not be null, because its size is read first.
        if (resultMvpd != null) {
            try {
                if (providersList.size() != 0) {
                    // getExtProvider returns the list entry with the same id, or a wrapper built
                    // from resultMvpd, so selectedProvider is never null here.
                    Mvpd selectedProvider = TVEAuthUtils.getExtProvider(providersList,
                            resultMvpd);
                    // A serialization failure here logs and falls back to the id under
                    // "providerId".
                    bundle.putString("provider",
                            selectedProvider.serialize());
                } else {
                    // With an empty list the provider is built from resultMvpd plus logoList and
                    // regCode instead.
                    addProviderParam(TVECommonUtils.makeMvpdWithLogos(resultMvpd, logoList, regCode), bundle);
                }
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
                bundle.putString("providerId", resultMvpd.getId());
            }
        }
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendCheckAuthNCompletedResponse(int authSessionStatus, Mvpd resultMvpd) {
        Message msg = handler.obtainMessage();
        // Op code 1 is also used by sendAuthNCompletedResponse, and op code 2 below by
        // sendAuthZCompletedResponse; the check and completion messages differ only in message
        // text and provider lookup.
        Bundle bundle = createMessagePayload(
                1,
                "checkAuthenticationAndAuthorizationCompleted");
        bundle.putInt("status", authSessionStatus);
        addProviderParam(resultMvpd, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendCheckAuthZCompletedResponse(int authSessionStatus, Mvpd resultMvpd) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                2,
                "checkAuthenticationAndAuthorizationCompleted");
        bundle.putInt("status", authSessionStatus);
        addProviderParam(resultMvpd, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendCheckAuthNZCompletedResponse(int authNStatus, int authZStatus, Mvpd selectedProvider) {
        Message msg = handler.obtainMessage();
        // Op code 7 carries both statuses under separate keys, unlike the single status key of op
        // codes 1 and 2.
        Bundle bundle = createMessagePayload(
                7,
                "checkAuthenticationAndAuthorizationCompleted");
        bundle.putInt("authNStatus", authNStatus);
        bundle.putInt("authZStatus", authZStatus);
        addProviderParam(selectedProvider, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendAuthNCompletedResponse(int result, Mvpd resultMvpd, ArrayList<MvpdExt> providersList) {
        // String concatenation prints null for a missing provider and the list lookup is skipped
        // then, so resultMvpd may be null here but not in sendAuthZCompletedResponse or
        // sendAuthZWithTokenResponse, which call toString on it.
        String logMessage = "authenticationCompleated(" + result + ", " + resultMvpd + ")";
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                1, logMessage);
        bundle.putInt("status", result);
        if (resultMvpd != null) {
            addProviderParam(TVEAuthUtils.getExtProvider(providersList,
                    resultMvpd), bundle);
        }
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendAuthZCompletedResponse(int result, Mvpd resultMvpd, ArrayList<MvpdExt> providersList) {
        String logMessage = "authorizationCompleated(" + result + ", "
                + resultMvpd.toString() + ")";
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                2, logMessage);
        bundle.putInt("status", result);
        // The provider is replaced by its entry in providersList when one has the same id, so the
        // receiver gets that list entry rather than resultMvpd itself.
        addProviderParam(TVEAuthUtils.getExtProvider(providersList, resultMvpd),
                bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendAuthZWithTokenResponse(
            Mvpd resultMvpd, String token, ArrayList<MvpdExt> providersList) {
        String logMessage = "authorizationCompleated for " + resultMvpd.toString();
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                15, logMessage);
        // Op code 15 has no status key; the token string is the payload.
        bundle.putString("token", token);
        addProviderParam(TVEAuthUtils.getExtProvider(providersList, resultMvpd),
                bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);

    }

    public static void sendLoginCompletedResponse(int result, Mvpd resultMvpd) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                8, "loginCompleted");
        bundle.putInt("status", result);
        addProviderParam(resultMvpd, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendLogoutCompletedResponse(Context mContext) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                5, "logoutCompleted()");
        msg.setData(bundle);
        handler.sendMessage(msg);

        // After the handler message, a local broadcast with the action TVELogoutStepCompleted is
        // sent through LocalBroadcastManager, so mContext must be non-null.
        Intent intent = new Intent("TVELogoutStepCompleted");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendProviderSelectedResponse(Mvpd selectedProvider) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                9, "providerSelected()");
        addProviderParam(selectedProvider, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendProviderNotSelectedPressedResponse() {
        // Op codes 10, 11 and 12 carry no data beyond op_code and message.
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                10,
                "providerNotSelectedPressed()");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendLearnMorePressedResponse() {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                11,
                "sendLearnMorePressed()");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendSelectProviderPickerClosedResponse() {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                12,
                "selectProviderPickerClosed()");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendErrorHappenedResponse(String error, Mvpd resultMvpd) {
        Message msg = handler.obtainMessage();
        // Both error senders use op code 13: this one puts a string under errorCode, while
        // sendTVEErrorHappenedResponse puts a serializable TVEError under tveError.
        Bundle bundle = createMessagePayload(
                13, "errorHappened()");
        bundle.putString("errorCode", error);
        addProviderParam(resultMvpd, bundle);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendTVEErrorHappenedResponse(TVEError error) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                13, "errorHappened()");
        bundle.putSerializable("tveError", error);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendWatchNowPressedResponse(int currentScreen) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                16,
                "watchNowButtonWasClicked()");
        bundle.putInt("screen", currentScreen);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendGetSignInPageCompletedResponse(Bundle data) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                14,
                "getSettingsPageCompleted()");
        // Keys from data are copied after op_code and message are set, so a same-named key in data
        // overwrites them.
        bundle.putAll(data);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public static void sendPreviewServiceBroadcast(String event, String provider, String method) {
        Message msg = handler.obtainMessage();
        Bundle bundle = createMessagePayload(
                17,
                "sendPreviewServiceBroadcast()");
        bundle.putString("event", event);

        // The nested bundle is added when at least one value is non-null; the other may still be
        // stored as null inside it.
        if (provider != null || method != null) {
            Bundle parameters = new Bundle();
            parameters.putString("provider", provider);
            parameters.putString("method", method);
            bundle.putBundle("bundle", parameters);
        }
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
