/*
 * Shows a page telling the user that their Elvis access with a provider was locked or has ended,
 * chosen by the IS_TERMINATED argument. onCreate reads the arguments, clears the stored provider,
 * broadcasts a locked or expired message and looks up the provider in the whitelist and social
 * lists. onCreateView inflates the layout, records in shared preferences which page was shown,
 * applies per-requestor text styling and decides whether the button container appears, then
 * updateLogicFields sets the availability flags. onResume calls updateButtons, which relies on
 * onCreateView having already found the buttons.
 */
package com.quadafen.tveauthcomponent.ui.elvis;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.MvpdSocial;
import com.quadafen.tveauthcomponent.ui.TVEAuthFlowFragment;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;
import com.quadafen.tveauthcomponent.utils.TVECommonUtils;
import com.quadafen.tveauthcomponent.utils.TVEConfigUtils;
import com.quadafen.tveauthcomponent.utils.TVESharedPreferencesHelper;

/**
 * This class is used for displaying Elvis termination page if elvis was locked or ended.
 */
public class ElvisTerminationFragment extends Fragment {

    /**
     * Tag used by every log call in this class.
     */
    private static final String LOG_TAG = ElvisTerminationFragment.class.getSimpleName();

    /**
     * Argument keys read in onCreate, so callers must put them in the Bundle given to setArguments
     * before the fragment is created.
     */
    public final static String IS_TERMINATED = "IS_TERMINATED";
    public final static String PROVIDER = "PROVIDERID";

    /**
     * Tokens that getStringConfigResourceWithParams replaces in config strings, such as the
     * display name inside the blocked title.
     */
    private final static String MVPD_DISPLAY_NAME = "%mvpdDisplayName";
    private final static String MVPD_TWITTER_ID = "%twitterId";
    private Context mContext;

    /**
     * Found in the whitelist in onCreate; onCreateView and updateLogicFields read its button flags
     * without a null check, so a match is required.
     */
    private MvpdExt currentMvpdExt;
    /**
     * May stay null, in which case the display name falls back to providerId and sharing stays
     * off.
     */
    private MvpdSocial currentMvpd;

    private String providerId;

    // Flag for checking if elvis was locked
    private boolean isTerminated;
    /**
     * Set in onCreateView from the flag for the current mode: terminated buttons when locked,
     * end-with-buttons when ended.
     */
    private boolean isButtonsRequired;

    /**
     * Only ever set to true by updateLogicFields and never reset.
     */
    private boolean isFacebookIdAvailable;
    private boolean isTwitterIdAvailable;
    private boolean isContactUrlAvailable;
    private boolean isSharingAvailable;

    /**
     * Assigned only when isButtonsRequired is true; updateButtons touches them only when
     * isSharingAvailable is true, which needs the same per-mode flag, so both conditions agree.
     */
    private Button shareBtn;
    private Button tweetBtn;
    private Button contactBtn;
    private TVESharedPreferencesHelper prefsHelper;
    private boolean isTablet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(LOG_TAG, "Termination fragment onCreate.");

        // getActivity is non-null here because onCreate runs after the fragment is attached.
        prefsHelper = TVESharedPreferencesHelper.getInstance(getActivity());
        mContext = getActivity();
        isTablet = TVECommonUtils.isTablet(getActivity());

        Bundle bundle = this.getArguments();

        // A missing IS_TERMINATED value means the ended page; getArguments must not return null or
        // this line throws.
        isTerminated = bundle.getBoolean(IS_TERMINATED, false);
        providerId = bundle.getString(PROVIDER);

        // The stored provider is erased before the broadcast goes out.
        TVEElvisManager.getInstance(getActivity()).eraseProviderLoggedWith();
        // The message name depends only on the mode, with providerId as the payload.
        TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast(
                isTerminated ? "TVE_HANDLE_ELVIS_LOCKED_MESSAGE" : "TVE_HANDLE_ELVIS_EXPIRED_MESSAGE",
                providerId, null);

        TVEFreePreviewManager previewManager = TVEFreePreviewManager.getInstance(mContext);

        // providerId.equalsIgnoreCase is called directly, so a null PROVIDER argument throws here
        // if the whitelist has entries; with duplicate ids the last match wins.
        for (MvpdExt mvpd : TVEAuthFlowFragment.getWhitelistMvpds()) {
            if (providerId.equalsIgnoreCase(mvpd.getId())) {
                currentMvpdExt = mvpd;
            }
        }

        // This match is case-sensitive, unlike the whitelist match above, so an id differing only
        // in case leaves currentMvpd null.
        for (MvpdSocial mvpd : previewManager.getSocialArrayList()) {
            if (providerId != null) {
                if (providerId.equals(mvpd.getId())) {
                    currentMvpd = mvpd;
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.elvis_termination_fragment, container, false);

        // The requestor id from config selects the styling branches below.
        String requestorID = TVEConfigUtils.getStringConfigResource(mContext, R.string.requestorID);

        ImageButton learnMoreBut = (ImageButton) v.findViewById(R.id.learn_more_btn);
        // Optional views are null-checked because not every layout variant contains them.
        if (learnMoreBut != null) {
            learnMoreBut.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }

        Button backToProvs = (Button) v.findViewById(R.id.back_to_provs_btn);

        TextView socialTitle = (TextView) v.findViewById(R.id.social_text);

        // For example, with no social entry and providerId "abc" the title reads with "abc" in
        // place of the display name token.
        String mvpdDisplayName = currentMvpd != null ? currentMvpd.getAltName() : providerId;

        if (isTerminated) {
            // Set up is terminated flag
            prefsHelper.writeBoolean("IS_TERMINATED_SCREEN_SHOWED", true);
            isButtonsRequired = currentMvpdExt.isTerminatedButtons();

            TextView title = (TextView)v.findViewById(R.id.elvis_termination_title);
            TextView text = (TextView) v.findViewById(R.id.elvis_termination_text);

            String titleText = TVEConfigUtils.getStringConfigResourceWithParams(
                    mContext, R.string.elvisTerminationBlockedTitle, MVPD_DISPLAY_NAME, mvpdDisplayName);

            title.setText(titleText);
            text.setText(R.string.elvisTerminationBlockedText);

            // These requestor checks are separate ifs, but since each compares one value to a
            // different string, at most one applies; phone and tablet get different sizes, e.g.
            // 11sp on a phone and 16sp on a tablet here.
            if ("bet".equalsIgnoreCase(TVEConfigUtils.getStringConfigResource(mContext, R.string.requestorID))) {
                title.setTextColor(getResources().getColor(R.color.white));
                int fontSize = isTablet ? 16 : 11;
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }

            if ("comedycentral".equalsIgnoreCase(requestorID)) {
                int fontSize = isTablet ? 16 : 20;
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }

            if ("vh1".equalsIgnoreCase(requestorID)) {
                int fontSizeText = isTablet ? 21 : 22;

                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeText);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeText);
                text.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/ProximaNova-Bold.ttf"));
            }

            if ("cmt".equalsIgnoreCase(requestorID)) {
                // Phones keep 21sp with a different font; tablets use 27sp and get new title
                // margins.
                int fontSize = 21;

                if (!isTablet) {
                    title.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/SourceSansPro-Regular.ttf"));
                } else {
                    fontSize = 27;
                    RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                    int sideMargin = getResources().getDimensionPixelOffset(R.dimen.side_margin);

                    // applyDimension turns dp into pixels for the current screen, e.g. 30dp at
                    // density 2.0 gives 60px, truncated by the int cast.
                    int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                                    getResources().getDisplayMetrics());

                    titleParams.setMargins(sideMargin, topMargin, sideMargin, 0);
                }

                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }

            if ("logo".equalsIgnoreCase(requestorID)) {
                if (isTablet) {
                    title.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeueLTStd-BdCn.otf"));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                } else {

                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    title.setAllCaps(false);

                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    title.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeueLTStd-Roman.otf"));

                    // On phones this requestor replaces the blocked text set earlier with the
                    // parameterized termination text.
                    String terminationText = TVEConfigUtils.getStringConfigResourceWithParams(mContext,
                            R.string.elvisTerminationText, MVPD_DISPLAY_NAME, mvpdDisplayName);

                    text.setText(terminationText);
                    RelativeLayout.LayoutParams backToProvsParams = (RelativeLayout.LayoutParams) backToProvs.getLayoutParams();

                    int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                            getResources().getDisplayMetrics());

                    backToProvsParams.setMargins(0, topMargin, 0, 0);
                }
            }

            if ("mtv".equalsIgnoreCase(requestorID)) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                text.setTextColor(getResources().getColor(R.color.black));

                // The tablet values override the phone sizes and colour set just above.
                if (isTablet) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    text.setTextColor(getResources().getColor(R.color.mtv_grey_text));
                }

            }
        } else {
            // Set up is ended flag
            prefsHelper.writeBoolean("IS_ENDED_SCREEN_SHOWED", true);

            // Only these requestors swap in the parameterized text; the others keep the layout's
            // own text.
            if ("vh1".equalsIgnoreCase(requestorID) || "mtv".equalsIgnoreCase(requestorID) ||
                    "cmt".equalsIgnoreCase(requestorID) || "logo".equalsIgnoreCase(requestorID)) {
                String terminationText = TVEConfigUtils.getStringConfigResourceWithParams(
                        mContext, R.string.elvisTerminationText, MVPD_DISPLAY_NAME, mvpdDisplayName);
                ((TextView)v.findViewById(R.id.elvis_termination_text)).setText(terminationText);
            }

            // Decides for the ended page whether the button container is shown.
            isButtonsRequired = currentMvpdExt.isEndWithButtons();
        }

        if (backToProvs != null) {
            backToProvs.setOnClickListener(backToPickerOnClick);
        }

        if (socialTitle != null) {
            String socialText = TVEConfigUtils.getStringConfigResourceWithParams(
                    mContext, R.string.elvisButtonContainerText, MVPD_DISPLAY_NAME, mvpdDisplayName);

            socialTitle.setText(socialText);
        }

        // Must run after isTerminated and both lookups are set, since it reads them to compute the
        // sharing flags.
        updateLogicFields();

        // The container becomes visible as a whole, while each button inside stays as the layout
        // defines it until updateButtons shows it.
        if (isButtonsRequired) {
            RelativeLayout buttonsLayout = (RelativeLayout) v.findViewById(R.id.elvis_termination_buttons_container);
            buttonsLayout.setVisibility(View.VISIBLE);

            shareBtn = (Button) v.findViewById(R.id.fp_success_fb_btn);
            tweetBtn = (Button) v.findViewById(R.id.fp_success_twitter_btn);
            contactBtn = (Button) v.findViewById(R.id.fp_success_email_btn);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(LOG_TAG, "Termination fragment onResume.");

        // Runs after onCreateView, so the button references exist when updateButtons needs them.
        updateButtons();
    }

    /**
     * Sharing is enabled only when a social entry exists and the current mode allows buttons; each
     * link flag then needs a non-null, non-empty value.
     */
    private void updateLogicFields() {
        // Updating all logic fields

        if (currentMvpd != null && (isTerminated && currentMvpdExt.isTerminatedButtons()
                || (!isTerminated && currentMvpdExt.isEndWithButtons()))) {
            isSharingAvailable = true;

            if (!"".equals(currentMvpd.getFacebookId()) && currentMvpd.getFacebookId() != null) {
                isFacebookIdAvailable = true;
            }

            if (!"".equals(currentMvpd.getTwitterId()) && currentMvpd.getTwitterId() != null) {
                isTwitterIdAvailable = true;
            }

            if (!"".equals(currentMvpd.getContactUrl()) && currentMvpd.getContactUrl() != null) {
                isContactUrlAvailable = true;
            }
        }
    }

    /**
     * Checks whether the Facebook app is installed by asking for its application info, opening the
     * profile in the app if so and in the browser if not.
     */
    private View.OnClickListener facebookShareOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                PackageManager packageManager = mContext.getPackageManager();

                // Throws if the Facebook app is not installed
                packageManager.getApplicationInfo("com.facebook.katana", 0);
                Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("fb://profile/%s", currentMvpd.getFacebookId())));
                Log.d(LOG_TAG, "opening facebook app");
                startActivity(facebook);

            } catch (PackageManager.NameNotFoundException e) {
                Uri pageUri = Uri.parse(String.format("https://www.facebook.com/%s", currentMvpd.getFacebookId()));
                Log.d(LOG_TAG, "opening facebook with browser");
                startActivity(new Intent(Intent.ACTION_VIEW, pageUri));
            }
        }
    };

    private View.OnClickListener makeTweetOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tweet text comes from config with the Twitter id token filled in, then is
            // URI-encoded so spaces and symbols survive as a query parameter.
            String message = TVEConfigUtils.getStringConfigResourceWithParams(
                    view.getContext(), R.string.fpTwitterMessage, MVPD_TWITTER_ID, currentMvpd.getTwitterId());
            Uri tweetUri = Uri.parse(String.format("https://twitter.com/intent/tweet?text=%s", Uri.encode(message)));
            Log.d(LOG_TAG, "opening twitter");
            startActivity(new Intent(Intent.ACTION_VIEW, tweetUri));
        }
    };

    private View.OnClickListener contactOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The contact URL is opened exactly as stored, with no changes.
            Uri contactUri = Uri.parse(currentMvpd.getContactUrl());
            Log.d(LOG_TAG, "opening contact url");
            startActivity(new Intent(Intent.ACTION_VIEW, contactUri));
        }
    };


    private View.OnClickListener backToPickerOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Goes back to the provider picker by handing off to the activity's own back handling.
            getActivity().onBackPressed();
        }
    };

    /**
     * Shows and wires only the buttons whose data is present; running it again on each resume just
     * repeats the same settings.
     */
    private void updateButtons() {
        if (isSharingAvailable) {
            if (isFacebookIdAvailable) {
                shareBtn.setVisibility(View.VISIBLE);
                shareBtn.setOnClickListener(facebookShareOnClick);
            }

            if (isTwitterIdAvailable) {
                tweetBtn.setVisibility(View.VISIBLE);
                tweetBtn.setOnClickListener(makeTweetOnClick);
            }

            if (isContactUrlAvailable) {
                contactBtn.setVisibility(View.VISIBLE);
                contactBtn.setOnClickListener(contactOnClick);
            }
        }
    }
}
