package com.zalmedex.bento.log;

/**
 * Turns debug logging of the shared Logger on and off (Publisher.onConfig, from config.debugMode).
 */
public class LogManager {
	public static void setDebugOn() {
		Logger.getInstance().setDebugOn();
	}

	public static void setDebugOff() {
		Logger.getInstance().setDebugOff();
	}
}
