// Stand-in for the Adobe ADMS media measurement SDK (com.adobe.adms.mediameasurement), which no registry serves.
package com.adobe.adms.mediameasurement;

/** The state handed to the delegate: mediaEvent is OPEN, PLAY, STOP, COMPLETE, CLOSE or
 * MONITOR; percent is the share of the length played (0 to 100). */
public class ADMS_MediaState {
	public String name;
	public String mediaEvent;
	public double offset;
	public double length;
	public int percent;
}
