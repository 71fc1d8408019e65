package com.quadafen.socialmedia.rest;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.Utility;

import java.util.Map;

import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;

/**
 * Wrapper for the Asynchronous HTTP client, allowing for additional functionality
 * and method overloading for convenience
 * @see AsyncHttpClient
 */
public class AsyncRestClient {
	private AsyncHttpClient asyncHttpClient;
	private Context appContext;
	private PersistentCookieStore persistentCookieStore;
	
	/**
	 * Create an Asynchronous HTTP client with a context, used for persisting the authentication cookie.
	 * 
	 * Any context is fine, but if you want to use the authentication cookie, you should use a context 
	 * that represents the longest lifespan the authentication cookie that you want. For example the
	 * client should probably exist with a context of at least Activity's life span, unless the entire
	 * application needs to have the same auth cookie, in which case we should use an activity 
	 * context or application context.
	 * 
	 * @param context : context used for persistent auth cookie store
	 */
	public AsyncRestClient(Context context) {
		// The check comes first so the caller gets this message rather than a failure from a later
		// step.
		if(context == null) {
			throw new IllegalArgumentException("A context is required for auth cookie persistence, please provide a context");
		}
		
		Logger.i("AsyncRestClient", "Initializing rest client for requests");
		// Create client, and extract application context
		asyncHttpClient = new AsyncHttpClient();
		appContext = Utility.extractApplicationContext(context);
		
		// Load the persistent app cookie store, and set it as the client's cookie store
		persistentCookieStore = new PersistentCookieStore(context);
		asyncHttpClient.setCookieStore(persistentCookieStore);
		
		Logger.i("AsyncRestClient", "Client has auth cookie?: "+ hasAuthCookie());
	}
	
	/**
	 * Get the auth cookie value if one is present
	 * @return String : auth cookie verifying this client is logged in (still needs to be valid with server, but exists for now)
	 */
	public String getAuthCookieValue() {
		String authCookieValue = null;
		for(Cookie cookie : persistentCookieStore.getCookies()) {
			// The first cookie with this name wins. The result is null when none exists. This name
			// must match the one in hasAuthCookie.
			if(cookie.getName().equals("RtxAuth2407")) {
				authCookieValue = cookie.getValue();
				break;
			}
		}
		
		return authCookieValue;
	}
	
	/**
	 * Check if this client has an auth cookie
	 * @return boolean
	 */
	public boolean hasAuthCookie() {
		boolean hasAuthCookie = false;
		for(Cookie cookie : persistentCookieStore.getCookies()) {
			if(cookie.getName().equals("RtxAuth2407")) {
				hasAuthCookie = true;
				break;
			}
		}
		
		return hasAuthCookie;
	}
	
	/**
	 * Remove the auth cookie value
	 */
	public void removeAuthCookie() {
		// This clears every stored cookie, not only the auth cookie.
		persistentCookieStore.clear();
		Logger.d("AsyncRestClient", "Cleared cookies");
	}
	
	/**
	 * Perform GET request without any params
	 * @param url
	 * @param responseHandler
	 */
	public void get(String url, ResponseHandlerInterface responseHandler) {
		Logger.d("AsyncRestClient", "SocialMedia GET: "+url);

		asyncHttpClient.get(url, responseHandler);
	}
	
	/**
	 * Perform GET request with Map params
	 * @param url
	 * @param params
	 * @param responseHandler
	 */
	public void get(String url, Map<String,String> params, ResponseHandlerInterface responseHandler) {
		Logger.d("AsyncRestClient", "SocialMedia GET: "+url);

		// The map entries become the request's query parameters.
		asyncHttpClient.get(url, new RequestParams(params), responseHandler);
	}
	
	/**
	 * Perform POST request with StringEntity params
	 * @param url
	 * @param params
	 * @param contentType
	 * @param responseHandler
	 */
	public void post(String url, StringEntity params, String contentType, ResponseHandlerInterface responseHandler) {
		Logger.d("AsyncRestClient", "SocialMedia POST: "+url);
		
		// Posts go out with the application context taken in the constructor, not the context the
		// caller passed there.
		asyncHttpClient.post(appContext, url, params, contentType, responseHandler);
	}
}
