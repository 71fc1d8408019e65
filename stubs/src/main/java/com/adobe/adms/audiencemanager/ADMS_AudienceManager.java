// Stand-in for the Adobe ADMS audience manager SDK (com.adobe.adms.audiencemanager), which no registry serves.
// It keeps the data provider ids; a submitted signal gets no segments back (the callback gets null).
package com.adobe.adms.audiencemanager;

import android.content.Context;

import java.util.HashMap;

public class ADMS_AudienceManager {
	public interface AudienceManagerCallback<T> {
		void call(T arg);
	}

	private static String server;
	private static String dpid;
	private static String dpuuid;

	public static void ConfigureAudienceManager(String serverName, Context context) {
		server = serverName;
	}

	public static String GetDpuuid() {
		return dpuuid;
	}

	public static void SetDpidAndDpuuid(String newDpid, String newDpuuid) {
		dpid = newDpid;
		dpuuid = newDpuuid;
	}

	public static void SubmitSignal(HashMap<String, Object> data, AudienceManagerCallback<HashMap> callback) {
		if (callback != null) {
			callback.call(null);
		}
	}
}
