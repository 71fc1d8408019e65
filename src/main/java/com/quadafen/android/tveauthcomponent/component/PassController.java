package com.quadafen.android.tveauthcomponent.component;

/** What a pass takes from the component: its messages and shared environment. */
public interface PassController extends Controller {
    LocalizationProvider getLocalizationProvider();

    SharedEnvironment environment();
}
