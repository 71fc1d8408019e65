/*
 * Holds the shared contract for free-preview footer managers: screen codes passed to updateFooter
 * and anchor codes for displayBelowPicker.
 */
package com.quadafen.tveauthcomponent.freepreview.fps.ui;

import android.view.View;

public interface UIManagerInterface
{
	int PICKER_SCREEN = 0;
	int LOGIN_SCREEN = 1;
	int SUCCESS_SCREEN = 2;
	int PROVIDER_NOT_LISTED_SCREEN = 4;

	int NOT_STARTED_BELOW = 0;
	int EXPIRED_BELOW = 1;
	int STARTED_BELOW = 2;

	void updateFooter(View rootView, int screenType);
}
