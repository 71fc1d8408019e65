// Stand-in for the Adobe ADMS measurement SDK (com.adobe.adms.measurement), which no registry serves.
// It keeps the variables set on it and queues each track call in memory; nothing is sent.
package com.adobe.adms.measurement;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ADMS_Measurement {
	private static ADMS_Measurement instance;

	private final Map<String, String> vars = new HashMap<String, String>();
	private final List<Map<String, Object>> queue = new ArrayList<Map<String, Object>>();
	private Hashtable<String, Object> persistentContextData = new Hashtable<String, Object>();
	private int offlineHitLimit = 1000;

	public static synchronized ADMS_Measurement sharedInstance(Context context) {
		if (instance == null) {
			instance = new ADMS_Measurement();
		}
		return instance;
	}

	public void configureMeasurement(String reportSuiteIDs, String trackingServer) {
		vars.put("reportSuiteIDs", reportSuiteIDs);
		vars.put("trackingServer", trackingServer);
	}

	public void clearVars() {
		vars.clear();
	}

	/**
	 * Ignored in this stub; in the SDK this setting turns on its debug log output.
	 */
	public void setDebugLogging(boolean debugLogging) { }

	/**
	 * Ignored in this stub; in the SDK this setting chooses HTTPS for sending hits.
	 */
	public void setSSL(boolean ssl) { }

	public void setLifecycleSessionTimeout(int seconds) { }

	/**
	 * Ignored in this stub, which queues hits whether or not this is on; the SDK keeps no hits
	 * offline while offline tracking is off.
	 */
	public void setOfflineTrackingEnabled(boolean enabled) { }

	public void setOfflineHitLimit(int limit) {
		offlineHitLimit = limit;
	}

	public void setPersistentContextData(Hashtable<String, Object> contextData) {
		persistentContextData = new Hashtable<String, Object>(contextData);
	}

	public void setReportSuiteIDs(String reportSuiteIDs) { vars.put("reportSuiteIDs", reportSuiteIDs); }

	public void setTrackingServer(String server) { vars.put("trackingServer", server); }

	public void setVisitorID(String id) { vars.put("visitorID", id); }

	public String getVisitorID() { return vars.get("visitorID"); }

	public void setChannel(String channel) { vars.put("channel", channel); }

	public String getChannel() { return vars.get("channel"); }

	public void setCharSet(String charSet) { vars.put("charSet", charSet); }

	public void setCurrencyCode(String code) { vars.put("currencyCode", code); }

	public void setAppState(String state) { vars.put("appState", state); }

	public String getAppState() { return vars.get("appState"); }

	public void setAppSection(String section) { vars.put("appSection", section); }

	public void setProducts(String products) { vars.put("products", products); }

	public void setEvents(String events) { vars.put("events", events); }

	public String getEvents() { return vars.get("events"); }

	public void setLinkTrackVars(String linkTrackVars) { vars.put("linkTrackVars", linkTrackVars); }

	public void setLinkTrackEvents(String linkTrackEvents) { vars.put("linkTrackEvents", linkTrackEvents); }

	public void setProp(int index, String value) { vars.put("prop" + index, value); }

	public void setEvar(int index, String value) { vars.put("eVar" + index, value); }

	public String getEvar(int index) { return vars.get("eVar" + index); }

	public void setListVar(int index, String value) { vars.put("list" + index, value); }

	public void setHier(int index, String value) { vars.put("hier" + index, value); }

	/**
	 * Empty in this stub, so no lifecycle data is gathered; in the SDK, startActivity and
	 * stopActivity drive the lifecycle (launch and session) metrics.
	 */
	public void startActivity(Activity activity) { }

	public void stopActivity() { }

	public void track() {
		track(null);
	}

	public void track(Hashtable<String, Object> contextData) {
		enqueue(contextData, null);
	}

	public void trackLink(String linkURL, String linkType, String linkName,
			Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {
		Map<String, Object> link = new HashMap<String, Object>();
		link.put("linkURL", linkURL);
		link.put("linkType", linkType);
		link.put("linkName", linkName);
		enqueue(contextData, link);
	}

	public int getTrackingQueueSize() {
		return queue.size();
	}

	public void clearTrackingQueue() {
		queue.clear();
	}

	/** A hit holds the variables, the persistent and the given context data; the oldest drop past the limit. */
	private void enqueue(Hashtable<String, Object> contextData, Map<String, Object> extra) {
		Map<String, Object> hit = new HashMap<String, Object>(vars);
		hit.putAll(persistentContextData);
		if (contextData != null) {
			hit.putAll(contextData);
		}
		if (extra != null) {
			hit.putAll(extra);
		}
		queue.add(hit);
		while (queue.size() > offlineHitLimit && !queue.isEmpty()) {
			queue.remove(0);
		}
	}
}
