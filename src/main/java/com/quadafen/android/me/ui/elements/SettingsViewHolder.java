/*
 * Displays one settings entry as a text row and turns taps into actions chosen by the entry's
 * label or target. A NavEntry passed to bind becomes item through the superclass; updateTitle
 * draws its label, and onClick reads the label again, reports a screen view, then opens the
 * Apptentive message center or a snackbar, posts an auth interstitial, or posts a web interstitial
 * on the NavigationBus. currentLabel is set on each click and read by showWebInterstitial, so that
 * method relies on onClick having run first.
 */
package com.quadafen.android.me.ui.elements;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apptentive.android.sdk.Apptentive;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.activities.ActivityWrapper;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.analytics.omniture.reporting.action.ActionReporting;
import com.quadafen.android.me.analytics.omniture.reporting.screen.ScreenReporting;
import com.quadafen.android.me.bus.NavigationBus;
import com.quadafen.android.me.cache.DataCache;
import com.quadafen.android.me.config.AppDetails;
import com.quadafen.android.me.events.InterstitialEvent;
import com.quadafen.android.me.utils.EmailShareHelper;
import com.quadafen.android.me.interstitial.specs.AuthInterstitialSpec;
import com.quadafen.android.me.interstitial.specs.WebInterstitialSpec;
import com.quadafen.android.me.models.app.ShareAppEmail;
import com.quadafen.android.me.models.common.Target;
import com.quadafen.android.me.models.navigation.NavEntry;
import com.quadafen.android.me.parsing.PlaceholderReplacer;
import com.quadafen.android.me.repositories.ShareDataRepo;
import com.quadafen.android.me.ui.screens.AuthScreen;
import com.quadafen.android.me.ui.widgets.dialog.FeedbackDialog;
import com.quadafen.android.me.ui.widgets.snackbar.SnackbarUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

/**
 * A view holder representing a setting item.
 */


public class SettingsViewHolder extends ScopedViewHolder {

    @Inject
    ScreenReporting screenReporting;
    @Inject
    ActionReporting actionReporting;
    @Inject
    AppDetails appDetails;
    @Inject
    ShareDataRepo shareDataRepo;
    @Inject
    NavigationBus navigationBus;
    @Inject
    ActivityWrapper activityWrapper;
    @Inject
    DataCache dataCache;

    @Bind(R.id.setting_item_text)
    TextView titleTextView;

    /**
     * PlaceholderReplacer fills {packageName} using PACKAGE_NAME_KEY in openPlayStore; the market
     * form goes to the store app and the https form below is the fallback.
     */
    private static final String MARKET_URL_TEMPLATE = "market://details?id={packageName}";
    private static final String PLAY_STORE_URL_TEMPLATE = "https://play.google.com/store/apps/details?id={packageName}";
    private static final String PACKAGE_NAME_KEY = "packageName";
    /**
     * Rebuilt on every setEntry; on a ShareAppEmail it reports the share and sends the email using
     * the row's context.
     */
    private Observer<ShareAppEmail> shareEmailObserver;
    private Subscription subscription;
    /**
     * Set on each click to the entry label, or "" when the label is null; also used as the web
     * interstitial label.
     */
    private String currentLabel;
    private SnackbarUtils snackbarUtils;

    /**
     * Binds titleTextView first, then registers the holder as the row's click listener, so every
     * tap of the row goes to onClick.
     */
    public SettingsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object entry) {
        setEntry((NavEntry) entry);
    }

    /**
     * Creates a fresh SnackbarUtils and share observer before delegating to super.bind, so both
     * exist before any click on the new entry.
     */
    public void setEntry(NavEntry entry) {
        this.snackbarUtils = new SnackbarUtils();
        initShareObserver();
        super.bind(entry);
    }

    @Override
    public void updateTitle() {
        titleTextView.setText(((NavEntry) item).getLabel());
        // A null or empty label hides the text but keeps its space, since INVISIBLE still takes
        // part in layout, unlike GONE.
        if (((NavEntry) item).getLabel() == null || ((NavEntry) item).getLabel().isEmpty()) {
            titleTextView.setVisibility(View.INVISIBLE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

        // A null label becomes "" so the toLowerCase comparisons below cannot throw.
        currentLabel = ((NavEntry) item).getLabel() == null ? "" : ((NavEntry) item).getLabel();
        Target target = ((NavEntry) item).getTarget() == null ? null : ((NavEntry) item).getTarget();

        trackScreen(currentLabel);

        // Labels are compared case-insensitively and in order, so "Contact Support" or "TV
        // Provider" wins over any target; only other labels reach the target check, and only an
        // entity type of "webview" opens a page.
        if (currentLabel.toLowerCase().equals("contact support")) {
            // The message center needs both Apptentive's readiness and the cached flag; otherwise
            // a snackbar is shown on the tapped view.
            if (Apptentive.canShowMessageCenter() && dataCache.isMessageCenterEnabled()) {
                Apptentive.showMessageCenter(activityWrapper.getActivity());
            } else {
                snackbarUtils.showSnackbar(view);
            }
        } else if (currentLabel.toLowerCase().equals("tv provider")) {
            showAuthInterstitial(new AuthScreen.AuthScreenBuilder().build(), currentLabel);
        } else if (target != null && target.getEntityType().equals("webview")) {
            showWebInterstitial(target.getUrl(), currentLabel);
        } else {
            // A label with no match and no webview target only logs an error.
            Timber.e("No onClick action found for " + currentLabel);
        }

    }

    /**
     * Reports the label as the screen name under the "Settings" section, with null as the third
     * argument.
     */
    private void trackScreen(final String screenName) {
        screenReporting.reportScreen(screenName, "Settings", null);
    }

    /**
     * The category is added to the caller's intent in place before it is started.
     */
    private void startLauncherActivity(final Context context, final Intent intent) {
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent);
    }

    private void openPlayStore(final Context context, final String packageName) {
        final PlaceholderReplacer replacer = new PlaceholderReplacer();
        final String uriString = replacer.replace(MARKET_URL_TEMPLATE, PACKAGE_NAME_KEY, packageName);
        try {
            final Intent promoteShare = new Intent(Intent.ACTION_VIEW);
            promoteShare.setData(Uri.parse(uriString));
            context.startActivity(promoteShare);
        } catch (final ActivityNotFoundException exception) {
            final String webViewUriString = replacer.replace(PLAY_STORE_URL_TEMPLATE, PACKAGE_NAME_KEY, packageName);
            final Intent promoteShare = new Intent(Intent.ACTION_VIEW);
            promoteShare.setData(Uri.parse(webViewUriString));
            context.startActivity(promoteShare);
            exception.printStackTrace();
            Timber.e("Could not open Play Store app, launching webview for " + packageName);
        }
    }

    private void initShareObserver() {
        shareEmailObserver = new Observer<ShareAppEmail>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Unable to get ShareAppEmail");
            }

            @Override
            public void onNext(ShareAppEmail shareAppEmail) {
                shareEmail(shareAppEmail);
            }

            @Override
            public void onCompleted() {
                Timber.d("ShareAppEmail Observable complete");
            }

            // Reports the share with "Settings" for both arguments, then hands subject and body to
            // EmailShareHelper with the title view's context.
            private void shareEmail(ShareAppEmail shareAppEmail) {
                Timber.d("Retrieved ShareAppEmail");
                actionReporting.reportShareApp("Settings", "Settings");
                EmailShareHelper.sendEmail(titleTextView.getContext(),
                        shareAppEmail.getSubject(), shareAppEmail.getBody());
            }
        };
    }

    /**
     * Builds an auth interstitial for the given screen name, titles it with the label and posts it
     * as an InterstitialEvent on the navigation bus.
     */
    private void showAuthInterstitial(final String screenName, String label) {
        final AuthInterstitialSpec authInterstitialSpec = new AuthInterstitialSpec(screenName);
        authInterstitialSpec.setTitle(label);
        navigationBus.post(new InterstitialEvent(authInterstitialSpec));
    }

    /**
     * Resolves the string resource through getContext and passes it on as the title; the label
     * still comes from currentLabel.
     */
    private void showInterstitialWithTitleRes(final String url,
                                              final @StringRes int titleRes) {
        final String titleString = getContext().getString(titleRes);
        showWebInterstitial(url, titleString);
    }

    private void showWebInterstitial(final String url, String title) {

        // A null URL, such as a webview target without one, shows an error dialog instead of
        // posting an event.
        if (url == null) {
            showApiErrorDialog();
        } else {
            WebInterstitialSpec webInterstitialSpec = new WebInterstitialSpec(url);
            // The label is currentLabel from the last click, not the title argument, and the
            // section is always "Settings".
            webInterstitialSpec.setLabel(currentLabel);
            webInterstitialSpec.setSection("Settings");
            webInterstitialSpec.setTitle(title);
            InterstitialEvent event = new InterstitialEvent(webInterstitialSpec);
            navigationBus.post(event);
        }

    }

    /**
     * Builds a FeedbackDialog from string resources with the row's context; its single button only
     * dismisses it.
     */
    private void showApiErrorDialog() {
        final Context context = itemView.getContext();

        new FeedbackDialog.FeedbackDialogBuilder(context).setTitle(context.getString(R.string.api_err_dialog_title))
                .setMessage(context.getString(R.string.api_err_dialog_body))
                .setPositiveButton(context.getString(R.string.api_err_dialog_btn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        dialogInterface.dismiss();
                    }
                }).build().show();
    }
}
