// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public.Response;

/** The answer to an SDK call: its type, code and message. */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public String getResponseType() { return responseType; }
    public int getResponseCode() { return responseCode; }
    public String getResponseMessage() { return responseMessage; }
}
