/*
 * Collects beacon values into a parameter map and hands that map to a ReportingTask aimed at a
 * base URL. Callers fill values through the setters, then call trackComScore, which builds the map
 * and sends it. The map lives on the instance and is reused by every build, so a key put once
 * stays even if its value is later set to null. The random number is also generated once and kept,
 * so repeated beacons share it unless setRandom is called.
 */
package com.quadafen.android.maestro.reporting.comscore;

import com.quadafen.android.PlayerException;
import com.quadafen.android.maestro.reporting.ReportingUtils;
import com.quadafen.android.tasks.ReportingTask;

import java.util.HashMap;
import java.util.Map;

public class ComScoreTracker {

	public static final String COMSCORE_VERSION = "2.0";
	public static final String COMSCORE_BASE_URL = "http://b.scorecardresearch.com/p?";

	private String baseURL;
	private String version;
	private Integer random;
	private String c1, c2, c3, c4, c5, c6, c7, c8, c9, c10;

	/**
	 * Shared across all buildBeaconParams calls and never cleared; each call only adds or
	 * overwrites keys.
	 */
	Map<String, Object> params = new HashMap<String, Object>();
	
	private static final String C1_PARAM = "C1";
	private static final String C2_PARAM = "C2";	// COMSCORE ID
	private static final String C3_PARAM = "C3";
	private static final String C4_PARAM = "C4";	// LOCATION CODE
	private static final String C5_PARAM = "C5";
	private static final String C6_PARAM = "C6";
	private static final String C7_PARAM = "C7";
	private static final String C8_PARAM = "C8";	// CONTENT NAME
	private static final String C9_PARAM = "C9";	// REF
	private static final String C10_PARAM = "C10";
	
	/**
	 * Adds each non-null C value under its key, then always adds "rn" and "cv". The same map
	 * instance is returned each time, so a caller that mutates it changes later beacons.
	 */
	public Map<String, Object> buildBeaconParams() throws PlayerException{
		
		putParam(c1, C1_PARAM);
		putParam(c2, C2_PARAM);
		putParam(c3, C3_PARAM);
		putParam(c4, C4_PARAM);

		putParam(c5, C5_PARAM);
		putParam(c6, C6_PARAM);
		putParam(c7, C7_PARAM);
		putParam(c8, C8_PARAM);
		putParam(c9, C9_PARAM);
		putParam(c10, C10_PARAM);
		
		// Generated only on the first build and stored in the field, so every later beacon from
		// this instance reuses it.
		if (random == null)
			random = ReportingUtils.generateRandomNumber();

		params.put("rn", random);

		if (version == null)
			version = COMSCORE_VERSION;
		
		params.put("cv", version);
		
		return params;
	}
	
	public void trackComScore() throws PlayerException{
		
		// A null baseURL falls back to the default constant; an empty string is used as given.
		String url = baseURL == null ? COMSCORE_BASE_URL : baseURL;
		ReportingTask task = new ReportingTask(url);
		task.execute(buildBeaconParams());
		
	}
	
	public String getBaseURL() {
		return baseURL;
	}
	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}
	public void setC1(String c1) {
		this.c1 = c1;
	}
	public void setC2(String c2) {
		this.c2 = c2;
	}
	public void setC3(String c3) {
		this.c3 = c3;
	}
	public void setC4(String c4) {
		this.c4 = c4;
	}
	public void setC5(String c5) {
		this.c5 = c5;
	}
	public void setC6(String c6) {
		this.c6 = c6;
	}
	public void setC7(String c7) {
		this.c7 = c7;
	}
	public void setC8(String c8) {
		this.c8 = c8;
	}
	public void setC9(String c9) {
		this.c9 = c9;
	}
	public void setC10(String c10) {
		this.c10 = c10;
	}

	public void setRandom(Integer random) {
		this.random = random;
	}

	/**
	 * Null values are skipped rather than stored, so an unset field leaves no key, or leaves
	 * whatever an earlier build put there.
	 */
	private void putParam(String value, String key){
		
		if (value != null)
			params.put(key, value);
		
	}

}
