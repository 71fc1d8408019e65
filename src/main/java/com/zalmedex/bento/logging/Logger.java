/*
 * A named logger that, when built writable, echoes each message to logcat under its name and
 * appends it, prefixed by the time and the name, to a shared file in the bento_logging directory
 * on external storage. Exceptions while writing are printed and swallowed, so debug does not pass
 * them on to its caller.
 */
package com.zalmedex.bento.logging;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import com.zalmedex.bento.util.ExceptionUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class Logger {
	private String logname, filename;
	private Boolean isWriteable = false;
	
	public Logger(String logname, String filename, Boolean isWriteable) {
		this.logname = logname;
		this.filename = filename;
		this.isWriteable = isWriteable;
	}
	
	public void debug(String message) {
		// When not writable, nothing is logged at all, not even to logcat.
		if(isWriteable) {
			BufferedWriter out = null;
			try {
				Log.d(logname, message);
				
				File file = getLogFile();
				FileWriter fwStream;
				fwStream = new FileWriter(file, true);
				out = new BufferedWriter(fwStream);
				
				out.write("[" + (String) DateFormat.format("hh:mm:ss", new java.util.Date()) + "] " + logname + ":" + message);
				out.newLine();
				// The stream is closed here and again in finally; the second close runs on every
				// path that opened the writer.
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	protected File getLogFile() throws Exception {
		File path = Environment.getExternalStorageDirectory();
        // The unwritable case is handed to ExceptionUtil, and if that call returns, the method
        // goes on and still returns the file.
        if (!path.canWrite()) {
        	ExceptionUtil.handleException("Unable to write to External Storage Directory", new Exception("Unable to write to External Storage Directory"));
		}
        
        String LOG_DIR = "bento_logging";
        File dir = new File (path, LOG_DIR);
        if(!dir.exists()) {
        	dir.mkdir();
        }
        
        File file = new File(dir, filename);
        
        return file;
	}
}
