/*
 * Extends the episode card with an extras section: tapping the extras label animates a pager
 * container open to the card height minus the header height, or closed back to zero. A
 * NestedContentViewPager is built inside the container when it opens and removed after it closes.
 * Previous and next buttons page through it, and their visibility follows the current page. The
 * container's tag holds the open state and is flipped at the end of each animation. setItem
 * finishes any running animation and closes the extras, so a reused card starts closed.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.widget.NestedContentViewPager;
import com.quadafen.android.comedycentral.widget.adapter.NestedContentAdapter;

public class EpisodeDetailContentItemView extends EpisodeBaseContentItemView {

    Series seriesData;

    View extrasContainer;
    View nextButton;
    View previousButton;
    ImageView extrasPlus;
    FrameLayout extrasPagerContainer;
    TextView extrasTitle;
    NestedContentViewPager pager;
    /**
     * Tint filters and text colors for the extras label: the white pair marks it closed and the
     * yellow pair open. They are taken from the first promotion entry's neutral light and
     * secondary color 1.
     */
    PorterDuffColorFilter whiteFilter;
    PorterDuffColorFilter yellowFilter;

    int whiteText, yellowText;

    /**
     * Last open or close animation, kept so setItem can finish it. extrasPlusRotation holds the
     * angle the plus icon is turning toward.
     */
    ValueAnimator extrasAnimator;
    float extrasPlusRotation;

    public EpisodeDetailContentItemView(Context context) {
        this(context, null);
    }

    public EpisodeDetailContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeDetailContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.view_content_extras, false);


        extrasContainer = findViewById(R.id.extras_label);
        nextButton = findViewById(R.id.next_btn);
        previousButton = findViewById(R.id.prev_btn);
        extrasPlus = (ImageView) findViewById(R.id.extras_plus);
        extrasPagerContainer = (FrameLayout) findViewById(R.id.pager_container);
        extrasTitle = (TextView) findViewById(R.id.extras_title);


        extrasContainer.setOnClickListener(extrasListener);
        nextButton.setOnClickListener(pagerListener);
        previousButton.setOnClickListener(pagerListener);

        // SRC_ATOP tints only the icon's drawn pixels and leaves its transparent areas alone.
        whiteFilter = new PorterDuffColorFilter(config.navigation.colors.promotion.get(0).neutral.getColorLight(), PorterDuff.Mode.SRC_ATOP);
        yellowFilter = new PorterDuffColorFilter(config.navigation.colors.promotion.get(0).secondary.getColor1(), PorterDuff.Mode.SRC_ATOP);
        whiteText = config.navigation.colors.promotion.get(0).neutral.getColorLight();
        yellowText = config.navigation.colors.promotion.get(0).secondary.getColor1();

    }

    public void setItem(Home.ContentItem item, Series series) {
        super.setItem(item, series);

        seriesData = series;
        // The pager container's tag holds the open state, and it is compared by reference, so it
        // may only ever hold Boolean.TRUE or Boolean.FALSE. A card being reused with extras open
        // is closed first. A running open or close animation is finished at once beforehand.
        if (extrasAnimator != null && extrasAnimator.isStarted()) {
            extrasPlus.animate().cancel();
            // The icon's turn is cancelled and set straight to its target angle, so it does not
            // stop partway.
            extrasPlus.setRotation(extrasPlusRotation);
            // This has to come before the tag check. Ending the animator runs onAnimationEnd,
            // which flips the tag, so an opening animation ends with the tag TRUE and is then
            // closed by resetExtras.
            extrasAnimator.end();
        }
        if (extrasPagerContainer.getTag() == Boolean.TRUE) {
            resetExtras();
        } else {
            extrasPagerContainer.setTag(Boolean.FALSE);
        }

        headerText = mItem.getTitleUpperCase();
        subheaderText = mItem.getEpisodeNumberString(null);
        headerContainer.getHeaderText().setText(headerText);
        headerContainer.getSubHeaderText().setText(subheaderText);
    }

    private OnClickListener pagerListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // pager is null while the extras are closed, so the buttons do nothing then.
            if (pager != null) {
                switch (view.getId()) {
                    case R.id.prev_btn:
                        // The index is clamped. Previous on page 0 stays at 0, and next on the
                        // last page, for example page 2 of 3, gives min(2, 3) = 2 and stays.
                        pager.setCurrentItem(Math.max(0, pager.getCurrentItem() - 1), true);
                        break;
                    case R.id.next_btn:
                        pager.setCurrentItem(Math.min(pager.getAdapter().getCount() - 1, pager.getCurrentItem() + 1), true);
                        break;
                }
            }

        }
    };

    private OnClickListener extrasListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // This is reported on every tap, including the one that closes the extras.
            Reporting.trackActionNav("ExtrasOpen", "Show_" + seriesData.title, null);
            // Disabled during the animation so taps cannot overlap; the end listener enables it
            // again.
            extrasContainer.setEnabled(false);
            extrasPagerContainer.setVisibility(VISIBLE);
            final int heightTo;

            if (extrasPagerContainer.getTag() != Boolean.TRUE) {
                // Opening fills the card below the header, for example 900 − 150 = 750 pixels;
                // closing targets 0.
                heightTo = getHeight() - getResources().getDimensionPixelSize(R.dimen.header_height);
            } else {
                heightTo = 0;
            }

            if (heightTo != 0) {
                // The pager is built only when opening, so it exists while the container grows. On
                // close it is removed only after the shrink ends.
                showPager(true);
            }
            // This hides the buttons that showPager may have just shown, so both stay hidden
            // during the animation. The end listener shows next again after an open.
            nextButton.setVisibility(GONE);
            previousButton.setVisibility(GONE);

            ValueAnimator animator = ValueAnimator.ofInt(extrasPagerContainer.getHeight(), heightTo);
            extrasAnimator = animator;
            ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams params = extrasPagerContainer.getLayoutParams();
                    params.height = (Integer) animation.getAnimatedValue();
                    extrasPagerContainer.setLayoutParams(params);
                }
            };
            animator.addUpdateListener(listener);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A FALSE tag at the end means this animation opened the extras.
                    if (extrasPagerContainer.getTag() == Boolean.FALSE) {
                        extrasPagerContainer.setTag(Boolean.TRUE);
                        extrasTitle.setTextColor(yellowText);
                        extrasPlus.getDrawable().setColorFilter(yellowFilter);
                        // A single extra needs no next button, and previous stays hidden on the
                        // first page.
                        if (((Home.EpisodeContentItem) mItem).items.extras.size() == 1) {
                            nextButton.setVisibility(GONE);
                        } else {
                            nextButton.setVisibility(VISIBLE);
                        }
                        previousButton.setVisibility(GONE);
                    } else {
                        extrasPagerContainer.setTag(Boolean.FALSE);
                        extrasPagerContainer.setVisibility(GONE);
                        showPager(false);
                        extrasTitle.setTextColor(whiteText);
                        extrasPlus.getDrawable().setColorFilter(whiteFilter);
                    }
                    extrasContainer.setEnabled(true);
                }

            });
            // Each tap turns the plus by 45 degrees, so an open and a close together make 90.
            extrasPlusRotation = extrasPlus.getRotation() + 45;
            extrasPlus.animate().rotationBy(45).setDuration(300).start();
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300);
            animator.start();

        }


    };

    private void showPager(boolean show) {
        if (show) {
            // A new pager and adapter are made on every open, so paging starts again at page 0.
            pager = new NestedContentViewPager(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pager.setLayoutParams(params);
            extrasPagerContainer.addView(pager);
            pager.setOffscreenPageLimit(1);
            pager.setAdapter(new NestedContentAdapter(getContext(), (Home.EpisodeContentItem) mItem, seriesData, SizedImageLoader.getInstance(getContext())));
            pager.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    // Asks the ancestors not to intercept this gesture, so horizontal swipes reach
                    // the nested pager. Returning false still lets the pager handle the touch
                    // itself.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // A close may already have set pager to null.
                    if(pager != null) {
                        if (i == 0) {
                            previousButton.setVisibility(GONE);
                        } else {
                            previousButton.setVisibility(VISIBLE);
                        }
                        // Next hides on the last page; on other pages it shows only when there is
                        // more than one page.
                        if (i == pager.getAdapter().getCount() - 1) {
                            nextButton.setVisibility(GONE);
                        } else if (pager.getAdapter().getCount() > 1) {
                            nextButton.setVisibility(VISIBLE);
                        }
                    }
                }
            });
            if (((Home.EpisodeContentItem) mItem).items.extras.size() == 1) {
                nextButton.setVisibility(GONE);
            } else {
                nextButton.setVisibility(VISIBLE);
            }
            previousButton.setVisibility(GONE);


        } else {
            // Removing the pager and setting the field to null turns pagerListener and the page
            // listener into no-ops until the next open.
            extrasPagerContainer.removeAllViews();
            pager = null;
        }
    }


    @Override
    public void verifyAuthForContent() {
        super.verifyAuthForContent();
        // When a pager is open, its adapter is also told to rebind its pages after the lock check.
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Closes the extras without animation. In this file it is called only when the tag is TRUE, so
     * the plus is at its open angle and the 1 ms turn of 45 degrees brings it back to the closed
     * look. The height is set to 0 directly while GONE hides the container.
     */
    void resetExtras() {
        extrasPagerContainer.setTag(Boolean.FALSE);
        extrasPagerContainer.getLayoutParams().height = 0;
        extrasPagerContainer.setVisibility(GONE);
        extrasTitle.setTextColor(whiteText);
        extrasPlus.getDrawable().setColorFilter(whiteFilter);
        extrasPlus.animate().rotationBy(45).setDuration(1).start();
        showPager(false);
        nextButton.setVisibility(GONE);
        previousButton.setVisibility(GONE);
    }
}
