package com.quadafen.tveauthcomponent.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Class with utils to parse response and create java objects on its data. Json is parsed by GSon configuration.
 * 
 */
public class TVEGSONUtils {

	private static final String LOG_TAG = TVEGSONUtils.class.getSimpleName();
	private static Gson gson = new Gson();

	/**
	 * Returns null when the request throws IOException or the status is not 200.
	 */
	public static IJSONResponse getResponseFromCall(String url, Class<? extends IJSONResponse> classOfT) {
		InputStream is = retrieveStreamViaGet(url);
		IJSONResponse tvePromoJSON = null;
		if (is != null) {
			InputStreamReader isr = new InputStreamReader(is);
			// No charset is given, so the reader uses the platform default.
			try {
				tvePromoJSON = gson.fromJson(isr, classOfT);
			} finally {
				try {
					isr.close();
				} catch (IOException iOException) {
					Log.w(LOG_TAG, "Error closing stream for url: " + url, iOException);
				}
			}
		}
		return tvePromoJSON;
	}

	/**
	 * Try to do request via 'GET' and return a stream with response data
	 * 
	 * @param uri
	 *            to do request
	 * @return data from response
	 */
	private static InputStream retrieveStreamViaGet(String uri) {
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(uri);
		InputStream input = null;
		try {
			HttpResponse httpResponse = client.execute(httpGet);
			StatusLine statusLine = httpResponse.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Only exactly 200 gives a stream; any other 2xx is treated as an error.
			if (statusCode != HttpURLConnection.HTTP_OK) {
				Log.w(LOG_TAG, "Error: " + statusCode + "\nUrl: " + uri);
				client.getConnectionManager().shutdown();
			} else {
				HttpEntity httpEntity = httpResponse.getEntity();
				input = httpEntity.getContent();
			}
		} catch (IOException iOException) {
			// Aborting releases the connection held by the failed request.
			httpGet.abort();
			client.getConnectionManager().shutdown();
			Log.w(LOG_TAG, "Error for url: " + uri, iOException);
		}
		return input;
	}

}
