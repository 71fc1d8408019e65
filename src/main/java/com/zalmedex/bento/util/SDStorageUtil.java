package com.zalmedex.bento.util;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

/**
 * SDCard Storage Utility.<br/>
 * Stores encrypted cross app preferences on the SDCard
 * 
 * @category Util
 * @package Zalmedex
 */
public class SDStorageUtil {
	/**
	 * SD Stored Preferences Directory
	 */
	private final static String VMN_DIR = ".vmn";

	/**
	 * SD Stored Preferences Filename
	 */
	private final static String VMN_PREFS = "vmn_prefs";

	/**
	 * Encryption Passphrase Prefs
	 */
	private final static String PASSPHRASE = "PASSPHRASE_PLACEHOLDER";

	/**
	 * SDCard Util Call Back
	 */
	public interface SDStorageUtilCallback {
		public void callback(JSONObject returnObj);
	}

	/**
	 * Checks to see if there is an external storage available
	 * @return
	 */
	public static boolean isExternalStorageAvailable() {
	    return Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED );
	}
	
	/**
	 * Checks to see if file exists
	 * @return
	 * @throws Exception
	 */
	public static boolean fileExists() throws Exception {
		return getVmnFile().exists();
	}
	
	/**
	 * Read From SD Card
	 */
	public static void readFromSDCard(final SDStorageUtilCallback sdStorageUtilCallback) {
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				/** Try to read from SDCard */
				try {
					/** Get the file */
					File file = getVmnFile();

					/** If file does not exist then null can be assumed */
					if( !file.exists() ) {
						return null;
					}

					/** If file exists */
					String prefs_str = CryptoUtil.decrypt(PASSPHRASE, readFromFile(file));

					/** Return the object */
					return new JSONObject(prefs_str.trim());
				}
				catch(Exception e) {
					return e;
				}
			}

			@Override
			protected void onPostExecute(Object o) {
				/** If exception occured */
				if( o instanceof Exception ) {
					ExceptionUtil.handleException("Error SDStorageUtil.readFromSDCard", (Exception)o);
					sdStorageUtilCallback.callback(null);
				}
				else {
					sdStorageUtilCallback.callback((JSONObject)o);
				}
			}
		}.execute();
	}

	/**
	 * Write JSONObject To SDCard
	 * @param jsonObj
	 */
	public static void writeToSDCard(JSONObject jsonObj, final SDStorageUtilCallback sdStorageUtilCallback) {
		new AsyncTask<JSONObject, Void, Object>() {
			@Override
			protected Object doInBackground(JSONObject... jsonObjs) {
				/** If no JSON object */
				if( jsonObjs == null || jsonObjs.length == 0 ) {
					return new Exception("Error reading supplied JSON Object");
				}

				/** Get only first module */
				JSONObject jsonObj = jsonObjs[0];

				/** Try to write to SDCard */
				try {
					writeToFile(getVmnFile(), CryptoUtil.encrypt(PASSPHRASE, jsonObj.toString()));
				}
				catch(Exception e) {
					return e;
				}

				/** Return Success */
				return true;
			}

			@Override
			protected void onPostExecute(Object o) {
				/** If exception occured */
				if( o instanceof Exception ) {
					ExceptionUtil.handleException("Error SDStorageUtil.writeToSDCard", (Exception)o);
				}
				
				/** Fire the callback */
				sdStorageUtilCallback.callback(null);
			}
		}.execute(jsonObj);
	}

	/**
	 * Get Last Synced Time
	 * @return
	 * @throws Exception 
	 */
	public static Long getLastSynced() throws Exception {
		/** Get the file */
		File file = getVmnFile();

		/** If file does not exist then 0 can be assumed */
		if( !file.exists() ) {
			return Long.valueOf(0);
		}

		/** Return last modified date */
		return file.lastModified();
	}
	
	/**
	 * Delete From SD Card
	 */
	public static void deleteFromSDCard(final SDStorageUtilCallback sdStorageUtilCallback) {
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... jsonObjs) {
				/** Try to delete from SDCard */
				try {
					/** Get the file */
					File file = getVmnFile();

					/** If file does not exist then null can be assumed */
					if( !file.exists() ) {
						return null;
					}
					
					/** Delete file */
					if( !file.delete() ) {
						throw new Exception("Unable to delete cross app prefrences!");
					}

					/** Return success */
					return true;
				}
				catch(Exception e) {
					return e;
				}
			}

			@Override
			protected void onPostExecute(Object o) {
				/** If exception occured */
				if( o instanceof Exception ) {
					ExceptionUtil.handleException("Error SDStorageUtil.writeToSDCard", (Exception)o);
				}
				
				/** Fire the callback */
				sdStorageUtilCallback.callback(null);
			}
		}.execute();
	}

	/**
	 * Try to get a Vmn file on SDCard
	 * @return
	 * @throws Exception 
	 */
	public static File getVmnFile() throws Exception {
		/** Get external storage directory */
		File sdCard = Environment.getExternalStorageDirectory();

		/** If not writable then quit */
		if( !sdCard.canWrite() ) {
			throw new Exception("Unable to write cross app prefrences!");
		}

		/** Get the vmn directory */
		File dir = new File(sdCard, VMN_DIR);

		/** Make directory */
		if( !dir.exists() ) {
			dir.mkdir();
		}

		/** Return the file */
		return new File(dir, VMN_PREFS);
	}

	/**
	 * Read From File
	 * @param file
	 * @throws IOException
	 */
	public static String readFromFile(File file) throws IOException {
		FileReader freader = new FileReader(file);
		BufferedReader reader = new BufferedReader(freader);
		StringBuilder strings = new StringBuilder();
		
		String line;
		while ((line = reader.readLine()) != null) {
		    strings.append(line);
		}
		
		reader.close();
		freader.close();
		
		return strings.toString();
	}

	/**
	 * Write To File
	 * @param file
	 * @param contents
	 * @throws IOException
	 */
	private static void writeToFile(File file, String contents) throws IOException {
		FileWriter writer = new FileWriter(file);
		BufferedWriter bwriter = new BufferedWriter(writer);
		bwriter.write(contents);
		bwriter.close();
	}
}
