/*
 * Runs a multi-screen sign-in flow inside its own child fragment container, with the integer step
 * recording which screen is showing. Local broadcasts drive the flow: each receiver copies its
 * intent extras into fields, sets step, then calls createFragment and pushFragment to replace the
 * child screen and add a back-stack entry. onActivityCreated picks a starting screen only when
 * step is -1, and performStepBack realigns step after a back-stack pop. Step, selected provider id
 * and provider-not-listed text survive through the saved-state bundle, while the two whitelist
 * lists are static and shared across instances. onDestroy resets the flow unless state was saved
 * or a success step was reached, then broadcasts TVEAuthActivityFinish.
 */
package com.quadafen.tveauthcomponent.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.ProviderNotListedText;
import com.quadafen.tveauthcomponent.parsers.IsisTextParser;
import com.quadafen.tveauthcomponent.parsers.ProviderNotListedTextParser;
import com.quadafen.tveauthcomponent.ui.basicflow.MvpdLoginFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.MvpdPickerFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.TVEDontSeeProviderFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.TVELearnMoreFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.TVESuccessFragment;
import com.quadafen.tveauthcomponent.ui.basicflow.ViewMoreMvpdsFragment;
import com.quadafen.tveauthcomponent.ui.elvis.ElvisFluxFragment;
import com.quadafen.tveauthcomponent.ui.elvis.ElvisLoginFragment;
import com.quadafen.tveauthcomponent.ui.elvis.ElvisSuccessFragment;
import com.quadafen.tveauthcomponent.ui.elvis.ElvisTerminationFragment;
import com.quadafen.tveauthcomponent.ui.fps.FPFluxFragment;
import com.quadafen.tveauthcomponent.ui.fps.FPInvitationalFragment;
import com.quadafen.tveauthcomponent.ui.fps.FPLoginFragment;
import com.quadafen.tveauthcomponent.ui.fps.FPSuccessFragment;
import com.quadafen.tveauthcomponent.ui.session.TVEAuthFlowFragmentContext;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEJsonRequestBulder;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;
import com.quadafen.tveauthcomponent.utils.TVEResourceDownloader;

import java.util.ArrayList;

/**
 * Main fragment of the TVE auth flow. It controls all other fragments in TVEAuth component.
 */
public class TVEAuthFlowFragment extends Fragment {

    private static final String LOG_TAG = TVEAuthFlowFragment.class.getSimpleName();

    /**
     * Screen ids held in step and switched on by createFragment and performStepBack; 0 to 5 are
     * the basic provider-picking screens. The value -1 lies outside every id and means no screen
     * has been chosen yet.
     */
    private static final int PICKER_STEP = 0;
    private static final int LOGIN_PAGE_STEP = 1;
    private static final int SUCCESS_SCREEN_STEP = 2;
    private static final int VIEW_MORE_STEP = 3;
    private static final int DONT_SEE_PROVIDER_STEP = 4;
    private static final int LEARN_MORE_STEP = 5;


    /**
     * Free-preview screen ids; each has a receiver that sets it and pushes the matching fragment,
     * but performStepBack handles only the login, flux and success ones.
     */
    private static final int FREEPREVIEW_INVITATIONAL_STEP = 6;
    private static final int FREEPREVIEW_LOGIN_STEP = 7;
    private static final int FREEPREVIEW_FLUX_LOGIN_STEP = 8;
    private static final int FREEPREVIEW_SUCCESS_STEP = 9;

    /**
     * performStepBack has no case for these ids, so popping back from one of them leaves step
     * unchanged.
     */
    private static final int ELVIS_LOGIN_STEP = 10;
    private static final int ELVIS_FLUX_LOGIN_STEP = 11;
    private static final int ELVIS_SUCCESS_STEP = 12;
    private static final int ELVIS_TERMINATION_STEP = 13;


    /**
     * Read from the "brand_name" argument in onCreate; only used to build the provider-not-listed
     * text URL.
     */
    private String brandName;
    /**
     * Title and text for the don't-see-provider screen. Null until restored from saved state,
     * filled by the download handler, or given default text by createFragment.
     */
    private ProviderNotListedText pnlText;

    /**
     * Current screen id. It decides which fragment createFragment builds, how back presses behave,
     * and whether onDestroy resets the flow; it is saved in onSaveInstanceState.
     */
    private int step;

    /**
     * Values copied from broadcast extras so that createFragment can place them in the next
     * child's arguments; each must be set before that call.
     */
    private String loginPageUrl;
    private String selectedProviderId, selectedProviderName;
    private String loggedWith;
    /**
     * Comes from a success broadcast's "provider" extra or from the "provider_logged_in_with"
     * argument, which onActivityCreated reads again on every call.
     */
    private String serializedSuccessProvider;
    /**
     * Set only by the termination broadcast and passed to the termination screen.
     */
    private String specialProviderId;
    private boolean specialIsTerminated;

    private boolean isTablet;
    private boolean isFreePreviewEnabled;

    /**
     * Static, so it outlives a single fragment instance; performStepBack's learn-more branch is
     * the only place that clears it back to false.
     */
    private static boolean isLearnMoreCalledManually = false;
    /**
     * Config flag that makes learn more the first screen and makes back from the picker return to
     * learn more.
     */
    private boolean isLearnMoreBeforePicker;
    private View fragmentView;

    /**
     * Shared by every instance. whitelistMvpds holds the "mvpd_data" strings captured when the
     * picker is built, while whitelistAsMvpdExts is set only through setWhitelistMvpds; the two
     * lists are independent.
     */
    private static ArrayList<MvpdExt> whitelistAsMvpdExts;
    private static ArrayList<String> whitelistMvpds;

    /**
     * Integer read from the arguments in onActivityCreated and passed to goBackToMvpdsPicker
     * whenever back leaves a login screen.
     */
    private int action;

    /**
     * Does nothing when the child back stack is empty. On the success screen it reports watch-now
     * with 0 instead of popping. Otherwise it pops one entry, and performStepBack moves step to
     * the screen now exposed; popBackStack runs later, so step changes before the pop is applied.
     */
    private BroadcastReceiver backButtonPressedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                if (step == SUCCESS_SCREEN_STEP) {
                    TVEAuthHandlerMessageSender.sendWatchNowPressedResponse(0);
                } else {
                    getChildFragmentManager().popBackStack();
                    performStepBack();
                }
            }
        }
    };

    /**
     * Opens the don't-see-provider screen; its text comes from pnlText at the moment
     * createFragment runs.
     */
    private BroadcastReceiver dontSeeProviderPageLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            step = DONT_SEE_PROVIDER_STEP;

            pushFragment(createFragment(step), true, true);
        }
    };

    /**
     * Stores the login URL and provider id before pushing, because createFragment copies both
     * fields into the login fragment's arguments.
     */
    private BroadcastReceiver loginPageLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            TVEOverlaysInteractionUtils.hideLoadingAnimation();

            loginPageUrl = intent.getStringExtra("loginURL");
            selectedProviderId = intent.getStringExtra("provider");
            step = LOGIN_PAGE_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Opens the view-more screen, which receives this fragment's own argument bundle.
     */
    private BroadcastReceiver viewMorePageLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            step = VIEW_MORE_STEP;

            pushFragment(createFragment(step), true, true);
        }
    };

    /**
     * The "provider" extra becomes serializedSuccessProvider, which createFragment hands to the
     * success fragment.
     */
    private BroadcastReceiver successPageLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            TVEOverlaysInteractionUtils.hideLoadingAnimation();
            serializedSuccessProvider = intent.getStringExtra("provider");

            step = SUCCESS_SCREEN_STEP;

            pushFragment(createFragment(step), true, true);
        }

    };

    /**
     * Sets step to the success id without pushing any screen, so onDestroy will skip the flow
     * reset, then asks for this fragment's removal by broadcast.
     */
    private BroadcastReceiver userLoggedInReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.i(LOG_TAG, "User logged in. No success screen available");
            TVEOverlaysInteractionUtils.hideLoadingAnimation();

            step = SUCCESS_SCREEN_STEP;

            Intent localIntent = new Intent("TVEAuthFlowFragmentRemove");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(localIntent);
        }

    };

    /**
     * Acts only while the login page is showing. It pushes a new picker as a fresh back-stack
     * entry instead of popping; for any other step it just hides the loading animation.
     */
    private BroadcastReceiver stepBackReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(LOG_TAG, "step back reseived. step: " + step);

            TVEOverlaysInteractionUtils.hideLoadingAnimation();
            if (step == LOGIN_PAGE_STEP) {
                step = PICKER_STEP;
                pushFragment(createFragment(step), true, true);
            }

        }
    };

    /**
     * Marks learn more as opened by hand; when learn more is also configured before the picker,
     * back from it then resets the flow instead of going to the picker.
     */
    private BroadcastReceiver openLearnMoreReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            step = LEARN_MORE_STEP;
            isLearnMoreCalledManually = true;

            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * With an empty child back stack it pushes the picker; otherwise it hands off to the
     * activity's back handling.
     */
    private BroadcastReceiver openMvpdPickerReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                step = PICKER_STEP;
                pushFragment(createFragment(step), true, true);
            } else
                getActivity().onBackPressed();
        }
    };
    /**
     * Needs at least two back-stack entries. Popping inclusively to the first entry's id clears
     * the whole stack, e.g. three entries all go, and the screen added by initFlowFragment without
     * a back-stack entry shows again. If the immediate pop throws IllegalStateException, a new
     * picker is pushed instead.
     */
    private BroadcastReceiver openPickerFromElvisSuccess = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            FragmentManager fm = getChildFragmentManager();
            if (fm.getBackStackEntryCount() > 1) {
                int id = fm.getBackStackEntryAt(0).getId();
                try {
                    fm.popBackStackImmediate(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (IllegalStateException ill) {
                    step = PICKER_STEP;
                    pushFragment(createFragment(step), true, true);
                }
            }

        }
    };
    /**
     * Finishes the host activity, but only while this fragment is still attached to one.
     */
    private BroadcastReceiver closePickerReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    /**
     * Opens free-preview login; the provider id it receives is whatever selectedProviderId holds
     * at that moment.
     */
    private BroadcastReceiver openFreePreviewLoginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            step = FREEPREVIEW_LOGIN_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * The invitational branch of createFragment clears selectedProviderId as the screen is built.
     */
    private BroadcastReceiver openFreePreviewInvitationalReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            step = FREEPREVIEW_INVITATIONAL_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Saves the chosen provider's id and name before pushing, because the flux screen reads both
     * from its arguments.
     */
    private BroadcastReceiver openFreePreviewFluxLoginReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            selectedProviderId = intent.getStringExtra("selectedProviderId");
            selectedProviderName = intent.getStringExtra("selectedProviderName");

            step = FREEPREVIEW_FLUX_LOGIN_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Saves provider id, name and the loggedWith value, all of which the free-preview success
     * screen receives.
     */
    private BroadcastReceiver openFreePreviewSuccessReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            selectedProviderId = intent.getStringExtra("selectedProviderId");
            selectedProviderName = intent.getStringExtra("selectedProviderName");
            loggedWith = intent.getStringExtra("loggedWith");

            step = FREEPREVIEW_SUCCESS_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Only the provider id is stored; the Elvis login screen gets it through the shared argument
     * bundle.
     */
    private BroadcastReceiver openElvisLoginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            selectedProviderId = intent.getStringExtra("selectedProviderId");

            step = ELVIS_LOGIN_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Opens the Elvis flux screen with this fragment's arguments unchanged.
     */
    private BroadcastReceiver openElvisFluxLoginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            step = ELVIS_FLUX_LOGIN_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Opens the Elvis success screen; the same step is chosen at start by onActivityCreated when
     * the Elvis manager reports it applies.
     */
    private BroadcastReceiver openElvisSuccessReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            step = ELVIS_SUCCESS_STEP;
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Stores the provider id and terminated flag, which defaults to false, before building the
     * termination screen.
     */
    private BroadcastReceiver openElvisTerminationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(LOG_TAG, "Termination intent received in TVEAuthFlowFragment.");

            step = ELVIS_TERMINATION_STEP;
            specialProviderId = intent.getStringExtra("PROVIDERID");
            specialIsTerminated = intent.getBooleanExtra("IS_TERMINATED", false);
            pushFragment(createFragment(step), true, true);

        }
    };

    /**
     * Restores step and provider only if the shared session context still reports alive; otherwise
     * step -1 makes onActivityCreated choose a starting screen again. Arguments are required here
     * and in createFragment, with no null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "TVEAuthFlowFragment onCreate");
        super.onCreate(savedInstanceState);

        pnlText = null;
        if (savedInstanceState != null) {
            if (!TVEAuthFlowFragmentContext.getInstance().isAlive()) {
                step = -1;
            } else {
                step = savedInstanceState.getInt("step");
                selectedProviderId = savedInstanceState.getString("selectedProviderId");
            }

            String title = savedInstanceState.getString("pnlTitle");
            String text = savedInstanceState.getString("pnlText");

            // Saved text is reused only when both title and text were stored; otherwise a new
            // download starts below.
            if (title != null && text != null) {
                pnlText = new ProviderNotListedText(title, text);
            }

        } else {
            step = -1;
        }

        brandName = getArguments().getString("brand_name");

        isTablet = TVECommonUtils.isTablet(getActivity());
        isLearnMoreBeforePicker = TVEConfigUtils.getBooleanConfigResource(getActivity(), R.bool.tveLearnMoreFragmentBeforePicker, false);
        isFreePreviewEnabled = TVEFreePreviewManager.isAvailable();

        // The download finishes later on the handler, so a don't-see-provider screen opened first
        // shows the default text.
        if (pnlText == null) {
            downloadProviderNotListedText();
        }

        TVEAuthFlowFragmentContext.getInstance().setIsCreated(true);

    }

    /**
     * Clears the saved-state flag before anything else, so a later onDestroy may reset the flow
     * again. Receivers exist only between onResume and onPause, so broadcasts sent while paused
     * never reach this fragment.
     */
    @Override
    public void onResume() {
        TVEAuthFlowFragmentContext.getInstance().setStateIsSaved(false);
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginPageLoadReceiver,
                new IntentFilter("TVELoginPageLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(successPageLoadReceiver,
                new IntentFilter("TVESuccessScreenLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(backButtonPressedReceiver,
                new IntentFilter("TVEFragmentBackButtonPressed"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(stepBackReceiver,
                new IntentFilter("TVEStepBackCompleted"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(viewMorePageLoadReceiver,
                new IntentFilter("TVEViewMoreLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dontSeeProviderPageLoadReceiver,
                new IntentFilter("TVEDontSeeProviderLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(closePickerReciever,
                new IntentFilter("TVECloseMvpdPicker"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(userLoggedInReceiver,
                new IntentFilter("TVEUserLoggedIn"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openMvpdPickerReciever,
                new IntentFilter("TVEMvpdPickerFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openLearnMoreReceiver,
                new IntentFilter("TVELearnMoreFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openFreePreviewInvitationalReceiver,
                new IntentFilter("FPInvitationalFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openFreePreviewLoginReceiver,
                new IntentFilter("FPLoginFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openFreePreviewFluxLoginReciever,
                new IntentFilter("FPFluxFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openFreePreviewSuccessReceiver,
                new IntentFilter("FPSuccessFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openElvisLoginReceiver,
                new IntentFilter("ElvisLoginFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openElvisFluxLoginReceiver,
                new IntentFilter("ElvisFluxFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openElvisSuccessReceiver,
                new IntentFilter("ElvisSuccessFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openElvisTerminationReceiver,
                new IntentFilter("ElvisTerminationFragmentLoad"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(openPickerFromElvisSuccess,
                new IntentFilter("OPEN_PICKER_FROM_ELVIS_SUCCESS"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(LOG_TAG, "TVEAuthFlowFragment onCreateView");

        // pushFragment targets R.id.tveContainer through the child manager, so that id must be
        // inside this layout.
        fragmentView = inflater.inflate(R.layout.tve_placeholder_fragment, null);
        return fragmentView;
    }

    /**
     * serializedSuccessProvider and action are re-read from arguments on every call. A screen is
     * pushed only when step is -1: success if a provider argument exists, else Elvis success if
     * the Elvis manager is available and its FPS check passes, else learn more or the picker,
     * depending on config. A restored step pushes nothing, because the child fragment manager
     * restores its own screens.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        serializedSuccessProvider = getArguments().getString("provider_logged_in_with");
        action = getArguments().getInt("action");

        if (step == -1) {
            if (serializedSuccessProvider != null) {
                step = SUCCESS_SCREEN_STEP;
                initFlowFragment();
            } else {
                if (TVEElvisManager.isAvailable() && TVEElvisManager.isFPSWorkingNow()) {
                    step = ELVIS_SUCCESS_STEP;
                    initFlowFragment();
                } else {
                    if (isLearnMoreBeforePicker) {
                        step = LEARN_MORE_STEP;
                    } else step = PICKER_STEP;

                    initFlowFragment();
                }
            }
        }
    }

    /**
     * The first screen is added without a back-stack entry, so back presses can never pop it and
     * an empty stack means this screen is showing.
     */
    private void initFlowFragment() {
        pushFragment(createFragment(step), false, false);
    }

    /**
     * Called right after one pop, this maps the step that was showing to the one now exposed. For
     * example, LOGIN_PAGE_STEP becomes PICKER_STEP, shows the loading animation and calls
     * goBackToMvpdsPicker with action. Steps without a case, and FREEPREVIEW_LOGIN_STEP, keep
     * their value.
     */
    private void performStepBack() {
        switch (step) {
            // From the picker, step becomes learn more when it was configured first; otherwise the
            // flow is reset and step stays on the picker.
            case PICKER_STEP: {
                if (isLearnMoreBeforePicker) {
                    step = LEARN_MORE_STEP;
                } else {
                    TVEAdobePass.getInstance().resetAdobeFlow();
                }
                break;
            }
            case VIEW_MORE_STEP:
            case DONT_SEE_PROVIDER_STEP: {
                step = PICKER_STEP;
                break;
            }
            case LOGIN_PAGE_STEP: {
                step = PICKER_STEP;
                TVEOverlaysInteractionUtils.showLoadingAnimation(getActivity());
                TVEAdobePass.getInstance().goBackToMvpdsPicker(action);
                break;

            }
            // When learn more comes before the picker and was opened by hand, the flow is reset
            // and step is kept. In every other case step becomes the picker and the manual flag is
            // cleared.
            case LEARN_MORE_STEP: {
                if (isLearnMoreBeforePicker && isLearnMoreCalledManually) {
                    TVEAdobePass.getInstance().resetAdobeFlow();
                } else {
                    step = PICKER_STEP;
                    isLearnMoreCalledManually = false;
                }
                break;
            }
            case FREEPREVIEW_LOGIN_STEP: {
                TVEAdobePass.getInstance().goBackToMvpdsPicker(action);
                break;
            }
            // Clears the provider chosen for the flux screen; step keeps the flux id.
            case FREEPREVIEW_FLUX_LOGIN_STEP: {
                selectedProviderName = null;
                selectedProviderId = null;
                break;
            }

            // Since step becomes PICKER_STEP before finishing, onDestroy no longer sees a success
            // id and resets the flow unless state was saved.
            case FREEPREVIEW_SUCCESS_STEP: {
                step = PICKER_STEP;
                getActivity().finish();
                break;
            }
        }
    }

    /**
     * Unregisters each receiver that onResume registers, all nineteen; a new receiver must be
     * added to both lists.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginPageLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(stepBackReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(successPageLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dontSeeProviderPageLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(viewMorePageLoadReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(backButtonPressedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(closePickerReciever);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(userLoggedInReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openLearnMoreReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openMvpdPickerReciever);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openFreePreviewLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openFreePreviewInvitationalReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openFreePreviewFluxLoginReciever);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openFreePreviewSuccessReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openElvisLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openElvisFluxLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openElvisSuccessReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openElvisTerminationReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(openPickerFromElvisSuccess);


    }

    /**
     * Resets the flow only when step is neither success id and no state was saved. For example,
     * being destroyed on the login page resets it, while a rotation after onSaveInstanceState does
     * not. The session flag and the finish broadcast happen on every destroy.
     */
    @Override
    public void onDestroy() {
        Log.d(LOG_TAG, "TVEAuthFlowFragment:onDestroy");

        if (step != SUCCESS_SCREEN_STEP && !TVEAuthFlowFragmentContext.getInstance().getStateIsSaved()) {
            if (step != FREEPREVIEW_SUCCESS_STEP) {
                TVEAdobePass.getInstance().resetAdobeFlow();
            }

        }

        TVEAuthFlowFragmentContext.getInstance().setIsCreated(false);
        Intent localIntent = new Intent("TVEAuthActivityFinish");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(localIntent);
        super.onDestroy();
    }

    /**
     * The flag set here tells onDestroy that this teardown will be restored, so it must not reset
     * the flow; onResume clears it again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(LOG_TAG, "TVEAuthFlowFragment:onSaveInstanceState");
        outState.putInt("step", step);
        outState.putString("selectedProviderId", selectedProviderId);

        if (pnlText != null) {
            outState.putString("pnlTitle", pnlText.getTitle());
            outState.putString("pnlText", pnlText.getText());
        }
        TVEAuthFlowFragmentContext.getInstance().setStateIsSaved(true);

        super.onSaveInstanceState(outState);
    }

    /**
     * Reports the shared session context's alive state, the same check onCreate uses to decide
     * whether a saved step is trusted.
     */
    public static boolean getIsAuthFragmentAlive() {
        return TVEAuthFlowFragmentContext.getInstance().isAlive();
    }

    @Override
    public void onDestroyView() {
        Log.d(LOG_TAG, "TVEAuthFlowFragment:onDestroyView");

        fragmentView = null;
        super.onDestroyView();
    }

    /**
     * Builds a new child screen for the given step. The free-preview and Elvis branches write into
     * the bundle returned by getArguments, the one this fragment and several children share, so
     * keys put there, such as selectedProviderId, stay visible to later screens.
     */
    private Fragment createFragment(int fragmentStep) {

        switch (fragmentStep) {

            case PICKER_STEP: {
                MvpdPickerFragment mvpdPickerFragment = new MvpdPickerFragment();
                // Replaces the static whitelist only when the argument exists; otherwise the
                // earlier value stays and is what the login step passes on.
                if (getArguments().getStringArrayList("mvpd_data") != null) {
                    whitelistMvpds = getArguments().getStringArrayList("mvpd_data");
                }
                mvpdPickerFragment.setArguments(getArguments());
                return mvpdPickerFragment;
            }
            case LOGIN_PAGE_STEP: {
                Bundle args = new Bundle();
                args.putString("url", loginPageUrl);
                args.putStringArrayList("mvpd_data", whitelistMvpds);
                args.putString("selectedProviderId", selectedProviderId);
                MvpdLoginFragment fragment = new MvpdLoginFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case SUCCESS_SCREEN_STEP: {
                Bundle args = new Bundle();
                args.putString("provider", serializedSuccessProvider);
                TVESuccessFragment fragment = new TVESuccessFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case DONT_SEE_PROVIDER_STEP: {
                Fragment fragment = new TVEDontSeeProviderFragment();
                Bundle args = new Bundle();
                // Uses pnlText restored in onCreate or written by the download handler, or the
                // default text while the download has not completed.
                if (pnlText == null) {
                    pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                }
                args.putString("title", pnlText.getTitle());
                args.putString("text", pnlText.getText());
                fragment.setArguments(args);
                return fragment;

            }
            case VIEW_MORE_STEP: {
                Fragment fragment = new ViewMoreMvpdsFragment();
                fragment.setArguments(getArguments());
                return fragment;
            }

            case LEARN_MORE_STEP: {
                Fragment fragment = new TVELearnMoreFragment();
                fragment.setArguments(getArguments());
                return fragment;
            }

            //////////////FREE PREVIEW STEPS///////////

            case FREEPREVIEW_INVITATIONAL_STEP: {
                // Clears the selected provider, so a later step copies null into its arguments
                // until some broadcast stores a new id.
                Fragment fragment = new FPInvitationalFragment();
                selectedProviderId = null;
                fragment.setArguments(getArguments());
                return fragment;
            }

            case FREEPREVIEW_LOGIN_STEP: {
                Bundle args = getArguments();
                args.putString("selectedProviderId", selectedProviderId);
                FPLoginFragment fragment = new FPLoginFragment();
                fragment.setArguments(args);
                return fragment;
            }

            case FREEPREVIEW_FLUX_LOGIN_STEP: {
                Bundle args = getArguments();
                args.putString("selectedProviderId", selectedProviderId);
                args.putString("selectedProviderName", selectedProviderName);
                FPFluxFragment fragment = new FPFluxFragment();
                fragment.setArguments(args);
                return fragment;
            }

            case FREEPREVIEW_SUCCESS_STEP: {
                Bundle args = getArguments();
                args.putString("selectedProviderId", selectedProviderId);
                args.putString("selectedProviderName", selectedProviderName);
                args.putString("loggedWith", loggedWith);
                FPSuccessFragment fragment = new FPSuccessFragment();
                fragment.setArguments(args);
                return fragment;
            }

            case ELVIS_LOGIN_STEP: {
                Bundle args = getArguments();
                args.putString("selectedProviderId", selectedProviderId);
                ElvisLoginFragment fragment = new ElvisLoginFragment();
                fragment.setArguments(args);
                return fragment;
            }

            case ELVIS_FLUX_LOGIN_STEP: {
                ElvisFluxFragment fragment = new ElvisFluxFragment();
                fragment.setArguments(getArguments());
                return fragment;
            }

            case ELVIS_SUCCESS_STEP: {
                ElvisSuccessFragment fragment = new ElvisSuccessFragment();
                fragment.setArguments(getArguments());
                return fragment;
            }

            // Uses the id and flag the termination receiver stored just before calling here.
            case ELVIS_TERMINATION_STEP: {
                Bundle args = getArguments();
                args.putString("PROVIDERID", specialProviderId);
                args.putBoolean("IS_TERMINATED", specialIsTerminated);
                ElvisTerminationFragment fragment = new ElvisTerminationFragment();
                fragment.setArguments(args);
                Log.i(LOG_TAG, "Termination fragment created and pushing now.");


                return fragment;
            }

            // default screen mvpd picker
            default: {
                // Unlike PICKER_STEP, this fallback leaves the static whitelist untouched; it also
                // handles -1 or any unknown id.
                MvpdPickerFragment mvpdPickerFragment = new MvpdPickerFragment();
                mvpdPickerFragment.setArguments(getArguments());
                return mvpdPickerFragment;
            }
        }

    }

    /**
     * Uses add only when replace is false and the container is empty, as on initFlowFragment's
     * first call; every receiver passes true and true, giving a replace plus a back-stack entry.
     * commit schedules the transaction, so the new screen appears after the current message
     * finishes.
     */
    private void pushFragment(Fragment fragment, boolean replace, boolean addToBackstack) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!replace && fragmentManager.findFragmentById(R.id.tveContainer) == null) {
            fragmentTransaction.add(R.id.tveContainer, fragment);
        } else {
            fragmentTransaction.replace(R.id.tveContainer, fragment);
        }
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * Works through the activity's fragment manager rather than the child manager pushFragment
     * uses, and expects a fragment to already be in that container.
     */
    private void removeFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentToremove = fragmentManager.findFragmentById(R.id.tveContainer);
        fragmentTransaction.remove(fragmentToremove);
        fragmentTransaction.commit();

    }

    /**
     * Chooses the tablet or phone text key, then downloads and parses it. The handler is created
     * on the calling thread, so the result is applied there, and it arrives too late for any
     * don't-see-provider screen already built.
     */
    private void downloadProviderNotListedText() {

        String pnlTextUrl;
        if (isTablet) {
            pnlTextUrl = TVEJsonRequestBulder.generateUrlWithParamters("Standard:GeneralPromo", "auth_comp_android_provider_not_listed_text_tablet", brandName, 3);
        } else {
            pnlTextUrl = TVEJsonRequestBulder.generateUrlWithParamters("Standard:GeneralPromo", "auth_comp_android_provider_not_listed_text_phone", brandName, 3);
        }
        ProviderNotListedTextParser parser = new ProviderNotListedTextParser(isTablet, isFreePreviewEnabled);
        TVEResourceDownloader textDownloader = new TVEResourceDownloader(new Handler() {
            @Override
            public void handleMessage(Message message) {
                Bundle pnlTextResponse = message.getData();
                try {
                    ArrayList<String> serializedPnlText = pnlTextResponse.getStringArrayList("message");
                    // An empty list or a null first entry yields the default text. A missing list
                    // throws inside the try, and the catch also falls back to the default.
                    if (serializedPnlText.size() > 0 && serializedPnlText.get(0) != null) {
                        pnlText = ProviderNotListedText.deserialze(serializedPnlText.get(0));
                    } else {
                        pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error processing provider not listed text.", e);
                    pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                }


            }
        }, parser);
        textDownloader.downloadJsonResource(pnlTextUrl);

    }

    /**
     * Gets the same text from a different source, keyed by the configured requestor id and parsed
     * by IsisTextParser; the handler applies the same fallback rules as above.
     */
    private void downloadProviderNotListedTexts() {

        String requestorId = TVEConfigUtils.getStringConfigResource(getActivity(), R.string.requestorID);
        IsisTextParser parser = new IsisTextParser(isFreePreviewEnabled);
        TVEResourceDownloader textDownloader = new TVEResourceDownloader(new Handler() {
            @Override
            public void handleMessage(Message message) {
                Bundle pnlTextResponse = message.getData();
                try {
                    ArrayList<String> serializedPnlText = pnlTextResponse.getStringArrayList("message");
                    if (serializedPnlText.size() > 0 && serializedPnlText.get(0) != null) {
                        pnlText = ProviderNotListedText.deserialze(serializedPnlText.get(0));
                    } else {
                        pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error processing provider not listed text.", e);
                    pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                }


            }
        }, parser);

        String url = TVEJsonRequestBulder.getTextUrl(requestorId);

        textDownloader.downloadJsonResource(url);
    }

    /**
     * Returns the MvpdExt list given to setWhitelistMvpds, not the strings captured from
     * "mvpd_data"; it may be null if the setter was never called.
     */
    public static ArrayList<MvpdExt> getWhitelistMvpds() {
        return whitelistAsMvpdExts;
    }

    public static void setWhitelistMvpds(ArrayList<MvpdExt> whitelistMvpds) {
        TVEAuthFlowFragment.whitelistAsMvpdExts = whitelistMvpds;
    }

}
