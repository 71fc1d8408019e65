/*
 * Settings screen with four social buttons that share one click listener. Each click reads that
 * button's URL from the host BaseActivity's config, opens it with an ACTION_VIEW intent and
 * reports a follow event with the URL that was opened. A screen view is reported each time the
 * view is created.
 */
package com.quadafen.android.comedycentral.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Config;

public class CCEverywhereFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Reporting.trackScreenView("Settings", "CC is Everywhere");

        ViewGroup everywhereView = (ViewGroup) inflater.inflate(R.layout.fragment_cc_everywhere, container, false);
        everywhereView.findViewById(R.id.facebook).setOnClickListener(onClick);
        everywhereView.findViewById(R.id.twitter).setOnClickListener(onClick);
        everywhereView.findViewById(R.id.tumblr).setOnClickListener(onClick);
        everywhereView.findViewById(R.id.youtube).setOnClickListener(onClick);
        return everywhereView;
    }

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The config is read on every click rather than cached, and the host must be a
            // BaseActivity.
            Config.SocialMedia socialMedia = ((BaseActivity)getActivity()).getConfig().settings.socialMedia;
            switch (v.getId()) {
                case R.id.facebook:
                    String fbUrl = socialMedia.facebook;
                    // Starts equal to the configured URL, so the tracked URL matches whichever one
                    // was opened.
                    String fallbackUrl = fbUrl;

                    // startActivity throws when nothing can handle the URI; the catch retries with
                    // the profile-scheme prefix replaced by the web address, leaving URLs without
                    // that prefix unchanged.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl)));
                    } catch (Exception e) {
                        fallbackUrl = fbUrl.replaceFirst("fb://profile/", "https://www.facebook.com/");
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
                    }
                    Reporting.trackFollow(getActivity(), "Settings", "CC Is Everywhere", "facebook", fallbackUrl, fallbackUrl);
                    break;
                case R.id.twitter:
                    String twitUrl = socialMedia.twitter;
                    // Here the app scheme is rewritten to the web form before launching instead of
                    // being tried first; other URLs pass through unchanged.
                    if (twitUrl.startsWith("twitter://")) {
                        twitUrl = twitUrl.replaceFirst("twitter://", "https://twitter.com/");

                    }
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitUrl)));
                    Reporting.trackFollow(getActivity(), "Settings", "CC Is Everywhere", "twitter", twitUrl, twitUrl);
                    break;
                case R.id.tumblr:
                    String tumbUrl = socialMedia.tumblr;
                    // These two URLs are opened exactly as configured, with no rewrite or catch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tumbUrl)));
                    Reporting.trackFollow(getActivity(), "Settings", "CC Is Everywhere", "tumblr", tumbUrl, tumbUrl);
                    break;
                case R.id.youtube:
                    String ytUrl = socialMedia.youTube;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ytUrl)));
                    Reporting.trackFollow(getActivity(), "Settings", "CC Is Everywhere", "youtube", ytUrl, ytUrl);
                    break;
            }
        }
    };
}
