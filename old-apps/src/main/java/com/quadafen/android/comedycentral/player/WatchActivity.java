package com.quadafen.android.comedycentral.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.GsonFactory;

/**
 * The watch screen: the video player fragment over its ad controls. The player's
 * {@link AdControlManager} tells it when the ad controls show, and the action bar gives way to
 * them meanwhile.
 */
public class WatchActivity extends BaseActivity {

    static final String EXTRA_ID = "com.quadafen.android.comedycentral.extra.WATCH_ID";
    static final String EXTRA_TYPE = "com.quadafen.android.comedycentral.extra.WATCH_TYPE";
    static final String EXTRA_IS_EPISODE = "com.quadafen.android.comedycentral.extra.IS_EPISODE";
    static final String EXTRA_ITEM = "com.quadafen.android.comedycentral.extra.WATCH_ITEM";
    static final String EXTRA_FROM_NAV_URL = "com.quadafen.android.comedycentral.extra.FROM_NAV_URL";
    static final String EXTRA_REPORTING = "com.quadafen.android.comedycentral.extra.REPORTING";
    private static final String TAG_PLAYER = "ccplayer";
    private final PlaylistManager playlistManager = new PlaylistManager();

    @Override
    protected void onCreateSuccessful() {
        super.onCreateSuccessful();
        setContentView(R.layout.activity_watch);
        if (getSupportFragmentManager().findFragmentByTag(TAG_PLAYER) == null) {
            final VideoPlayerFragment player = new VideoPlayerFragment();
            final Bundle args = new Bundle();
            args.putString("vidid", getIntent().getStringExtra(EXTRA_ID));
            player.setArguments(args);
            player.setOnConfigChangedListener(this);
            player.setPlaylistManager(playlistManager);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.player_container, player, TAG_PLAYER)
                    .commit();
        }
    }

    /** The title of the video tapped to open this screen, for the player's reporting; null without one. */
    public String getVideoTItle() {
        final Home.ContentItem item = tappedItem();
        return item != null ? item.title : null;
    }

    /** The title of the show the tapped video is of, or of its row; null without one. */
    public String getPlaylistTItle() {
        final Home.ContentItem item = tappedItem();
        if (item == null) {
            return null;
        }
        return item.show != null ? item.show.title : item.headline;
    }

    private Home.ContentItem tappedItem() {
        final String json = getIntent().getStringExtra(EXTRA_ITEM);
        return json != null ? GsonFactory.createGson().fromJson(json, Home.ContentItem.class) : null;
    }

    /** The ad controls are showing: the action bar steps aside. */
    public void shown() {
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /** The ad controls are gone: the action bar comes back. */
    public void hidden() {
        if (getActionBar() != null) {
            getActionBar().show();
        }
    }

    public static void show(Context context, String id, Home.ContentType type, boolean isEpisode,
            Home.ContentItem tappedItem, String fromNavUrl, String navUrl, Bundle reportingBundle) {
        final Intent intent = new Intent(context, WatchActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type.name());
        intent.putExtra(EXTRA_IS_EPISODE, isEpisode);
        if (tappedItem != null) {
            intent.putExtra(EXTRA_ITEM, GsonFactory.createGson().toJson(tappedItem));
        }
        intent.putExtra(EXTRA_FROM_NAV_URL, fromNavUrl);
        intent.putExtra(EXTRA_NAV_URL, navUrl);
        intent.putExtra(EXTRA_REPORTING, reportingBundle);
        context.startActivity(intent);
    }
}
