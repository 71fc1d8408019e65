/*
 * Presents free-preview login choices (Facebook, Twitter and a brand login), all gated on picking
 * a provider. onCreateView can preselect a provider named in the arguments by matching it against
 * serialized MVPD entries. onActivityCreated then wires the buttons, sets the title duration by
 * requestor brand group and fills an autocomplete with sorted social providers. Picking a
 * suggestion stores the provider id and name and enables the three buttons, while an empty field
 * disables them. Each button first broadcasts the picked method with the provider id, or the name
 * when the id is null. Facebook and Twitter then call SM4Mediator, and the brand button broadcasts
 * "FPFluxFragmentLoad".
 */
package com.quadafen.tveauthcomponent.ui.fps;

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
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.MvpdSocial;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdAutocompleteAdapter;
import com.quadafen.tveauthcomponent.ui.adapters.MvpdListItem;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVEUiInteractionsUtils;

import java.util.ArrayList;
import java.util.Collections;

public class FPLoginFragment extends Fragment {

    private static final String LOG_TAG = FPLoginFragment.class.getSimpleName();

    private View fragmentView;
    private SM4Mediator socialMediator;
    private Button facebookBtn;
    private Button twitterBtn;
    private Button providerBtn;
    /**
     * Set from the arguments in onCreateView or from an autocomplete pick; both stay null until
     * one of those happens.
     */
    private String selectedProviderId;
    private String selectedProviderName;
    private AutoCompleteTextView autoCompleteProvider;

    /**
     * Public and static, so it is shared across instances and can be changed from outside; when
     * false, Facebook and Twitter clicks do nothing, but the brand button ignores it.
     */
    public static boolean isButtonsClickable = true;
    private ArrayList<MvpdListItem> socialsListItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "FPLoginFragment onCreateView");
        fragmentView = inflater.inflate(R.layout.fp_login_fragment, container, false);

        String selectedMvpdId = getArguments().getString("selectedProviderId");
        ImageButton learnMoreBtn = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
        if (learnMoreBtn != null) {
            learnMoreBtn.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }
        // Without a preselected id the mvpd_data argument is never read.
        if (selectedMvpdId != null) {
            ArrayList<String> mvpdDataJsonList = getArguments().getStringArrayList("mvpd_data");
            // Any exception in the loop, including iterating a null list, is logged and ends the
            // scan; a match found before it is kept.
            try {
                for (String tempMvpd : mvpdDataJsonList) {
                    MvpdExt mockProvider = MvpdExt.deserialize(tempMvpd);
                    // The loop does not break, so with duplicate ids the last matching entry wins.
                    if (selectedMvpdId != null && mockProvider.getId().equals(selectedMvpdId)) {
                        selectedProviderId = mockProvider.getId();
                        selectedProviderName = mockProvider.getDisplayName();
                    }
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }
        // Stored per instance here, unlike the static field in the flux screen.
        socialMediator = SM4Mediator.getInstance(getActivity());
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These three buttons are used without null checks, so the layout must contain them.
        facebookBtn = (Button) fragmentView.findViewById(R.id.fp_facebook_btn);
        facebookBtn.setOnClickListener(facebookLoginListener);

        twitterBtn = (Button) fragmentView.findViewById(R.id.fp_twitter_btn);
        twitterBtn.setOnClickListener(twitterLoginListener);

        providerBtn = (Button) fragmentView.findViewById(R.id.fp_provider_btn);
        providerBtn.setOnClickListener(loginWithBrandListener);

        TVEFreePreviewManager freePreviewManager = TVEFreePreviewManager.getInstance(getActivity());
        TextView fpText;
        // Tablets show the duration in fp_text and phones in fp_title; a layout lacking the chosen
        // view simply skips the text.
        if (TVECommonUtils.isTablet(getActivity())) {
            fpText = (TextView)fragmentView.findViewById(R.id.fp_text);
        } else {
            fpText = (TextView)fragmentView.findViewById(R.id.fp_title);
        }
        if (fpText != null) {
            String requestorId = TVEConfigUtils.getStringConfigResource(getActivity(), R.string.requestorID);
            // Duration flags depend on the brand group of the requestor
            boolean isOriginal = false;
            boolean isMTVOriginal = false;
            // Example: a requestor of "MTV" (case ignored) sets only isMTVOriginal,
            // "comedycentral" sets neither flag, and any other id, including null, sets only
            // isOriginal.
            if ("vh1".equalsIgnoreCase(requestorId) || "mtv".equalsIgnoreCase(requestorId) || "cmt".equalsIgnoreCase(requestorId) || "logo".equalsIgnoreCase(requestorId)) {
                isMTVOriginal = true;
            } else if(!"comedycentral".equalsIgnoreCase(requestorId)) {
                isOriginal = true;
            }
            fpText.setText(TVEConfigUtils.getStringConfigResourceWithParams(getActivity(), R.string.freePreviewTitle, "%duration", freePreviewManager.getFPDuration(isOriginal, isMTVOriginal)));
        }

        socialsListItems = new ArrayList<MvpdListItem>();
        ArrayList<MvpdSocial> tempSocialProvidersList = TVEFreePreviewManager.getInstance(getActivity()).getSocialArrayList();
        // Sorts the returned list in place by MvpdSocial's natural ordering, which gives the order
        // of the suggestions.
        Collections.sort(tempSocialProvidersList);
        for (MvpdSocial tempMvpd : tempSocialProvidersList) {
            socialsListItems.add(tempMvpd.convertToListItem());
        }

        MvpdAutocompleteAdapter autoCompleteAdapterSocial = new MvpdAutocompleteAdapter(getActivity(), R.layout.mvpd_picker_view_more_item, socialsListItems, true);
        autoCompleteProvider = (AutoCompleteTextView) fragmentView.findViewById(R.id.fp_provider_search);
        if (autoCompleteProvider != null) {
            autoCompleteProvider.setAdapter(autoCompleteAdapterSocial);
            // A threshold of 1 starts suggestions after a single typed character.
            autoCompleteProvider.setThreshold(1);
            autoCompleteProvider.setOnItemClickListener(onItemClickListener);
            autoCompleteProvider.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((AutoCompleteTextView) v).showDropDown();
                    return false;
                }
            });
            autoCompleteProvider.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // This only disables; the buttons are re-enabled solely by picking a
                    // suggestion, so typing a name by hand never enables them.
                    if (autoCompleteProvider.length() == 0) {
                        disableButtons();
                    }
                    return false;
                }
            });

            autoCompleteProvider.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public  boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Soft keyboards often send no key events, so editor actions such as Done
                    // repeat the empty-field check.
                    if (autoCompleteProvider.length() == 0) {
                        disableButtons();
                    }
                    return false;
                }
            });
        }
    }

    private View.OnClickListener loginWithBrandListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picked method is broadcast before the load intent is sent.
            sendPreviewBroadcast("BRAND");
            Intent intent = new Intent("FPFluxFragmentLoad");
            // Only one extra is sent: the id when known, otherwise the name, which may also be
            // null.
            if (selectedProviderId != null) {
                intent.putExtra("selectedProviderId", selectedProviderId);
            } else {
                intent.putExtra("selectedProviderName", selectedProviderName);
            }
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Adapter items must be MvpdListItem; an item without an Mvpd is ignored and the
            // buttons keep their state.
            Mvpd mvpdExt = ((MvpdListItem) parent.getItemAtPosition(position)).getMvpdExt();
            if (mvpdExt != null) {
                if (autoCompleteProvider != null) {
                    autoCompleteProvider.setText(mvpdExt.getDisplayName());
                    selectedProviderId = mvpdExt.getId();
                    selectedProviderName = mvpdExt.getDisplayName();
                    TVEUiInteractionsUtils.hideVirtualKeyboard(view.getContext(), view.getWindowToken());
                }
                // Enables only when all three buttons were found, matching the guard in onResume.
                if (facebookBtn != null && twitterBtn != null && providerBtn != null) {
                    enableButtons();
                }
            }
        }
    };

    private View.OnClickListener facebookLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The static flag gates both social logins; the broadcast and the mediator call are
            // skipped together when it is false.
            if (isButtonsClickable) {
                sendPreviewBroadcast("FACEBOOK");
                socialMediator.loginFacebook(selectedProviderId, selectedProviderName);
            }
        }
    };

    private View.OnClickListener twitterLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isButtonsClickable) {
                sendPreviewBroadcast("TWITTER");
                socialMediator.loginTwitter(selectedProviderId, selectedProviderName);
            }
        }
    };

    private void sendPreviewBroadcast(String freePreviewPickedMethod) {
        // Falls back to the name when no id is known; both are null before any selection.
        String selectedProviderData = selectedProviderId;
        if (selectedProviderData == null) {
            selectedProviderData = selectedProviderName;
        }
        TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast("TVE_HANDLE_FREEPREVIEW_PICKED_METHOD_MESSAGE", selectedProviderData, freePreviewPickedMethod);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On resume, a known selection is written back into the field; otherwise an empty field
        // disables the buttons, so the screen starts disabled until a pick.
        if (selectedProviderId != null && selectedProviderName != null) {
            autoCompleteProvider.setText(selectedProviderName);
        } else if ("".equals(autoCompleteProvider.getText().toString()) && facebookBtn != null && twitterBtn != null && providerBtn != null) {
            disableButtons();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void disableButtons() {
        facebookBtn.setEnabled(false);
        twitterBtn.setEnabled(false);
        providerBtn.setEnabled(false);

        // Alpha 0.3 dims the disabled buttons, and enableButtons restores full opacity.
        facebookBtn.setAlpha(.3f);
        twitterBtn.setAlpha(.3f);
        providerBtn.setAlpha(.3f);
    }

    private void enableButtons() {
        facebookBtn.setEnabled(true);
        twitterBtn.setEnabled(true);
        providerBtn.setEnabled(true);

        facebookBtn.setAlpha(1f);
        twitterBtn.setAlpha(1f);
        providerBtn.setAlpha(1f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(LOG_TAG, "FPLoginFragment onDestroyView");
        // Drops the inflated view, but the button and autocomplete fields keep their references
        // until the next onActivityCreated.
        fragmentView = null;
    }
}
