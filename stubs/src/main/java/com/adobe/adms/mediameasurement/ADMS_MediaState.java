// Stand-in for the Adobe ADMS media measurement SDK (com.adobe.adms.mediameasurement), which no registry serves.
package com.adobe.adms.mediameasurement;

/** The state handed to the delegate: mediaEvent is OPEN, PLAY, STOP, CLOSE or MONITOR. */
public class ADMS_MediaState {
	public String name;
	public String mediaEvent;
	public double offset;
	public double length;
}
