/*
 * Shows the full provider list of the picker, built from the serialized MvpdExt strings passed in
 * the fragment arguments, optionally sorted by name, and closed by the extra item from
 * MvpdPickerFragment.getDontSeeItem(). One adapter is set on both the list and the search field. A
 * tap on a provider either starts the special-preview path through local broadcasts and a response
 * message or hands the id to the pass singleton, while a tap on an item without an id leads to the
 * not-listed screen. The not-listed text is fetched at start into pnlText, and for one brand value
 * the keyboard callbacks slide two images up and down.
 */
package com.quadafen.tveauthcomponent.ui.basicflow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.ProviderNotListedText;
import com.quadafen.tveauthcomponent.parsers.ProviderNotListedTextParser;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdListArrayAdapter;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdListItem;
import com.quadafen.tveauthcomponent.ui.widget.TVEEditText;
import com.quadafen.tveauthcomponent.ui.widget.TVEKeyboardListenerFrameLayout;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEJsonRequestBulder;
import com.quadafen.tveauthcomponent.utils.TVEResourceDownloader;
import com.quadafen.tveauthcomponent.utils.TVEUiInteractionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the keyboard listener so that the root view can report the soft keyboard being shown
 * or hidden; the listener is attached only for one brand value.
 */
public class ViewMoreMvpdsFragment extends Fragment implements TVEKeyboardListenerFrameLayout.Listener{
    private static final String LOG_TAG = ViewMoreMvpdsFragment.class.getSimpleName();

    /**
     * Static, so it is shared by every instance of this fragment. It counts keyboard-shown events
     * that caused an upward shift, so a hide shifts the images down only after at least one shift
     * up; it is never decremented, only reset to zero in onPause.
     */
    private static int downCounter = 0;

    private View fragmentView;
    private List<MvpdExt> mvpdExtList;
    private List<MvpdListItem> mvpdList;
    private ProviderNotListedText pnlText;
    private boolean isTablet;
    private boolean isAlphabetOrder,isFreePreviewEnabled;
    private String brandName;

    private ImageView spongebob;
    private ImageView slime;
    /**
     * Saved by animateShiftUp and reused by animateShiftDown so that the down animation reverses
     * the same distance; for example, a top of 120 px moves the images from 0 to -120 and later
     * from -120 back to 0.
     */
    private int spongebobTopMargin;

    private TVEEditText editText;
    /**
     * Set by afterTextChanged and cleared at the end of every onSoftKeyboardShown, so a keyboard
     * callback that follows a text edit causes no animation and no hint change.
     */
    private boolean textWatcherWasCalled = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "ViewMoreMvpdsFragment onCreateView");
        fragmentView = inflater.inflate(R.layout.mvpd_picker_view_more_fragment, container, false);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments carrying "brand_name" and "mvpd_data"; if getArguments() returned
        // null, this line would throw.
        brandName = getArguments().getString("brand_name");
        isAlphabetOrder = TVEConfigUtils.getBooleanConfigResource(getActivity(), R.bool.providersListSortingIsEnabled, false);
        // Starting from null means an item tap before the download reply arrives triggers another
        // download instead of opening the not-listed screen.
        pnlText = null;
        isTablet = TVECommonUtils.isTablet(getActivity());
        // Called after isTablet is assigned, because both the URL and the parser depend on it; the
        // result arrives later through the Handler.
        downloadProviderNotListedText();
        AbsListView view = (AbsListView)fragmentView.findViewById(R.id.mvpd_list);
        // On a tablet that passes the TVECommonUtils device check, and for this one brand, the
        // list gets a fixed height of 500 scaled pixels below the search field; with a
        // scaledDensity of 2.0, for example, that is 1000 px.
        if (isTablet && TVECommonUtils.isAmazonDevice() && "nick".equals(brandName)){
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            relativeParams.height =(int)(500f*displayMetrics.scaledDensity);
            relativeParams.addRule(RelativeLayout.BELOW, R.id.search_text);
            view.setLayoutParams(relativeParams);
        }

        // The same two listeners are set again in initProviderListUI on the same view, and the
        // second call simply replaces them with the same objects.
        view.setOnItemClickListener(onItemClickListener);
        view.setOnScrollListener(scrollListener);
        ImageButton btnLearnMore = (ImageButton)fragmentView.findViewById(R.id.learn_more_btn);
        if (btnLearnMore != null) {
            btnLearnMore.setOnClickListener(btnLearnMoreClickListener);
        }

        editText = (TVEEditText) fragmentView.findViewById(R.id.search_text);

        if(editText != null) {
            editText.addTextChangedListener(textWatcher);
            // The cast assumes that the inflated root of this layout is a
            // TVEKeyboardListenerFrameLayout; any other root type would throw a ClassCastException
            // here.
            if ("nick".equals(brandName)) {
                ((TVEKeyboardListenerFrameLayout) fragmentView).setListener(this);
            }
            spongebob = (ImageView) fragmentView.findViewById(R.id.spongebob);
            slime = (ImageView) fragmentView.findViewById(R.id.top_snot);

            // When the configured requestorID matches this literal, ignoring case, the search
            // field takes focus and the keyboard opens at once, and the search action on the
            // keyboard closes it again.
            if ("comedycentral".equalsIgnoreCase(TVEConfigUtils.getStringConfigResource(getActivity(),R.string.requestorID))) {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                TVEUiInteractionsUtils.showVirtualKeyboard(getActivity());

                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                            TVEUiInteractionsUtils.hideVirtualKeyboard(v.getContext(), v.getWindowToken());
                            editText.clearFocus();
                        }
                        // Returning false leaves the default IME handling of the action in place.
                        return false;
                    }
                });
            }
        }
        mvpdList = new ArrayList<>();
        mvpdExtList = new ArrayList<>();

        ArrayList<String> serializedExtProviders = getArguments().getStringArrayList("mvpd_data");
        // A single try wraps the whole loop, so the first string that fails to deserialize stops
        // the loop and keeps only the providers parsed before it. A null "mvpd_data" list makes
        // the for-each throw, which is caught here and leaves the list empty.
        try {
            for (String currentMvpd : serializedExtProviders) {
                MvpdExt mvpdExt = MvpdExt.deserialize(currentMvpd);
                mvpdExtList.add(mvpdExt);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }

        // Sorting is done on the MvpdExt list before wrapping, so the list items follow the sorted
        // order.
        if(isAlphabetOrder){
            TVECommonUtils.sortAlphabetProviderList(mvpdExtList);
        }
        for (MvpdExt mvpdExt : mvpdExtList) {
            mvpdList.add(new MvpdListItem(mvpdExt));
        }
        // Appended after sorting so it always stays last. onItemClick treats any item whose
        // MvpdExt or id is null as the not-listed entry.
        mvpdList.add(MvpdPickerFragment.getDontSeeItem());
        initProviderListUI(mvpdList,editText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageButton btnBack = (ImageButton) view.findViewById(R.id.back_btn);
        if (btnBack != null) {
            btnBack.setOnClickListener(backButtonOnClick);
        }

        // The back button pops the back stack immediately instead of going through the activity.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregistration in onPause, so the receiver is active
        // only while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(closeMvpdPickerReceiver, new IntentFilter("TVECloseMvpdPicker"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static counter is reset so that the next resumed instance starts with no pending
        // upward shift.
        downCounter = 0;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(closeMvpdPickerReceiver);
    }

    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        // Case trace: keyboard shown with no recent edit shifts up, hides the hint and counts.
        // Keyboard hidden with a counter above zero and no recent edit shifts down and restores
        // the hint. A callback right after an edit, or a hide with the counter at zero, changes
        // nothing.
        if(isShowing && !textWatcherWasCalled){
            animateShiftUp();
            editText.setHint(null);
            downCounter++;
        }else if(downCounter != 0 && !textWatcherWasCalled){
            animateShiftDown();
            editText.setHint(getResources().getString(R.string.pickerTextFieldHint));
        }
        textWatcherWasCalled = false;
    }

    private void animateShiftDown() {
       // The same animation object runs on both images, and fillAfter keeps them at the final
       // position, which is 0 here.
       TranslateAnimation anim = new TranslateAnimation(0,0,-spongebobTopMargin,0);
        anim.setFillAfter(true);
        anim.setDuration(500);
        spongebob.startAnimation(anim);
        slime.startAnimation(anim);
    }

    private void animateShiftUp() {
        // The top is read from the layout before animating; view animations do not change layout
        // position, so later calls read the same resting value.
        spongebobTopMargin = spongebob.getTop();
        TranslateAnimation anim = new TranslateAnimation(0,0,0,-spongebobTopMargin);
        anim.setFillAfter(true);
        anim.setDuration(500);
        spongebob.startAnimation(anim);
        slime.startAnimation(anim);
    }

    private TextWatcher textWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            /* DO NOTHING */
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            /* DO NOTHING */
        }

        @Override
        public void afterTextChanged(Editable editable) {
            textWatcherWasCalled = true;

        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            // The cast assumes that every adapter item is a MvpdListItem.
            MvpdListItem mvpdListItem = (MvpdListItem)adapterView.getItemAtPosition(pos);
            MvpdExt currentMvpdExt = mvpdListItem.getMvpdExt();
            if (currentMvpdExt != null && currentMvpdExt.getId() != null) {
                TVEUiInteractionsUtils.hideVirtualKeyboard(view.getContext(), view.getWindowToken());
                if (currentMvpdExt.isSpecialPreview()) {
                    TVEElvisManager tveElvisManager = TVEElvisManager.getInstance(getActivity());
                    // Case trace: with free preview working and a non-empty provider, the toast
                    // names that provider. With free preview working and an empty provider,
                    // control falls to the else branch, where the check below fails, so the toast
                    // says the pass ended.
                    if(TVEElvisManager.isFPSWorkingNow()&& !tveElvisManager.getProviderLoggedWith().isEmpty()){
                        Toast.makeText(getActivity(),"You're already signed in with "+ tveElvisManager.getProviderLoggedWith(), Toast.LENGTH_SHORT).show();
                    }else{
                        // The login screen opens only when free preview is not working and the
                        // service has not finished its work.
                        if(!TVEElvisManager.isFPSWorkingNow() && !tveElvisManager.isServiceFinishedWork()) {
                            Intent loadFragment = new Intent("ElvisLoginFragmentLoad");
                            loadFragment.putExtra("selectedProviderId", currentMvpdExt.getId());
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(loadFragment);
                            // The broadcast above carries the real id. The id is then replaced on
                            // the same object, which is also held in the list, while the response
                            // is sent.
                            String providerId = currentMvpdExt.getId();
                            currentMvpdExt.setId("sfps");
                            TVEAuthHandlerMessageSender.sendProviderSelectedResponse(currentMvpdExt);
                            currentMvpdExt.setId(providerId);
                        }else{
                            Toast.makeText(getActivity(),"Your free preview pass ended.",Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // Regular providers skip the local screens and pass only their id to the
                    // singleton.
                    TVEAdobePass.getInstance().setSelectedProvider(currentMvpdExt.getId());
                }
            } else {
                onProviderNotListedPressed();
            }
        }
    };
    private View.OnClickListener backButtonOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getFragmentManager().popBackStackImmediate();
            Log.i(LOG_TAG, "back button clicked");
        }
    };
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
           /*DO NOTHING*/
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The fast-scroll thumb stays pinned only while the list does not fit on screen; for
            // example, 8 of 20 items visible pins it, and 20 of 20 unpins it, even after
            // initProviderListUI turned it on.
            if (visibleItemCount < totalItemCount) {
                if (!view.isFastScrollAlwaysVisible()) {
                    view.setFastScrollAlwaysVisible(true);
                }
            } else {
                if (view.isFastScrollAlwaysVisible()) {
                    view.setFastScrollAlwaysVisible(false);
                }
            }
        }
    };


    private View.OnClickListener btnLearnMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A config flag chooses between opening the learn-more screen through a broadcast and
            // sending a response message instead.
            if (TVEConfigUtils.getBooleanConfigResource(getActivity(), R.bool.tveLearnMoreFragmentIsEnabled, false)) {
                Intent loadFragment = new Intent("TVELearnMoreFragmentLoad");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(loadFragment);
            } else {
                TVEAuthHandlerMessageSender.sendLearnMorePressedResponse();
            }
        }
    };

    private BroadcastReceiver closeMvpdPickerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    private void initProviderListUI(List<MvpdListItem> mvpdListItems,TVEEditText editText) {
        // this.mvpdList below refers to the item list field, while the local mvpdList is the list
        // view.
        AbsListView mvpdList = (AbsListView)fragmentView.findViewById(R.id.mvpd_list);
        if(mvpdList != null){
            mvpdList.setOnScrollListener(scrollListener);
            int itemResourceID = R.layout.mvpd_picker_view_more_item;
            mvpdList.setOnItemClickListener(onItemClickListener);
            MvpdListArrayAdapter adapter = new MvpdListArrayAdapter(getActivity(), itemResourceID, this.mvpdList, false);
            mvpdList.setAdapter(adapter);
            if(editText != null){
                // Both views share this one adapter instance, so they read the same items.
                editText.setAdapter(adapter);
            }
            // Fast scroll is enabled only when the list is sorted alphabetically.
            if(isAlphabetOrder){
                mvpdList.setFastScrollEnabled(true);
                mvpdList.setFastScrollAlwaysVisible(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onProviderNotListedPressed() {
        // pnlText is null until the Handler stores a reply, so a tap that comes before the reply
        // only starts a new download, and a later tap opens the screen.
        if (pnlText == null) {
            downloadProviderNotListedText();
        } else {
            updateProviderNotListedUI();
        }
    }

    private void updateProviderNotListedUI() {
        TVEUiInteractionsUtils.hideVirtualKeyboard(fragmentView.getContext(), fragmentView.getWindowToken());
        Intent loadFragment = new Intent("TVEDontSeeProviderLoad");
        // The invitation screen replaces the default screen only when free preview is enabled and
        // its service has not started.
        if(isFreePreviewEnabled && !TVEFreePreviewManager.getInstance(getActivity()).isServiceStarted()){
            loadFragment = new Intent("FPInvitationalFragmentLoad");
        }
        // The response message is sent before the broadcast that loads the screen.
        TVEAuthHandlerMessageSender.sendProviderNotSelectedPressedResponse();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(loadFragment);
    }

    private void downloadProviderNotListedText() {
        String pNLUrl;
        // Only the resource name differs between the tablet and phone requests.
        if (isTablet) {
            pNLUrl = TVEJsonRequestBulder.generateUrlWithParamters("Standard:GeneralPromo", "auth_comp_android_provider_not_listed_text_tablet", brandName,3);
        } else {
            pNLUrl = TVEJsonRequestBulder.generateUrlWithParamters("Standard:GeneralPromo", "auth_comp_android_provider_not_listed_text_phone", brandName,3);
        }
        ProviderNotListedTextParser parser = new ProviderNotListedTextParser(isTablet,isFreePreviewEnabled);
        // Built with no explicit Looper, so the Handler uses the looper of the calling thread and
        // replies are handled on that thread.
        TVEResourceDownloader resourceDownloader = new TVEResourceDownloader(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle reply = msg.getData();
                try {
                    ArrayList<String> response = reply.getStringArrayList("message");
                    // Any reply ends with pnlText set: an empty list, a null first entry or any
                    // exception, including a missing "message" list, falls back to a default
                    // ProviderNotListedText.
                    if (response.size() > 0 && response.get(0) != null) {
                        pnlText = ProviderNotListedText.deserialze(response.get(0));
                    } else {
                        pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, e.getMessage(), e);
                    pnlText = new ProviderNotListedText(isFreePreviewEnabled);
                }
            }
        }, parser);
        //Fetch ProviderNotListed text
        resourceDownloader.downloadJsonResource(pNLUrl);
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
