// Stand-in for the Adobe ADMS media measurement SDK (com.adobe.adms.mediameasurement), which no registry serves.
// It tells its delegate of each open, play, stop and close; nothing is sent.
package com.adobe.adms.mediameasurement;

import java.util.Hashtable;

public class ADMS_MediaMeasurement {
	private static ADMS_MediaMeasurement instance;

	public ADMS_MediaMeasurementDelegate delegate;
	public Hashtable<String, ?> contextDataMapping;
	public String trackMilestones;
	public String trackOffsetMilestones;
	public boolean segmentByMilestones;
	public int completeCloseOffsetThreshold;
	public int trackSeconds;
	public String trackVars;
	public String trackEvents;

	private double length;

	public static synchronized ADMS_MediaMeasurement sharedInstance() {
		if (instance == null) {
			instance = new ADMS_MediaMeasurement();
		}
		return instance;
	}

	public void open(String name, double length, String playerName) {
		this.length = length;
		notifyDelegate(name, "OPEN", 0);
	}

	public void play(String name, double offset) {
		notifyDelegate(name, "PLAY", offset);
	}

	public void stop(String name, double offset) {
		notifyDelegate(name, "STOP", offset);
	}

	public void complete(String name, double offset) {
		notifyDelegate(name, "COMPLETE", offset);
	}

	/** Sends the media's current state now (a MONITOR event to the delegate). */
	public void track(String name) {
		notifyDelegate(name, "MONITOR", 0);
	}

	public void close(String name) {
		notifyDelegate(name, "CLOSE", length);
	}

	private void notifyDelegate(String name, String event, double offset) {
		if (delegate != null) {
			ADMS_MediaState state = new ADMS_MediaState();
			state.name = name;
			state.mediaEvent = event;
			state.offset = offset;
			state.length = length;
			state.percent = length > 0 ? (int) Math.min(100, Math.round(offset * 100 / length)) : 0;
			delegate.ADMS_MediaMeasurementMonitor(null, state);
		}
	}
}
