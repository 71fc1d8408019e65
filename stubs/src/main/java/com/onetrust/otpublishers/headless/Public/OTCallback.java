// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/** Told how the SDK's initialization ended. */
public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
