/*
 * Keeps the app's TV-provider sign-in state by serving as the delegate for the TVEAuth component
 * and passing its results on to app code. A caller hands over a listener with requestLogin, which
 * opens the sign-in page; the page fragment and any errors come back through a weakly held
 * callback. Login, authentication and sign-out results update the shared loggedIn flag and post
 * LoginEvent on the app's event bus, and analytics calls through Reporting follow each step. A
 * local broadcast receiver picks up the component's special-preview messages, stores the provider
 * they name and keeps it in shared preferences.
 */
package com.quadafen.android.comedycentral.managers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.event.LoginRequestEvent;
import com.quadafen.android.comedycentral.event.TVELearnMoreEvent;
import com.quadafen.android.comedycentral.event.TVEProviderLoadedEvent;
import com.quadafen.android.comedycentral.event.TVESignoutEvent;
import com.quadafen.android.comedycentral.listener.TVELoginCallback;
import com.quadafen.android.comedycentral.utils.LazyTVEAuth;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.tveauthcomponent.ITVEAuthDelegate;
import com.quadafen.tveauthcomponent.TVEAuth;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TVEManager implements ITVEAuthDelegate {

    private static final String TAG = "TVEManager";
    /**
     * Result codes are compared with this value, and any other code counts as a failure.
     */
    private static final int TVE_CODE_SUCCESS = 1;
    /**
     * Matched exactly in errorHappened to send the error to onNotAuthorizedError instead of
     * onError.
     */
    private static final String TVE_ERROR_NOT_AUTHORIZED = "User not Authorized Error";

    private static TVEManager tveManager;

    /**
     * Set when a sign-in page is delivered and cleared by every loginCompleted, so sign-in success
     * is reported only for a login that follows a requested page.
     */
    private boolean signinRequested = false;
    /**
     * Time of the last accepted requestLogin; it starts at 0, so the first request always passes
     * the 1000 ms throttle.
     */
    private long lastLoginRequestTime = 0;
    private static final int MIN_TIME_BETWEEN_LOGIN_REQUEST = 1000;
    private boolean loggedIn = false;
    public static final String TVE_SUCCESS_SCREEN_START_WATCHING_PRESSED = "TVE_SUCCESS_SCREEN_START_WATCHING_PRESSED";
    private static final String SCREEN = "screen";
    private String elvisProvider;
    private String elvisMethod;
    private String providerName;
    private String providerLogoUrl;
    /**
     * Held weakly so the singleton, kept in a static field, does not keep the listener alive; it
     * is set to null after an error or a cancel.
     */
    private WeakReference<TVELoginCallback> tveLoginCallbackWeakRef;
    private static final String REPORTING_PROVIDER_ID_SFPS = "sfps";
    private boolean fromVideoPlayer;
    /**
     * Makes sure the user authentication status is reported at most once per manager, whichever of
     * the two callbacks reaches it first.
     */
    private boolean trackedUserAuthenticationStatus;

    /**
     * The first call builds the manager, so the bus subscription and the broadcast receiver in the
     * constructor are set up only once.
     */
    public static TVEManager getInstance() {
        if (tveManager == null) {
            tveManager = new TVEManager();
        }
        return tveManager;
    }

    private TVEManager() {
        // The bus subscription lets onLoginRequest receive LoginRequestEvent, and the receiver
        // handles component broadcasts for as long as the singleton lives.
        ApplicationContext.subscribe(ApplicationContext.getAppContext(), this);
        LocalBroadcastManager.getInstance(ApplicationContext.getAppContext()).registerReceiver(new TVEReceiver(), new IntentFilter("com.quadafen.tveauthcomponent.TVE_EVENT"));
    }

    public void updateTVEContext(Activity sourceActivity) {
        // Passes this manager to LazyTVEAuth as the delegate, together with the activity.
        LazyTVEAuth.getInstance().initAuthComponent(sourceActivity, this);
    }

    /**
     * A null listener is ignored without logging anything.
     */
    public void requestLogin(TVELoginCallback listener) {
        if (listener != null) {
            Log.d(TAG, "requestLogin");
            // Throttle example: if the last accepted request was at 5000 ms, a call at 6000 gives
            // 5000 > 5000, which is false, so it is rejected; a call at 6001 is accepted.
            if ((System.currentTimeMillis() - MIN_TIME_BETWEEN_LOGIN_REQUEST) > lastLoginRequestTime) {
                // The listener is stored before getSignInPage is called, so the resulting
                // getSignInPageCompleted or errorHappened can find it.
                tveLoginCallbackWeakRef = new WeakReference<>(listener);
                Log.d(TAG, "TVE calling getSignInPage");
                TVEAuth.getInstance().getSignInPage();
                lastLoginRequestTime = System.currentTimeMillis();
                Reporting.trackTVESigninInitiated(fromVideoPlayer);
            } else {
                Log.e(TAG, "Exceeded min wait time");
            }
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Only drops the listener, so later results reach nobody; the TVEAuth request itself goes on.
     */
    public void cancelLoginRequest() {
        tveLoginCallbackWeakRef = null;
    }

    /**
     * Unlike getProviderName, this throws unless logged in, because reset clears the logo URL but
     * not the name.
     */
    public String getProviderLogo() {
        if (!loggedIn) {
            throw new IllegalStateException("not logged in");
        }
        return providerLogoUrl;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Clears only the login flag and the logo URL, so providerName and elvisProvider keep their
     * earlier values.
     */
    private void reset() {
        loggedIn = false;
        providerLogoUrl = null;
    }

    @Override
    public void authorizationCompleted(int resultCode, Mvpd selectedProvider) {
        Log.d(TAG, "AUTHORIZATION (Z) Complete, status: "
                + resultCode + " provider: " + selectedProvider);
        // A failed authorization for the provider with id sfps is reported as an expired special
        // preview under the stored elvisProvider.
        if (resultCode != TVE_CODE_SUCCESS && REPORTING_PROVIDER_ID_SFPS.equals(selectedProvider.getId())) {
            Reporting.trackTVESpecialPreviewExpiredWithProviderName(elvisProvider);
        }
    }

    @Override
    public void authorizationCompletedWithProvider(Mvpd selectedProvider, String elvisToken) {
        Log.d(TAG, "AUTHORIZATION (Z) Complete, Elvis token: "
                + elvisToken + " provider: " + selectedProvider);
    }

    @Override
    public void errorHappened(String code, Mvpd resultProvider) {
        Log.d(TAG, "error code: " + code + " selected provider: " + resultProvider);
        // A null provider is reported as an empty name.
        Reporting.trackTVESigninErrorTrack(resultProvider == null ? "" : resultProvider.getDisplayName().toLowerCase());
        if (tveLoginCallbackWeakRef != null) {
            TVELoginCallback callback = tveLoginCallbackWeakRef.get();
            if (callback != null) {
                if (code.equals(TVE_ERROR_NOT_AUTHORIZED)) {
                    callback.onNotAuthorizedError(resultProvider);
                } else {
                    callback.onError(code, resultProvider);
                }
            }
        }
        // Cleared in every case, so a later sign-in page is not sent to this listener and a new
        // requestLogin is needed.
        tveLoginCallbackWeakRef = null;
    }

    @Override
    public void getSignInPageCompleted(Fragment fragment) {
        // Set before the fragment is handed over, so the loginCompleted that follows counts as a
        // requested sign-in.
        signinRequested = true;
        Log.d(TAG, "getSignInPageCompleted");
        if (tveLoginCallbackWeakRef != null) {
            TVELoginCallback callback = tveLoginCallbackWeakRef.get();
            if (callback != null) {
                callback.onReceivedFragment(fragment);
            }
        }
    }

    @Override
    public void errorHappened(TVEError tveError) {
    }

    @Override
    public void providerSelected(Mvpd mvpdSelected) {
        Log.d(TAG, "providerSelected: " + mvpdSelected);
        Reporting.trackTVEMVPDSelected(mvpdSelected.getDisplayName().toLowerCase(), fromVideoPlayer, REPORTING_PROVIDER_ID_SFPS.equals(mvpdSelected.getId()));
    }

    @Override
    public void providerNotListedButtonSelected() {
        Log.d(TAG, "providerNotListedButtonSelected");
    }

    @Override
    public void watchNowButtonWasClicked(int screenNumber) {
        Intent screenStartWatchingPressedIntent = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
        screenStartWatchingPressedIntent.putExtra("TVE_INTENT_NAME", TVE_SUCCESS_SCREEN_START_WATCHING_PRESSED);
        screenStartWatchingPressedIntent.putExtra(SCREEN, screenNumber);
        LocalBroadcastManager.getInstance(ApplicationContext.getAppContext()).sendBroadcast(screenStartWatchingPressedIntent);
    }

    @Override
    public void learnMoreButtonWasClicked() {
        Log.d(TAG, "learnMoreButtonWasClicked");
        ApplicationContext.postEvent(ApplicationContext.getAppContext(), new TVELearnMoreEvent());
    }

    @Override
    public void selectProviderPickerClosed() {
        Log.d(TAG, "selectProviderPickerClosed");
        Reporting.trackTVENoMVPDSelected();
    }

    @Override
    public void loginCompleted(int resultCode, Mvpd selectedProvider) {
        Log.d(TAG, "LOGIN Complete, status: "
                + resultCode + " provider: " + selectedProvider);
        // The old value is kept so LoginEvent is posted only when the state changes; a second
        // successful login while already logged in posts nothing.
        boolean origvalue = loggedIn;
        loggedIn = resultCode == TVE_CODE_SUCCESS;
        // Success is tracked only when a provider is given, the login succeeded and a sign-in page
        // was delivered first.
        if (selectedProvider != null && loggedIn && signinRequested) {
            Reporting.trackTVESigninSuccess(selectedProvider.getDisplayName().toLowerCase(), REPORTING_PROVIDER_ID_SFPS.equalsIgnoreCase(selectedProvider.getId()), fromVideoPlayer);
        }
        signinRequested= false;
        if (origvalue != loggedIn) {
            ApplicationContext.postEvent(ApplicationContext.getAppContext(), new LoginEvent(loggedIn));
        }
    }

    @Override
    public void signOutCompleted() {
        Log.d(TAG, "signOutCompleted");
        // reset runs before the events are posted, so subscribers that call isLoggedIn see false.
        reset();
        ApplicationContext.postEvent(ApplicationContext.getAppContext(), new LoginEvent(false));
        ApplicationContext.postEvent(ApplicationContext.getAppContext(), new TVESignoutEvent());
    }

    @Override
    public void getCurrentProviderCompleted(MvpdExt mvpd) {
        Log.d(TAG, "getCurrentProviderCompleted: " + mvpd.getDisplayName());
        providerLogoUrl = mvpd.getLogoUrl();
        providerName = mvpd.getDisplayName().toLowerCase();
        // On the first report only, a provider named sfps has its stored elvisProvider loaded,
        // which falls back to "non-selected". Any non-null elvisProvider, including one set by a
        // broadcast earlier, gives the label "<elvisProvider>:sfps"; otherwise the lowercased
        // provider name is used.
        if (!trackedUserAuthenticationStatus) {
            if (REPORTING_PROVIDER_ID_SFPS.equalsIgnoreCase(providerName)) {
                loadElvisProvider();
            }
            Reporting.trackTVEUserAuthenticationStatus(elvisProvider != null ? elvisProvider + ":" + REPORTING_PROVIDER_ID_SFPS : providerName, loggedIn);
        }
        trackedUserAuthenticationStatus = true;
        // Posted on every call, even after the status has already been reported.
        ApplicationContext.postEvent(ApplicationContext.getAppContext(), new TVEProviderLoadedEvent(mvpd));
    }

    @Override
    public void componentLoaded() {
        Log.d(TAG, "Complete Loaded");
        // Starts the chain: checkAuthentication leads to authenticationCompleted, which on success
        // asks for getCurrentProvider, and that leads to getCurrentProviderCompleted.
        TVEAuth.getInstance().checkAuthentication();
    }

    public void checkAuthorization() {
        TVEAuth.getInstance().checkAuthorization();
    }

    @Override
    public void authenticationCompleted(int resultCode, Mvpd selectedProvider) {
        Log.d(TAG, "AUTHENTICATION (N) Complete, status: "
                + resultCode + " provider: " + selectedProvider);
        // Unlike loginCompleted, this posts LoginEvent every time, even when the state is
        // unchanged.
        loggedIn = resultCode == TVE_CODE_SUCCESS;
        if (loggedIn) {
            TVEAuth.getInstance().getCurrentProvider();
        } else {
            // On failure, status is reported once with no provider name before the logo and flag
            // are reset.
            if (!trackedUserAuthenticationStatus) {
                Reporting.trackTVEUserAuthenticationStatus(null, loggedIn);
            }
            trackedUserAuthenticationStatus = true;
            reset();
        }
        ApplicationContext.postEvent(ApplicationContext.getAppContext(), new LoginEvent(loggedIn));
    }

    @Override
    public void getProvidersListCompleted(ArrayList<Mvpd> arrayList) {
        Log.d(TAG, "providers: " + arrayList);
    }

    @Override
    public void checkAuthNAndAuthZCompleted(int authN, int authZ, Mvpd mvpd) {
        Log.d(TAG, "authNStatus: " + authN + " authZStatus: " + authZ + " provider: " + mvpd);
    }

    @Subscribe
    public void onLoginRequest(LoginRequestEvent event) {
        // Remembers where the next sign-in came from; every later Reporting call that takes
        // fromVideoPlayer uses it until the next event.
        fromVideoPlayer = event.fromVideoPlayer;
    }

    /**
     * Inner, not static, so it can write the outer elvisMethod and call setElvisProvider.
     */
    class TVEReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.quadafen.tveauthcomponent.TVE_EVENT".equals(intent.getAction())) {
                String tveIntentName = intent.getStringExtra("TVE_INTENT_NAME");
                // Three message names carry a payload bundle with provider and method; any other
                // name is only logged.
                if ("TVE_HANDLE_ELVIS_PICKED_METHOD_MESSAGE".equals(tveIntentName)) {
                    Bundle b = intent.getBundleExtra("TVE_INTENT_PAYLOAD");
                    if (b != null) {
                        setElvisProvider(b.getString("provider"));
                        elvisMethod = b.getString("method");
                        Reporting.trackTVESpecialPreviewLoginMethod(elvisMethod, elvisProvider, fromVideoPlayer);
                    } else {
                        Log.w(TAG, "extra bundle missing for elvis picked message");
                    }
                } else if ("TVE_HANDLE_ELVIS_EXPIRED_MESSAGE".equals(tveIntentName)){
                    Bundle b = intent.getBundleExtra("TVE_INTENT_PAYLOAD");
                    if (b != null) {
                        // Only the expired branch lowercases provider and method, so the case of
                        // the stored provider depends on which message came last.
                        setElvisProvider(b.getString("provider").toLowerCase());
                        elvisMethod = b.getString("method").toLowerCase();
                        Reporting.trackTVESpecialPreviewExpiredWithProviderName(elvisProvider);
                    } else {
                        Log.w(TAG, "extra bundle missing for elvis expired message");
                    }
                } else if ("TVE_HANDLE_ELVIS_SUCCEED_METHOD_MESSAGE".equals(tveIntentName)) {
                    Bundle b = intent.getBundleExtra("TVE_INTENT_PAYLOAD");
                    if (b != null) {
                        setElvisProvider(b.getString("provider"));
                        elvisMethod = b.getString("method");
                        Reporting.trackTVESpecialPreviewLoginSuccess(elvisMethod, elvisProvider, fromVideoPlayer);
                    } else {
                        Log.w(TAG, "extra bundle missing for elvis succeed message");
                    }
                } else {
                    Log.v(TAG, "tve event: " + tveIntentName);
                }
            }
        }
    }

    /**
     * The field is updated first, then written with commit, which writes synchronously, so
     * loadElvisProvider can read it back later.
     */
    private void setElvisProvider(String elvisProvider) {
        SharedPreferences sharedPrefs = SharedPrefsUtil.getSharedPrefs(ApplicationContext.getAppContext());
        this.elvisProvider = elvisProvider;
        sharedPrefs.edit().putString("elvisProvider", this.elvisProvider).commit();
    }

    private void loadElvisProvider() {
        SharedPreferences sharedPrefs = SharedPrefsUtil.getSharedPrefs(ApplicationContext.getAppContext());
        // When nothing has been saved, the default makes elvisProvider "non-selected", so after
        // this call it is never null.
        this.elvisProvider = sharedPrefs.getString("elvisProvider", "non-selected");
    }

    public void reportContentAuthenticationStatus(boolean authenticated, String mgid, String position) {
        // The label is "<elvisProvider>:sfps" when elvisProvider is set, else providerName, else
        // "non-selected"; with elvisProvider "p" the label is "p:sfps".
        Reporting.trackTVEContentAuthenticationStatus(elvisProvider != null ? elvisProvider + ":" + REPORTING_PROVIDER_ID_SFPS : (providerName != null ? providerName : "non-selected"), authenticated, mgid, position);
    }
}
