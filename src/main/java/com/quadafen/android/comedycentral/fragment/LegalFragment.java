/*
 * Shows one of three legal documents (terms and conditions, closed captioning, privacy policy) in
 * a child web-view fragment, chosen by a radio group. Labels and URLs come from the activity's
 * config. Each selection reports a navigation event and a screen view, and then loads that URL.
 * The child fragment is looked up by tag first, so an existing one is reused instead of a second
 * being added.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Config;

public class LegalFragment extends Fragment
{
    private RadioGroup legalOption;
    private WebViewFragment webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Requires the activity to be a `BaseActivity` with a loaded config, because its fields
        // are read directly.
        final Config config = ((BaseActivity) getActivity()).getConfig();
        final Config.Legal legal = config.settings.legal;
        // Tracks the terms document here because it is the one loaded first, before any radio
        // choice.
        Reporting.trackActionNav("TermsAndConditions", "legal - Terms and Conditions", legal.termsConditions);
        Config.Headlines headlines = config.applicationMeta.headlines;
        // After the fragment is recreated, the child manager may still hold the earlier web view
        // under this tag.
        webView = (WebViewFragment) getChildFragmentManager().findFragmentByTag("settings-webview");
        boolean isNewWebView = webView == null;
        if (isNewWebView)
        {
            webView = new WebViewFragment();
        }
        ViewGroup holder = (ViewGroup) inflater.inflate(R.layout.fragment_legal, container, false);

        TextView termsItem = ((TextView) holder.findViewById(R.id.legal_terms));
        TextView ccItem = ((TextView) holder.findViewById(R.id.legal_cc));
        TextView privacyItem = ((TextView) holder.findViewById(R.id.legal_privacy));

        termsItem.setText(headlines.settingsLegalTermsConditions.headline);
        ccItem.setText(headlines.settingsLegalClosedCaption.headline);
        privacyItem.setText(headlines.settingsLegalPrivacyPolicy.headline);

        legalOption = (RadioGroup) holder.findViewById(R.id.legal_options);
        legalOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // An id outside the three cases leaves the key null, so nothing is loaded.
                String key = null;
                switch (checkedId)
                {
                    case R.id.legal_terms:
                        key = legal.termsConditions;
                        Reporting.trackActionNav("TermsAndConditions", "legal - Terms and Conditions", key);
                        Reporting.trackScreenView("settings", "legal - terms and conditions");
                        break;
                    case R.id.legal_cc:
                        key = legal.closedCaption;
                        Reporting.trackActionNav("ClosedCaptioning", "legal - Closed Caption", key);
                        Reporting.trackScreenView("settings", "legal - closed caption");
                        break;
                    case R.id.legal_privacy:
                        key = legal.privacyPolicy;
                        Reporting.trackActionNav("PrivacyPolicy", "legal - Privacy Policy", key);
                        Reporting.trackScreenView("settings", "legal - privacy policy");
                        break;
                }

                if(key != null)
                {
                    webView.loadUrl(key);
                }
            }
        });
        // The web view is added as a child fragment unless one is already held, and then given the
        // terms URL, matching the initial tracking call.
        if (isNewWebView)
        {
            getChildFragmentManager().beginTransaction().add(R.id.web_content, webView, "settings-webview").commit();
        }

        webView.loadUrl(legal.termsConditions);
        return holder;
    }
}
