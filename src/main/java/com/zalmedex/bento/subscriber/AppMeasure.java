/*
 * Passes app lifecycle, playback and page or link tracking events to an ADMSMeasurementInstance,
 * and builds tracking payloads for TV Everywhere sign-in steps. Config must arrive before app
 * launch, because onAppLaunch builds the measurement instance from it; until that instance exists,
 * the forwarding methods do nothing. TVE events fill the stored page-variable map and send it as a
 * page view or a link. The source given to an authentication request then prefixes the page names
 * of later TVE events.
 */
package com.zalmedex.bento.subscriber;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.constants.TVEVars;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.lib.ADMSMeasurementInstance;
import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;
import com.zalmedex.bento.vo.TVEverywhereVO;

import java.util.HashMap;

public class AppMeasure extends Subscriber implements ISubscriber {
	private static final String NAME = "AppMeasure";
	private ADMSMeasurementInstance adms;
	/**
	 * Set by onTVEGetAuthentication and read by getPageNameValue; it stays set for every later TVE
	 * event until the next authentication request replaces it.
	 */
	private String tveSettingsSource;
	private HashMap<String, String> pageVars;
	private ConfigSettings config;
	
	public AppMeasure() {
		// Starts empty so that TVE events arriving before page vars load still have a map to fill.
		this.pageVars = new HashMap<String, String>();
	}
	
	@Override
	public void onRegister() {
		this.registerOnConfig();
		this.registerOnMetadata();
		this.registerOnPlayStart();
		this.registerOnPlayResume();
		this.registerOnPlayheadUpdate();
		this.registerOnPause();
		this.registerOnSeekStart();
		this.registerOnPlayEnd();
		this.registerOnAppLaunch();
		this.registerOnPageVarsLoaded();
		this.registerOnTrackPageView();
		this.registerOnTrackLink();
		this.registerOnTVEGetAuthorization();
		this.registerOnTVEGetAuthentication();
		this.registerOnTVEProviderNotListedClicked();
		this.registerOnTVEMVPDProviderLoaded();
		this.registerOnTVESignOnComplete();
		this.registerOnTVESignOnError();
		this.registerOnTVEAuthenticationComplete();
		this.registerOnActivityResume();
		this.registerOnActivityPause();
		this.registerOnADMSClearTrackingQueue();
	}
	
	@Override
	public void onConfig(ConfigSettings config) {
		this.config = config;
	}
	
	@Override
	public void onAppLaunch(Context context) {
		Log.d(NAME, "onAppLaunch");
		// A second launch replaces the instance and drops the earlier one.
		this.adms = new ADMSMeasurementInstance(context, config);
	}
	
	@Override
	public void onActivityResume(Activity activity) {
		Log.d(NAME, "onActivityResume");
		if(this.adms != null) {
			adms.resumeActivity(activity);
		}
	}
	
	@Override
	public void onActivityPause(Activity activity) {
		Log.d(NAME, "onActivityPause");
		if(this.adms != null) {
			adms.pauseActivity();
		}
	}
	
	@Override
	public void onActivityDestroy(Activity activity) {
		Log.d(NAME, "onActivityDestroy");
		if(this.adms != null) {
			adms.onActivityDestroy();
		}
	}
	
	@Override
	public void onMetadata(Metadata metadata) {
		Log.d(NAME, "onMetadata");
		if(this.adms != null) {
			this.adms.onMetadata(metadata);
		}
	}
	
	@Override
	public void onPlayStart(double playhead) {
		Log.d(NAME, "onPlayStart " + playhead);
		if(this.adms != null) {
			adms.onPlayStart(playhead);
		}
	}
	
	@Override
	public void onPlayResume(double playhead) {
		Log.d(NAME, "onPlayResume "  + playhead);
		if(this.adms != null) {
			adms.onPlayResume(playhead);
		}
	}
	
	@Override
	public void onPlayheadUpdate(double playhead) {
		// Only logged; playhead updates are not forwarded to the measurement instance.
		Log.v(NAME, "onPlayheadUpdate " + playhead);
	}
	
	@Override
	public void onPause(double playhead) {
		Log.d(NAME, "onPause " + playhead);
		if(this.adms != null) {
			// Pause and seek start both report a play stop at the current playhead.
			this.adms.onPlayStop(playhead);
		}
	}
	
	@Override
	public void onSeekStart(double playhead) {
		Log.d(NAME, "onSeekStart " + playhead);
		if(this.adms != null) {
			this.adms.onPlayStop(playhead);
		}
	}
	
	@Override
	public void onPlayEnd(double playhead) {
		Log.d(NAME, "onPlayEnd " + playhead);
		if(this.adms != null) {
			this.adms.onPlayEnd(playhead);
		}
	}
	
	@Override
	public void onTrackPageView(HashMap<String, String> data) {
		if(this.adms != null) {
			this.adms.onTrackPageView(data);
		}
	}
	
	@Override
	public void onTrackLink(HashMap<String, String> data) {
		if(this.adms != null) {
			this.adms.onTrackLink(data);
		}
	}
	
	@Override
	public void onPageVarsLoaded(HashMap<String, String> data) {
		// The loaded map itself becomes the working map, not a copy, so the TVE handlers below
		// write into the caller's map.
		this.pageVars = data;
	}
	
	@Override
	public void onTVEGetAuthorization(String source) {
		Log.d(NAME, "onTVEGetAuthorization " + TVEVars.SIGNIN_ACTION);
		// Authorization takes the same path as authentication, so both record the source and send
		// the same sign-in link.
		this.onTVEGetAuthentication(source);
	}
	
	@Override
	public void onTVEGetAuthentication(String source) {
		Log.d(NAME, "onTVEGetAuthentication " + TVEVars.SIGNIN_ACTION);
		// This is the stored page-variable map itself, so the provider, action, channel and events
		// entries put here remain in it for later events; clearData resets only the user and
		// pageName entries.
		HashMap<String, String> data = this.pageVars;
		this.tveSettingsSource = source;
		data.put("pageName", this.getPageNameValue(TVEVars.SIGN_IN_NAME));
		data.put(TVEVars.PROVIDER_EVAR, TVEVars.PROVIDER_NONE);
		data.put(TVEVars.PROVIDER_PROP, TVEVars.PROVIDER_NONE);
		data.put(TVEVars.ACTION_PROP, TVEVars.SIGNIN_ACTION);
		data.put("channel", config.omnitureChannel);
		data.put("events", TVEVars.SIGNIN_EVENTS);
		
		this.onTrackLink(data);
		// Clearing happens after the send, so the tracked call sees the full set of entries.
		this.clearData(data);
	}
	
	@Override
	public void onTVEProviderNotListedClicked() {
		Log.d(NAME, "onTVEProviderNotListedClicked " + TVEVars.NOMVPD_ACTION);
		HashMap<String, String> data = this.pageVars;
		// Page name, provider and action mark that the user reported their provider as not listed,
		// sent as a page view rather than a link.
		data.put("pageName", this.getPageNameValue(TVEVars.PROVIDER_NOT_LISTED));
		data.put(TVEVars.PROVIDER_EVAR, TVEVars.PROVIDER_NONE_AVAILABLE);
		data.put(TVEVars.PROVIDER_PROP, TVEVars.PROVIDER_NONE_AVAILABLE);
		data.put(TVEVars.ACTION_PROP, TVEVars.NOMVPD_ACTION);
		data.put("channel", config.omnitureChannel);
		data.put("events", TVEVars.CLICK_EVENTS);
		
		this.onTrackPageView(data);
		this.clearData(data);
	}
	
	@Override
	public void onTVEMVPDProviderLoaded(String providerName) {
		Log.d(NAME, "onTVEMVPDProviderLoaded providerName: " + providerName);
		HashMap<String, String> data = this.pageVars;
		data.put("pageName", this.getPageNameValue(TVEVars.MVPD_SELECTED_NAME));
		data.put(TVEVars.PROVIDER_EVAR, providerName);
		data.put(TVEVars.PROVIDER_PROP, providerName);
		data.put(TVEVars.ACTION_PROP, TVEVars.MVPD_ACTION);
		data.put("channel", config.omnitureChannel);
		data.put("events", TVEVars.MVPD_EVENTS);
		
		this.onTrackPageView(data);
		this.clearData(data);
	}
	
	@Override
	public void onTVESignOnComplete(String providerName) {
		HashMap<String, String> data = this.pageVars;
		// Unlike the other sign-in steps, this also sets the user variables to authenticated;
		// clearData removes them again after sending.
		data.put("pageName", this.getPageNameValue(TVEVars.SUCCESSFUL_LOGIN_NAME));
		data.put(TVEVars.PROVIDER_EVAR, providerName);
		data.put(TVEVars.PROVIDER_PROP, providerName);
		data.put(TVEVars.ACTION_PROP, TVEVars.AUTH_ACTION);
		data.put(TVEVars.USER_EVAR, TVEVars.USER_AUTH);
		data.put(TVEVars.USER_PROP, TVEVars.USER_AUTH);
		data.put("channel", config.omnitureChannel);
		data.put("events", TVEVars.AUTH_EVENTS);
		
		this.onTrackPageView(data);
		this.clearData(data);
	}
	
	@Override
	public void onTVESignOnError(String errorCode) {
		HashMap<String, String> data = this.pageVars;
		data.put("pageName", this.getPageNameValue(TVEVars.ERROR_NAME));
		// The error code is stored in the provider variables, since there is no provider on this
		// path.
		data.put(TVEVars.PROVIDER_EVAR, errorCode);
		data.put(TVEVars.PROVIDER_PROP, errorCode);
		data.put(TVEVars.ACTION_PROP, TVEVars.ERROR_ACTION);
		data.put("channel", config.omnitureChannel);
		data.put("events", TVEVars.ERROR_EVENTS);
		
		this.onTrackPageView(data);
		this.clearData(data);
	}
	
	@Override
	public void onTVEAuthenticationComplete(TVEverywhereVO tveVO) {
		if(tveVO != null) {
			String tve_first_failed_provider = (tveVO.provider != null) ? tveVO.provider : TVEVars.PROVIDER_NONE;
			// A fresh map is used here, so page variables are not included and the stored map is
			// left unchanged.
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("linkName", TVEVars.LAUNCH_LINK_NAME);
			
			// A status of 1 marks the user as authenticated and records the provider, or
			// PROVIDER_NONE when it is null; any other value marks the user as a guest with no
			// provider entries.
			if(tveVO.authNStatus == 1) {
				data.put(TVEVars.USER_EVAR, TVEVars.USER_AUTH);
				data.put(TVEVars.USER_PROP, TVEVars.USER_AUTH);
				data.put(TVEVars.PROVIDER_EVAR, tve_first_failed_provider);
				data.put(TVEVars.PROVIDER_PROP, tve_first_failed_provider);
			} else {
				data.put(TVEVars.USER_EVAR, TVEVars.USER_GUEST);
				data.put(TVEVars.USER_PROP, TVEVars.USER_GUEST);            
			}
			this.onTrackLink(data);
			this.clearData(data);
		}
	}
	
	@Override
	public void onADMSClearTrackingQueue() {
		if(this.adms != null) {
			this.adms.clearTrackingQueue();
		}
	}
	
	private HashMap<String, String> clearData(HashMap<String, String> data) {
		// Keys are set to null rather than removed, so they stay in the map with null values.
		data.put(TVEVars.USER_EVAR, null);
		data.put(TVEVars.USER_PROP, null);
		data.put("pageName", null);
		
		return data;
	}
	
	private String getPageNameValue(String pageName) {
		String tmpPageName;
        
        // Only the two known sources add a prefix: with source S equal to SOURCE_APP and page name
        // P the result is S/P, while an unset or other source returns P unchanged.
        if(StringUtil.isDefined(this.tveSettingsSource) && 
        		(TVEVars.SOURCE_APP.equals(this.tveSettingsSource) ||
        		 TVEVars.SOURCE_VIDEO.equals(this.tveSettingsSource))) {
            tmpPageName = this.tveSettingsSource + "/" + pageName;
        } else {
            tmpPageName = pageName;
        }

        return tmpPageName;
	}
}
