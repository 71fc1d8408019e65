/*
 * Shows an episode card whose header label has two lines of text and, when the item has a short
 * description, expands on tap into an info panel that repeats those lines above the description.
 * Tapping the header runs expandInfo, which refreshes the panel through initInfoContent and
 * animates its height up from the panel header's height. Tapping the panel header runs
 * collapseInfo, which animates it back down and hides it. The flipText flag, fixed at
 * construction, picks the texts, sizes and colors of the two lines. A lock view shows when the
 * user is logged out and the item needs auth.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.ColorUtil;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.widget.ContentItemLabel;

public class EpisodeBaseContentItemView extends BaseContentItemView {


    /**
     * Called from expandInfo each time an info panel starts to open, before the panel is refreshed
     * or animated.
     */
    public static interface OnInfoOpenedListener {
        public void onInfoOpened();
    }

    ContentItemLabel infoHeaderContainer;
    TextView infoText;

    View lock;

    /**
     * Texts last put in the card header; initInfoContent copies them into the panel header, so
     * they must be current before the panel opens.
     */
    String headerText;
    String subheaderText;
    FrameLayout infoContent;
    /**
     * When true the two lines swap roles: the header gets the small size and dark color, and the
     * subheader gets the medium size and light color.
     */
    boolean flipText;
    /**
     * Last background drawable chosen by the color setters below.
     */
    Drawable background;

    OnInfoOpenedListener onInfoOpenedListener;
    /**
     * Set only by setNowPlayingVisibility; while true, performClick ignores clicks.
     */
    boolean isNowPlaying;

    public EpisodeBaseContentItemView(Context context) {
        this(context, false);
    }

    public EpisodeBaseContentItemView(Context context, boolean flipText) {
        this(context, null, 0, flipText);
    }

    public EpisodeBaseContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public EpisodeBaseContentItemView(Context context, AttributeSet attrs, int defStyle, boolean flipText) {
        this(context, attrs, defStyle, R.layout.view_content_no_extras, flipText);
    }

    public EpisodeBaseContentItemView(Context context, AttributeSet attrs, int defStyle, int layout, boolean flipText) {
        super(context, attrs, defStyle, layout);
        if (attrs != null) {
            TypedArray burgerTray = context.obtainStyledAttributes(attrs, R.styleable.BaseContentItemView);
            // A boolean at index 0 of the BaseContentItemView styleable overrides the constructor
            // argument, which serves as the default when the attribute is absent.
            this.flipText = burgerTray.getBoolean(0, flipText);
            burgerTray.recycle();
        } else {
            this.flipText = flipText;
        }

        infoContent = (FrameLayout) findViewById(R.id.info_content);
        lock = findViewById(R.id.auth_lock);

        headerContainer.getHeaderText().setVisibility(VISIBLE);
        headerContainer.getSubHeaderText().setVisibility(VISIBLE);



        // Header taps open the info panel; setItem disables the header when there is no short
        // description, so the panel cannot open empty.
        headerContainer.setOnClickListener(expandInfo);

        // flipText has to be assigned above this point because setTextSizes and setTextColors both
        // read it.
        setTextSizes(headerContainer);
        setTextColors(headerContainer);

        // The panel's views are looked up inside infoContent after the info layout is inflated
        // into it.
        LayoutInflater.from(getContext()).inflate(R.layout.info_layout, infoContent);
        infoHeaderContainer = (ContentItemLabel) infoContent.findViewById(R.id.info_header_container);
        infoText = (TextView) infoContent.findViewById(R.id.info_text);

    }

    /**
     * After the one-argument setItem runs, this recolors the card from the series and replaces
     * both lines with the upper-cased title and the episode number string, whatever flipText is.
     * The subheader's visibility stays as the one-argument setItem left it.
     */
    public void setItem(Home.ContentItem item, Series series) {
        setItem(item);
        setColors(series.applicationMeta.colors.secondary.getColor2());
        setTextColors(series.applicationMeta.colors.neutral.getColorLight(), series.applicationMeta.colors.primary.getColor2());

        headerText = mItem.getTitleUpperCase();
        subheaderText = mItem.getEpisodeNumberString(null);
        headerContainer.getHeaderText().setText(headerText);
        headerContainer.getSubHeaderText().setText(subheaderText);

    }

    @Override
    public void setItem(Home.ContentItem item) {
        super.setItem(item);

        // This runs before headerText and subheaderText are updated, so the panel header can hold
        // the previous item's texts until expandInfo refreshes it.
        initInfoContent();
        headerText = getHeaderText();
        subheaderText = getSubheaderText();

        headerContainer.getHeaderText().setText(headerText);
        // An empty subheader is made GONE so the header text has the label to itself.
        if (TextUtils.isEmpty(subheaderText)) {
            headerContainer.getSubHeaderText().setVisibility(GONE);
        } else {
            headerContainer.getSubHeaderText().setVisibility(VISIBLE);
            headerContainer.getSubHeaderText().setText(subheaderText);
        }

        // INVISIBLE keeps the indicator's space, so the label does not shift between items with
        // and without a description. The disabled header ignores taps.
        headerContainer.getImageView().setVisibility(Strings.isNullOrEmpty(mItem.shortDescription) ? INVISIBLE : VISIBLE);
        headerContainer.setEnabled(!Strings.isNullOrEmpty(mItem.shortDescription));
        headerContainer.setVisibility(VISIBLE);

        verifyAuthForContent();

    }


    /**
     * Gives the header the dark color and the subheader the light one, the same pairing
     * setTextColors(label) uses when flipText is set.
     */
    public void invertTextColors() {
        setTextColors(config.navigation.colors.promotion.get(0).neutral.getColorDark(),
                config.navigation.colors.promotion.get(0).neutral.getColorLight());
    }


    /**
     * With flipText the header is the episode number string built from the show title; otherwise
     * it is the upper-cased show title. getSubheaderText mirrors this with the episode title.
     */
    protected String getHeaderText() {
        return (flipText ? mItem.getEpisodeNumberString(mItem.getShowTitle()) : mItem.getShowTitle().toUpperCase());
    }

    protected String getSubheaderText() {
        return (flipText ? mItem.getTitleUpperCase() : mItem.getTitle());
    }

    /**
     * Returns a reused card to the collapsed state. The animations leave a fixed pixel height in
     * infoContent's params, so that height is set back to WRAP_CONTENT and the panel is hidden.
     */
    public void reset() {
        super.reset();
        headerContainer.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = infoContent.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        infoContent.setLayoutParams(params);
        infoContent.setVisibility(INVISIBLE);

    }

    /**
     * Nothing changes when there is no item or the layout has no auth_lock view. Otherwise the
     * lock shows only for a logged-out user on an item that requires auth.
     */
    public void verifyAuthForContent() {
        if (mItem != null && lock != null) {
            if (!TVEManager.getInstance().isLoggedIn() && mItem.requiresAuth()) {
                lock.setVisibility(VISIBLE);
            } else {
                lock.setVisibility(GONE);
            }
        }
    }

    private OnClickListener expandInfo = new OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (mItem != null) {

                if(onInfoOpenedListener != null) {
                    onInfoOpenedListener.onInfoOpened();
                }

                // Refreshes the panel with the current item's texts and description, then lets
                // both lines wrap to three lines in the expanded panel.
                initInfoContent();
                infoHeaderContainer.getHeaderText().setMaxLines(3);
                infoHeaderContainer.getSubHeaderText().setMaxLines(3);
                infoHeaderContainer.refreshDrawableState();
                // The animation needs the panel's laid-out height, which exists only after the
                // panel is made visible below. The work therefore waits for a pre-draw pass in
                // which the height is non-zero.
                infoContent.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {

                            @Override
                            public boolean onPreDraw() {
                                // Remove after the first run so it doesn't fire forever
                                if (infoContent.getHeight() != 0) {
                                    infoContent.getViewTreeObserver().removeOnPreDrawListener(this);
                                    final ViewGroup.LayoutParams params = infoContent.getLayoutParams();
                                    int height = infoContent.getHeight();
                                    // Grows from the panel header's height to the full height, for
                                    // example 120 to 400 pixels over 300 ms, writing each value
                                    // into the layout params.
                                    final ValueAnimator heightAnim = ValueAnimator.ofInt(infoHeaderContainer.getHeight(), height);
                                    ValueAnimator.AnimatorUpdateListener listener =
                                            new ValueAnimator.AnimatorUpdateListener() {
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    params.height = (Integer) animation.getAnimatedValue();
                                                    infoContent.setLayoutParams(params);
                                                }
                                            };
                                    heightAnim.addUpdateListener(listener);
                                    heightAnim.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // initInfoContent disabled the panel header. Enabling
                                            // it only here keeps a collapse tap from starting
                                            // while the expand is still running.
                                            infoHeaderContainer.setEnabled(true);
                                        }
                                    });
                                    heightAnim.setInterpolator(new DecelerateInterpolator());
                                    heightAnim.setDuration(300);
                                    heightAnim.start();
                                    // Returning false skips this frame, so the panel is not drawn
                                    // once at full height before the animation starts. Returning
                                    // true lets frames pass while layout is still pending.
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                        });
                infoContent.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * Copies the current item's texts and description into the panel and styles the panel header
     * in the promotion secondary color. The panel header starts disabled, and the end of
     * expandInfo's animation enables it.
     */
    private void initInfoContent() {
        if (mItem != null) {
            infoHeaderContainer.getImageView().setAlwaysHighlighted();
            infoHeaderContainer.setOnClickListener(collapseInfo);
            infoHeaderContainer.getLayoutParams().height =
                    ViewGroup.LayoutParams.WRAP_CONTENT;

            // This keeps the panel header at least as tall as the card header it opens from, and
            // that height is also where the expand animation starts.
            infoHeaderContainer.setMinimumHeight(headerContainer.getHeight());
            infoHeaderContainer.getHeaderText().setVisibility(VISIBLE);
            infoHeaderContainer.getSubHeaderText().setVisibility(VISIBLE);
            setTextSizes(infoHeaderContainer);
            infoHeaderContainer.setEnabled(false);
            infoText.setText(mItem.shortDescription);
            infoHeaderContainer.getHeaderText().setText(headerText);
            infoHeaderContainer.getSubHeaderText().setText(subheaderText);
            ColorUtil.setTextViewFontColor(infoHeaderContainer.getSubHeaderText(), config.navigation.colors.promotion.get(0).secondary.getColor1());
            ColorUtil.setTextViewFontColor(infoHeaderContainer.getHeaderText(), config.navigation.colors.promotion.get(0).secondary.getColor1());
        }
    }

    private OnClickListener collapseInfo = new OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Disabled at once so a second tap cannot start a competing animation; the end
            // listener enables it again.
            infoHeaderContainer.setEnabled(false);
            // Only the header goes back to two lines; the subheader keeps the three lines set on
            // expand.
            infoHeaderContainer.getHeaderText().setMaxLines(2);
            final ViewGroup.LayoutParams params = infoContent.getLayoutParams();
            // Shrinks from the current panel height to the panel header's height, for example 400
            // to 120 pixels.
            final ValueAnimator heightAnim = ValueAnimator.ofInt(infoContent.getHeight(), infoHeaderContainer.getHeight());
            ValueAnimator.AnimatorUpdateListener listener =
                    new ValueAnimator.AnimatorUpdateListener() {
                        public void onAnimationUpdate(ValueAnimator animation) {
                            params.height = (Integer) animation.getAnimatedValue();
                            infoContent.setLayoutParams(params);
                        }
                    };
            heightAnim.addUpdateListener(listener);
            heightAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    infoHeaderContainer.setEnabled(true);
                    // Restoring WRAP_CONTENT before hiding lets the next expand measure the full
                    // content height instead of reusing the collapsed pixel value.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    infoContent.setLayoutParams(params);
                    infoContent.setVisibility(INVISIBLE);
                }
            });
            heightAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            heightAnim.setDuration(300);
            heightAnim.start();
        }
    };

    private void setTextSizes(ContentItemLabel label) {
        final int headerSize = getHeaderTextSize();
        final int subheaderSize = getSubheaderTextSize();
        // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
        // avoid scaling it again as sp.
        label.getHeaderText().setTextSize(TypedValue.COMPLEX_UNIT_PX, headerSize);
        label.getSubHeaderText().setTextSize(TypedValue.COMPLEX_UNIT_PX, subheaderSize);
    }

    protected int getHeaderTextSize() {
        return (flipText ?
                getResources().getDimensionPixelSize(R.dimen.text_small) :
                getResources().getDimensionPixelSize(R.dimen.text_medium));
    }

    protected int getSubheaderTextSize() {
        return (flipText ?
                getResources().getDimensionPixelSize(R.dimen.text_medium) :
                getResources().getDimensionPixelSize(R.dimen.text_small));
    }

    private void setTextColors(ContentItemLabel label) {
        int headerColor, subhdrColor;

        if(flipText) {
            headerColor = config.navigation.colors.promotion.get(0).neutral.getColorDark();
            subhdrColor = config.navigation.colors.promotion.get(0).neutral.getColorLight();
        } else {
            headerColor = config.navigation.colors.promotion.get(0).neutral.getColorLight();
            subhdrColor = config.navigation.colors.promotion.get(0).neutral.getColorDark();
        }

        ColorUtil.setTextViewFontColor(label.getSubHeaderText(), subhdrColor);
        ColorUtil.setTextViewFontColor(label.getHeaderText(), headerColor);
    }

    @Override
    public void setInfoHeightByLines(int totalLines) {
        super.setInfoHeightByLines(totalLines);
        // Fixes the header height at line height times line count, for example 40 px × 2 lines =
        // 80 px.
        headerContainer.getLayoutParams().height = headerContainer.getLineHeight() * totalLines;
    }

    @Override
    public void setColorStates(int accentColor) {
        super.setColorStates(accentColor);
        background = getBackgroundDrawable(accentColor);
        CompatUtils.setBackground(headerContainer, getBackgroundDrawable(accentColor));
        CompatUtils.setBackground(infoContent, getBackgroundDrawable(accentColor));
    }

    private void setColorStatesByColor(int accentColor) {
        background = getColorStateDrawable(accentColor);
        CompatUtils.setBackground(image, getColorStateDrawable(accentColor));
        CompatUtils.setBackground(infoContent, getColorStateDrawable(accentColor));
        CompatUtils.setBackground(headerContainer, getColorStateDrawable(accentColor));
    }

    public void setColors(int color) {
        background = ColorUtil.getStateListDrawable(config.getNavSecondaryColor1(), new ColorDrawable(color));

        setColorStatesByColor(color);
    }

    /**
     * lightColor goes to the header and darkColor to the subheader. Only the card header is
     * recolored, not the panel header.
     */
    public void setTextColors(int lightColor, int darkColor) {
        ColorUtil.setTextViewFontColor(headerContainer.getHeaderText(), lightColor);
        ColorUtil.setTextViewFontColor(headerContainer.getSubHeaderText(), darkColor);
    }

    public void setColors(Config.PromoColor promoColor, int position) {
        if (promoColor != null) {
            // Alternates by position: even positions take primary color 1 and odd ones color 2.
            // For example, 3 % 2 = 1 gives color 2, and a negative odd position gives -1, which
            // also takes color 2. A null promoColor leaves the colors unchanged.
            if (position % 2 == 0) {
                setColorStatesByColor(promoColor.primary.getColor1());

            } else {
                setColorStatesByColor(promoColor.primary.getColor2());
            }
        }
    }

    @Override
    public boolean performClick() {
        // While the now-playing marker is shown, clicks are swallowed and report false, so no
        // click listener runs.
        return (isNowPlaying ? false : super.performClick());
    }

    public void setNowPlayingVisibility(int visibility) {
        // Only VISIBLE sets the flag; INVISIBLE and GONE both clear it.
        isNowPlaying = (visibility == VISIBLE);
        findViewById(R.id.now_playing).setVisibility(visibility);
    }

    public void setUpNextVisibility(int visibility) {
        findViewById(R.id.up_next).setVisibility(visibility);
    }

    public void setOnInfoOpenedListener(OnInfoOpenedListener listener) {
        this.onInfoOpenedListener = listener;
    }
}
