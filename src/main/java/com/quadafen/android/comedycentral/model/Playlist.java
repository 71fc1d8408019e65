/*
 * Tracks what is playing now and what plays next. Bucket pages are grouped by bucket id into
 * RelatedBuckets, and a separate extras list has its own cursor. setCurrentItem finds the item in
 * the extras or the groups, and changeIndices stores the cursor and looks ahead through peakNext
 * and getNextBucketIndex. Each change goes through fireOnCurrentChanged, which notifies the
 * listener only when something differs from the last notice. When an item cannot be placed, its
 * indices stay at -1. Each later addBucket, setAuxiliaryBucket or addAuxiliaryPage call then
 * retries the placement through handleWaitingForBucket.
 */
package com.quadafen.android.comedycentral.model;

import android.util.Log;
import android.util.Pair;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up-next queue for video playback. Items come from groups of related buckets (pages sharing a bucket id);
 * an optional extras list is played through before returning to the buckets.
 */
public class Playlist {

    /**
     * Passed to the listener as the bucket id for items played from the extras list.
     */
    public static final String EXTRAS = "EXTRAS_BUCKET_ID";
    private CurrentChangedListener mCurrentChangedListener;
    private List<Home.ContentItem> mExtraItems;
    /**
     * -1 means no position. All -1 with a null item means waiting for the first item. Indices of
     * -1 with a non-null item mean waiting for a bucket that holds it.
     */
    private int mCurrentItemIndex = -1;
    private int mCurrentBucketIndex = -1;
    private List<RelatedBuckets> buckets = new ArrayList<RelatedBuckets>();
    private Home.ContentItem mCurrentItem = null;
    private int mExtraItemIndex = -1;

    public interface CurrentChangedListener {
        void onCurrentChanged(Home.ContentItem oldCurrent, Home.ContentItem nextItem, boolean waitingForBucket, String currentBucketId, String nextBucketId);
    }
    /**
     * Pages that share one bucket id, joined in the order they were added and read by a single
     * flat index.
     */
    public static class RelatedBuckets {
        private final String bucketId;
        private List<Bucket> mBuckets = new ArrayList<Bucket>();

        private RelatedBuckets(Bucket b) {
            this.bucketId = b.id;
            mBuckets.add(b);
        }

        public void add(Bucket bucket) {
            if (!isRelated(bucket)) {
                throw new RuntimeException("Tried to add unrelated bucket to relations");
            }
            mBuckets.add(bucket);
        }

        private boolean isRelated(Bucket bucket) {
            return bucketId.equals(bucket.id);
        }

        /**
         * Walks the pages, subtracting each page's size. With pages of sizes 3 and 2, index 4
         * skips the first page (prev becomes 3) and returns item 1 of the second. Index 5 throws.
         */
        public Home.ContentItem get(int index) {
            int prev = 0;
            for (Bucket b : mBuckets) {
                if (b.items.size() + prev > index) {
                    return b.items.get(index - prev);
                }
                prev += b.items.size();
            }
            throw new ArrayIndexOutOfBoundsException("Could not get index from RelatedBuckets: " + index);
        }

        public int count() {
            int count = 0;
            for (Bucket b : mBuckets) {
                count += b.items.size();
            }

            return count;
        }
    }
    /**
     * Taken from the headline of the first bucket added and never replaced, since clear does not
     * reset it.
     */
    private String title;

    public void setExtras(List<Home.ContentItem> items) {
        // Throws NullPointerException for null. The view still reflects changes made to the
        // caller's list. Resetting the index means extras are only entered once setCurrentItem
        // matches one of them.
        mExtraItems = Collections.unmodifiableList(items);
        mExtraItemIndex = -1;
    }

    public void clear() {
        // Only the groups are dropped; the cursors, current item, extras and auxiliary group are
        // kept.
        buckets.clear();
    }
    @Deprecated
    public void setCurrentItem(Home.ContentItem item) {
        // Items without an id are ignored. Otherwise the first id match in any group wins,
        // whatever bucket the item came from.
        if (item.id == null) {return;}
        Log.d("UPNEXT", "deprecated setCurrentItem:" + item);
        if (!handleSetCurrentItemExtras(item)) {
            mExtraItemIndex = -1;
            int count = buckets.size();

            for (int i = 0; i < count; ++i) {
                int itemCount = buckets.get(i).count();
                for (int j = 0; j < itemCount; ++j) {
                    if (item.id.equals(buckets.get(i).get(j).id)) {
                        Log.d("UPNEXT", "found in setCurrentItem, so changing indices");
                        changeIndices(j, i, item);
                        return;
                    }
                }
            }
            Log.d("UPNEXT", "did not find in setCurrentItem");
            // Keeps the item but leaves it unplaced, so handleWaitingForBucket retries once more
            // buckets arrive.
            changeIndices(-1, -1, item);
        } else {
            Log.d("UPNEXT", "was in extras");
        }


    }

    private boolean handleSetCurrentItemExtras(Home.ContentItem item) {
        if (mExtraItems != null) {
            int count = mExtraItems.size();
            for (int i = 0; i < count; ++i) {
                // Objects.equal also matches two null ids. On a match the extras cursor moves, and
                // the listener hears about it through handleNextFromExtras.
                if (Objects.equal(mExtraItems.get(i).id, item.id) ) {
                    mExtraItemIndex = i;
                    handleNextFromExtras();
                    return true;
                }
            }
        }
        return false;
    }

    public void setCurrentItem(Home.ContentItem item, String bucketId) {
        Log.d("UPNEXT", "new setCurrentItem:" + item);
        if (!handleSetCurrentItemExtras(item)) {
            mExtraItemIndex = -1;
            int count = buckets.size();

            for (int i = 0; i < count; ++i) {
                // Only groups whose id equals bucketId are searched. This separates the same item
                // appearing in several buckets.
                if (Objects.equal(buckets.get(i).bucketId, bucketId)) {
                    int itemCount = buckets.get(i).count();
                    for (int j = 0; j < itemCount; ++j) {
                        if (item.id.equals(buckets.get(i).get(j).id)) {
                            Log.d("UPNEXT", "found in setCurrentItem, so changing indices");
                            changeIndices(j, i, item);
                            return;
                        }
                    }
                }
            }
            Log.d("UPNEXT", "did not find in setCurrentItem");
            changeIndices(-1, -1, item);
        } else {
            Log.d("UPNEXT", "was in extras");
        }
    }

    public void addBucket(Bucket bucket) {
        // Null or empty pages are rejected with NullPointerException or IllegalArgumentException
        // before any state changes.
        Preconditions.checkNotNull(bucket.items);
        Preconditions.checkArgument(bucket.items.size() > 0);

        if (this.title == null) {
            this.title = bucket.headline;
        }

        // A page joins the group with its bucket id, or starts a new group at the end of the list.
        for (RelatedBuckets b : buckets) {
            if (b.isRelated(bucket)) {
                b.add(bucket);
                handleWaitingForBucket();
                return;
            }
        }
        RelatedBuckets b = new RelatedBuckets(bucket);
        buckets.add(b);
        handleWaitingForBucket();

        Log.d("UPNEXT", "Add bucket change indices" + mCurrentItemIndex + ":" + mCurrentBucketIndex + ":" + mCurrentItem);

    }

    private void changeIndices(int itemIndex, int bucketIndex, Home.ContentItem item) {
        String currentBucketId = null;
        String nextBucketId = null;
        // The current bucket id is reported only when the item was actually found in a group.
        if (item != null && itemIndex != -1) {
            currentBucketId = buckets.get(bucketIndex).bucketId;
        }

        Log.d("UPNEXT", "changeIndices to :" + item);
        this.mCurrentItemIndex = itemIndex;
        this.mCurrentBucketIndex = bucketIndex;
        this.mCurrentItem = item;


        if (mCurrentItem == null) { Thread.dumpStack(); }
        Home.ContentItem nextItem = null;
        if (item != null) {
            nextItem = peakNext();
            if (nextItem == null) {
                nextBucketId = null;
            } else {
                Pair<Integer, Integer> nextIndexes = getNextBucketIndex();
                // If no next position exists, the method returns here without notifying the
                // listener about this change.
                if (nextIndexes == null) {
                    Log.e("Playlist", "indices is null", new Exception());
                    return;
                }
                nextBucketId = buckets.get(nextIndexes.second).bucketId;
            }
        }
        fireOnCurrentChanged(mCurrentItem, nextItem, currentBucketId, nextBucketId);


    }

    private void handleWaitingForBucket() {

        Log.d("UPNEXT", "handleWaitForBuycket: isWaiting:"  + isWaitingForBucket());
        if (isWaitingForBucket()) {
            // Retries with the item's own bucket id when it has one, so the placement stays in the
            // matching bucket.
            if (mCurrentItem.bucketId != null) {
                setCurrentItem(mCurrentItem, mCurrentItem.bucketId);
            } else {
                setCurrentItem(mCurrentItem);
            }
        }
    }

    private RelatedBuckets mAuxBucks;
    /**
     * Replaces any earlier auxiliary group and keeps the bucket cursor pointing at the same group.
     * For example, with the cursor at 3 and the old auxiliary group at 1, removal gives 2, and
     * inserting the new one at 0 gives 3 again. If the cursor was in the removed group, the item
     * becomes unplaced and is searched for again.
     */
    public void setAuxiliaryBucket(Bucket bucket, int index) {
        Preconditions.checkNotNull(bucket.items);
        if (mAuxBucks != null) {
            int auxIndex = buckets.indexOf(mAuxBucks);
            buckets.remove(mAuxBucks);
            if (auxIndex == mCurrentBucketIndex) {
                mCurrentItemIndex = -1;
                mCurrentBucketIndex = -1;
            } else if (auxIndex != -1 && auxIndex < mCurrentBucketIndex) {
                --mCurrentBucketIndex;
            }
        }
        mAuxBucks = new RelatedBuckets(bucket);
        buckets.add(index, mAuxBucks);
        if (mCurrentBucketIndex != -1 && index <= mCurrentBucketIndex) {
            ++mCurrentBucketIndex;
        }

        handleWaitingForBucket();
    }
    public void addAuxiliaryPage(Bucket bucket) {
        Preconditions.checkNotNull(bucket.items);
        Preconditions.checkArgument(bucket.items.size() > 0);

        // Needs a prior setAuxiliaryBucket call, and the page must share that group's bucket id,
        // or add throws.
        mAuxBucks.add(bucket);
        handleWaitingForBucket();
    }

    /**
     * Returns a pair of item index and bucket index. It only moves forward within the current
     * group and never crosses into the next one. For example, in a group of 5 items at item 4, the
     * next index would be 5, so it returns null. Both waiting states start at (0, 0).
     */
    private Pair<Integer ,Integer> getNextBucketIndex() {
        int itemIndex = mCurrentItemIndex;
        int bucketIndex = mCurrentBucketIndex;
        if (isWaitingForFirst()) {

            return new Pair<Integer, Integer>(0, 0);
        } else if (isWaitingForBucket()) {
            if(this.buckets.size() == 0) {
                return null;
            }
            return new Pair<Integer, Integer>(0, 0);
        } else {
            if (bucketIndex >= this.buckets.size()) {
                return null;
            }
            RelatedBuckets bucket = this.buckets.get(bucketIndex);
            ++itemIndex;
            if (itemIndex >= bucket.count()) {
                return null;
            } else  {
                return new Pair<Integer, Integer>(itemIndex, bucketIndex);
            }
        }
    }


    public Home.ContentItem getNext() {
        Home.ContentItem item = null;
        // In extras, the extras cursor moves forward. Otherwise the bucket cursor moves to the
        // peeked item. At the end, null is returned and the state is left unchanged.
        if (isInExtrasPlaylist()) {
            ++mExtraItemIndex;
            item = handleNextFromExtras();


        } else {
            Pair<Integer, Integer> indeces = getNextBucketIndex();
            item = peakNext();
            if (item != null) {
                changeIndices(indeces.first, indeces.second, item);
            }
        }

        return item;
    }

    private Home.ContentItem handleNextFromExtras() {
        boolean inExtra = isInExtrasPlaylist();
        Home.ContentItem next = peakNext();
        String nextBucketId = null;
        if (inExtra) {
            // Reports EXTRAS as the next bucket while more extras remain. On the last extra, it
            // reports the bucket of the next item in the groups.
            nextBucketId = EXTRAS;
        } else if (next != null) {
            nextBucketId = buckets.get(getNextBucketIndex().second).bucketId;
        }

        fireOnCurrentChanged(mExtraItems.get(mExtraItemIndex), next, EXTRAS, nextBucketId);

        return mExtraItems.get(mExtraItemIndex);
    }

    private boolean isInExtrasPlaylist() {

        // True only when another extra follows. With 3 extras, index 1 gives true and index 2
        // gives false, so peakNext then looks in the bucket groups.
        return mExtraItemIndex != -1 && mExtraItemIndex + 1 < mExtraItems.size();
    }


    /**
     * Looks ahead without moving any cursor.
     */
    public Home.ContentItem peakNext() {
        Home.ContentItem item = null;
        if (isInExtrasPlaylist()) {
            item = mExtraItems.get(mExtraItemIndex + 1);
        } else {
            Pair<Integer, Integer> indeces = getNextBucketIndex();
            item = indeces == null ? null : buckets.get(indeces.second).get(indeces.first);
        }
        return item;
    }

    private boolean isWaitingForFirst() {

        return mCurrentBucketIndex == -1 &&
                mCurrentItemIndex == -1 &&
                mCurrentItem == null;
    }
    private boolean isWaitingForBucket() {
        Log.d("UPNEXT", "asked isWaitingForBucket: curBuckIdx:" + mCurrentBucketIndex + " curItIdx:" + mCurrentItemIndex + " mCurItemIsNull=" + (mCurrentItem == null));

        return mCurrentBucketIndex == -1 &&
                mCurrentItemIndex == -1 && mCurrentItem != null;
    }

    public void setOnCurrentChangedListener(CurrentChangedListener listener) {
        mCurrentChangedListener = listener;
    }
    private Home.ContentItem oldCurrentItem;
    private Home.ContentItem oldNextItem;
    private String oldCurrentBucketId;
    private String oldNextBucketId;
    private CurrentChangedListener oldCurrentChangedListener;
    private void fireOnCurrentChanged(Home.ContentItem current, Home.ContentItem next, String currentBucketId, String nextBucketId) {
        // Items are compared by reference and bucket ids by value. A newly set listener also
        // counts as a change, so it receives the next notice even when nothing else differs.
        if (mCurrentChangedListener != null && (mCurrentChangedListener != oldCurrentChangedListener || current != oldCurrentItem || next != oldNextItem || !Objects.equal(currentBucketId, oldCurrentBucketId) || !Objects.equal(nextBucketId, oldNextBucketId))) {
            oldCurrentItem = current;
            oldNextItem = next;
            oldCurrentBucketId = currentBucketId;
            oldNextBucketId = nextBucketId;
            oldCurrentChangedListener = mCurrentChangedListener;
            // The waiting flag is taken at the time of firing, after the cursor fields have been
            // updated.
            mCurrentChangedListener.onCurrentChanged(current, next, isWaitingForBucket(), currentBucketId, nextBucketId);
        }


    }

    public String getTitle() {
        return title;
    }

    public Home.ContentItem getCurrentItem() {
        return mCurrentItem;
    }
}
