// Stand-in for the Adobe Pass AccessEnabler SDK (com.adobe.adobepass.accessenabler), which no registry serves.
// It answers on its delegate from local state: no provider list and no sign-in service are reachable, so a
// check answers "not authenticated", a token request fails with "User Not Authenticated Error", and choosing a
// provider ends its sign-in not authenticated.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;

public class AccessEnabler {
    public static final String ADOBEPASS_REDIRECT_URL = "adobepass%3A%2F%2Fandroid.app";
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int AUTHENTICATION_STATUS_AUTHENTICATED = 1;
    public static final int AUTHENTICATION_STATUS_NOT_AUTHENTICATED = 0;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated Error";
    public static final String PROVIDER_NOT_SELECTED_ERROR = "Provider not Selected Error";

    /** Builds the one AccessEnabler of the process. */
    public static class Factory {
        private static AccessEnabler instance;

        public static synchronized AccessEnabler getInstance(Context context) throws AccessEnablerException {
            if (context == null) {
                throw new AccessEnablerException("context is null");
            }
            if (instance == null) {
                instance = new AccessEnabler();
            }
            return instance;
        }
    }

    private IAccessEnablerDelegate delegate;

    public void setDelegate(IAccessEnablerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRequestor(String requestorId, String signedRequestorId, ArrayList<String> spUrls) {
        boolean ok = requestorId != null && signedRequestorId != null && spUrls != null && !spUrls.isEmpty();
        if (delegate != null) {
            delegate.setRequestorComplete(ok ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR);
        }
    }

    public void checkAuthentication() {
        if (delegate != null) {
            delegate.setAuthenticationStatus(AUTHENTICATION_STATUS_NOT_AUTHENTICATED, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    /** Starts a sign-in: the provider list the delegate picks from (none is reachable here). */
    public void getAuthentication() {
        if (delegate != null) {
            delegate.displayProviderDialog(new ArrayList<Mvpd>());
        }
    }

    public void getAuthenticationToken() {
        checkAuthentication();
    }

    public void checkAuthorization(String resourceId) {
        if (delegate != null) {
            delegate.tokenRequestFailed(resourceId, USER_NOT_AUTHENTICATED_ERROR, "No signed-in provider.");
        }
    }

    public void getAuthorization(String resourceId) {
        checkAuthorization(resourceId);
    }

    /** Null cancels the sign-in; a provider's sign-in page can't be reached, so the sign-in ends not authenticated. */
    public void setSelectedProvider(String mvpdId) {
        if (delegate != null) {
            delegate.setAuthenticationStatus(AUTHENTICATION_STATUS_NOT_AUTHENTICATED,
                    mvpdId == null ? PROVIDER_NOT_SELECTED_ERROR : USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    /** No provider is ever signed in. */
    public void getSelectedProvider() {
        if (delegate != null) {
            delegate.selectedProvider(null);
        }
    }

    public void logout() {
        if (delegate != null) {
            delegate.setAuthenticationStatus(AUTHENTICATION_STATUS_NOT_AUTHENTICATED, null);
        }
    }
}
