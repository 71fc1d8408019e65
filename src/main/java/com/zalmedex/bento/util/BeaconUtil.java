package com.zalmedex.bento.util;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Utility class for sending beacons
 *
 * @category Util
 * @package Zalmedex
 */
public class BeaconUtil {
    /**
     * Send a beacon
     *
     * @param params
     */
	public void send(HashMap<String, Object> params) {
		new makeRequest().execute(this.getUrl(params));
	}
	
	/**
	 * Gets the url of the beacon
	 * @param params
	 * @return
	 */
	private String getUrl(HashMap<String, Object> params) {
		String url = "";

		if( params.containsKey("url") ) {
			HashMap<String, String> query_params = new HashMap<String, String>();
			url = (String)params.get("url");

			/** Check for query params in the hash */
			if( params.containsKey("params") ) {
				String query_params_str = StringUtil.mapToKeyValueStr((HashMap)params.get("params"), "&");
				url += StringUtil.hasQueryParam(url) ? "&" + query_params_str : "?" + query_params_str;
			}
			
			/** Optional maximum length of the url */
			int maxLength = 0;
			if( params.containsKey("maxLength") ) {
				maxLength = (Integer)params.get("maxLength");
			}
			
			/** Can specify a random trailing ID for cachebusting */
			String rnd_param = "";
			if( params.containsKey("rndKey") ) {
				rnd_param = (String)params.get("rndKey") + "=" + NumberUtil.random(10000000);
				if( maxLength > 0 ) maxLength -= rnd_param.length();
			}
			
			url = StringUtil.limitLength(url, maxLength, "&");
			url = StringUtil.isDefined(rnd_param) ? url + (StringUtil.hasQueryParam(url) ? "&" : "?") +  rnd_param : url;
		}
		
		return url;
	}
	
	/**
	 * Calls the beacon in another thread then disposes itself
	 *
	 */
	private class makeRequest extends AsyncTask<String, Void, Void> {
		
        protected Void doInBackground(String... urls) {
        	int count = urls.length;
        	if( count > 0 ) {
        		String url = urls[0];
        		
	        	HttpClient httpclient = new DefaultHttpClient();
	        	
	        	HttpGet httpget = new HttpGet(url);
				
	        	try {
					httpclient.execute(httpget);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					httpclient.getConnectionManager().shutdown();
				}
        	}
			return null;
        }
	}
}
