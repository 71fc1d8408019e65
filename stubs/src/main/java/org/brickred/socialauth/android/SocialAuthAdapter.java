// Stand-in for the SocialAuth Android library (org.brickred.socialauth.android), which no registry serves.
// No Facebook or Twitter sign-in service is reachable: authorize answers its listener with an error, and no
// provider is ever signed in.
package org.brickred.socialauth.android;

import android.content.Context;

import org.brickred.socialauth.AuthProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class SocialAuthAdapter {

    /** The social networks a sign-in can go to. */
    public enum Provider {
        FACEBOOK("facebook"), TWITTER("twitter");

        private final String name;

        Provider(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final DialogListener listener;
    private final Map<Provider, Integer> providers = new LinkedHashMap<>();
    private AuthProvider currentProvider;

    public SocialAuthAdapter(DialogListener listener) {
        this.listener = listener;
    }

    public void addProvider(Provider provider, int logo) {
        providers.put(provider, logo);
    }

    public void authorize(Context context, Provider provider) {
        if (!providers.containsKey(provider)) {
            listener.onError(new SocialAuthError("Provider not added: " + provider,
                    new IllegalArgumentException(provider.toString())));
            return;
        }
        listener.onError(new SocialAuthError("Sign-in with " + provider + " is not available",
                new IllegalStateException("no " + provider + " sign-in service is reachable")));
    }

    public AuthProvider getCurrentProvider() {
        return currentProvider;
    }

    public boolean signOut(Context context, String providerId) {
        boolean signedIn = currentProvider != null && currentProvider.getProviderId().equals(providerId);
        if (signedIn) {
            currentProvider = null;
        }
        return signedIn;
    }
}
