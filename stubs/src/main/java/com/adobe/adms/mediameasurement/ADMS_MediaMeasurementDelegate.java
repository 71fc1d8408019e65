// Stand-in for the Adobe ADMS media measurement SDK (com.adobe.adms.mediameasurement), which no registry serves.
package com.adobe.adms.mediameasurement;

import com.adobe.adms.measurement.ADMS_Measurement;

public interface ADMS_MediaMeasurementDelegate {
	void ADMS_MediaMeasurementMonitor(ADMS_Measurement measurement, ADMS_MediaState state);
}
