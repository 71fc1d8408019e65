package com.zalmedex.bento.subscriber;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.zalmedex.bento.api.Events;
import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.constants.TVEVars;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.vo.TVEverywhereVO;

/**
 * Handles TV Everywhere broadcast events and forwards them as Bento events.
 */
public class TVEverywhere extends Subscriber implements ISubscriber {

	/**
	 * Turns TV Everywhere broadcast bundles into Bento events. The first authentication result
	 * after app launch is reported separately.
	 */
	private static final String NAME = "TVEverywhere";

	//flag to indicate if we have logged an app launch call to TVE
	//if we have and now we get the 'authenticate' call back
	//lets assume it's the first authenticate() call back
	//which mean we need to dispatch the event "TVE_AUTHENTICATION_COMPLETE"
	//after firing of this event reset this value
	//back to false.
	private boolean hasAppLaunchCallMade = false;
	
	@Override
	public void onRegister() {
		registerOnAppLaunch();
		registerOnTVEBroadcastEvent();
	}
	
	/**
	 * The bundle must carry TVE_INTENT_NAME or the first equals call throws. Names are matched
	 * exactly, and unknown names are ignored.
	 */
	@Override
	public void onTVEBroadcastEvent(Bundle data) {
		String intentName = data.getString("TVE_INTENT_NAME");

		if (intentName.equals("COMPONENT_LOADED")) {
			onTVEComponentLoaded();
		} else if(intentName.equals("AUTHENTICATION_COMPLETED")) {
			onTVEAuthenticationCompleted(data);
		} else if (intentName.equals("TVE_AUTHORIZATION_COMPLETED_MESSAGE")) {
			onTVEAuthorizationCompleted(data);
		} else if (intentName.equals("TVE_GET_CURRENT_PROVIDER_MESSAGE")) {
			onTVEGetCurrentProviderCompleted(data);
		} else if (intentName.equals("TVE_LOGOUT_COMPLETED_MESSAGE")) {
			onTVESignOutCompleted(data);
		} else if (intentName.equals("TVE_GET_PROVIDERS_MESSAGE")) {
			onTVEGetProvidersListCompleted(data);
		} else if (intentName.equals("TVE_CHECK_AUTHN_AND_AUTHZ_COMPLETED_MESSAGE")) {
			onTVECheckAuthNAndAuthZCompleted(data);
		} else if (intentName.equals("TVE_HANDLE_LOGIN_COMPLETED_MESSAGE")) {
			onTVELoginCompleted(data);
		} else if (intentName.equals("TVE_HANDLE_PROVIDER_SELECTED_MESSAGE")) {
			onTVEProviderSelected(data);
		} else if (intentName.equals("TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE")) {
			onTVEProviderNotListedButtonSelected(data);
		} else if (intentName.equals("TVE_HANDLE_SELECT_PROVIDER_PICKER_CLOSED_MESSAGE")) {
			onTVESelectProviderPickerClosed(data);
		} else if (intentName.equals("TVE_HANDLE_ERROR_HAPPENED_MESSAGE")) {
			onTVEErrorHappened(data);
		}
	};



	/**
	 * Loading the component dispatches its Bento event with no payload.
	 */
	public void onTVEComponentLoaded() {
		Log.d(NAME, "componentLoaded fires");

		//dispatch the event to Bento
		Events.TVE_COMP_LOADED.dispatch(null);
	}

	/**
	 * Set the flag here but the call to dispatch will be called later
	 * once we know for sure which authenticate() call this is meant for.
	 */
	@Override
	public void onAppLaunch(Context context) {
		// Arms the flag so that the next authentication result is dispatched.
		hasAppLaunchCallMade = true;
	}

	public void onTVEAuthenticationCompleted(Bundle data) {
		// Bundle.getInt gives 0 when "status" is absent, so a missing status reads as not
		// authorized.
		int status = data.getInt("status");
		String provider = data.getString("provider");

		//a missing provider is reported as "NONE"
		if (provider == null) {
			provider = TVEVars.PROVIDER_NONE;
		}

		// The flag is cleared after one dispatch. Later authentication results are only logged
		// until the next app launch. The status is passed through whatever its value.
		if (hasAppLaunchCallMade) {
			//only the first authenticate() call back after app launch
			//fires the "TVE_AUTHENTICATION_COMPLETE" event
			TVEverywhereVO vo = new TVEverywhereVO(provider, status , -1);
			Events.TVE_AUTHENTICATION_COMPLETE.dispatch(vo);
			//reset the app launch call flag
			hasAppLaunchCallMade = false;
		}

		// Only statuses 0 and 1 are logged. Any other value is silent.
		switch (status) {
		case 0:
			Log.d(NAME, "authenticationCompleted not authorized");
			break;

		case 1:
			Log.d(NAME, "authenticationCompleted " + provider);
			break;
		}

	}

	/**
	 * Authorization results are only logged; no Bento event is dispatched.
	 */
	public void onTVEAuthorizationCompleted(Bundle data) {
		int status = data.getInt("status");
		String provider = data.getString("provider");

		//a missing provider is reported as "NONE"
		if (provider == null) {
			provider = TVEVars.PROVIDER_NONE;
		}

		switch (status) {
		case 0:
			Log.d(NAME, "authorizationCompleted not authorized");
			break;

		case 1:
			Log.d(NAME, "authorizationCompleted " + provider);
			break;
		}

	}

	public void onTVELoginCompleted(Bundle data) {
		String provider = data.getString("provider");

		Log.d(NAME, "loginCompleted");

		// The sign-on event is always dispatched, with PROVIDER_NONE when the bundle has no
		// provider.
		String providerName = provider;
		if (providerName == null) {
			providerName = TVEVars.PROVIDER_NONE;
		}

		//dispatch the login complete Bento event
		Events.TVE_SIGNON_COMPLETE.dispatch(providerName);

	}

	public void onTVEGetCurrentProviderCompleted(Bundle data) {
		String provider = data.getString("provider");

		if (provider != null) {
			Log.d(NAME, "getCurrentProviderCompleted provider id:" + provider);
		} else {
			Log.d(NAME, "getCurrentProviderCompleted no provider selected");
		}
	}

	public void onTVEGetProvidersListCompleted(Bundle data) {
		Log.d(NAME, "getProvidersListCompleted");
		data.getStringArrayList("mvpd_data");
	}

	public void onTVECheckAuthNAndAuthZCompleted(Bundle data) {
		Log.d(NAME, "checkAuthNAndAuthZCompleted. provider: " + data.getString("provider"));
	}

	public void onTVEErrorHappened(Bundle data) {
		String errorCode = data.getString("errorCode");
		Log.d(NAME, "errorHappened: " + errorCode);

		// The error code is only logged; the dispatched event has no payload.
		Events.TVE_SIGNON_ERROR.dispatch(null);

	}

	public void onTVESignOutCompleted(Bundle data) {
		Log.d(NAME, "signOutCompleted");
	}

	public void onTVEProviderSelected(Bundle data) {
		String provider = data.getString("provider");
		Log.d(NAME, "providerSelected " + provider);

		// Unlike login, the provider is dispatched as received, so it may be null.
		Events.TVE_MVPDPROVIDER_LOADED.dispatch(provider);
	}

	public void onTVEProviderNotListedButtonSelected(Bundle data) {
		Log.d(NAME, "providerNotListedButtonSelected");

		Events.TVE_PROVIDER_NOT_LISTED_CLICKED.dispatch(null);
	}

	public void onTVESelectProviderPickerClosed(Bundle data) {
		Log.d(NAME, "selectProviderPickerClosed");
	}
}
