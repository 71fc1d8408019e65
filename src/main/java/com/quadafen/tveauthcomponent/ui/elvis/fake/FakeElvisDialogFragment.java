/*
 * Shows a debug dialog with the current Elvis preview state and lets the user store fake values
 * for it in shared preferences. onAttach reads the logged-in provider, internal time and that
 * provider's whitelist settings from TVEElvisManager. onCreateDialog and updateView build the
 * form, and onResume starts a countdown over the remaining time. Switches copy their state into
 * the fake fields as they change, and Save writes those fields plus the parsed text inputs. Every
 * path that closes the dialog through its buttons or onPause calls ShakeListener.dialogDismissed
 * so a later shake can open a new one.
 */
package com.quadafen.tveauthcomponent.ui.elvis.fake;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;
import com.quadafen.tveauthcomponent.utils.TVEWidgetUtils;

import java.util.ArrayList;

/**
 * Dialog fragment to show state of the current Elvis preview
 */
public class FakeElvisDialogFragment extends DialogFragment {

    private static final String LOG_TAG = FakeElvisDialogFragment.class.getSimpleName();

    private static final int ONE_SECOND = 1000;

    /**
     * Set in onAttach, so every method after it, including the button handlers, can rely on it.
     */
    private TVEElvisManager elvisManager;
    private TVESharedPreferencesHelper prefsHelper;

    private String providerId;
    private ArrayList<MvpdExt> specialProviders;
    /**
     * Stays null, with every flag false and every day count 0, when the logged-in provider matches
     * no whitelist entry.
     */
    private MvpdExt currentSpecialProvider;

    private boolean isActive;
    /**
     * Remaining preview time in milliseconds; it is the CountDownTimer's start value, and Save
     * divides it by ONE_SECOND for its fallback.
     */
    private long timeRemained;

    private boolean isAdvancedWarn;
    private boolean isEndAvailable;
    private boolean isTerminatedAvailable;

    private int daysToAdvWarn;
    private int daysEndToShow;
    private int daysTerToShow;

    private TextView timerTextView;
    private EditText timeRemainedEdit;
    private EditText daysWarnEdit;
    private EditText termDaysShowEdit;
    private EditText endDaysShowEdit;
    /**
     * Values that Save writes; updateView seeds them from the real flags and each switch listener
     * keeps its own one in step.
     */
    private boolean fakeIsActive;
    private boolean fakeIsEndAvailable;
    private boolean fakeIsTerminatedAvailable;
    private boolean fakeIsAdvWarning;
    private Dialog mDialog;
    private CountDownTimer countDownTimer;


    public static FakeElvisDialogFragment getInstance() {
        return new FakeElvisDialogFragment();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The application context is passed so the manager's lifetime is not tied to this
        // activity.
        elvisManager = TVEElvisManager.getInstance(context.getApplicationContext());
        providerId = elvisManager.getProviderLoggedWith();
        timeRemained = elvisManager.getInternalTime();
        prefsHelper = TVESharedPreferencesHelper.getInstance(getActivity());
        specialProviders = elvisManager.getSpecialProvidersFromWhitelist();
        // Matches by case-insensitive id and keeps no break, so if two entries share the id the
        // last one wins.
        for (MvpdExt provider : specialProviders) {
            if (providerId != null && providerId.equalsIgnoreCase(provider.getId())) {
                currentSpecialProvider = provider;
                isAdvancedWarn = currentSpecialProvider.isWarningAvailable();
                isEndAvailable = currentSpecialProvider.isEndMessageAvailable();
                isTerminatedAvailable = currentSpecialProvider.isTerminatedMessageAvailable();
                daysToAdvWarn = currentSpecialProvider.getWarningDaysBefore();
                daysEndToShow = currentSpecialProvider.getEndDaysToShow();
                daysTerToShow = currentSpecialProvider.getTerminatedDaysToShow();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.elvis_fake_dialog, null);

        // An empty or null provider, or a free preview that is not running, shows the dialog as
        // inactive with zero time, so onResume's timer then finishes at once.
        if (providerId != null && !"".equals(providerId) && TVEElvisManager.isFPSWorkingNow()) {
            isActive = true;
        } else {
            providerId = "Wasn't set";
            timeRemained = 0L;
            isActive = false;
        }

        updateView(providerId, timeRemained, isActive, view);

        mDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Both buttons call dialogDismissed; without it ShakeListener's
                        // open-dialog count stays above zero and no shake opens the dialog again.
                        dialog.dismiss();
                        ShakeListener.dialogDismissed();
                        // Runs after the dismiss; it reads only the fields and EditText references
                        // kept by updateView.
                        applyFakeSettings();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        ShakeListener.dialogDismissed();
                    }
                })
                .create();
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer on each resume, since onPause cancels the old one. Ticks show whole seconds
        // left, e.g. 5400 ms left shows "5".
        countDownTimer = new CountDownTimer(timeRemained, ONE_SECOND) {

            public void onTick(long millisUntilFinished) {
                timerTextView.setText(String.valueOf(millisUntilFinished / ONE_SECOND));
            }

            public void onFinish() {
                timerTextView.setText("Timer has stopped");
                this.cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closes the dialog when the host pauses and releases the open-dialog count, so the dialog
        // is not left showing on a paused activity.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
            ShakeListener.dialogDismissed();
        }
    }

    /**
     * Update the view fields with current Elvis values and add handlers to elements
     */
    private void updateView(String providerName, Long remainedTime, Boolean active, View view) {

        TextView currentProvider = (TextView) view.findViewById(R.id.current_provider);
        currentProvider.setText(providerName);

        timerTextView = (TextView) view.findViewById(R.id.timer);
        // The raw millisecond value is shown until the first timer tick replaces it with seconds.
        timerTextView.setText(String.valueOf(remainedTime));

        timeRemainedEdit = (EditText) view.findViewById(R.id.remained_time_edit);


        Switch isActiveSwitch = (Switch) view.findViewById(R.id.is_active_switch);
        isActiveSwitch.setChecked(active);
        // The listener is attached after setChecked, so the initial check does not fire it; the
        // next line then seeds the fake value by hand.
        isActiveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fakeIsActive = isChecked;
            }
        });
        fakeIsActive = active;

        Switch isADvWarning = (Switch) view.findViewById(R.id.is_adv_warning);
        isADvWarning.setChecked(isAdvancedWarn);
        isADvWarning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fakeIsAdvWarning = isChecked;
            }
        });
        fakeIsAdvWarning = isAdvancedWarn;

        Switch isEndMessage = (Switch) view.findViewById(R.id.is_end_message);
        isEndMessage.setChecked(isEndAvailable);
        isEndMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fakeIsEndAvailable = isChecked;
            }
        });
        fakeIsEndAvailable = isEndAvailable;

        Switch isTermMessage = (Switch) view.findViewById(R.id.is_terminated_message);
        isTermMessage.setChecked(isTerminatedAvailable);
        isTermMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fakeIsTerminatedAvailable = isChecked;
            }
        });
        fakeIsTerminatedAvailable = isTerminatedAvailable;

        daysWarnEdit = (EditText) view.findViewById(R.id.days_to_end);
        daysWarnEdit.setText(String.valueOf(daysToAdvWarn));

        endDaysShowEdit = (EditText) view.findViewById(R.id.end_days_to_show);
        endDaysShowEdit.setText(String.valueOf(daysEndToShow));

        termDaysShowEdit = (EditText) view.findViewById(R.id.terminated_days_to_show);
        termDaysShowEdit.setText(String.valueOf(daysTerToShow));

        Button clearFakeButton = (Button) view.findViewById(R.id.clear_fake_button);
        clearFakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the stored fake values; the toast asks for a restart so the app
                // rereads its state.
                prefsHelper.resetElvisFake();
                mDialog.dismiss();
                ShakeListener.dialogDismissed();
                Toast.makeText(view.getContext(), "Restart the app", Toast.LENGTH_SHORT).show();
            }
        });

        Button clearScreensButton = (Button) view.findViewById(R.id.clear_screens_status_button);
        clearScreensButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsHelper.resetElvisScreens();
            }
        });

        Button clearDatabase = (Button) view.findViewById(R.id.clear_database_button);
        clearDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the manager's database, ends any special preview, resets the end and
                // terminated flags and finish date, and drops screen and fake state.
                elvisManager.clearDatabase(null);
                elvisManager.finishSpecialPreview();
                prefsHelper.writeBoolean("IS_ELVIS_TERMINATED", false);
                prefsHelper.writeBoolean("IS_ELVIS_ENDED", false);
                prefsHelper.writeInt("ELVIS_FINISH_DATE", -1);
                prefsHelper.resetElvisScreens();
                prefsHelper.resetElvisFake();
                Toast.makeText(view.getContext(), "Restart the app", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        // load data from SharedPreferences if there is existing fake
        if (prefsHelper.readBoolean("ELVIS_FAKE_IS_ACTIVE", false)) {
            updateDataFromFake(isADvWarning, isEndMessage, isTermMessage);
        }

    }

    /**
     * Update data on the dialogfragment dialog from SharedPreferences
     */
    private void updateDataFromFake(Switch isADvWarning, Switch isEndMessage, Switch isTermMessage) {

        isADvWarning.setChecked(prefsHelper.readBoolean("ELVIS_FAKE_IS_WARN_AV", isAdvancedWarn));
        isEndMessage.setChecked(prefsHelper.readBoolean("ELVIS_FAKE_IS_END_AV", isEndAvailable));
        isTermMessage.setChecked(prefsHelper.readBoolean("ELVIS_FAKE_IS_TERM_AV", isTerminatedAvailable));

    }

    /**
     * Commit all fake changes to the SharedPreferences
     */
    private void applyFakeSettings() {

        // Marks that a fake exists, separate from the active flag written next.
        prefsHelper.writeBoolean("IS_ELVIS_FAKE", true);


        prefsHelper.writeBoolean("ELVIS_FAKE_IS_ACTIVE", fakeIsActive);

        // Get values from EditText input data fields.
        // If the field could not be parsed as long, then keep the original value.
        prefsHelper.writeLong("ELVIS_FAKE_REMAINED_TIME", TVEWidgetUtils.getLongFromEditText(timeRemainedEdit, timeRemained / ONE_SECOND));

        prefsHelper.writeBoolean("ELVIS_FAKE_IS_WARN_AV", fakeIsAdvWarning);
        prefsHelper.writeBoolean("ELVIS_FAKE_IS_TERM_AV", fakeIsTerminatedAvailable);
        prefsHelper.writeBoolean("ELVIS_FAKE_IS_END_AV", fakeIsEndAvailable);


        // Get values from EditText input data fields.
        // If any of fields could not be parsed as int, then 0 is used.
        prefsHelper.writeInt("ELVIS_FAKE_DAYS_WARN", TVEWidgetUtils.getIntFromEditText(daysWarnEdit, 0));
        prefsHelper.writeInt("ELVIS_FAKE_DAYS_TERM", TVEWidgetUtils.getIntFromEditText(termDaysShowEdit, 0));
        prefsHelper.writeInt("ELVIS_FAKE_DAYS_END", TVEWidgetUtils.getIntFromEditText(endDaysShowEdit, 0));

        // Called last, after every fake value has been written.
        elvisManager.checkDevice(null);
    }

}
