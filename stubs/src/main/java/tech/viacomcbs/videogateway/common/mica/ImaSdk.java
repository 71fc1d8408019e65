// Stand-in for the video gateway SDK's IMA settings (tech.viacomcbs.videogateway.common.mica), which no
// registry serves.
package tech.viacomcbs.videogateway.common.mica;

import java.util.Collections;
import java.util.Map;

/** The ad settings the video gateway gives a stream: IMA ids, auth token and Freewheel parameters. */
public class ImaSdk {
    private final String cmsid;
    private final String vid;
    private final String authtoken;
    private final Map<String, String> freewheelParameters;

    public ImaSdk(String cmsid, String vid, String authtoken, Map<String, String> freewheelParameters) {
        this.cmsid = cmsid;
        this.vid = vid;
        this.authtoken = authtoken;
        this.freewheelParameters = freewheelParameters == null ? Collections.emptyMap() : freewheelParameters;
    }

    public String getCmsid() { return cmsid; }
    public String getVid() { return vid; }
    public String getAuthtoken() { return authtoken; }
    public Map<String, String> getFreewheelParameters() { return freewheelParameters; }
}
