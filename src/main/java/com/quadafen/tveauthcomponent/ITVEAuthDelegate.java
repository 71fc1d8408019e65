/*
 * Callback contract the app implements to learn the outcome of each auth request and UI event. The
 * handler in this package calls these methods on its Handler's thread, right before it broadcasts
 * the same event locally. Provider arguments may be null when the incoming provider data is absent
 * or fails to parse. getProvidersListCompleted receives null for an empty list.
 */
package com.quadafen.tveauthcomponent;

import android.support.v4.app.Fragment;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.util.ArrayList;

public interface ITVEAuthDelegate {
    void componentLoaded();
    void authenticationCompleted(int notification, Mvpd provider);
    void authorizationCompleted(int notification, Mvpd provider);
    void loginCompleted(int notification, Mvpd provider);
    void authorizationCompletedWithProvider(Mvpd provider, String token);
    void getProvidersListCompleted(ArrayList<Mvpd> providers);
    void checkAuthNAndAuthZCompleted(int authNNotification, int authZNotification, Mvpd provider);
    void getCurrentProviderCompleted(MvpdExt provider);
    void signOutCompleted();
    void providerNotListedButtonSelected();
    void learnMoreButtonWasClicked();
    void selectProviderPickerClosed();
    void providerSelected(Mvpd provider);
    void errorHappened(String error, Mvpd provider);
    void errorHappened(TVEError error);
    void watchNowButtonWasClicked(int packageId);
    void getSignInPageCompleted(Fragment authenticationFragment);
}
