/*
 * Sends debug messages to logcat and, while debug mode is on and external storage was mounted when
 * the singleton was built, also appends each message with a time prefix to a per-day file in a
 * directory under the external storage root. The same file can be read back whole as one string. A
 * lazily created singleton holds the state, and the static debug and getCurrentLog wrappers reach
 * it through getInstance, printing any exception instead of passing it on. The file name is fixed
 * when the singleton is built, so a process still running after midnight keeps writing to the
 * earlier day's file.
 */
package com.zalmedex.bento.log;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class Logger {
	private static String LOG_DIR = ".bento_log";
	
	private String fileName;
	private static Logger instance = null;
	/**
	 * Set only in the constructor, so a later mount or unmount is never seen.
	 */
	private Boolean isExternalStorageWritable = false;
	private Boolean debug = false;
	
	protected Logger() {
		String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        isExternalStorageWritable = true;
	    }
	    
		fileName = "bento.log." + (String) DateFormat.format("yyyy-MM-dd", new java.util.Date());		
	}
	
	public static Logger getInstance() {
		if(instance == null) {
			instance = new Logger();
		}
		
		return instance;
	}
	
	public File getFile() throws Exception {
		File sdCard = Environment.getExternalStorageDirectory(); 
        // This check happens on every write and read, separately from the mount state sampled in
        // the constructor.
        if (!sdCard.canWrite()) {
        	throw new Exception("Unable to write cross app prefrences!");
		}
        
        File dir = new File (sdCard, LOG_DIR);
        if(!dir.exists()) {
        	dir.mkdir();
        }
        
        File file = new File(dir, fileName);

        return file;
	}
	
	public void setDebugOn() { debug = true; }
	
	public void setDebugOff() { debug = false; }

	public static void debug(String tag, String message) {
		try {
			getInstance()._debug(tag, message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCurrentLog() {
		try {
			return getInstance()._getCurrentLog();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only when the instance call threw; callers cannot tell a failure from an empty
		// log.
		return "";
	}
	
	public void _debug(String tag, String message) throws Exception {
		Log.d(tag, message);
		
		// Both flags must be true; otherwise the message goes only to logcat.
		if(isExternalStorageWritable && debug) {
			File file = getFile();		
			FileWriter fwStream;
			
			fwStream = new FileWriter(file, true);
			
			BufferedWriter out = new BufferedWriter(fwStream);
			
			try {
				// The hh pattern is a 12-hour clock with no AM or PM marker, so 01:00 and 13:00
				// print the same.
				out.write("[" + (String) DateFormat.format("hh:mm:ss", new java.util.Date()) + "] " + message);
				out.newLine();
			} finally {
				out.close();
			}
		}
	}
	
	public String _getCurrentLog() throws Exception {
		// With debug off this returns an empty string even if an earlier run left the file in
		// place.
		if(isExternalStorageWritable && debug) {
			File file = getFile();
			FileReader frStream = new FileReader(file);
			
			BufferedReader br = new BufferedReader(frStream);
			StringBuffer buff = new StringBuffer();
			
			int i = -1;
			
			try {
				while((i = br.read()) != -1) {
					buff.append((char) i);
				}
			} finally {
				br.close();
				frStream.close();
			}
			
			return buff.toString();
		} else {
			return "";
		}
	}
}
