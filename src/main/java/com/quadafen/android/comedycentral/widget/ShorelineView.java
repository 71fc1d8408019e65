/*
 * Shows a promo tile for either a continue-watching item or a favourite series. The caller
 * supplies an image loader and then calls loadContinueWatching or loadFavorites. Each of those
 * picks an image and colours, often inside a feed callback, and hands them to populate. The
 * constructor inflates the tile, builds a pressed-state overlay in the configured touch colour,
 * and reads the title resource from the layout attributes. It also keeps the overlay sized to the
 * tile's width on every layout. populate loads the image only once a loader is set, and gives the
 * header text a background that changes colour while pressed.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Constants;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Favorite;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.util.List;
import java.util.Set;

public class ShorelineView extends LinearLayout {
    public static String TAG = ShorelineView.class.getCanonicalName();
    protected TextView mHeaderText;
    protected AspectRatioImage mImageView;
    protected View mImageContainer;
    private SizedImageLoader mImageLoader;
    private final View mTouchOverlay;
    private final int mTouchColor;
    /**
     * The title string resource also decides the overlay shape: square for favourites and 16:9
     * otherwise.
     */
    private final int titleRes;

    public ShorelineView(Context context) {
        this(context, null);
    }

    public ShorelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShorelineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);

        setOrientation(VERTICAL);

        inflater.inflate(R.layout.widget_shoreline, this, true);

        // The context must be a BaseActivity, because the config is read through a cast.
        Config config = ((BaseActivity) getContext()).getConfig();
        setClickable(true);
        mImageView = (AspectRatioImage) findViewById(R.id.img);
        // The touch colour comes from the first promotion colour set in the navigation config.
        mTouchColor = config.navigation.colors.promotion.get(0).secondary.getColor1();
        mTouchOverlay = findViewById(R.id.touch_state_overlay);
        mImageContainer = findViewById(R.id.img_container);
        mHeaderText = (TextView) findViewById(R.id.txt_header);

        if (mTouchOverlay != null) {
            // The pressed entry is added first because a StateListDrawable uses the first entry
            // that matches. The empty state set matches every state, so if it came first it would
            // hide the pressed colour.
            StateListDrawable img = new StateListDrawable();
            img.addState(new int[]{android.R.attr.state_pressed}, new
                    ColorDrawable(mTouchColor));
            img.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));

            CompatUtils.setBackground(mTouchOverlay, img);
            mTouchOverlay.getBackground().setAlpha(166); // ~65% opacity
            mTouchOverlay.setVisibility(VISIBLE);
        }

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .ShorelineView, 0, 0);

        // Attribute index 0 of the ShorelineView styleable gives the title, and the favourites
        // string is used when it is absent.
        titleRes = ta.getResourceId(0, R.string.favorites);

        ta.recycle();

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Skips passes where the tile has no width yet. Otherwise the overlay is as wide
                // as the tile. Its height equals the width for favourites and is the width times
                // 0.5625 (9/16) otherwise, so a 320 pixel tile gets a 180 pixel overlay.
                if (v.getWidth() > 0) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTouchOverlay.getLayoutParams();
                    params.width = v.getWidth();

                    if (titleRes == R.string.favorites) {
                        params.height = v.getWidth();
                    } else {
                        params.height = (int) (v.getWidth() * .5625f);
                    }

                    mTouchOverlay.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * attempts is the index of the saved continue-watching item to try. An item without images
     * makes the method call itself with the next index, so the first item with an image is shown.
     * Once the index passes the end, nothing is populated. An empty saved list instead fetches the
     * latest bucket and shows a default message.
     */
    public void loadContinueWatching(int attempts) {
        final Config config = Feeds.getInstance(getContext()).getConfig().getValue();
        final List<Home.ContentItem> watchingArr = SharedPrefsUtil.getContinueWatchingItems
                (getContext());
        mImageView.setAspectRatio(Constants.ASPECT_RATIO.RATIO_16x9);

        if (watchingArr.size() > 0) {
            int colorNeutralLight;
            int colorPrimary;

            if (attempts < watchingArr.size()) {
                Home.ContentItem episode = watchingArr.get(attempts);

                // Items saved without metadata fall back to the first promotion colour set of the
                // feed config.
                if (episode.applicationMeta != null) {
                    colorNeutralLight = episode.applicationMeta.colors.neutral.getColorLight();
                    colorPrimary = episode.applicationMeta.colors.primary.getColor1();
                } else {
                    colorNeutralLight = config.applicationMeta.colors.promotion.get(0).neutral.getColorLight();
                    colorPrimary = config.applicationMeta.colors.promotion.get(0).primary.getColor1();
                }

                // take the first image regardless of aspect ratio
                if ((episode.images != null) && (episode.images.size() > 0)) {
                    populate(episode.images.get(0), colorNeutralLight, colorPrimary);
                } else {
                    Log.e("error", "no images did we save an episode with no urls?" + episode
                            .toString());

                    // an episode without images is skipped by recursively trying the next
                    // saved one until we run out
                    loadContinueWatching(attempts + 1);
                }
            }

            // The default message is hidden whenever saved items exist, even if none of them had
            // an image.
            findViewById(R.id.txt_default).setVisibility(GONE);
        } else {
            Feeds feeds = Feeds.getInstance(getContext());

            // Runs once the bucket loads. It sets the default message and the header from the
            // config headlines, and populates only if the first item has a 16:9 image.
            feeds.getBucket(NavManager.HUB_BUCKETS.LATEST.id, 10, 1).onSuccess(new Callback<Bucket>() {
                @Override
                public void onCallback(final Bucket data) {
                    TextView defaultTxt = (TextView) findViewById(R.id.txt_default);
                    defaultTxt.setVisibility(VISIBLE);

                    Config.Headlines headlines = config.applicationMeta.headlines;
                    defaultTxt.setText(headlines.homeContinueNone.headline);
                    mHeaderText.setText(headlines.homeContinue.headline);

                    if ((data.items != null) && (data.items.size() > 0)) {
                        Home.FeedImage image = UiUtils.findImageByAR(UiUtils.imagesForItem(data
                                .items.get(0)), Constants.ASPECT_RATIO.RATIO_16x9);

                        if (image != null) {
                            populate(image, config.applicationMeta.colors.promotion.get(0)
                                    .neutral.getColorLight(), config.applicationMeta.colors
                                    .promotion.get(0).primary.getColor1());
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the first series in the full list whose id is among the saved favourites. It falls
     * back to the list's first series when there are no favourites or none match. Membership is
     * tested with a Favorite built with 0L, so the match depends on how Favorite defines equality.
     */
    public void loadFavorites() {
        final Set<Favorite> favorites = SharedPrefsUtil.getFavorites(getContext());

        Feeds.getInstance(getContext()).getAllSeries().onSuccess(new Callback<List<Series>>() {
            @Override
            public void onCallback(final List<Series> seriesData) {
                Series seriesModel = null;

                if (favorites.size() > 0) {
                    seriesModel = Iterables.find(seriesData, new Predicate<Series>() {
                        @Override
                        public boolean apply(Series input) {
                            return favorites.contains(new Favorite(input.id, 0L));
                        }
                    }, null);
                }

                if (seriesModel == null) {
                    seriesModel = seriesData.get(0);
                }

                // Uses the first header image whatever its ratio, and a series without header
                // images leaves the tile unchanged.
                if (!seriesModel.applicationMeta.header.images.isEmpty()) {
                    populate(seriesModel.applicationMeta.header.images.get(0),
                            seriesModel.applicationMeta.colors.neutral.getColorLight(),
                            seriesModel.applicationMeta.colors.primary.getColor1());
                }
            }
        });
    }

    /**
     * An image with an empty URL changes nothing. The image view takes the aspect ratio named by
     * the image before loading, so it sizes itself to match.
     */
    private void populate(Home.FeedImage image, int colorNeutralLight, int colorPrimary) {
        if (!TextUtils.isEmpty(image.url)) {
            // Image loading waits until setImageLoader has supplied a loader.
            if ((mImageLoader != null) && (mImageView != null)) {
                mImageView.setAspectRatio(Constants.ASPECT_RATIO.getValueFromName(image
                        .aspectRatio));
                mImageLoader.loadImage(mImageView, image.url);
            }
            if (mHeaderText != null) {
                // Uses the same pressed-first order as the overlay: pressed shows the touch
                // colour, and any other state shows the item's primary colour.
                StateListDrawable img = new StateListDrawable();
                img.addState(new int[]{android.R.attr.state_pressed}, new
                        ColorDrawable(mTouchColor));
                img.addState(new int[]{}, new ColorDrawable(colorPrimary));

                CompatUtils.setBackground(mHeaderText, img);
            }
        }
    }

    /**
     * Only the first loader is kept, and later calls are ignored.
     */
    public void setImageLoader(SizedImageLoader imageLoader) {
        if (mImageLoader == null) {
            mImageLoader = imageLoader;
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setText(String t) {
        // Looks up the header by id on every call; this is the same view held in mHeaderText.
        TextView txtHeader = (TextView) findViewById(R.id.txt_header);
        txtHeader.setText(t);
    }
}
