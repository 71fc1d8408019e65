/*
 * Shows a horizontal row of extra videos tied to the current episode and marks which one is
 * playing now and which is up next. setItem decides from the incoming item whether to keep, clear
 * or rebuild the row. A rebuild first fetches the series asynchronously for its colours; an inner
 * manager then creates one view per extra and owns the now-playing and up-next indices.
 * onCurrentChanged later maps item ids to row positions to move the two banners. The extras list
 * is also handed to the playlist manager whenever one is set.
 */
package com.quadafen.android.comedycentral.player;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.Constants;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.fragment.BaseFragment;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.BaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.ExtrasContentItemView;

import java.util.Collections;
import java.util.List;

public class ExtrasFragment extends BaseFragment {

    /**
     * Starts as an empty list rather than null, so setPlaylistManager can call isEmpty before any
     * extras load.
     */
    private List<Home.ContentItem> mExtras = Collections.<Home.ContentItem>emptyList();
    private LinearLayout mExtrasBucket;
    private ExtrasManager mExtrasManager;
    private PlaylistManager mPlaylistManager;
    /**
     * Set when an episode with a parent item arrives while a manager exists. The next
     * settleBuckets consumes it to force that item's position as now playing.
     */
    boolean fakeExtras;
    Home.ContentItem itemForExtras;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extras, container, false);
        mExtrasBucket = (LinearLayout) view.findViewById(R.id.extras_bucket);
        return view;
    }
    
    /**
     * A null item clears the row. An episode that already carries extras is set up directly. A
     * video keeps the row only if it belongs to the current bucket. Anything else clears the row
     * and, for an episode, fetches the full episode and retries with the result.
     */
    public void setItem(final Home.ContentItem item){
        
        if(item == null){
            clearExtras();
            
        } else if (item instanceof Home.EpisodeContentItem && item.hasExtras()) {
            setupExtras(item);
            
        } else if(item.type == Home.ContentType.VIDEO) {
            // A video whose bucketId matches the manager's bucket is one of the current extras, so
            // the row stays. Objects.equal also treats two null ids as equal.
            if(mExtrasManager == null || !Objects.equal(mExtrasManager.getBucketId(), item.bucketId)) {
                clearExtras();
            }

        } else {
            clearExtras();
            if(item.type == Home.ContentType.EPISODE && getActivity() != null){
                Feeds.getInstance(getActivity())
                        .getEpisode(item.id)
                .onSuccess(new Callback<Home.ContentItem>() {
                    @Override
                    public void onCallback(Home.ContentItem foundItem) {
                        // The lookup is asynchronous, so the result is dropped if the fragment has
                        // since detached or lost its view.
                        if (!isAdded() || getView() == null) return;
                        if (!foundItem.hasExtras()){
                            clearExtras();
                        } else {
                            setupExtras(foundItem);
                        }
                    }
                });
            }
        }
        // This check runs after the branches above, so it only sees a manager made by an earlier
        // call. A manager from this call's async lookup does not exist yet.
        if(item instanceof Home.EpisodeContentItem && ((Home.EpisodeContentItem)item).parentItem != null) {
            if(mExtrasManager != null) {
                itemForExtras = item;
                fakeExtras = true;
            }
        }
    }

    private void setupExtras( final Home.ContentItem item ){
        // The item is cast to EpisodeContentItem, so only episodes may be passed. Each extra is
        // stamped with the episode id as its bucket, which later lets setItem recognise a playing
        // extra as part of this row.
        final List<Home.ContentItem> items = ((Home.EpisodeContentItem) item).items.extras;
        for(Home.ContentItem extraItem : items) extraItem.bucketId = item.id;
        Feeds.getInstance( getActivity() )
                .getSeriesFromSeriesIdAll( item.show.id )
                .onSuccess( new Callback<Optional<Series>>() {
                    @Override
                    public void onCallback( Optional<Series> series ) {
                        // Without the series there are no colours, so the row is left as it was.
                        if (series.isPresent() && isAdded()) {
                            mExtrasManager = new ExtrasManager( items, item.id, series.get().applicationMeta.colors);
                            mExtras = items;
                            getView().setVisibility(View.VISIBLE);
                            if(mPlaylistManager != null){
                                mPlaylistManager.setExtras(items);
                            }
                        }
                    }
                } );
    }

    private void clearExtras(){
        mExtras = Collections.<Home.ContentItem>emptyList();
        mExtrasBucket.removeAllViews();
        getView().setVisibility(View.GONE);
        if(mPlaylistManager != null){
            mPlaylistManager.setExtras(Collections.<Home.ContentItem>emptyList());
        }
    }
    
    /**
     * Finds the row position whose tag id equals contentId and marks it as now playing or up next.
     */
    private void settleBuckets(String bucketId, String contentId, boolean nowPlaying){
        boolean setActive = false;
        for(int i =0, len = mExtrasBucket.getChildCount(); i < len; i++) {
            Home.ContentItem item = (Home.ContentItem) ((BaseContentItemView) mExtrasBucket.getChildAt(i)).getTag();
            if (item.id.equals(contentId)) {
                setActive = true;
                if(nowPlaying){
                    mExtrasManager.setNowPlaying(i);
                } else{
                    mExtrasManager.setUpNext(i);
                }
                break;
            }
        }

        // The pending parent-episode item overrides the position found above. The flag is then
        // cleared so the override applies only once.
        if(fakeExtras){
            mExtrasManager.setNowPlaying(mExtrasManager.getItemPosition(itemForExtras));
            fakeExtras = false;
            itemForExtras = null;
        }
        // This runs after the override. So when no id matched and nowPlaying is true, the forced
        // position is reset to -1.
        if (!setActive) {
            if(nowPlaying){
                mExtrasManager.setNowPlaying(-1);
            } else{
                mExtrasManager.setUpNext(-1);
            }
        }
    }

    /**
     * Does nothing until both the row and the manager exist. A deleted or absent now-playing item
     * clears that banner, and an absent up-next item clears the up-next banner.
     */
    public void onCurrentChanged( Home.ContentItem nowPlayingItem, Home.ContentItem upNextItem, boolean deleteNowPlaying, String nowPlayingBucketId, String upNextBucketId) {
        if (mExtrasBucket == null || mExtrasManager == null)return;

        if (null != nowPlayingItem) {
            if(deleteNowPlaying){
                mExtrasManager.setNowPlaying(-1);
            } else{
                settleBuckets(nowPlayingBucketId, nowPlayingItem.id, true);
            }
        }
        else {
            mExtrasManager.setNowPlaying(-1);
        }
        if(null != upNextItem) {
            settleBuckets(upNextBucketId, upNextItem.id, false);

        } else {
            mExtrasManager.setUpNext(-1);
        }
    }

    public void setPlaylistManager( PlaylistManager playlistManager ) {
        mPlaylistManager = playlistManager;
        if(mPlaylistManager != null && !mExtras.isEmpty()){
            mPlaylistManager.setExtras(mExtras);
        }
    }

    /**
     * Owns the row's contents and two indices, where -1 means no banner. Setting either index
     * redraws both banners on every child.
     */
    private class ExtrasManager {

        private final List<Home.ContentItem> mItems;
        private final Config.PromoColor mColors;
        private String mBucketId;
        private int mNowPlaying = -1;
        private int mUpNext = -1;
        
        public ExtrasManager(List<Home.ContentItem> items, String bucketId, Config.PromoColor colors ) {
            mItems = items;
            mBucketId = bucketId;
            mColors = colors;
            setupExtras();
        }
        
        /**
         * Linear search by id that returns -1 when the item is absent.
         */
        public int getItemPosition(Home.ContentItem contentItem){
            for (int i = 0; i < mItems.size(); i++) {
                if(contentItem.id.equals(mItems.get(i).id)){
                    return i;
                }
            }
            return -1;
        }
        
        /**
         * Runs from the constructor, so the row is rebuilt each time a manager is made.
         * clearExtras here also hides the view, empties mExtras and clears the playlist's extras.
         * The caller sets all three again after construction.
         */
        private void setupExtras(){
            if(getActivity() == null)return;

            clearExtras();

            int size = mItems.size();
            for (int i = 0; i < size; i++) {
                Home.ContentItem item = mItems.get(i);
                ExtrasContentItemView episodeBaseContentItemView = new ExtrasContentItemView(getActivity());
                episodeBaseContentItemView.setTag(item);
                // Restamps each item with this manager's bucket id.
                item.bucketId = mBucketId;
                episodeBaseContentItemView.setItem(item);
                episodeBaseContentItemView.loadImage( mImageLoader );
                episodeBaseContentItemView.setInfoHeightByLines(4);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( getPageWidth(item), LinearLayout.LayoutParams.MATCH_PARENT );
                episodeBaseContentItemView.setLayoutParams( lp );
                mExtrasBucket.addView(episodeBaseContentItemView);
                episodeBaseContentItemView.setColors(mColors, i);
                setupBanners(episodeBaseContentItemView, i);
            }

        }
        public void setNowPlaying(int nowPlaying){
            mNowPlaying = nowPlaying;
            for (int i = 0, length = mItems.size(); i < length; i++) {
                // Children are matched to items by index, and positions without a child view are
                // skipped.
                EpisodeBaseContentItemView itemView = (EpisodeBaseContentItemView) mExtrasBucket.getChildAt(i);
                if(itemView != null) {
                    setupBanners(itemView, i);
                }
            }
        }

        private void setupBanners(EpisodeBaseContentItemView itemView, int i) {

            // Banners switch between VISIBLE and INVISIBLE, so every view keeps its space in the
            // row.
            if(mNowPlaying != -1 && mNowPlaying == i){
                itemView.setNowPlayingVisibility(View.VISIBLE);
            } else{
                itemView.setNowPlayingVisibility(View.INVISIBLE);
            }

            if(mUpNext != -1 && mUpNext == i){
                itemView.setUpNextVisibility(View.VISIBLE);
            } else{
                itemView.setUpNextVisibility(View.INVISIBLE);
            }
        }

        public void setUpNext(int upNext) {
            mUpNext = upNext;

            for (int i = 0, length = mItems.size(); i < length; i++) {
                EpisodeBaseContentItemView itemView = (EpisodeBaseContentItemView) mExtrasBucket.getChildAt( i );
                if(itemView != null) {
                    setupBanners( itemView, i );
                }
            }
        }

        public String getBucketId() {
            return mBucketId;
        }

        /**
         * Scales the item's 16:9 image to the image height left in the row, capped at the screen
         * width. Example: a row height of 300, label 40 and margin 10 leave an imageHeight of 250.
         * A 1280x720 image then gives a ratio of 720/250 = 2.88 and a width of 1280/2.88 ≈ 444.
         * With no such image, the width equals imageHeight.
         */
        public int getPageWidth(Home.ContentItem item) {

            Point size = new Point();
            getActivity().getWindowManager().
                    getDefaultDisplay().
                    getSize(size);

            float labelHeight = getActivity().getResources().getDimension(R.dimen.gallery_item_label_height);
            float labelMargin = getActivity().getResources().getDimension(R.dimen.gallery_item_label_margin);
            // The row's layout height is read directly, so it must be a fixed pixel size.
            float imageHeight = mExtrasBucket.getLayoutParams().height - labelHeight - labelMargin;
            Home.FeedImage image =
                    UiUtils.findImageByAR( UiUtils.imagesForItem( item ), Constants.ASPECT_RATIO.RATIO_16x9);

            float aspectRatio = image == null ? 1.0f : image.height / imageHeight;
            float itemWidth = image != null ? image.width / aspectRatio : imageHeight;
            return (int)Math.min(size.x, itemWidth);

        }
    }

    public interface OnGetExtrasListener {
        public void onGetExtras(List<Home.ContentItem> items);
    }
}
