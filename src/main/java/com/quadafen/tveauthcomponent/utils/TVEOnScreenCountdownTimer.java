package com.quadafen.tveauthcomponent.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewPhoneUiManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewTabletUiManager;

/**
 * Keeps a screen's free preview countdown (the hours and minutes views of its footer) in step with
 * TVEFreePreviewManager on each tick. When the time is up, the footer of the given screen type
 * (UIManagerInterface's screen codes) is drawn again, now in its expired state.
 */
public class TVEOnScreenCountdownTimer extends CountDownTimer {

    private final int screenType;
    private final View rootView;

    public TVEOnScreenCountdownTimer(long millisInFuture, long countDownInterval, int screenType, View rootView) {
        super(millisInFuture, countDownInterval);
        this.screenType = screenType;
        this.rootView = rootView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (rootView == null) {
            return;
        }
        TVEFreePreviewManager manager = TVEFreePreviewManager.getInstance(rootView.getContext());
        TextView hours = (TextView) rootView.findViewById(R.id.fp_remained_time_hours);
        TextView minutes = (TextView) rootView.findViewById(R.id.fp_remained_time_minutes);
        if (hours != null) {
            hours.setText(manager.getRemainedHours());
        }
        if (minutes != null) {
            minutes.setText(manager.getRemainedMinutes());
        }
    }

    @Override
    public void onFinish() {
        if (rootView == null) {
            return;
        }
        (TVECommonUtils.isTablet(rootView.getContext()) ? new TVEFreePreviewTabletUiManager()
                : new TVEFreePreviewPhoneUiManager()).updateFooter(rootView, screenType);
    }
}
