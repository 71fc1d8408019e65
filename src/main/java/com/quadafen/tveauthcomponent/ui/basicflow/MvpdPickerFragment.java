/*
 * Shows a TV-provider picker. It deserializes provider entries from the fragment arguments and
 * builds two lists: a short, alphabetically sorted list for the main list or grid, and a full
 * sorted list for the autocomplete search field. A tap either selects the provider through
 * TVEAdobePass, starts the special-preview login, or opens the "not listed" flow. Other screens
 * are requested through local broadcasts with action strings. Setup runs in onActivityCreated and
 * needs the view stored by onCreateView plus the "action" and "mvpd_data" arguments. onResume may
 * start a free-preview countdown and broadcast an end or termination screen, and onPause stops the
 * countdown.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewPhoneUiManager;
import com.quadafen.tveauthcomponent.freepreview.fps.ui.TVEFreePreviewTabletUiManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdAutocompleteAdapter;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdListArrayAdapter;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdListItem;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.ui.widget.TVEEditText;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEOnScreenCountdownTimer;
import com.quadafen.tveauthcomponent.utils.TVEOverlaysInteractionUtils;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;
import com.quadafen.tveauthcomponent.utils.TVEUiInteractionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MvpdPickerFragment extends Fragment {

    /**
     * This constant used to have an access from another classes
     */
    public static final String DONT_SEE_YOUR_PROVIDER = "Don't See Your Provider?";
    public static final String IS_ELVIS_SCREEN_BEFORE = "IS_ELVIS_SCREEN_BEFORE";

    /**
     * Cap on the short list. On tablets and in the phone logo picker, at most this many providers
     * go into the main list or grid.
     */
    private static final int PRIMARY_PROVIDERS_COUNT = 12;

    private static final String LOG_TAG = MvpdPickerFragment.class.getSimpleName();

    /**
     * Created in onResume only when a free preview is running, and cancelled and cleared in
     * onPause, so each resume builds a fresh timer from the remaining time.
     */
    private TVEOnScreenCountdownTimer timer;

    /**
     * Set in onCreateView and cleared in onDestroyView. Setup and the listeners look up their
     * views through it, so they depend on the view being alive.
     */
    private View fragmentView;
    /**
     * Providers chosen for the short list, before they are wrapped as list items and sorted.
     */
    private List<MvpdExt> mvpdExtList;
    /**
     * Items shown in the main list or grid. On phones without the logo picker, the "Don't See Your
     * Provider?" item is appended last.
     */
    private List<MvpdListItem> mvpdList;
    /**
     * Every deserialized provider, sorted, with the "Don't See Your Provider?" item appended last.
     * It backs the autocomplete search field.
     */
    private List<MvpdListItem> allProvidersList;

    private boolean isAlphabetOrder;
    private boolean isLogoPicker;
    private boolean isTablet;
    /**
     * Read from the "action" argument and passed unchanged to TVEAdobePass.setSelectedProvider
     * when a regular provider is tapped.
     */
    private int action;

    private AutoCompleteTextView searchAutoComplete;

    private Intent elvisTerminationIntent;
    private TVESharedPreferencesHelper prefsHelper;

    // Handlers section
    private View.OnClickListener backButtonOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
            Log.i(LOG_TAG, "back button clicked");
        }
    };

    private View.OnClickListener btnViewMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startViewMoreActivity();
        }
    };

    private View.OnClickListener btnSearchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EditText searchTxt = (EditText) fragmentView.findViewById(R.id.search_text);
            String searchString = searchTxt.getText().toString();
        }
    };

    /**
     * Static, so it cannot reach the fragment. It takes its context from the clicked view to send
     * the free-preview login broadcast.
     */
    public static View.OnClickListener onStartFPClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.i(LOG_TAG, "free preview clicked");
            Intent freePreviewRegIntent = new Intent("FPLoginFragmentLoad");
            LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(freePreviewRegIntent);
        }
    };

    private View.OnClickListener closeActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The receiver tells events apart by the TVE_INTENT_NAME extra, so this action string
            // is shared by several events.
            Intent intentTVEClose = new Intent("com.quadafen.tveauthcomponent.TVE_EVENT");
            intentTVEClose.putExtra("TVE_INTENT_NAME",
                    "TVE_CLOSE_BUTTON_WAS_PUSHED");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentTVEClose);
        }
    };

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Do nothing
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // The fast-scroll thumb stays visible only while the list does not fit on screen. For
            // example, 40 items with 10 visible keeps it shown, while 8 items that are all visible
            // hide it.
            if (visibleItemCount < totalItemCount) {
                view.setFastScrollAlwaysVisible(true);
            } else {
                view.setFastScrollAlwaysVisible(false);
            }
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            // The same listener serves the main list or grid and the autocomplete dropdown, so the
            // item can come from either adapter.
            MvpdListItem mvpdListItem = (MvpdListItem) adapterView.getItemAtPosition(position);
            Mvpd mvpd = mvpdListItem.getMvpdExt();

            // A null id marks the sentinel item built by getDontSeeItem, so this branch opens the
            // "not listed" flow instead of selecting a provider.
            if (mvpd == null || mvpd.getId() == null) {
                if (searchAutoComplete != null) {
                    searchAutoComplete.setText("");
                }
                onProviderNotListedPressed();
            } else {
                if (searchAutoComplete != null) {
                    // A non-null id whose display name matches the sentinel text also opens the
                    // "not listed" flow. The method then carries on to the selection steps below.
                    if (DONT_SEE_YOUR_PROVIDER.equals(mvpd.getDisplayName())) {
                        onProviderNotListedPressed();
                    }
                    searchAutoComplete.setText("");
                    TVEUiInteractionsUtils.hideVirtualKeyboard(searchAutoComplete.getContext(),
                            searchAutoComplete.getWindowToken());
                }
                if (!isTablet && !isLogoPicker) {
                    TVEUiInteractionsUtils.hideVirtualKeyboard(fragmentView.getContext(),
                            view.getWindowToken());
                }

                // Special-preview providers never reach TVEAdobePass here. If FPS is working and a
                // provider is recorded, the user gets an "already signed in" toast. If FPS is not
                // working and the service has not finished, the special-preview login starts.
                // Every other combination, including FPS working with an empty recorded provider,
                // shows the "pass ended" toast.
                if (((MvpdExt) mvpd).isSpecialPreview()) {
                    TVEElvisManager elvisManager = TVEElvisManager.getInstance(getActivity());
                    if (TVEElvisManager.isFPSWorkingNow() &&
                            !elvisManager.getProviderLoggedWith().isEmpty()) {
                        Toast.makeText(getActivity(), "You're already signed in with " +
                                elvisManager.getProviderLoggedWith(), Toast.LENGTH_SHORT).show();
                    } else if (!TVEElvisManager.isFPSWorkingNow() &&
                            !elvisManager.isServiceFinishedWork()) {
                        Intent mvpdSelectedIntent = new Intent("ElvisLoginFragmentLoad");
                        mvpdSelectedIntent.putExtra("selectedProviderId", mvpd.getId());
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                                mvpdSelectedIntent);

                        // The id is swapped only for the duration of the response call, so the
                        // response carries "sfps". The real id is then restored because this
                        // object stays in the adapter's lists and can be tapped again.
                        String providerId = mvpd.getId();
                        mvpd.setId("sfps");
                        TVEAuthHandlerMessageSender.sendProviderSelectedResponse(mvpd);
                        mvpd.setId(providerId);
                    } else {
                        Toast.makeText(getActivity(), "Your free preview pass ended.",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Regular providers are handed to TVEAdobePass together with the action from
                    // the arguments.
                    TVEAdobePass.getInstance().setSelectedProvider(mvpd.getId(), action);
                }
            }
        }
    };

    private View.OnClickListener btnLearnMoreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TVEAuthHandlerMessageSender.sendLearnMorePressedResponse();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because showElvisBefore, called from onResume, reads its flags, and
        // onCreate always runs before onResume.
        prefsHelper = TVESharedPreferencesHelper.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "MvpdPickerFragment onCreateView");

        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.mvpd_picker_fragment, container, false);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(LOG_TAG, "MvpdPickerFragment:onDestroyView");
        // Drops the reference to the destroyed view hierarchy. A new one is stored on the next
        // onCreateView.
        fragmentView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "MvpdPickerFragment onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        // The lists are rebuilt on every call, so a recreated view never keeps providers from an
        // earlier one.
        mvpdList = new ArrayList<>();
        allProvidersList = new ArrayList<>();
        mvpdExtList = new ArrayList<>();

        // check if current device is tablet
        isTablet = TVECommonUtils.isTablet(this.getActivity());
        isLogoPicker = TVEConfigUtils.getBooleanConfigResource(getActivity(),
                R.bool.phoneLogoPicker, false);

        // Always true here. It only gates fast scrolling in initProviderListUI.
        isAlphabetOrder = true;
        // getArguments() must be set with an "action" int, and with the "mvpd_data" list read
        // below.
        action = getArguments().getInt("action");

        if (TVEFreePreviewManager.isAvailable()) {
            if (isTablet) {
                TVEFreePreviewTabletUiManager tabletUiEditor = new TVEFreePreviewTabletUiManager();
                // Called with 0 on both device types.
                tabletUiEditor.updateFooter(fragmentView, 0);
            } else {
                TVEFreePreviewPhoneUiManager phoneUiEditor = new TVEFreePreviewPhoneUiManager();
                phoneUiEditor.updateFooter(fragmentView, 0);
            }
        }

        // Each view lookup below is null-checked because the layout varies between devices and
        // configurations, and any button may be absent.
        Button defaultBtnViewMoreProviders = (Button) fragmentView.
                findViewById(R.id.btn_view_more_providers);
        if (defaultBtnViewMoreProviders != null) {
            defaultBtnViewMoreProviders.setOnClickListener(btnViewMoreClickListener);
        }

        Button defaultBtnSearchTxt = (Button) fragmentView.findViewById(R.id.btn_search);
        if (defaultBtnSearchTxt != null) {
            defaultBtnSearchTxt.setOnClickListener(btnSearchOnClickListener);
        }

        final TVEEditText defaultSearchText = (TVEEditText) fragmentView.findViewById(
                R.id.search_text);
        if (defaultSearchText != null) {
            // In the logo picker, tapping the search field opens the full provider list instead of
            // accepting typed text.
            if (isLogoPicker) {
                defaultSearchText.setOnClickListener(btnViewMoreClickListener);
            }
            String requestorId = TVEConfigUtils.getStringConfigResource(getActivity(),
                    R.string.requestorID);
            // Applies only when the configured requestor ID matches this value. It hides the
            // keyboard on the search action and returns false, so default handling still runs.
            if ("comedycentral".equalsIgnoreCase(requestorId)) {
                defaultSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(android.widget.TextView textView, int actionId,
                                                  KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            TVEUiInteractionsUtils.hideVirtualKeyboard(textView.getContext(),
                                    textView.getWindowToken());
                        }
                        return false;
                    }
                });

                final View activityRootView =  fragmentView.findViewById(R.id.pickerWraper);
                final TVEEditText editText = defaultSearchText;
                activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // The cursor shows only while the root view is more than 100 px
                                // taller than the wrapper. For example, a root of 1920 and a
                                // wrapper of 1100 gives 820, so the cursor is visible. Equal
                                // heights give 0, so it is hidden.
                                int heightDiff = activityRootView.getRootView().getHeight() -
                                        activityRootView.getHeight();
                                if (heightDiff > 100) { // roughly 100 px
                                    editText.setCursorVisible(true);
                                } else {
                                    editText.setCursorVisible(false);
                                }
                            }
                        });
            }
        }


        ImageButton imageBtnViewMoreProviders = (ImageButton) fragmentView.
                findViewById(R.id.editTextBtn);
        if (imageBtnViewMoreProviders != null) {
            imageBtnViewMoreProviders.setOnClickListener(btnViewMoreClickListener);
        }

        ImageButton defaultBtnLearnMore = (ImageButton) fragmentView.
                findViewById(R.id.learn_more_btn);

        if (defaultBtnLearnMore != null) {
            defaultBtnLearnMore.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }

        TextView defaultBtnLearnMoreText = (TextView) fragmentView.
                findViewById(R.id.learn_more_text);
        if (defaultBtnLearnMoreText != null) {
            defaultBtnLearnMoreText.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }

        ImageButton defaultCloseActivity = (ImageButton) fragmentView.
                findViewById(R.id.close_activity_btn);
        if (defaultCloseActivity != null) {
            defaultCloseActivity.setOnClickListener(closeActivityListener);
        }

        searchAutoComplete = (AutoCompleteTextView) fragmentView.
                findViewById(R.id.autocomplete_search_text);

        // If this list is null, or any entry fails to deserialize, the catch below logs the error.
        // Only the entries processed before the failure are kept.
        ArrayList<String> mvpdDataList = getArguments().getStringArrayList("mvpd_data");

        try {
            // Get List of Primary providers
            for (String mvpdExtRaw : mvpdDataList) {
                MvpdExt mvpdExt = MvpdExt.deserialize(mvpdExtRaw);

                // A phone without the logo picker keeps every entry. In every other case, entries
                // are kept in input order until 12 are held, and that includes non-primary entries
                // on tablets, which fall through to the last branch. For example, 30 entries on a
                // tablet keep the first 12. The full list gets every entry either way.
                if (isTablet && mvpdExt.getIsPramary()) {
                    if (mvpdExtList.size() < PRIMARY_PROVIDERS_COUNT) {
                        mvpdExtList.add(mvpdExt);
                    }
                } else if (!isTablet && !isLogoPicker) {
                    mvpdExtList.add(mvpdExt);
                } else if (mvpdExtList.size() < PRIMARY_PROVIDERS_COUNT ) {
                    mvpdExtList.add(mvpdExt);
                }

                allProvidersList.add(new MvpdListItem(mvpdExt));
            }

            // Add additional providers if size of primary providers less then 12
            if (mvpdDataList.size() >= PRIMARY_PROVIDERS_COUNT
                    && mvpdExtList.size() < PRIMARY_PROVIDERS_COUNT) {
                for (String mvpdExtRaw : mvpdDataList) {
                    MvpdExt mvpdExt = MvpdExt.deserialize(mvpdExtRaw);

                    if (!mvpdExt.getIsPramary()) {
                        mvpdExtList.add(mvpdExt);

                        if (mvpdExtList.size() == PRIMARY_PROVIDERS_COUNT) {
                            break;
                        }
                    }
                }
            }

            //Sort Providers
            TVECommonUtils.sortAlphabetProviderList(mvpdExtList);

            for (MvpdExt mvpdExt : mvpdExtList) {
                mvpdList.add(new MvpdListItem(mvpdExt));
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }

        // Added outside the try block, so the item is present even if parsing failed. The logo
        // picker and tablets do not get it in the short list.
        if (!isLogoPicker && !isTablet) {
            mvpdList.add(getDontSeeItem());
        }

        // The sort runs before the sentinel is appended, so "Don't See Your Provider?" always ends
        // up last in the autocomplete list.
        Collections.sort(allProvidersList);
        allProvidersList.add(getDontSeeItem());

        initProviderListUI(mvpdList, defaultSearchText);

        MvpdAutocompleteAdapter autocompleteAdapter = new MvpdAutocompleteAdapter(
                getActivity(), R.layout.mvpd_picker_view_more_item, allProvidersList, false);

        if (searchAutoComplete != null) {
            searchAutoComplete.setAdapter(autocompleteAdapter);
            // Suggestions appear after the first typed character.
            searchAutoComplete.setThreshold(1);
            searchAutoComplete.setOnItemClickListener(onItemClickListener);

            searchAutoComplete.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int x;
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        AutoCompleteTextView autoComplete = (AutoCompleteTextView) v;
                        if (autoComplete.getText().toString().length() > 0) {
                            String requestorId = TVEConfigUtils.getStringConfigResource(
                                    autoComplete.getContext(), R.string.requestorID);

                            // Applies only when the configured requestor ID matches this value. A
                            // touch within 60 dp of the right edge clears the text and consumes
                            // the event. For example, with a density factor of 2 the area is 120
                            // px, and on a 600 px field a touch at x = 500 leaves 100 px, which
                            // clears it.
                            if ("cmt".equalsIgnoreCase(requestorId)) {
                                x = (int) event.getX();
                                int clear_area = (int)(60 * TVECommonUtils.getDensityFactor(
                                        autoComplete.getContext()));
                                int right_border = autoComplete.getWidth() - x;
                                // a touch near the right edge clears the text
                                if ( right_border <= clear_area) {
                                    ((AutoCompleteTextView) v).setText("");
                                    return true;
                                }
                            }
                        }

                        // Any other press opens the dropdown if it is not already open. Returning
                        // false lets the field still take focus and place the cursor.
                        if (!autoComplete.isPopupShowing()) {
                            autoComplete.showDropDown();
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides any progress dialog left open by an earlier screen before the picker becomes
        // interactive.
        TVEOverlaysInteractionUtils.hideProgressDialog(); // just in case

        if (TVEFreePreviewManager.isAvailable()) {
            TVEFreePreviewManager fpManager = TVEFreePreviewManager.getInstance(getActivity());
            // The countdown runs only while the free-preview service has started, is working, and
            // the user is not signed in with a provider. It ticks every 1000 ms from the remaining
            // milliseconds.
            if (fpManager.isServiceStarted() && fpManager.isFPSWorkingNow() &&
                    !fpManager.isUserLoggedInWithProvider()) {
                long leftMs = fpManager.getRemainedMillis();
                timer = new TVEOnScreenCountdownTimer(leftMs, 1000L, 0, fragmentView);
                timer.start();
            }
        }

        if (TVEElvisManager.isAvailable()) {
            showElvisBefore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling and clearing the timer here pairs with its creation in onResume, so two
        // countdowns never run on the same view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    // creates the "Don't See Your Provider?" list item
    public static MvpdListItem getDontSeeItem() {
        // The null id is what onItemClick uses to recognize this item. The display name supplies
        // the visible text.
        MvpdExt mvpdExt = new MvpdExt(new Mvpd(
                        null, DONT_SEE_YOUR_PROVIDER, null, null, false, false));
        return new MvpdListItem(mvpdExt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ImageButton defaultBtnBack = (ImageButton) view.findViewById(R.id.back_btn);
        if (defaultBtnBack != null) {
            defaultBtnBack.setOnClickListener(backButtonOnClick);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * layoutModel feeds both the list or grid and the search text field through one shared
     * adapter, so both show the same items.
     */
    private void initProviderListUI(List<MvpdListItem> layoutModel, TVEEditText defaultSearchText) {
        int listItemLayout = R.layout.mvpd_picker_list_item;
        AbsListView defaultMvpdList = (AbsListView) fragmentView.findViewById(R.id.mvpd_list);

        if (defaultMvpdList != null) {
            defaultMvpdList.setOnScrollListener(scrollListener);

            // phone logo picker replaces the list with a grid
            if (isLogoPicker && !isTablet) {
                // The grid is inserted at the list's old index in its parent, so the surrounding
                // layout order stays the same.
                ViewGroup parent = (ViewGroup) defaultMvpdList.getParent();
                int position = parent.indexOfChild(defaultMvpdList);
                parent.removeView(defaultMvpdList);

                defaultMvpdList = (AbsListView) getActivity().getLayoutInflater().
                        inflate(R.layout.mvpd_picker_grid, parent, false);
                parent.addView(defaultMvpdList, position);
                listItemLayout = R.layout.mvpd_picker_grid_list_item;
            }

            defaultMvpdList.setOnItemClickListener(onItemClickListener);

            MvpdListArrayAdapter adapter = new MvpdListArrayAdapter(getActivity(), listItemLayout,
                    layoutModel, false);

            defaultMvpdList.setAdapter(adapter);
            if (defaultSearchText != null) {
                defaultSearchText.setAdapter(adapter);
            }

            // Fast scrolling is enabled only for the plain phone list, which on phones without the
            // logo picker holds every provider.
            if (isAlphabetOrder && !isTablet && !isLogoPicker) {
                defaultMvpdList.setFastScrollEnabled(true);
                defaultMvpdList.setFastScrollAlwaysVisible(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void showElvisBefore() {
        TVEElvisManager elvisManager = TVEElvisManager.getInstance(getActivity());
        // Does nothing until the TVEElvisManager service reports that its work is finished.
        if (elvisManager.isServiceFinishedWork()) {
            boolean isTerminated = prefsHelper.readBoolean(
                    "IS_ELVIS_TERMINATED", false);
            boolean isTerminatedScreenShowed = prefsHelper.readBoolean(
                    "IS_TERMINATED_SCREEN_SHOWED", false);
            boolean isEndedScreenShowed = prefsHelper.readBoolean(
                    "IS_ENDED_SCREEN_SHOWED", false);

            // startern1 means the session was terminated and the termination screen has not been
            // shown yet. starten1d means it ended without termination and the ended screen has not
            // been shown yet. In both cases the matching screen must also be available.
            boolean startern1 = elvisManager.isTerminationAvailable() && isTerminated &&
                    !isTerminatedScreenShowed;
            boolean starten1d = elvisManager.isEndAvailable() && !isTerminated &&
                    !isEndedScreenShowed;

            if (startern1 || starten1d) {
                // This method only reads the shown flags and sets none of them, so each onResume
                // repeats the broadcast until the flags change elsewhere or this check fails.
                if (elvisManager.isEndTerminatedScreensActual(isTerminated)) {

                    elvisTerminationIntent = new Intent();
                    elvisTerminationIntent.setAction("ElvisTerminationFragmentLoad");
                    // IS_TERMINATED is added only for a terminated session. When it is absent, the
                    // receiver has to assume the ended case.
                    if (isTerminated) {
                        elvisTerminationIntent.putExtra("IS_TERMINATED", true);
                    }

                    String providerId = TVEElvisManager.getInstance(getActivity()).
                            getProviderLoggedWith();
                    elvisTerminationIntent.putExtra("PROVIDERID", providerId);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                            elvisTerminationIntent);
                    Log.i(LOG_TAG, "Termination intent created and sent.");
                }
            }
        }
    }

    /**
     * Only sends the broadcast. Whatever listens for "TVEViewMoreLoad" opens the full provider
     * list.
     */
    private void startViewMoreActivity() {
        Intent startViewMoreFragment = new Intent("TVEViewMoreLoad");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(startViewMoreFragment);
    }

    private void onProviderNotListedPressed() {
        // The keyboard is hidden through the search field's window token when that field exists,
        // and otherwise through the fragment's root view.
        if (searchAutoComplete != null) {
            TVEUiInteractionsUtils.hideVirtualKeyboard(searchAutoComplete.getContext(),
                    searchAutoComplete.getWindowToken());
        } else {
            TVEUiInteractionsUtils.hideVirtualKeyboard(fragmentView.getContext(),
                    fragmentView.getWindowToken());
        }
        // The response is sent before the broadcast that opens the "not listed" screen.
        TVEAuthHandlerMessageSender.sendProviderNotSelectedPressedResponse();

        Intent startViewMoreFragment = new Intent("TVEDontSeeProviderLoad");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(startViewMoreFragment);
    }
}
