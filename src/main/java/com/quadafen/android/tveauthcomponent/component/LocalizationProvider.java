package com.quadafen.android.tveauthcomponent.component;

/** The localized error messages shown to the user. */
public interface LocalizationProvider {
    String getWrongMessage();

    String getNotAuthenticatedMessage();

    String getProviderNotSupportedMessage();

    String getNoAuthZMessage();
}
