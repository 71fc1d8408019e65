// Stand-in for the SocialAuth Android library's sign-in listener (org.brickred.socialauth.android), which no
// registry serves.
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {
    void onComplete(Bundle values);
    void onError(SocialAuthError error);
    void onCancel();
    void onBack();
}
