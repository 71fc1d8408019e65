/*
 * Static entry point that passes logger lookup and the debug flag to the LoggerManager singleton;
 * getLogFilename is an instance method, so it needs a BentoLog object.
 */
package com.zalmedex.bento.logging;

public class BentoLog {
	public static Logger getLogger(String logName) {
		return LoggerManager.getInstance().getLogger(logName);
	}
	
	public String getLogFilename() {
		return LoggerManager.getInstance().getLogFilename();
	}
	
	public static void setDebugOn() {
		LoggerManager.getInstance().setDebugOn();
	}
	
	public static void setDebugOff() {
		LoggerManager.getInstance().setDebugOff();
	}
	
	public static Boolean isDebug() {
		return LoggerManager.getInstance().isDebug();
	}
}
