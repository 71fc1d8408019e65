/*
 * Wires a VideoGuideView to its inflated layout. bind first lets the PlayerView binder fill the
 * inherited fields. It then looks up each required child view by id, casts it into the matching
 * field, hooks the replay button to its click handler, and reads color and flag resources into
 * plain fields. unbind calls the parent's unbind and then clears the same view fields. bind has to
 * finish before the view uses these fields, because VideoGuideView's onFinishInflate reads
 * viewPager, metaContainer and both colors right after its super call.
 */
package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quadafen.android.comedycentral.R;

/**
 * Extends the player binder rather than implementing ViewBinder directly, so the parent's fields
 * are bound and cleared through the super calls.
 */
public class VideoGuideView$$ViewBinder<T extends VideoGuideView> extends PlayerView$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings come first, and everything below belongs only to VideoGuideView.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the id is absent from source. The quoted text names the
        // field in that failure message, so it has to track the field name.
        view = finder.findRequiredView(source, R.id.player_container, "field 'playerContainer'");
        target.playerContainer = finder.castView(view, R.id.player_container, "field 'playerContainer'");
        view = finder.findRequiredView(source, R.id.video_surface_view_container, "field 'videoSurfaceViewContainer'");
        target.videoSurfaceViewContainer = finder.castView(view, R.id.video_surface_view_container, "field 'videoSurfaceViewContainer'");
        // This id and the next two come from the bento library's R class rather than the app's, so
        // the layout must include those library views.
        view = finder.findRequiredView(source, com.quadafen.android.bento.R.id.video_player, "field 'videoSurfaceView'");
        target.videoSurfaceView = finder.castView(view, com.quadafen.android.bento.R.id.video_player, "field 'videoSurfaceView'");
        view = finder.findRequiredView(source, com.quadafen.android.bento.R.id.fw_ad_frame, "field 'adContainerView'");
        target.adContainerView = finder.castView(view, com.quadafen.android.bento.R.id.fw_ad_frame, "field 'adContainerView'");
        view = finder.findRequiredView(source, com.quadafen.android.bento.R.id.fw_learn_more, "field 'learnMoreButton'");
        target.learnMoreButton = finder.castView(view, com.quadafen.android.bento.R.id.fw_learn_more, "field 'learnMoreButton'");
        // The message names the method as well as the field, because this one view feeds both the
        // replayButton field and the click handler.
        view = finder.findRequiredView(source, R.id.vgs_replay_button, "field 'replayButton' and method 'replayButtonOnClick'");
        target.replayButton = finder.castView(view, R.id.vgs_replay_button, "field 'replayButton'");
        // Clicks go through DebouncingOnClickListener, which filters rapid repeats before doClick
        // reaches replayButtonOnClick. target is final so the anonymous class can call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.replayButtonOnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.up_next_snipe, "field 'upNextSnipe'");
        target.upNextSnipe = finder.castView(view, R.id.up_next_snipe, "field 'upNextSnipe'");
        view = finder.findRequiredView(source, R.id.vgs_progress_bar, "field 'progressCircle'");
        target.progressCircle = finder.castView(view, R.id.vgs_progress_bar, "field 'progressCircle'");
        view = finder.findRequiredView(source, R.id.details_container, "field 'detailsContainer'");
        target.detailsContainer = finder.castView(view, R.id.details_container, "field 'detailsContainer'");
        view = finder.findRequiredView(source, R.id.video_guide_meta_container, "field 'metaContainer'");
        target.metaContainer = finder.castView(view, R.id.video_guide_meta_container, "field 'metaContainer'");
        view = finder.findRequiredView(source, R.id.video_guide_title, "field 'title'");
        target.title = finder.castView(view, R.id.video_guide_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.video_guide_subtitle_top, "field 'subtitleTop'");
        target.subtitleTop = finder.castView(view, R.id.video_guide_subtitle_top, "field 'subtitleTop'");
        view = finder.findRequiredView(source, R.id.video_guide_subtitle_bottom, "field 'subtitleBottom'");
        target.subtitleBottom = finder.castView(view, R.id.video_guide_subtitle_bottom, "field 'subtitleBottom'");
        view = finder.findRequiredView(source, R.id.video_guide_description, "field 'description'");
        target.description = finder.castView(view, R.id.video_guide_description, "field 'description'");
        view = finder.findRequiredView(source, R.id.video_guide_view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.video_guide_view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.pager_tab_strip, "field 'tabStrip'");
        target.tabStrip = finder.castView(view, R.id.pager_tab_strip, "field 'tabStrip'");
        view = finder.findRequiredView(source, R.id.video_guide_pager_tabs_container, "field 'pagerTabsContainer'");
        target.pagerTabsContainer = finder.castView(view, R.id.video_guide_pager_tabs_container, "field 'pagerTabsContainer'");
        // Resources come from the context that owns source, so values follow the resource
        // qualifiers in force at bind time.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.useActionBarDrawable = res.getBoolean(R.bool.video_guide_actionbar_drawable);
        target.colorToolbar = res.getBoolean(R.bool.video_guide_should_apply_theme);
        // Colors are resolved to packed ints once, here. A later resource change does not reach
        // the view until the next bind.
        target.backgroundColor = res.getColor(R.color.black);
        target.metaContainerBackground = res.getColor(R.color.video_guide_meta_background);
    }

    @Override
    public void unbind(T target) {
        // Only the view references are cleared. The color ints, the two flags and the click
        // listener on the replay button are left as they are.
        super.unbind(target);
        target.playerContainer = null;
        target.videoSurfaceViewContainer = null;
        target.videoSurfaceView = null;
        target.adContainerView = null;
        target.learnMoreButton = null;
        target.replayButton = null;
        target.upNextSnipe = null;
        target.progressCircle = null;
        target.detailsContainer = null;
        target.metaContainer = null;
        target.title = null;
        target.subtitleTop = null;
        target.subtitleBottom = null;
        target.description = null;
        target.viewPager = null;
        target.tabStrip = null;
        target.pagerTabsContainer = null;
    }
}
