/*
 * Shows a video guide screen: a player area above a details section with title, subtitles,
 * description and a tabbed pager, plus a toolbar with back navigation, a share menu and a series
 * title. The binder fills the layout views and resource values, the presenter and action bar
 * wrapper are injected, and the presenter is attached on window attach and dropped on detach. On
 * attach, share clicks are first wired into a debounced stream, because the toolbar built right
 * after takes the listener that this stream creates. Public methods such as setContentItemMeta,
 * setAdapter and showLoading update the content, and the getter overrides give the PlayerView base
 * its player, surface and ad views.
 */
package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindBool;
import butterknife.BindColor;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.actionbar.ActionBarBuilder;
import com.quadafen.android.me.actionbar.ActionBarAlignment;
import com.quadafen.android.me.actionbar.ActionBarWrapper;
import com.quadafen.android.me.choreography.FlowStackEditor;
import com.quadafen.android.me.helpers.ActionCallback;
import com.quadafen.android.me.helpers.SubscriptionUtils;
import com.quadafen.android.me.models.common.Theme;
import com.quadafen.android.me.models.contentitems.PlayableItem;
import com.quadafen.android.me.ui.format.PlayableItemFormatter;
import com.quadafen.android.me.ui.display.DisplayConfig;
import com.quadafen.android.me.ui.screens.VideoGuideScreen;
import com.quadafen.android.me.ui.widgets.AspectRatioRelativeLayout;
import com.quadafen.android.me.ui.widgets.tabs.SlidingTabStrip;
import com.quadafen.android.me.ui.widgets.video.UpNextSnipe;
import com.quadafen.android.me.video.PlayerController;
import com.quadafen.android.player.VideoPlayer;
import com.quadafen.android.player.view.VideoSurfaceView;

import logging.util.Logger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VideoGuideView extends PlayerView {

    /**
     * Number of pages the ViewPager keeps built on each side of the current page. With 3, a pager
     * on page 0 keeps pages 1 to 3 alive, so switching among nearby tabs does not rebuild them.
     */
    private final static int pagerOffscreenLimit = 3;
    /**
     * Quiet period for share clicks: the share action fires only after no further share click has
     * arrived for this many milliseconds.
     */
    private static final int debounceMillis = 200;


    @Inject
    VideoGuideScreen.VideoGuideScreenPresenter screen;

    @Bind(R.id.player_container)
    AspectRatioRelativeLayout playerContainer;

    @Bind(R.id.details_container)
    ViewGroup detailsContainer;

    @Bind(R.id.video_guide_meta_container)
    LinearLayout metaContainer;

    @Bind(R.id.video_guide_title)
    TextView title;

    @Bind(R.id.video_guide_subtitle_top)
    TextView subtitleTop;

    @Bind(R.id.video_guide_subtitle_bottom)
    TextView subtitleBottom;

    @Bind(R.id.video_guide_description)
    TextView description;

    @Bind(R.id.video_guide_view_pager)
    ViewPager viewPager;

    @Bind(R.id.pager_tab_strip)
    SlidingTabStrip tabStrip;

    @Bind(R.id.video_guide_pager_tabs_container)
    LinearLayout pagerTabsContainer;

    @Bind(R.id.video_surface_view_container)
    RelativeLayout videoSurfaceViewContainer;

    @Bind(com.quadafen.android.bento.R.id.video_player)
    VideoSurfaceView videoSurfaceView;

    @Bind(com.quadafen.android.bento.R.id.fw_ad_frame)
    FrameLayout adContainerView;

    @Bind(com.quadafen.android.bento.R.id.fw_learn_more)
    Button learnMoreButton;

    @Bind(R.id.vgs_replay_button)
    ImageButton replayButton;

    @Bind(R.id.up_next_snipe)
    UpNextSnipe upNextSnipe;

    @Bind(R.id.vgs_progress_bar)
    FrameLayout progressCircle;

    /**
     * Filled from resources by the binder and applied as this view's background in
     * onFinishInflate.
     */
    @BindColor(R.color.black)
    int backgroundColor;

    @BindColor(R.color.video_guide_meta_background)
    int metaContainerBackground;

    /**
     * When true, setupActionBar also gives the toolbar builder a dedicated background drawable.
     */
    @BindBool(R.bool.video_guide_actionbar_drawable)
    boolean useActionBarDrawable;

    /**
     * Gates theming of the series title: setContentItemMeta recolors it only when this is true.
     */
    @BindBool(R.bool.video_guide_should_apply_theme)
    boolean colorToolbar;

    /**
     * Created without a parent in onFinishInflate, added to the toolbar on each attach and removed
     * on detach, so it never gains a second parent across attach cycles.
     */
    TextView seriesTitleView;
    @Inject
    ActionBarWrapper actionBarWrapper;

    /**
     * Assigned when the share stream is subscribed and then handed to the toolbar. It is null
     * until subscribeShareClicks has run.
     */
    private Toolbar.OnMenuItemClickListener menuClickListener;
    /**
     * Released in onDetachedFromWindow, so a detached view stops forwarding share clicks to the
     * presenter.
     */
    private Subscription menuSubscription;

    public VideoGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The series title must exist before the first attach, because setupActionBar adds it to
        // the toolbar and setContentItemMeta writes to it.
        inflateSeriesTitle();
        viewPager.setOffscreenPageLimit(pagerOffscreenLimit);
        setBackgroundColor(this.backgroundColor);
        metaContainer.setBackgroundColor(metaContainerBackground);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        screen.takeView(this);
        // Order matters here: setupActionBar passes menuClickListener to the builder. If it ran
        // before this call, the toolbar would get a null listener.
        subscribeShareClicks();
        setupActionBar();
    }

    private void subscribeShareClicks() {
        // Share menu clicks are emitted into the subscriber and throttled before reaching the presenter
        menuSubscription = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // Observable.create runs this body synchronously inside the subscribe call below.
                // That is why menuClickListener is set by the time subscribeShareClicks returns,
                // and each new subscription replaces it.
                menuClickListener = new Toolbar.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        boolean handled = false;
                        switch (item.getItemId()) {
                            case R.id.menu_share:
                                screen.trackMenuAction("Share");
                                // The toolbar may still hold this listener after detach. The check
                                // stops emitting into a subscriber that has already been
                                // unsubscribed.
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(null);
                                }
                                handled = true;
                                break;
                        }
                        // Only the share item is consumed. Any other id reports the click as not
                        // handled.
                        return handled;
                    }
                };
            }
        }).debounce(debounceMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback<Void>() {

            // Runs on the main thread because observeOn follows debounce, which by default emits
            // on a background scheduler. For example, taps at 0, 150 and 300 ms end in a single
            // call at about 500 ms.
            @Override
            public void onNext(Void param) {
                screen.onShareClicked();
            }

        });
    }

    private void setupActionBar() {
        // A new builder is made on every attach, so the toolbar is fully set up again each time
        // the view returns to the window.
        ActionBarBuilder actionBarBuilder = new ActionBarBuilder(getContext());
        actionBarBuilder.setAlignment(ActionBarAlignment.ALIGN_TOP)
                .setBackground(controlsBackground)
                .setNavigationIcon(R.drawable.ic_menu_back_arrow)
                .setNavigationClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        screen.onBackClicked();
                        // Back first notifies the presenter, then pops the current screen off the
                        // flow stack.
                        new FlowStackEditor(screen.getFlow()).goBack();
                    }

                })
                .setShowTitle(false)
                .setMenu(R.menu.screen_video_guide)
                .setMenuItemClickListener(menuClickListener);
        // In landscape the builder gets display mode 1, while refreshActionBar later sets mode 0.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            actionBarBuilder.setDisplayMode(1);
        }
        if (this.useActionBarDrawable) {
            // Unlike the chained calls above, this result is reassigned, and it is the builder
            // passed to apply.
            actionBarBuilder = actionBarBuilder.setBackgroundDrawable(R.drawable.actionbar_background_video_guide);
        }
        actionBarWrapper.getActionBar().apply(actionBarBuilder);
        // addView runs on every attach. The removeView in onDetachedFromWindow keeps the title
        // from being added twice.
        actionBarWrapper.getActionBar().addView(seriesTitleView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The action bar may already be gone during teardown, so the title is removed only while
        // the bar still exists.
        if (actionBarWrapper.getActionBar() != null) {
            actionBarWrapper.getActionBar().removeView(seriesTitleView);
        }
        SubscriptionUtils.unsubscribe(menuSubscription);
        screen.dropView(this);
    }

    @OnClick(R.id.vgs_replay_button)
    public void replayButtonOnClick() {
        // The button hides before replay starts, so it cannot be pressed again until
        // setReplayButtonVisibility shows it.
        setReplayButtonVisibility(false);
        screen.replay();
    }

    public void setReplayButtonVisibility(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        replayButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public ViewGroup getPlayerContainer() {
        return playerContainer;
    }

    public UpNextSnipe getUpNextSnipe() {
        return upNextSnipe;
    }

    @Override
    public void onFullscreenEntered() {
        super.onFullscreenEntered();
        detailsContainer.setVisibility(View.GONE);
        // Fullscreen hides the details and passes -1.0F to the player container, in place of the
        // fixed ratio that onFullscreenExited restores.
        playerContainer.setAspectRatio(-1.0F);
        applyUpNextPadding();
    }

    @Override
    public void onFullscreenExited() {
        super.onFullscreenExited();
        detailsContainer.setVisibility(View.VISIBLE);
        playerContainer.setAspectRatio(1.7777778F);
        resetUpNextPadding();
    }

    private void applyUpNextPadding() {
        // Only a navigation bar on the right needs room: the snipe then gets right padding equal
        // to the bar's height. In all cases updateLayout runs afterwards.
        if (getNavBarLocation() == DisplayConfig.NavBarLocation.RIGHT) {
            upNextSnipe.setPadding(0, 0, getNavBarHeight(), 0);
        }
        upNextSnipe.updateLayout();
    }

    private void resetUpNextPadding() {
        // Zeroes every side, which also undoes the right padding set by applyUpNextPadding.
        upNextSnipe.setPadding(0, 0, 0, 0);
        upNextSnipe.updateLayout();
    }

    public void refreshActionBar() {
        resetControls();
        // Starts from the action bar's current builder rather than a new one, switches it to
        // display mode 0, makes it visible and applies it back.
        ActionBarBuilder builder = actionBarWrapper.getActionBar()
                .getBuilder()
                .setDisplayMode(0)
                .setVisible(true);
        actionBarWrapper.getActionBar().apply(builder);
    }


    private void reserved() {
    }

    public void setContentItemMeta(final PlayableItem item) {
        if (title != null) {
            title.setText(item.getTitle());
            // An empty title is made INVISIBLE rather than GONE, so it keeps its space and the
            // rows below do not shift. The text is set either way.
            if (item.getTitle().isEmpty()) {
                title.setVisibility(View.INVISIBLE);
            } else {
                title.setVisibility(View.VISIBLE);
            }
        }
        // One subtitle string fills one of two slots: the top slot unless it is GONE, otherwise
        // the bottom. A null or empty result hides the chosen slot with GONE, so after one empty
        // subtitle, later items write to the bottom slot. Example: item A has no subtitle, which
        // hides the top slot, and item B then writes its subtitle into the bottom slot.
        String s = PlayableItemFormatter.formatSubtitle(item, (String) null);
        if (subtitleTop.getVisibility() != View.GONE) {
            if (subtitleTop != null) {
                if (!Strings.isNullOrEmpty(s)) {
                    subtitleTop.setText(s);
                } else {
                    subtitleTop.setVisibility(View.GONE);
                }
            }
        } else {
            if (subtitleBottom != null) {
                if (!Strings.isNullOrEmpty(s)) {
                    subtitleBottom.setText(s);
                } else {
                    subtitleBottom.setVisibility(View.GONE);
                }
            }
        }
        if (description != null) {
            description.setText(item.getDescription());
            // Same rule as the title: an empty description stays INVISIBLE and keeps its space.
            if (item.getDescription().isEmpty()) {
                description.setVisibility(View.INVISIBLE);
            } else {
                description.setVisibility(View.VISIBLE);
            }
        }

        Theme t = screen.getTheme();
        // The toolbar title is recolored only when the theme has colors and colorToolbar is set.
        // Otherwise it keeps its current color.
        if (t != null && t.getColors() != null && colorToolbar) {
            try {
                String primaryColor = t.getColors().getPrimary();
                if (primaryColor != null) {
                    // parseColor accepts strings such as #RRGGBB. A malformed value throws, the
                    // catch below logs it, and the parent title is still set afterwards.
                    int color = Color.parseColor(primaryColor);
                    seriesTitleView.setTextColor(color);
                }
            } catch (Exception e) {
                Logger.e(e, "Exception while applying theme colors");
            }
        }
        // Set on every call, whether or not theming ran.
        seriesTitleView.setText(item.getParentTitle());
    }


    private void inflateSeriesTitle() {
        // Inflated with a null root, so the view has no parent until the toolbar adds it.
        seriesTitleView = (TextView) inflate(getContext(), R.layout.text_toolbar_seriestitle, null);
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The tab strip reads the pager's adapter, so the adapter has to be set first.
        tabStrip.setViewPager(viewPager);
    }

    public void clearTabs() {
        tabStrip.clearTabs();
    }

    public LinearLayout getTabContainer() {
        return pagerTabsContainer;
    }

    public LinearLayout getMetaContainer() {
        return metaContainer;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    protected VideoPlayer getVideoPlayer() {
        // Resolved through the presenter on each call, with nothing cached here.
        return screen.getPlayerController().getPlayer();
    }

    public void hidePagerSection() {
        viewPager.setVisibility(View.GONE);
        pagerTabsContainer.setVisibility(View.GONE);
        // With the pager and tabs gone, the meta container's height is set to match its parent.
        metaContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void showLoading() {
        // Loading and content are exclusive: the spinner shows while the player and details are
        // GONE, and hideLoading reverses all three.
        progressCircle.setVisibility(View.VISIBLE);
        playerContainer.setVisibility(View.GONE);
        detailsContainer.setVisibility(View.GONE);
    }

    public void hideLoading() {
        progressCircle.setVisibility(View.GONE);
        playerContainer.setVisibility(View.VISIBLE);
        detailsContainer.setVisibility(View.VISIBLE);
    }

    public void dismissActionBar() {
        actionBarWrapper.getActionBar().getController().dismiss();
    }

    @Override
    public RelativeLayout getVideoSurfaceViewContainer() {
        return videoSurfaceViewContainer;
    }

    @Override
    protected PlayerController getPlayerController() {
        return screen.getPlayerController();
    }

    @Override
    protected void setSeriesTitlePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        seriesTitleView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public VideoSurfaceView getVideoSurfaceView() {
        return videoSurfaceView;
    }

    @Override
    public FrameLayout getAdContainerView() {
        return adContainerView;
    }

    @Override
    protected Button getLearnMoreButton() {
        return learnMoreButton;
    }

}
