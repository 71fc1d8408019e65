/*
 * Counts down the free preview in one-second ticks and keeps the last remaining time so the
 * manager can read it. Each tick may open the advance warning dialog, and reaching zero marks the
 * preview expired and ends it as a normal finish.
 */
package com.quadafen.tveauthcomponent.freepreview.elvis;

import android.os.CountDownTimer;

/**
 * Internal elvis timer
 */
public class ElvisCountdownTimer extends CountDownTimer {

    private TVEElvisManager manager;
    private long remained;

    public ElvisCountdownTimer(long millisInFuture, long countDownInterval, TVEElvisManager elvisManager) {
        super(millisInFuture, countDownInterval);
        manager = elvisManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remained = millisUntilFinished;
        // The warning opens only if a warning window is set (zero turns it off), the preview has
        // not finished, and the warning-shown preference is still false; showWarningScreen sets
        // that flag, so the dialog appears once. Example: with a 2-day window of 172800000 ms, a
        // tick at 172799000 ms shows it.
        if (TVEElvisManager.WARNING_TIME_VALUE != 0 && millisUntilFinished < TVEElvisManager.WARNING_TIME_VALUE
                && !TVEElvisManager.getIsFinished()
                && !manager.getPrefsHelper().readBoolean("IS_ELVIS_WARNING_SHOWED", false)) {
            manager.showWarningScreen();
        }
    }

    public Long getRemainedTime() {
        // Before the first tick, or if the value went negative, this reports 0.
        return remained > 0 ? remained : 0;
    }

    @Override
    public void onFinish() {
        // Expired is set even when the preview has already finished, and the false argument
        // records an ordinary end rather than a termination.
        TVEElvisManager.setIsExpired(true);
        if (!TVEElvisManager.getIsFinished()) {
            manager.resolveElvisFinishState(false);
        }
    }
}
