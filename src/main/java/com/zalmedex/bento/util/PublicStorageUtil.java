package com.zalmedex.bento.util;

import android.content.Context;
import android.provider.Settings;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility for cross-app data storage using the sdcard. If no sdcard is available,
 * it will fall back to using the private prefrences.
 *
 * @category Util
 * @package Zalmedex
 */
public class PublicStorageUtil {
	/**
	 * Shared Prefs Keys
	 */
	private static final String ANDROID_ID = "androidId";
	
	/**
	 * Instance
	 */
	private static PublicStorageUtil storageInstance = null;

	/**
	 * Android Id
	 */
	private String androidId;
	
	/**
	 * Use Private Prefs
	 */
	private boolean usePrivatePrefs = false;
	
	/**
	 * App Context
	 */
	private Context context;
	
	/**
	 * The storage as a JSON settings object
	 */
	private JSONObject publicSharedPrefs;
	
	/**
	 * Callback interface
	 */
	public interface PublicStorageUtilCallback {
		public void callback();
	}
	
	/**
	 * Protected Constructor
	 */
	protected PublicStorageUtil(Context context) {
		this.context = context;
		this.androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	/**
	 * Returns the PublicStorageUtil instance
	 * @return
	 */
	public static PublicStorageUtil getInstance(Context context) {
		/** If not set */
		if( storageInstance == null ) {
			storageInstance = new PublicStorageUtil(context);
		}
		
        /** Return */
		return storageInstance;
	}
	
	/**
	 * Refresh
	 * @param publicStorageUtilCallback
	 */
	public void refresh(final PublicStorageUtilCallback publicStorageUtilCallback) {
		/** If SDCard read/write available */
		if( SDStorageUtil.isExternalStorageAvailable() ) {
			this.usePrivatePrefs = false;
			
			//Call read from SD Card
			SDStorageUtil.readFromSDCard(new SDStorageUtil.SDStorageUtilCallback() {
				@Override
				public void callback(JSONObject publicSharedPrefs) {
					try {
						/** If no file exists */
						if( publicSharedPrefs == null ) {
							handleInvalidSharedPref(publicStorageUtilCallback);
							return; // Callback is fired by handleInvalidSharedPref
						}
						else {
							/** Store the prefs */
							PublicStorageUtil.this.publicSharedPrefs = publicSharedPrefs;
							
							/** If its not intended for this app */
							String currAndroidId = getString(ANDROID_ID);
							if( !androidId.equals(currAndroidId) ) {
								handleInvalidSharedPref(publicStorageUtilCallback);
								return; // Prevent further processing
							}
							
							/** Sync to private prefs */
							syncToPrivateSharedPrefs();
						}
					}
					catch(Exception e) {
						ExceptionUtil.handleException("Error PublicStorageUtil.refresh", e);
					}
					
					/** Fire the callback */
					if( publicStorageUtilCallback != null ) {
						publicStorageUtilCallback.callback();
					}
				}
			});
		}
		/** Just use private prefs */
		else {
			this.usePrivatePrefs = true;
			
			/** Fire the callback */
			if( publicStorageUtilCallback != null ) {
				publicStorageUtilCallback.callback();
			}
		}
	}
	
	/**
	 * Handle a provided PublicSharePrefs that is invalid
	 * @param publicStorageUtilCallback
	 * @throws Exception 
	 */
	public void handleInvalidSharedPref(final PublicStorageUtilCallback publicStorageUtilCallback) throws Exception {
		/** Create a new prefs object */
		this.publicSharedPrefs = new JSONObject();
		
		// Set the android ID
		this.setString(ANDROID_ID, this.androidId, null, false);
		
		/** If there is external storage we can write to */
		if( SDStorageUtil.isExternalStorageAvailable() ) {
			// Delete the invalid shared prefs file
			SDStorageUtil.deleteFromSDCard(new SDStorageUtil.SDStorageUtilCallback() {
				@Override
				public void callback(JSONObject params) {
					try {
						/** Write the new prefs file, then fire the callback */
						store(publicStorageUtilCallback);
					}
					catch(Exception e) {
						ExceptionUtil.handleException("Error PublicStorageUtil.handleInvalidSharedPref", e);
						
						/** Fire the callback */
						if( publicStorageUtilCallback != null ) {
							publicStorageUtilCallback.callback();
						}
					}
				}
			});
		}
	}
	
	/**
	 * Store
	 */
	public void store(final PublicStorageUtilCallback callback) throws Exception {
		/** If not using private prefs */
		if( !this.usePrivatePrefs ) {
			/** Write Android ID first */
			this.setString(ANDROID_ID, this.androidId, null, false);
			
			/** If there is external storage we can write to */
			if( SDStorageUtil.isExternalStorageAvailable() ) {
				// Write the shared prefs file
				SDStorageUtil.writeToSDCard(this.publicSharedPrefs, new SDStorageUtil.SDStorageUtilCallback() {
					@Override
					public void callback(JSONObject params) {
						/** Fire the callback */
						if( callback != null ) {
							callback.callback();
						}
					}
				});
			}
		}
	}
	
	/**
	 * Gets a string
	 * @return
	 * @throws JSONException 
	 */
	public String getString(String key) throws JSONException {
		/** If using private prefs */
		if( this.usePrivatePrefs ) {
			return StorageUtil.getInstance(this.context).getString(key);
		}
		/** If using public prefs */
		else {
			String ret_str = null;
			
			/** Attempt to get string */
			try {
				if( this.publicSharedPrefs != null && this.publicSharedPrefs.has(key) ) {
					ret_str = this.publicSharedPrefs.getString(key);
				}
			}
			catch(JSONException e) {}
			
			/** Return the string or null */
			return ret_str;
		}
	}
	
	/**
	 * Set a value
	 * 
	 * @param key
	 * @param callback
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setString(String key, String value, final PublicStorageUtilCallback callback) throws Exception, JSONException {
		this.setString(key, value, callback, true);
	}

	/**
	 * Set a value
	 * 
	 * @param key
	 * @param callback
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setString(String key, String value, final PublicStorageUtilCallback callback, Boolean sync) throws Exception, JSONException {
		/** If using private prefs */
		if( this.usePrivatePrefs ) {
			StorageUtil.getInstance(this.context).setValue(key, value);
			
			/** Fire the callback */
			if( callback != null ) {
				callback.callback();
			}
		}
		else {
			/** Set value on public shared prefs */
			this.publicSharedPrefs.put(key, value);
			
			/** Store() to disk */
			if( sync ) this.store(callback);
		}
	}
	
	/**
	 * Sync prefs to private shared prefs
	 * @throws Exception 
	 * @throws JSONException 
	 */
	private void syncToPrivateSharedPrefs() throws Exception, JSONException {
		Iterator<?> json_iter = this.publicSharedPrefs.keys();
		while( json_iter.hasNext() ) {
			String json_key = (String)json_iter.next();
			
			// Only save it to the private prefs if its not as object
			if( !(this.publicSharedPrefs.get(json_key) instanceof JSONObject) ) {
				StorageUtil.getInstance(this.context).setValue(json_key, this.publicSharedPrefs.get(json_key));
			}
		}
	}
}
