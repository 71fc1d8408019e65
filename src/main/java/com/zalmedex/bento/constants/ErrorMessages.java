/*
 * Fixed message texts for display ad IO failures, a missing ad container file, failed external
 * storage writes, and shared preference writes given an unrecognized value object.
 */
package com.zalmedex.bento.constants;

public class ErrorMessages {

	public ErrorMessages(){}

	public static final String DOUBLECLICK_IO_EXCEPTION = "IO Exception on static display ads";
	public static final String LOG_UNABLE_TO_WRITE = "Unable to write to External Storage Directory";
	public static final String DOUBLECLICK_AD_CONTAINER_FILE_NOT_FOUND = "Ad container file not found";
	public static final String ERROR_WRITING_TO_SHARED_PREFERENCES = "Error writing to shared preferences - value object not recognized";
	
}
