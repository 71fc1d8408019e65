/*
 * Supplies a visitor UUID once shared preferences are ready and announces it with a UUID_READY
 * dispatch. For a COPPA-compliant config it clears the stored cookie and dispatches an empty UUID.
 * Otherwise it uses a stored cookie value if there is one. If there is not, it fetches one over
 * HTTP on a background task, stores part of the response's Set-Cookie header and dispatches the
 * stored value. Config must be set before shared prefs are ready, because onSharedPrefsReady reads
 * it.
 */
package com.zalmedex.bento.subscriber;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zalmedex.bento.api.Events;
import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.constants.AriaVars;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.util.PublicStorageUtil;
import com.zalmedex.bento.util.StorageUtil;
import com.zalmedex.bento.vo.ConfigSettings;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;

public class Aria extends Subscriber implements ISubscriber {
	private static final String NAME = "Aria";
	private ConfigSettings config;
	
	@Override
	public void onRegister() {
		this.registerOnConfig();
		this.registerOnSharedPrefsReady();
	}
	
	@Override
	public void onConfig(ConfigSettings config) {
		this.config = config;
	}

	@Override
	public void onSharedPrefsReady(Context context) {
		if(config.appIsCoppaCompliant) {
            try {
                StorageUtil.getInstance(context).setValue(AriaVars.UUID_COOKIE_NAME, null);
                Events.UUID_READY.dispatch("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            initUUID(context);
        }
	}
	
	private void initUUID(Context context) {
        String cookieValue = null;
        try {
        	// Any exception while reading leaves cookieValue null, which sends control to the
        	// network fetch.
        	cookieValue = PublicStorageUtil.getInstance(context).getString(AriaVars.UUID_COOKIE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (cookieValue == null) {
            RetrieveUUID task = new RetrieveUUID();
            // Runs the request off the main thread; onPostExecute then handles the result on the
            // main thread.
            task.execute();
        } else {
            Events.UUID_READY.dispatch(cookieValue);
        }
    }
	
	private class RetrieveUUID extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // A new client is made for each request, and its connection manager is shut down in
            // finally whether or not the request succeeded.
            HttpClient httpClient = new DefaultHttpClient();
            String responseValue = null;
            try {
                HttpGet httpget = new HttpGet(AriaVars.URL);
                httpget.addHeader("Cookie", AriaVars.COOKIE_HEADER_NAME);
                HttpResponse response = httpClient.execute(httpget);
                // Header.toString gives the name and value together, so the substring bounds used
                // later index into that whole text; a response with no Set-Cookie header makes
                // getLastHeader return null, and the exception that follows leaves the result
                // null.
                responseValue = response.getLastHeader("Set-Cookie").toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            return responseValue;
        }
        
        @Override
        protected void onPostExecute(String result) {
        	// A null result dispatches an empty UUID, as for COPPA apps, so dependents do not wait.
        	if(result != null) {
	            try {
	                // If the substring bounds exceed the text or the storage call throws, the
	                // exception is printed and no UUID_READY is dispatched.
	                PublicStorageUtil.getInstance(null).setString(AriaVars.UUID_COOKIE_NAME, result.toString().substring(AriaVars.UUID_START_POSITION, AriaVars.UUID_END_POSITION), new PublicStorageUtil.PublicStorageUtilCallback() {
	                    @Override
	                    public void callback() {
	                        try {
	                            Log.d(NAME, PublicStorageUtil.getInstance(null).getString(AriaVars.UUID_COOKIE_NAME));
	                            // The value dispatched is read back from storage inside the
	                            // callback, after setString has finished.
	                            Events.UUID_READY.dispatch(PublicStorageUtil.getInstance(null).getString(AriaVars.UUID_COOKIE_NAME));
	                        } catch (JSONException e) {
	                            e.printStackTrace();
	                        }
	                    }
	                });
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
        	} else {
        		Events.UUID_READY.dispatch("");
        	}
        }
    }
}
