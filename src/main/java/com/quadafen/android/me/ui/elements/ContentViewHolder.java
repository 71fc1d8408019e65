/*
 * A list row for a playable item that binds the title, the subtitle and a network thumbnail. It
 * also shows a play indicator when the item matches the now-playing item. refresh rebinds the
 * views and then replaces the subscription to the repository's now-playing stream, which is
 * observed on the main thread with this holder as observer. Each emission reaches onNext, which
 * compares ids and switches both the indicator and whether the row can be clicked. The four
 * padding getters read from one shared Padding.
 */
package com.quadafen.android.me.ui.elements;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.contentitems.BaseItem;
import com.quadafen.android.me.models.contentitems.PlayableItem;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.repositories.NowPlayingRepo;
import com.quadafen.android.me.ui.formatters.PlayableItemFormatter;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.style.Padding;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ContentViewHolder extends LockStateViewHolder<PlayableItem> implements PaddedStyle, Observer {

    /**
     * Static, so every instance returns the same padding values.
     */
    public static final Padding spacing = new Padding(15, 15);

    @Inject
    VolleyRequestQueue requestQueue;
    @Inject
    NowPlayingRepo nowPlayingRepo;
    @Inject
    Bundle arguments;

    @Bind(R.id.content_title)
    TextView title;

    @Bind(R.id.content_subtitle)
    TextView subtitle;

    @Bind(R.id.content_thumbnail)
    FadeInNetworkImageView thumbnail;

    @Bind(R.id.play_indicator)
    View playIndicator;

    /**
     * Kept so updatePlayingState can switch the row's clickability.
     */
    private View itemView;

    private Subscription nowPlayingSubscription;

    @Override
    public void onNext(final Object item) {
        // The raw Observer delivers Object; an emission that is not a BaseItem throws
        // ClassCastException here.
        updatePlayingState((BaseItem)item);
    }

    public ContentViewHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Views are bound before any refresh can read them, and the holder itself handles row
        // clicks.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        bindTitle();
        bindSubtitle();
        bindThumbnail();
        subscribeNowPlaying();
    }

    private void bindThumbnail() {
        thumbnail.setErrorImageResId(R.drawable.transparent_rectangle);

        String imageUrl = null;

        if (item.hasImage()) {
            // Only the first image is used. imageUrl stays null when the item has no image, and
            // that null is still passed to the thumbnail.
            imageUrl = resolveImageUrl(this, item.getImages().get(0).getUrl());
        }

        thumbnail.setImageUrl(imageUrl, requestQueue.getImageLoader());
    }

    private void bindTitle() {
        final Spannable title = PlayableItemFormatter.formatTitle(item, getContext());
        this.title.setText(title, TextView.BufferType.SPANNABLE);

        // INVISIBLE keeps the title's space, so rows line up even without a title.
        if (TextUtils.isEmpty(title)) {
            this.title.setVisibility(View.INVISIBLE);
        } else {
            this.title.setVisibility(View.VISIBLE);
        }
    }

    void bindSubtitle() {
        final String screenType;
        // With no injected arguments, the formatter receives a null screen type.
        if(arguments != null){
            screenType = arguments.getString("screen_type");
        }else{
            screenType = null;
        }
        final String subtitleContents = PlayableItemFormatter.formatSubtitle(item, screenType);
        // Null or empty text uses GONE, so the subtitle takes no space.
        if (!Strings.isNullOrEmpty(subtitleContents)) {
            subtitle.setText(subtitleContents);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }
    }

    // Marks this item as playing whenever the now-playing item changes
    private void subscribeNowPlaying() {
        // The old subscription is dropped first, so a rebound holder never listens to two streams
        // and never reacts for its previous item.
        if (nowPlayingSubscription != null) {
            nowPlayingSubscription.unsubscribe();
        }
        nowPlayingSubscription = nowPlayingRepo.getNowPlaying().observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    @Override
    public boolean isLocked() {
        // Content rows are never locked.
        return false;
    }

    @Override
    public int getPaddingLeft() {
        return spacing.getPaddingLeft();
    }

    @Override
    public int getPaddingTop() {
        return spacing.getPaddingTop();
    }

    @Override
    public int getPaddingRight() {
        return spacing.getPaddingRight();
    }

    @Override
    public int getPaddingBottom() {
        return spacing.getPaddingBottom();
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are ignored. Under Rx rules an error ends the stream, so the indicator keeps its last
     * state until the next refresh subscribes again.
     */
    @Override
    public void onError(final Throwable e) {
    }

    public void updatePlayingState(BaseItem item) {
        // Example: bound id "a" and emitted id "a" give a visible indicator and an unclickable
        // row; an emitted id "b" hides the indicator and makes the row clickable again. The bound
        // item's id must not be null.
        if (this.item.getId().equals(item.getId())) {
            playIndicator.setVisibility(View.VISIBLE);
            itemView.setClickable(false);
        } else {
            playIndicator.setVisibility(View.GONE);
            itemView.setClickable(true);
        }
    }

}
