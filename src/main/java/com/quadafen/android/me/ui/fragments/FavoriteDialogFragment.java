/*
 * Lets the user turn a series' favorite state and push notifications on or off in a dialog.
 * newInstance puts the series into the arguments; onViewCreated styles both switches, reads the
 * series back and sets the switches from FavoritesRepo and NotificationPrefs. Confirm reports each
 * switch that differs from stored state, passes both switch values to an optional listener,
 * rewrites the subscribed id set with this series' notification id added or removed, and
 * dismisses. Close only dismisses.
 */
package com.quadafen.android.me.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.analytics.omniture.reporting.action.ActionReporting;
import com.quadafen.android.me.notifications.NotificationPrefs;
import com.quadafen.android.me.models.contentitems.SeriesItem;
import com.quadafen.android.me.repositories.FavoritesRepo;

import java.util.Set;

import javax.inject.Inject;

public class FavoriteDialogFragment extends BaseDialogFragment {

    public static final String TAG = "FavoriteDialogFragment";

    @Inject
    FavoritesRepo favoritesRepo;
    @Inject
    ActionReporting actionReporting;

    @Bind(R.id.dialog_favorite_fav_switch)
    SwitchCompat favSwitch;
    @Bind(R.id.dialog_favorite_push_switch)
    SwitchCompat pushSwitch;

    @BindDimen(R.dimen.me_switch_min_width)
    int switchMinWidth;

    private SeriesItem seriesItem;
    private String notificationId;
    private FavoriteSettingsListener listener;

    /**
     * The series travels as a parcelable under "series", so it comes back with the fragment's
     * arguments when the fragment is recreated.
     */
    public static FavoriteDialogFragment newInstance(final SeriesItem seriesItem) {
        final Bundle args = new Bundle();
        final FavoriteDialogFragment fragment = new FavoriteDialogFragment();
        args.putParcelable("series", seriesItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_favorite, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favSwitch.setTrackResource(R.drawable.switch_track);
        favSwitch.setSwitchMinWidth(switchMinWidth);
        pushSwitch.setTrackResource(R.drawable.switch_track);
        pushSwitch.setSwitchMinWidth(switchMinWidth);
        // seriesItem must be read before loadSwitchState, which dereferences it and sets
        // notificationId.
        seriesItem = getArguments().getParcelable("series");
        loadSwitchState();
    }

    @OnClick(R.id.dialog_favorite_close_button)
    public void closeButtonOnClick() {
        dismiss();
    }

    @OnClick(R.id.dialog_favorite_confirm_button)
    public void confirmButtonOnClick() {
        // The reports compare the switches with stored state, so they run before updatePushTopics
        // changes the subscriptions; dismiss comes last.
        saveFavorite();
        savePushSetting();
        notifyListener();
        updatePushTopics();
        dismiss();
    }

    private void saveFavorite() {
        // Reports only when the switch differs from the repository: stored and switched off
        // reports false, not stored and switched on reports true, and unchanged state reports
        // nothing.
        if (isFavoriteSaved() && !favSwitch.isChecked()) {
            trackFavoriteChange(favSwitch.isChecked());
        } else if (!isFavoriteSaved() && favSwitch.isChecked()) {
            trackFavoriteChange(favSwitch.isChecked());
        }
    }

    private void savePushSetting() {
        // Same rule as saveFavorite, checked against the stored subscription for the series'
        // notification id.
        if (isPushEnabled() && !pushSwitch.isChecked()) {
            trackPushChange(pushSwitch.isChecked());
        } else if (!isPushEnabled() && pushSwitch.isChecked()) {
            trackPushChange(pushSwitch.isChecked());
        }
    }

    private void notifyListener() {
        final boolean favSaved = favSwitch.isChecked();
        final boolean pushEnabled = pushSwitch.isChecked();
        if (listener != null) {
            listener.onSettingsChanged(favSaved, pushEnabled);
        }
    }

    /**
     * Reads the stored id set, adds or removes this series' id to match the push switch and writes
     * the set back; adding an id already present or removing an absent one leaves the set as it
     * was.
     */
    private void updatePushTopics() {
        final boolean pushEnabled = pushSwitch.isChecked();
        final Set<String> topicList = NotificationPrefs.getSubscribedIds();

        if (pushEnabled) {
            topicList.add(notificationId);
        } else {
            topicList.remove(notificationId);
        }
        NotificationPrefs.setSubscribedIds(topicList);
    }

    private void loadSwitchState() {

        notificationId = seriesItem.getNotificationId();

        final boolean favSaved = favoritesRepo.isFavorite(seriesItem);
        final boolean pushEnabled = NotificationPrefs.isSubscribed(notificationId);

        // When neither is stored, the switches keep their layout defaults instead of being set to
        // false.
        if (favSaved || pushEnabled) {
            favSwitch.setChecked(favSaved);
            pushSwitch.setChecked(pushEnabled);
        }
    }

    public void setListener(final FavoriteSettingsListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the switch values on every confirm, whether or not they changed.
     */
    public interface FavoriteSettingsListener {
        void onSettingsChanged(final boolean favSaved, final boolean pushEnabled);
    }

    private void trackFavoriteChange(final boolean isChecked) {
        actionReporting.reportFavorite(seriesItem.getTitle(), isChecked);
    }

    private void trackPushChange(final boolean isChecked) {
        actionReporting.reportPushNotification(seriesItem.getTitle(), isChecked);
    }

    private boolean isFavoriteSaved() {
        return favoritesRepo.isFavorite(seriesItem);
    }

    private boolean isPushEnabled() {
        return NotificationPrefs.isSubscribed(seriesItem.getNotificationId());
    }
}
