/*
 * Lazily created singleton that hands out one Logger per name and holds a debug flag. Every Logger
 * writes to the same date-stamped file name chosen in the constructor. Storage writability is
 * sampled once, at construction, and copied into each Logger as it is made, so a later change in
 * storage state reaches neither existing nor new loggers.
 */
package com.zalmedex.bento.logging;

import android.os.Environment;
import android.text.format.DateFormat;

import java.util.HashMap;

public class LoggerManager {
	private String filename;
	private static LoggerManager instance = null;
	private HashMap<String, Logger> map = new HashMap<String, Logger>();
	private Boolean isExternalStorageWritable = false;
	private Boolean debug = false;
	
	protected LoggerManager() {
		String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        isExternalStorageWritable = true;
	    }
	    
		filename = "bentolog" + (String) DateFormat.format("yyyy-MM-dd", new java.util.Date()) + ".txt";
	}
	
	public static LoggerManager getInstance() {
		if(instance == null) {
			instance = new LoggerManager();
		}
		
		return instance;
	}
	
	public Logger getLogger(String logName) {
		Logger out;
		
		// A name mapped to null is treated like an absent name and gets a fresh Logger.
		if(!map.containsKey(logName) || map.get(logName) == null) {
			out = new Logger(logName, filename, isExternalStorageWritable);
			
			map.put(logName, out);
		} else {
			out = map.get(logName);
		}
		
		return out;
	}
	
	public String getLogFilename() { return filename; }
	
	public Boolean isDebug() { return debug; }
	public void setDebugOn() { debug = true; }
	public void setDebugOff() { debug = false; }
}
