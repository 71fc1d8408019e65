/*
 * Builds plain-text share messages for a content item or a series and opens the system chooser
 * with them. Each share is then reported to Reporting, using tracking names from the activity's
 * current NavInfo for content items or from the series title for series. Both methods set the same
 * subject and flag, then start the chooser before tracking.
 */
package com.quadafen.android.comedycentral.managers;

import android.content.Intent;
import android.util.Log;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;

public class SharingManager {
	private static final String TAG = "SharingManager";

    /**
     * Request code for the chooser; it comes back to the activity's onActivityResult.
     */
    public static final int SHARE_RESULT = 0;

    public static void share(BaseActivity activity, Home.ContentItem contentItem){
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");

		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        String message = contentItem.getTitle();
        // Episodes add the show title and, when known, the episode number; for example,
        // "Title\nShow - Episode #5". Items of type EPISODE must be EpisodeContentItem, or the
        // cast throws ClassCastException.
        if (contentItem.type == Home.ContentType.EPISODE) {
            Home.EpisodeContentItem episode = (Home.EpisodeContentItem) contentItem;
            String showTitle = episode.getShowTitle();
            if (episode.season != null && episode.season.episodeNumber != null) {
                message += "\n" + showTitle + " - Episode #" + episode.season.episodeNumber;
            } else {
                message += "\n" + showTitle;
            }
        }

		// The canonical url follows a newline and a space; a null url is appended as the text
		// "null".
		message += "\n " + contentItem.canonicalURL;

        //Add data to the intent, the receiving app will decide what to do with it.
		share.putExtra(Intent.EXTRA_TEXT, message);
		share.putExtra(Intent.EXTRA_SUBJECT, "#ccapp");

        activity.startActivityForResult(Intent.createChooser(share, "Share via"), SHARE_RESULT);

		NavManager.NavInfo navInfo = activity.getNavInfo();
        // With a known section, its tracking names are reported. Otherwise episodes and videos
        // report "Player_" plus the title, and other types report the nav type id as the channel.
        if (navInfo.navSection == NavManager.NAV_SECTION_TYPES.UNKNOWN) {
            if (navInfo.navType == NavManager.NAV_TYPES.EPISODE || navInfo.navType == NavManager.NAV_TYPES.VIDEO) {
                Reporting.trackShare(activity, "Player_" + contentItem.title, contentItem.title, "unknown", message);
            } else {
                Reporting.trackShare(activity, navInfo.navType.id, contentItem.title, "unknown", message);
            }
        } else {
            Reporting.trackShare(activity, navInfo.navSection.trackingChannel, navInfo.navSection.trackingPageName, "unknown", message);
        }

        Log.v(TAG, "share navinfo: " + navInfo);
	}

    public static void share(BaseActivity activity, Series contentItem){
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // The series message starts with a newline and holds only the title and canonical url.
        String message = "\n" + contentItem.title;

        message += "\n " + contentItem.canonicalURL;

        //Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.putExtra(Intent.EXTRA_SUBJECT, "#ccapp");

        activity.startActivityForResult(Intent.createChooser(share, "Share via"), SHARE_RESULT);

        NavManager.NavInfo navInfo = activity.getNavInfo();
        // The series channel and page name are both "Show_" plus the title; navInfo is used here
        // only for the log line.
        Reporting.trackShare(activity, "Show_" + contentItem.title, "Show_" + contentItem.title, "unknown", message);
        Log.v(TAG, "share navinfo: " + navInfo);
    }
}
