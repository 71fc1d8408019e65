/*
 * Shows the video guide and wires its screen-level state into dependency injection. The screen's
 * inner Module provides the argument Bundle to the graph it adds to the main module.
 * VideoGuideView and the VideoGuideScreenPresenter singleton get that Bundle injected. The
 * presenter reads "theme" and "url" from the Bundle. It reports back and menu actions under one
 * section name, shares the url through a plain-text chooser and replays the shared player.
 * setArguments must run before the module provides the Bundle, because provideBundle returns
 * whatever the field holds at that moment.
 */
package com.quadafen.android.me.ui.screens;

import android.content.Intent;
import android.os.Bundle;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.analytics.omniture.reporting.action.ActionReporting;
import com.quadafen.android.me.choreography.Screen;
import com.quadafen.android.me.models.common.Theme;
import com.quadafen.android.me.ui.views.VideoGuideView;
import com.quadafen.android.me.video.PlayerController;

import dagger.Provides;

import flow.Flow;
import flow.Layout;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The video guide: the player over the item's details and its related pages. Its arguments hold
 * the item's address ("url") and its series' theme ("theme").
 */
@Layout(R.layout.screen_video_guide)
public class VideoGuideScreen extends Screen {

    /**
     * Stays null until setArguments is called. A null Bundle reaches the presenter, which then
     * treats the theme and url as absent.
     */
    private Bundle arguments;

    @Override
    public Object createModule() {
        // Module is a non-static inner class, so each module instance reads this screen's own
        // arguments field.
        return new Module();
    }

    public void setArguments(final Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * addsTo extends the main graph, so the presenter's Flow, PlayerController and ActionReporting
     * come from there, and only the Bundle comes from this screen.
     */
    @dagger.Module(injects = { VideoGuideView.class }, addsTo = Main.Module.class)
    public class Module {
        @Provides
        public Bundle provideBundle() {
            return arguments;
        }
    }

    /** Runs the guide: the player, the share and back actions, the theme. */
    @Singleton
    public static class VideoGuideScreenPresenter extends BasePresenter<VideoGuideView> {
        /**
         * Sent as the section with every action this presenter reports.
         */
        private static final String SECTION = "Video Guide";

        private final Bundle arguments;
        private final Flow flow;
        private final PlayerController playerController;
        private final ActionReporting actionReporting;

        @Inject
        public VideoGuideScreenPresenter(final Bundle arguments, final Flow flow,
                final PlayerController playerController, final ActionReporting actionReporting) {
            this.arguments = arguments;
            this.flow = flow;
            this.playerController = playerController;
            this.actionReporting = actionReporting;
        }

        public Flow getFlow() {
            return flow;
        }

        public PlayerController getPlayerController() {
            return playerController;
        }

        /** The series' theme, or null. */
        public Theme getTheme() {
            return arguments != null ? arguments.<Theme>getParcelable("theme") : null;
        }

        public void trackMenuAction(final String action) {
            actionReporting.reportMenuAction(action, SECTION);
        }

        public void onBackClicked() {
            // Only reports the action; the navigation back is done elsewhere.
            actionReporting.reportMenuAction("Back", SECTION);
        }

        /** Offers the item's address to the apps that share text. */
        public void onShareClicked() {
            final String url = arguments != null ? arguments.getString("url") : null;
            // Without a url there is nothing to share, and without a view there is no Context to
            // start the chooser from, so either case returns silently.
            if (url == null || !hasView()) {
                return;
            }
            final Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url);
            // createChooser is given no title, so the system chooser shows its own.
            getView().getContext().startActivity(Intent.createChooser(share, null));
        }

        public void replay() {
            // Acts on the player held by PlayerController, so it replays whatever that shared
            // player currently holds.
            playerController.getPlayer().replay();
        }
    }
}
