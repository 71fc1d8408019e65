/*
 * Holds the state of the Elvis free-preview session as a process-wide singleton. On creation it
 * reads the brand, environment and platform from config, gets the device id, and starts a device
 * check. Check, start, stop and clear requests go to the action classes, which receive this
 * manager. Most session flags are static and shared. A countdown timer drives the advance warning
 * and the natural end. Ending a session writes the finish state to preferences, removes the
 * provider, signs out and broadcasts a move to the picker.
 */
package com.quadafen.tveauthcomponent.freepreview.elvis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisCheckAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisClearDBAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisStartAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisStopAction;
import com.quadafen.tveauthcomponent.freepreview.elvis.model.ElvisMvpd;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEDateUtils;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for Elvis FP flow
 */
public class TVEElvisManager {

    private static final String LOG_TAG = TVEElvisManager.class.getSimpleName();
    /**
     * Every getInstance call replaces this; the constructor reads it, so the first call must pass
     * a usable context.
     */
    private static Context mContext;
    private String deviceId = null;
    private String providerId = null;
    private String token = null;

    /**
     * Placeholder provider set as the current provider while a free preview is active.
     */
    public static final Mvpd SPECIAL_FREE_PREVIEW_MVPD = new Mvpd("SFPS", "SFPS", null, null, false, false);

    private ArrayList<ElvisMvpd> elvisMvpds = new ArrayList<>();
    private ArrayList<MvpdExt> specialProviders = new ArrayList<>();


    /**
     * These three are filled from config in the constructor; PLATFORM_ID always ends with a slash.
     */
    public static boolean IS_PRODUCTION;
    public static String BRAND = null;
    public static String PLATFORM_ID = null;

    /**
     * Static session flags: isFPSWorkingNow needs isWorking and not isExpired, and isFinished
     * stops both the warning and the timer's finish path.
     */
    private static boolean isAvailable = false;
    private static boolean isWorking = false;
    private static boolean isExpired = false;
    private static boolean isUserUsedService = false;
    private static boolean isFinished = false;

    public static final String HANDLER_BOOL_IS_ANALYZING_FINISHED = "isAnalyzingFinished";
    /**
     * Warning window in milliseconds, where 0 turns off the timer warning; set from the provider
     * by setWarnAndScreensTime or from preferences by handleFake.
     */
    public static int WARNING_TIME_VALUE = 0;
    /**
     * These two are day counts compared in isEndTerminatedScreensActual.
     */
    public static int END_DAYS_TO_SHOW = 0;
    public static int TERMINATION_DAYS_TO_SHOW = 0;


    private static final int ONE_SECOND = 1000;
    /**
     * One day in milliseconds, used to compute the days shown in the warning.
     */
    private static final int ONE_DAY = 86400000;


    /**
     * Null until a session is started or restored, and null again after setStoppedState.
     */
    private Long duration;
    private ElvisCountdownTimer timer;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    //region Test
    private static boolean fakeAdvWarnAv = false;
    /**
     * These flags are used only while the IS_ELVIS_FAKE preference is true, and they are loaded by
     * handleFake.
     */
    private static boolean fakeTermAv = false;
    private static boolean fakeEndAv = false;
    //endregion

    private TVESharedPreferencesHelper prefsHelper;


    /**
     * The order matters: mContext must already be set for the device id and config reads.
     * checkDevice runs with a null handler, so no caller gets a completion message.
     */
    private TVEElvisManager() {
        generateDeviceId();
        BRAND = TVEConfigUtils.getStringConfigResource(mContext, R.string.requestorID);
        IS_PRODUCTION = TVEConfigUtils.getStringConfigResource(mContext, R.string.environment).equalsIgnoreCase("production");
        PLATFORM_ID = TVEConfigUtils.getStringConfigResource(mContext, R.string.platformID)+"/";
        prefsHelper = TVESharedPreferencesHelper.getInstance(mContext);
        checkDevice(null);
        Log.d(LOG_TAG, "TVEElvisManager instance created");
    }

    /**
     * The holder class creates the single instance on first use, and class initialization makes
     * that creation happen once.
     */
    public static TVEElvisManager getInstance(Context context) {
        mContext = context;
        return TVEElvisFreePreveiewManagerHolder.manager;
    }

    /**
     * Generates deviceID param for url request
     */
    private void generateDeviceId() {
        // Uses the platform ANDROID_ID as the device identifier.
        deviceId = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Launches checking of device
     *
     * @param handler (@see android.os.Handler)
     */
    public void checkDevice(Handler handler) {
        ElvisCheckAction.getInstance(this, handler).perform();
    }

    /**
     * Launches start of device
     *
     * @param handler (@see android.os.Handler)
     */
    public void startDevice(String providerId, Handler handler) {
        // The provider is stored before the action runs, so the action can read it back from this
        // manager.
        this.providerId = providerId;
        ElvisStartAction.getInstance(this, handler).perform();
    }

    /**
     * Launches stop of device
     *
     * @param handler (@see android.os.Handler)
     */
    public void stopDevice(Handler handler) {
        ElvisStopAction.getInstance(this, handler).perform();
    }

    public void clearDatabase(Handler handler) {
        ElvisClearDBAction.getInstance(this, handler).perform();
    }

    public static boolean isAvailable() {
        return isAvailable;
    }

    public static void setAvailable(boolean isAvailable) {
        TVEElvisManager.isAvailable = isAvailable;
    }

    public void setSpecialProvidersFromWhitelist(ArrayList<MvpdExt> specialProvidersFromWhitelist) {
        specialProviders = specialProvidersFromWhitelist;
    }

    public ArrayList<MvpdExt> getSpecialProvidersFromWhitelist() {
        return specialProviders;
    }

    /**
     * Matching is case-insensitive, and the first match is returned. A null id or a null provider
     * list returns null.
     */
    public Mvpd getSpecialProvider(String id) {
        if (id == null || specialProviders == null) {
            return null;
        }

        for (MvpdExt mvpd : specialProviders) {
            if (id.equalsIgnoreCase(mvpd.getId())) {
                return mvpd;
            }
        }

        return null;
    }

    public List<ElvisMvpd> getElvisProviders() {
        return elvisMvpds;
    }

    public String getProviderLoggedWith() {
        return providerId;
    }

    public void eraseProviderLoggedWith() {
        providerId = null;
    }

    /**
     * Returns 0 when no timer exists, for example before a start or after setStoppedState.
     */
    public long getInternalTime() {
        if (timer != null) {
            return timer.getRemainedTime();
        }

        return 0L;
    }

    public static boolean isFPSWorkingNow() {
        return !isExpired && isWorking;
    }

    public boolean hasServiceBeenUsed() {
        return isUserUsedService;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProviderId() {
        return providerId;
    }

    public TVESharedPreferencesHelper getPrefsHelper() {
        return prefsHelper;
    }

    public static boolean getIsFinished() {
        return isFinished;
    }

    public static void setIsExpired(boolean isExpired) {
        TVEElvisManager.isExpired = isExpired;
    }

    /**
     * Duplicates are found by name, ignoring case, so "Abc" is skipped if "ABC" is already in the
     * list.
     */
    public void addToElvisMvpds(ElvisMvpd asset) {
        for (ElvisMvpd elvisItem : elvisMvpds) {
            if (elvisItem.getName().equalsIgnoreCase(asset.getName())) {
                return;
            }
        }
        elvisMvpds.add(asset);
    }

    public boolean isServiceFinishedWork() {
        return isFinished;
    }

    public void setProviderId(String mProviderId) {
        providerId = mProviderId;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * providerId is always overwritten, but the session is marked working only if the duration is
     * positive and the provider is active. The timer is not started here.
     */
    public void setLoggedInState(ElvisMvpd mvpd, String token) {
        providerId = mvpd.getName();
        long duration = mvpd.getDuration();
        if (duration > 0 && mvpd.isActive()) {
            isWorking = true;
            isUserUsedService = true;
            TVEAdobePass.getInstance().setCurrentProvider(SPECIAL_FREE_PREVIEW_MVPD);
            this.duration = duration;
            this.token = token;
            setWarnAndScreensTime();
        }
    }

    public void setStartedState(long duration, String token) {
        this.duration = duration;
        this.token = token;
        isExpired = false;
        isWorking = true;
    }

    /**
     * Clears every session field and flag, and drops the timer reference.
     */
    public void setStoppedState() {
        isWorking = false;
        isExpired = false;
        isUserUsedService = false;
        isFinished = false;
        duration = null;
        timer = null;
        token = null;
    }

    /**
     * The timer ticks every second, so the remaining time is updated and the warning condition is
     * checked once per second.
     */
    public void setNewTimerAndStart(long duration) {
        timer = new ElvisCountdownTimer(duration, ONE_SECOND, this);
        timer.start();
    }

    /**
     * Flags are set before signing out, so anything reacting to the sign-out or to the broadcast
     * already sees the session as finished.
     */
    public void finishSpecialPreview() {
        isWorking = false;
        isExpired = true;
        isFinished = true;
        token = null;

        removeProviderFromList();

        TVEAdobePass.getInstance().signOut();
        Intent intent = new Intent("EXECUTE_TRANSITION_TO_PICKER");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void removeProviderFromList() {
        if (providerId != null) {
            // This keeps the index of the last exact, case-sensitive name match. remove(int) is
            // then called through intValue so the index overload is used rather than
            // remove(Object).
            Integer itemIndex = null;
            for (ElvisMvpd mvpd : elvisMvpds) {
                if (providerId.equals(mvpd.getName())) {
                    itemIndex = elvisMvpds.indexOf(mvpd);
                }
            }
            if (itemIndex != null) {
                elvisMvpds.remove(itemIndex.intValue());
            }
        }
    }

    public void setWarnAndScreensTime() {
        // The last matching provider wins. Example: 3 warning days gives 3*1000*60*60*24 =
        // 259200000 ms.
        for (MvpdExt provider : specialProviders) {
            if (providerId.equals(provider.getId())) {
                WARNING_TIME_VALUE = provider.getWarningDaysBefore() * 1000 * 60 * 60 * 24;
                END_DAYS_TO_SHOW = provider.getEndDaysToShow();
                TERMINATION_DAYS_TO_SHOW = provider.getTerminatedDaysToShow();
            }

        }
    }

    public void showWarningScreen() {
        boolean showNotification = false;
        for (MvpdExt provider : specialProviders) {
            if (providerId.equals(provider.getId())) {
                showNotification = provider.isWarningAvailable();
            }
        }

        // Fake
        if (prefsHelper.readBoolean("IS_ELVIS_FAKE", false)) {
            showNotification = fakeAdvWarnAv;
        }
        if (showNotification) {
            builder = new AlertDialog.Builder(TVEAdobePass.getInstance().getParentActivity());

            int actualDays;
            // If less than one day short of the full window, the days are the whole days remaining
            // plus one. Example: 36 h left (129600000) with a 3-day window gives
            // 129600000+86400000 < 259200000, then 129600000/86400000 = 1, and ceil(1.5) = 2.
            // Otherwise the configured days are shown, so 2.5 days left in a 3-day window shows 3.
            if (timer.getRemainedTime() + ONE_DAY < WARNING_TIME_VALUE) {
                actualDays = (int) Math.ceil((timer.getRemainedTime() / 1000 / 60 / 60 / 24) + 0.5);
            } else {
                actualDays = WARNING_TIME_VALUE / 1000 / 60 / 60 / 24;
            }

            boolean isPlural = actualDays > 1;

            String dayString = String.valueOf(actualDays);
            // %days is filled with the number, then the dayString token is replaced with "days" or
            // "day".
            String screenMessage = TVEConfigUtils.getStringConfigResourceWithParams(mContext, R.string.advancedWarningMessage, "%days", dayString);
            if (isPlural) {
                screenMessage = screenMessage.replace("dayString", "days");
            } else {
                screenMessage = screenMessage.replace("dayString", "day");
            }

            builder.setMessage(screenMessage);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    alertDialog.dismiss();
                }
            });

            alertDialog = builder.show();
            // The message view exists only once the dialog is shown, so centering is done after
            // show.
            TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);
            alertDialog.show();

            // This preference stops later timer ticks from opening the dialog again.
            prefsHelper.writeBoolean("IS_ELVIS_WARNING_SHOWED", true);
        }
    }

    /**
     * An error ends the session as terminated and cancels the timer. A normal end comes from the
     * timer's finish, when counting has already stopped. The finish date is stored in seconds for
     * isEndTerminatedScreensActual.
     */
    public void resolveElvisFinishState(boolean isItErrors) {
        // Fill current state with finishing
        prefsHelper.writeBoolean("IS_ELVIS_ENDED", !isItErrors);
        prefsHelper.writeBoolean("IS_ELVIS_TERMINATED", isItErrors);
        prefsHelper.writeLong("ELVIS_FINISH_DATE", TVEDateUtils.todayDateAsSeconds());
        if (isItErrors && timer != null) {
            timer.cancel();
        }
        finishSpecialPreview();
    }

    public boolean isTerminationAvailable() {
        boolean result = false;

        // Fake
        if (prefsHelper.readBoolean("IS_ELVIS_FAKE", false)) {
            // In fake mode the preference value replaces the provider setting; otherwise the last
            // matching provider wins.
            result = fakeTermAv;
        } else {
            for (MvpdExt provider : specialProviders) {
                if (providerId.equals(provider.getId())) {
                    result = provider.isTerminatedMessageAvailable();
                }
            }
        }

        return result;
    }

    public boolean isEndAvailable() {
        boolean result = false;

        // Fake
        if (prefsHelper.readBoolean("IS_ELVIS_FAKE", false)) {
            // This is the same selection as isTerminationAvailable, applied to the end-message
            // setting.
            result = fakeEndAv;
        } else {
            for (MvpdExt provider : specialProviders) {
                if (providerId.equals(provider.getId())) {
                    result = provider.isEndMessageAvailable();
                }
            }
        }

        return result;
    }


    public boolean isEndTerminatedScreensActual(boolean terminated) {

        boolean result = true;
        long past = prefsHelper.readLong("ELVIS_FINISH_DATE");
        // The screen is still current only while 0 <= days <= the limit. Example: with
        // END_DAYS_TO_SHOW 3, a finish 2 days ago gives true and one 5 days ago gives false.
        long days = TVEDateUtils.countDaysFromNowToPast(past);
        Log.d(LOG_TAG, "past = " + past + " days = " + days);
        if (terminated) {
            if (days < 0 || days > TERMINATION_DAYS_TO_SHOW) {
                result = false;
            }
        } else {
            if (days < 0 || days > END_DAYS_TO_SHOW) {
                result = false;
            }
        }
        return result;
    }

    //region Helpers
    public String getFakeIsActive() {
        // Returns the text "true" or "false".
        return prefsHelper.readBoolean("ELVIS_FAKE_IS_ACTIVE", false) + "";
    }

    public String getFakeDuration() {
        long remained = prefsHelper.readLong("ELVIS_FAKE_REMAINED_TIME");
        // A value that is zero or below is reported as "0".
        return remained > 0 ? remained + "" : "0";
    }

    public void handleFake() {
        // Now it's time to handle FakeElvis
        fakeAdvWarnAv = prefsHelper.readBoolean("ELVIS_FAKE_IS_WARN_AV", false);
        fakeTermAv = prefsHelper.readBoolean("ELVIS_FAKE_IS_TERM_AV", false);
        fakeEndAv = prefsHelper.readBoolean("ELVIS_FAKE_IS_END_AV", false);

        // The fake day count is turned into milliseconds. Example: 2 days gives 172800000.
        WARNING_TIME_VALUE = prefsHelper.readInt("ELVIS_FAKE_DAYS_WARN") * 24 * 60 * 60 * 1000;
        TERMINATION_DAYS_TO_SHOW = prefsHelper.readInt("ELVIS_FAKE_DAYS_TERM");
        END_DAYS_TO_SHOW = prefsHelper.readInt("ELVIS_FAKE_DAYS_END");
    }
    //endregion

    private static class TVEElvisFreePreveiewManagerHolder {
        /**
         * This is created on the first access to the holder, which happens in getInstance.
         */
        private static final TVEElvisManager manager = new TVEElvisManager();
    }
}
