/*
 * Turns results posted by the auth backend into two outputs: a call on the app delegate and a
 * local broadcast. Each Message carries a Bundle whose "op_code" indexes the messageHandlers
 * array. The chosen entry reads status, provider JSON, token or error fields and rebuilds Mvpd
 * objects. It calls the delegate if the weak reference still holds one, then broadcasts a reduced
 * Bundle under the TVE_EVENT action with an event name. The first authentication, authorization or
 * combined-check result also triggers a one-time initial user status broadcast, tracked by a flag
 * shared by all instances.
 */
package com.quadafen.tveauthcomponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.utils.TVEAuthUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Dispatches component messages to the app delegate and as local broadcasts.
 */
public class TVEAuthHandler {
    private static final String LOG_TAG = "com.mtvn.tveauthcomponent.TVEAuthHandler";
    /**
     * These keys name fields both in incoming backend Bundles and in outgoing broadcast payloads,
     * so receivers read the same names the backend wrote.
     */
    private static final String BUNDLE_STATUS_KEY = "status";
    private static final String BUNDLE_AUTHN_STATUS_KEY = "authNStatus";
    private static final String BUNDLE_AUTHZ_STATUS_KEY = "authZStatus";
    private static final String BUNDLE_MVPD_DATA_KEY = "mvpd_data";
    private static final String BUNDLE_PROVIDER_KEY = "provider";
    private static final String BUNDLE_ERROR_CODE_KEY = "errorCode";
    private static final String BUNDLE_TOKEN_KEY = "token";
    private static final String BUNDLE_FRAGMENT_CLASS_KEY = "fragment_class_name";
    /**
     * Static, so across every instance in the process the initial status broadcast goes out at
     * most once; nothing resets it.
     */
    private static boolean isUserInitStatusSent = false;

    /**
     * Used only to reach LocalBroadcastManager.
     */
    private Context mContext;

    /**
     * Weak so the handler does not keep the delegate alive. It is null until setAppDelegate runs,
     * and checkAppDelegate guards every callback.
     */
    private WeakReference<ITVEAuthDelegate> wrAppDelegate;

    public void setAppDelegate(ITVEAuthDelegate appDelegate) {
        wrAppDelegate = new WeakReference<ITVEAuthDelegate>(appDelegate);
    }

    public TVEAuthHandler(Context aContext) {
        mContext = aContext;
    }

    /**
     * One implementation per op code; it receives the Bundle taken from the Message.
     */
    public interface MessageHandler {

        void handle(Bundle messageBundle);
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Built with the no-argument Handler constructor, so it dispatches on the Looper of the thread
     * that creates this TVEAuthHandler. That thread must have a Looper, or construction throws.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            Bundle messageBundle = message.getData();
            // A missing op_code reads as 0 and dispatches to COMPONENT_LOADED; a value outside
            // 0..17 throws ArrayIndexOutOfBoundsException.
            int op = messageBundle.getInt("op_code");
            // The op code is the array position. For example, op 13 reaches the ERROR_HAPPENED
            // entry and op 17 the preview service entry.
            messageHandlers[op].handle(messageBundle);
        }
    };
    
    /**
     * Every broadcast uses one action. Listeners tell events apart by the TVE_INTENT_NAME extra
     * and find any data in TVE_INTENT_PAYLOAD. Local broadcasts stay within this process.
     */
    private void sendMessage(String message, Bundle payload) {
        Intent tveIntent = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
        tveIntent.putExtra("TVE_INTENT_NAME", message);
        // Events without data omit the payload extra rather than sending an empty Bundle.
        if (payload != null) {
            tveIntent.putExtra("TVE_INTENT_PAYLOAD", payload);
        }
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(tveIntent);
    }

    /**
     * Only the first caller in the process gets through. The flag is set after the broadcast, so
     * later results are ignored even if the provider or statuses change.
     */
    private void sendStartupMessage(String provider, int authNStatus, int authZStatus) {
        if (!isUserInitStatusSent) {
            Bundle stateBundle = new Bundle();
            stateBundle.putInt(BUNDLE_AUTHN_STATUS_KEY, authNStatus);
            stateBundle.putInt(BUNDLE_AUTHZ_STATUS_KEY, authZStatus);
            stateBundle.putString(BUNDLE_PROVIDER_KEY, provider);
            sendMessage("TVE_HANDLE_INITIAL_USER_STATUS", stateBundle);
            isUserInitStatusSent = true;
        }
    }

    /**
     * Position in this array is the op code sent by the backend, so inserting or removing an entry
     * shifts every later code.
     */
    private final MessageHandler[] messageHandlers = {

            /***********************************************************************************
             * COMPONENT_LOADED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleComponentLoaded(messageBundle);
                }
            },

            /***********************************************************************************
             * AUTHENTICATION_COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleAuthenticationCompleted(messageBundle);
                }
            },

            /***********************************************************************************
             * AUTHORIZATION_COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleAuthorizationCompleted(messageBundle);
                }
            },

            /***********************************************************************************
             * PROTECTED_RESOURCE_SIGNED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {

                }
            },

            /***********************************************************************************
             * GET_CURRENT_PROVIDER_COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleGetCurrentProviderCompleted(messageBundle);
                }
            },

            /***********************************************************************************
             * LOGOUT_COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleLogoutCompleted(messageBundle);
                }
            },

            /***********************************************************************************
             * GET PROVIDERS LIST
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleGetProvidersListCompleated(messageBundle);
                }
            },

            /***********************************************************************************
             * CHECK AUTHN AND AUTHZ COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleCheckAuthNAndAuthZCompleted(messageBundle);
                }
            },
            /***********************************************************************************
             * LOGIN COMPLETED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleLoginCompleated(messageBundle);
                }
            },
            /***********************************************************************************
             * PROVIDER SELECTED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleProviderSelected(messageBundle);
                }
            },
            /***********************************************************************************
             * PROVIDER_NOT_SELECTED_PRESSED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleProviderNotSelectedPressed(messageBundle);
                }
            },
            /***********************************************************************************
             * LEARN MORE
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleLearnMoreButtonPressed(messageBundle);
                }
            },

            /***********************************************************************************
             * SELECT_PROVIDER_PICKER_CLOSED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleSelectProviderPickerClosed(messageBundle);
                }
            },
            /***********************************************************************************
             * ERROR_HAPPENED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleErrorHappened(messageBundle);
                }
            },

            /***********************************************************************************
             * HANDLE_GET_SIGNIN_PAGE
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleGetSignInPage(messageBundle);
                }
            },
            /***********************************************************************************
             * AUTHORIZATION_COMPLETED_WITH_PROVIDER
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleAuthorizationCompletedWithProvider(messageBundle);
                }
            },

            /***********************************************************************************
             * HANDLE_WATCH_NOW_BUTTON_WAS_CLICKED
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleWatchNowButtonWasClicked(messageBundle);
                }
            },

            /***********************************************************************************
             * SEND_PREVIEWSERVICE_MESSAGE
             ***********************************************************************************/
            new MessageHandler() {
                @Override
                public void handle(Bundle messageBundle) {
                    handleSendPreviewServiceMessage(messageBundle);
                }
            }
    };

    /***********************************************************************************
     * MESSAGE HANDLERS
     ***********************************************************************************/
    
    private void handleComponentLoaded(Bundle messageBundle) {
        // Delegate first, broadcast second, as in every handler below; the broadcast goes out even
        // when no delegate is set.
        if (checkAppDelegate()) {
            wrAppDelegate.get().componentLoaded();
        }
        sendMessage("COMPONENT_LOADED", null);
    }

    private void handleAuthenticationCompleted(Bundle messageBundle) {
        int notification = messageBundle.getInt(BUNDLE_STATUS_KEY);
        String inProvider = messageBundle.getString(BUNDLE_PROVIDER_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putInt(BUNDLE_STATUS_KEY, notification);

        // On success this adds the provider id under "provider" to outBundle, so the broadcast
        // carries only the id, not the full JSON.
        Mvpd provider = deserializeProvider(inProvider, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().authenticationCompleted(notification, provider);
        }
        sendMessage("AUTHENTICATION_COMPLETED", outBundle);
        // Authorization is unknown here, so the startup status uses -1 for it. For example, an
        // authN status of 1 gives authN 1 and authZ -1, plus the provider id or null.
        sendStartupMessage(provider != null ? provider.getId() : null, notification, -1);
    }

    private void handleAuthorizationCompleted(Bundle messageBundle) {
        int notification = messageBundle.getInt(BUNDLE_STATUS_KEY);
        String inProvider = messageBundle.getString(BUNDLE_PROVIDER_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putInt(BUNDLE_STATUS_KEY, notification);

        Mvpd provider = deserializeProvider(inProvider, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().authorizationCompleted(notification, provider);
        }
        sendMessage("TVE_AUTHORIZATION_COMPLETED_MESSAGE", outBundle);
        // The single authorization status is used for both authN and authZ in the startup status.
        sendStartupMessage(provider != null ? provider.getId() : null, notification, notification);
    }

    private void handleAuthorizationCompletedWithProvider(Bundle messageBundle) {
        String token = messageBundle.getString(BUNDLE_TOKEN_KEY);
        String inProvider = messageBundle.getString(BUNDLE_PROVIDER_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putString(BUNDLE_TOKEN_KEY, token);

        Mvpd provider = deserializeProvider(inProvider, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().authorizationCompletedWithProvider(provider, token);
        }
        // This reuses the event name from handleAuthorizationCompleted, but the payload holds
        // token and provider id instead of a status, so receivers must check which keys are
        // present.
        sendMessage("TVE_AUTHORIZATION_COMPLETED_MESSAGE", outBundle);
    }

    private void handleGetCurrentProviderCompleted(Bundle messageBundle) {
        String inProvider = messageBundle.getString(BUNDLE_PROVIDER_KEY);

        Bundle outBundle = new Bundle();
        // When the provider JSON is absent, null reaches the delegate and the broadcast has no
        // provider key.
        MvpdExt provider = (MvpdExt) deserializeProvider(inProvider, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().getCurrentProviderCompleted(provider);
        }
        sendMessage("TVE_GET_CURRENT_PROVIDER_MESSAGE", outBundle);
    }

    private void handleLogoutCompleted(Bundle messageBundle) {
        if (checkAppDelegate()) {
            wrAppDelegate.get().signOutCompleted();

        }
        sendMessage("TVE_LOGOUT_COMPLETED_MESSAGE", null);
    }

    private void handleGetProvidersListCompleated(Bundle messageBundle) {
        ArrayList<Mvpd> providers;

        ArrayList<String> inputProviders = messageBundle.getStringArrayList(BUNDLE_MVPD_DATA_KEY);

        // An empty or missing list reaches the delegate as null, while the broadcast still carries
        // an empty id list.
        if (inputProviders != null && inputProviders.size() > 0) {
            providers = TVEAuthUtils.deserializeProvidersList(inputProviders);
        } else {
            providers = null;
        }

        ArrayList<String> providerIds = new ArrayList<String>();
        Bundle outBundle = new Bundle();

        if (providers != null) {
            // The broadcast gets only ids. For example, three parsed providers yield a
            // three-string list in the same order.
            for (Mvpd mvpd : providers) {
                providerIds.add(mvpd.getId());
            }
        }
        outBundle.putStringArrayList(BUNDLE_MVPD_DATA_KEY, providerIds);

        if (checkAppDelegate()) {
            wrAppDelegate.get().getProvidersListCompleted(providers);
        }
        sendMessage("TVE_GET_PROVIDERS_MESSAGE", outBundle);
    }

    private void handleCheckAuthNAndAuthZCompleted(Bundle messageBundle) {
        // Both statuses read as 0 when absent from the incoming Bundle.
        int notificationAuthN = messageBundle.getInt(BUNDLE_AUTHN_STATUS_KEY);
        int notificationAuthZ = messageBundle.getInt(BUNDLE_AUTHZ_STATUS_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putInt(BUNDLE_AUTHN_STATUS_KEY, notificationAuthN);
        outBundle.putInt(BUNDLE_AUTHZ_STATUS_KEY, notificationAuthZ);

        String inProvider = messageBundle.getString(BUNDLE_PROVIDER_KEY);
        Mvpd provider = deserializeProvider(inProvider, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().checkAuthNAndAuthZCompleted(notificationAuthN, notificationAuthZ, provider);
        }
        sendMessage("TVE_CHECK_AUTHN_AND_AUTHZ_COMPLETED_MESSAGE", outBundle);
        // Of the three startup triggers, this is the only one with separate authN and authZ
        // values.
        sendStartupMessage(provider != null ? provider.getId() : null, notificationAuthN, notificationAuthZ);
    }

    private void handleLoginCompleated(Bundle messageBundle) {
        int notification = messageBundle.getInt(BUNDLE_STATUS_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putInt(BUNDLE_STATUS_KEY, notification);

        String providerData = messageBundle.getString(BUNDLE_PROVIDER_KEY);
        Mvpd provider = deserializeProvider(providerData, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().loginCompleted(notification, provider);
        }
        sendMessage("TVE_HANDLE_LOGIN_COMPLETED_MESSAGE", outBundle);
    }

    private void handleProviderSelected(Bundle messageBundle) {
        String providerData = messageBundle.getString(BUNDLE_PROVIDER_KEY);

        Bundle outBundle = new Bundle();
        Mvpd provider = deserializeProvider(providerData, BUNDLE_PROVIDER_KEY, outBundle);

        if (checkAppDelegate()) {
            wrAppDelegate.get().providerSelected(provider);
        }
        sendMessage("TVE_HANDLE_PROVIDER_SELECTED_MESSAGE", outBundle);
    }

    private void handleProviderNotSelectedPressed(Bundle messageBundle) {
        if (checkAppDelegate()) {
            wrAppDelegate.get().providerNotListedButtonSelected();
        }
        sendMessage("TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE", null);
    }

    private void handleLearnMoreButtonPressed(Bundle messageBundle) {
        if (checkAppDelegate()) {
            wrAppDelegate.get().learnMoreButtonWasClicked();
        }
        sendMessage("TVE_HANDLE_LEARN_MORE_BUTTON_PRESSED_MESSAGE", null);
    }

    private void handleSelectProviderPickerClosed(Bundle messageBundle) {
        if (checkAppDelegate()) {
            wrAppDelegate.get().selectProviderPickerClosed();
        }
        sendMessage("TVE_HANDLE_SELECT_PROVIDER_PICKER_CLOSED_MESSAGE", null);
    }

    private void handleErrorHappened(Bundle messageBundle) {
        String providerData = messageBundle.getString(BUNDLE_PROVIDER_KEY);
        String inErrorCode = messageBundle.getString(BUNDLE_ERROR_CODE_KEY);

        Bundle outBundle = new Bundle();
        // Parsed as MvpdExt rather than Mvpd; the broadcast still gets only its id.
        MvpdExt provider = deserializeMvpdExtProvider(providerData, BUNDLE_PROVIDER_KEY, outBundle);

        // handle string error code
        if (inErrorCode != null) {
            // The type of the broadcast error code depends on the branch: a String here, an int
            // from TVEError below, both under "errorCode". Receivers must read the matching type.
            outBundle.putString(BUNDLE_ERROR_CODE_KEY, inErrorCode);
            if (checkAppDelegate()) {
                wrAppDelegate.get().errorHappened(inErrorCode, provider);
            }
        // handle TVEError
        } else {
            // Without a string code, the Bundle is read for a TVEError under "tveError". The
            // delegate gets the object itself and the broadcast gets its int code.
            TVEError inError = (TVEError) messageBundle.getSerializable("tveError");
            outBundle.putInt(BUNDLE_ERROR_CODE_KEY, inError.getErrorCode());
            if (checkAppDelegate()) {
                wrAppDelegate.get().errorHappened(inError);
            }
        }
        sendMessage("TVE_HANDLE_ERROR_HAPPENED_MESSAGE", outBundle);
    }

    private void handleWatchNowButtonWasClicked(Bundle messageBundle) {
        // The package id travels under "screen" both in the incoming Bundle and in the broadcast.
        final int packageId = messageBundle.getInt("screen");

        Bundle outBundle = new Bundle();
        outBundle.putInt("screen", packageId);

        if (checkAppDelegate()) {
            wrAppDelegate.get().watchNowButtonWasClicked(packageId);
        }
        sendMessage("TVE_HANDLE_WATCH_NOW_BUTTON_PRESSED_MESSAGE", outBundle);
    }

    /**
     * Logs an error whenever no delegate is set or the weak reference was cleared. Callers still
     * send their broadcast afterwards, so the log line alone does not mean the event was lost.
     */
    public boolean checkAppDelegate(){
        boolean result = false;
        if(wrAppDelegate != null && wrAppDelegate.get() != null){
            result = true;
        } else {
            Log.e(LOG_TAG, "appDelegate can't be null");
        }
        return result;
    }

    public void handleGetSignInPage(Bundle messageBundle) {
        // Class name of the sign-in Fragment to build; null leaves the fragment null.
        String fragment_class_name = messageBundle.getString(BUNDLE_FRAGMENT_CLASS_KEY);

        Bundle outBundle = new Bundle();
        outBundle.putString(BUNDLE_FRAGMENT_CLASS_KEY, fragment_class_name);

        Fragment fragment = null;

        if(fragment_class_name != null) {
            try {
               // Reflection needs a public no-argument constructor and a Fragment subclass. Any
               // failure, including an unknown name or a wrong type, is logged and the delegate
               // gets null.
               fragment = (Fragment)Class.forName(fragment_class_name).newInstance();
               // The whole incoming Bundle, op_code included, becomes the fragment's arguments.
               fragment.setArguments(messageBundle);
            } catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }

        if (checkAppDelegate()) {
            wrAppDelegate.get().getSignInPageCompleted(fragment);
        }
        sendMessage("TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE", outBundle);
    }

    public void handleSendPreviewServiceMessage(Bundle messageBundle) {
        // Forwards an arbitrary event name and nested Bundle unchanged, with no delegate call. If
        // "bundle" is missing, the broadcast goes out without a payload.
        String evt_name = messageBundle.getString("event");
        Bundle previewServiceBundle = messageBundle.getBundle("bundle");
        sendMessage(evt_name, previewServiceBundle);
    }

    /**
     * Returns null for null json, and on success writes the id under key into outBundle. On a
     * parse failure, a bare Mvpd holding only an id is built when outBundle already has a
     * "providerId" string; otherwise null is returned.
     */
    private static Mvpd deserializeProvider(String json, String key, Bundle outBundle) {
        Mvpd provider = null;
        if (json != null) {
            try {
                provider = Mvpd.deserialze(json);
                outBundle.putString(key, provider.getId());
            }
            catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage(), e);

                String providerId = outBundle.getString("providerId");
                if (providerId != null) {
                    provider = new Mvpd();
                    provider.setId(providerId);
                    outBundle.putString(key, provider.getId());
                }
            }
        }
        return provider;
    }

    /**
     * Same flow as deserializeProvider, but it builds MvpdExt both on success and in the id-only
     * fallback.
     */
    private static MvpdExt deserializeMvpdExtProvider(String json, String key, Bundle outBundle) {
        MvpdExt provider = null;
        if (json != null) {
            try {
                provider = (MvpdExt) MvpdExt.deserialze(json);
                outBundle.putString(key, provider.getId());
            }
            catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage(), e);

                String providerId = outBundle.getString("providerId");
                if (providerId != null) {
                    provider = new MvpdExt();
                    provider.setId(providerId);
                    outBundle.putString(key, provider.getId());
                }
            }
        }
        return provider;
    }
}
