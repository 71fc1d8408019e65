/*
 * Startup screen that loads the config, home and series feeds, may play an intro video with a
 * random headline over it, and then navigates to a finish nav URL. onCreate chains the feed loads
 * into blockingFeedsFuture. onResume navigates at once if that future already succeeded, or shows
 * a retry overlay on failure or with no network. Otherwise it wires up two promises:
 * splashTextReady reveals the headline and prefetches hub buckets, and splashComplete runs
 * homeRunner. onPause cancels the pending loads and clears isVisible, and homeRunner navigates
 * only while visible, so the next onResume finishes the job.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.concurrent.Promise;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Favorite;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Hub;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.DialogUtils;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.ErrorOverlayView;
import com.quadafen.android.comedycentral.widget.FontFitTextView;
import com.quadafen.android.util.NetworkUtil;

import java.util.List;
import java.util.Random;
import java.util.Set;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    private static final String EXTRA_PLAY_VIDEO = "play_video";

    private static final String EXTRA_ON_FINISH_NAV_URL = "on_finish_nav_url";

    /**
     * Milliseconds before the end of the video at which the headline appears, per device type.
     */
    public static final int PHONE_TEXT_DURATION = 1200;
    public static final int TABLET_TEXT_DURATION = 1300;

    /**
     * Milliseconds, plus a further fixed 400, by which the splash completes ahead of the end of
     * the video.
     */
    public static final int PHONE_DISPLAY_DELTA = 300;
    public static final int TABLET_DISPLAY_DELTA = 900;

    private ViewGroup background;
    private FontFitTextView text;
    private VideoView video;

    private ProgressDialog progress;

    private TextView status;

    /**
     * Loads started by this activity. blockingFeedsFuture succeeds only once config, home and
     * series have all loaded.
     */
    private Future<Hub> hubFuture;
    private Future<Home> homeFuture;
    private Future<Config> configFuture;
    private Future<Void> blockingFeedsFuture;

    /**
     * True between onResume and onPause. homeRunner checks it so that navigation happens only
     * while the screen is shown.
     */
    private boolean isVisible;
    private String onFinishNavUrl;

    /**
     * Read only from the launch intent, where it defaults to true. After a restore from saved
     * state it stays false, because only onFinishNavUrl is saved.
     */
    private boolean shouldPlayVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // landscape on tablets, portrait on phones
        setRequestedOrientation(UiUtils.isTablet(this) ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        setContentView(R.layout.activity_splash);

        text = (FontFitTextView) findViewById(R.id.splash_text);
        text.setMinTextSize(40);
        text.setMaxTextSize(100);

        status = (TextView) findViewById(R.id.splash_status);

        video = (VideoView) findViewById(R.id.splash);
        background = (ViewGroup) findViewById(R.id.background);

        // A restored instance takes the finish URL from its saved bundle rather than from the
        // intent.
        if (savedInstanceState != null) {
            onFinishNavUrl = savedInstanceState.getString(EXTRA_ON_FINISH_NAV_URL);
        } else {
            onFinishNavUrl = getIntent().getStringExtra(EXTRA_ON_FINISH_NAV_URL);
            shouldPlayVideo = getIntent().getBooleanExtra(EXTRA_PLAY_VIDEO, true);
        }

        final Feeds feeds = Feeds.getInstance(this);

        setStatus("Loading config feed");
        configFuture = feeds.getConfig();
        // Home and series are requested only after config arrives, because home is built from the
        // config. Joining them makes the blocking future wait for both.
        blockingFeedsFuture = configFuture
                .flatMap(new Function<Config, Future<Void>>() {
                    @Override
                    public Future<Void> apply(Config config) {
                        setStatus("Loading home & seriesFuture feed");
                        homeFuture = feeds.getHome(config);

                        Future<List<Series>> seriesFuture = feeds.getAllSeries();
                        // Favorites are pruned as a side effect of the series load; the join below
                        // does not wait on this callback.
                        seriesFuture.onSuccess(new SaveFavorites(SplashActivity.this));

                        return Future.join(homeFuture, seriesFuture);
                    }
                });

        // Any failure in the chain is logged and answered with the retry overlay, independent of
        // the handlers onResume adds.
        blockingFeedsFuture.onFailure(new Callback<Throwable>() {
            @Override
            public void onCallback(Throwable error) {
                Log.e(TAG, error.getMessage(), error);
                showError();
            }
        });
    }

    public static void show(Activity context) {
        show(context, true);
    }

    public static void show(Activity context, boolean playVideo) {
        show(context, playVideo, "ccnetworkapp://section/home");
    }

    /**
     * A null finish URL falls back to the home section. The splash is kept out of history and
     * recents and clears or reuses any instance already on the stack, and the calling activity is
     * finished.
     */
    public static void show(Activity context, boolean playVideo, String onFinishNavUrl) {
        if (onFinishNavUrl == null) {
            onFinishNavUrl = "ccnetworkapp://section/home";
        }

        Intent i = new Intent(context, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.putExtra(EXTRA_PLAY_VIDEO, playVideo);
        i.putExtra(EXTRA_ON_FINISH_NAV_URL, onFinishNavUrl);
        context.startActivity(i);
        context.finish();
    }

    /**
     * Runs once the video is prepared: it scales the video to cover the screen and schedules the
     * headline. With a 5000 ms video on a phone the headline shows at 5000 - 1200 = 3800 ms.
     */
    private void onPostPrepare(final MediaPlayer mediaPlayer, final Promise<Void> splashTextReady) {
        cropVideo(mediaPlayer);

        // isPlaying() throws if the player is in an invalid state
        boolean isPlaying = false;

        // If isPlaying throws, the player is treated as not playing.
        try {
            isPlaying = video.isPlaying();
        }
        catch( IllegalStateException e ) {
            // swallow
        }

        // The headline timer is skipped when the activity is finishing or the view already reports
        // playing.
        if (!isFinishing() && !isPlaying) {
            int duration = UiUtils.isTablet(SplashActivity.this) ?
                    TABLET_TEXT_DURATION : PHONE_TEXT_DURATION;

            ApplicationContext.postDelayed(SplashActivity.this, new Runnable() {
                @Override
                public void run() {
                    splashTextReady.success(null);
                }
            }, mediaPlayer.getDuration() - duration);
        }
    }

    @Override
    protected void onResume() {
        ApplicationContext.getInstance(this).updateLastLaunch();
        isVisible = true;

        super.onResume();

        // On a return after the feeds already succeeded, go straight to the target. A failed load
        // or no network shows the retry overlay instead of restarting the splash.
        if (blockingFeedsFuture != null && blockingFeedsFuture.isDone() && !blockingFeedsFuture.isFailed()) {
            homeRunner.run();
            return;
        } else if (blockingFeedsFuture != null && blockingFeedsFuture.isFailed()) {
            showError();
            return;
        } else if (!NetworkUtil.hasConnectivity(this)) {
            showError();
            return;
        }

        // Both promises belong to this resume. Only their callbacks below drive the rest of the
        // splash.
        final Promise<Void> splashComplete = Promise.create();
        final Promise<Void> splashTextReady = Promise.create();

        progress = DialogUtils.showLoading(this);

        configFuture.onSuccess(new Callback<Config>() {
            @Override
            public void onCallback(Config config) {
                List<Config.Headline> headlines = config.applicationMeta.headlines.introHeadline;

                // Get a random splash headline
                Random random = new Random();
                // The config must list at least one intro headline, because nextInt needs a
                // positive bound.
                int headlineIndex = random.nextInt(headlines.size());
                Config.Headline headline = headlines.get(headlineIndex);

                // Set the headline alignment
                int gravity = Gravity.CENTER;

                // The align values right and left pin the text to that side, vertically centered;
                // any other value centers it.
                if ("right".equals(headline.align)) {
                    gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                } else if ("left".equals(headline.align)) {
                    gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                }

                text.setGravity(gravity);

                String intro = headline.headline;

                // at most one line per word
                String[] words = intro.split(" ");
                // Allows at most one line per word, so a three-word headline can wrap onto up to
                // three lines while the text view fits its size between 40 and 100.
                final int newlineIndex = words.length;

                text.setMaxLines(newlineIndex);
                text.setText(intro);
            }
        });

        blockingFeedsFuture.onSuccess(new Callback<Void>() {
            @Override
            public void onCallback(Void value) {
                if (progress != null) {
                    progress.dismiss();
                }

                // Without the video, the target opens as soon as the feeds are ready.
                if (shouldPlayVideo()) {
                    video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(final MediaPlayer mp) {
                            onPostPrepare(mp, splashTextReady);

                            int timeout = UiUtils.isTablet(SplashActivity.this)
                                    ? TABLET_DISPLAY_DELTA : PHONE_DISPLAY_DELTA;

                            // The splash completes 400 ms plus the device delta before the video
                            // ends. A 5000 ms video completes at 5000 - 300 - 400 = 4300 ms on a
                            // phone and 5000 - 900 - 400 = 3700 ms on a tablet.
                            final int splashLength = video.getDuration();

                            // Complete the splash shortly before the video ends
                            ApplicationContext.postDelayed(SplashActivity.this, new Runnable() {
                                @Override
                                public void run() {
                                    splashComplete.success(null);
                                }
                            }, splashLength - timeout - 400);
                        }
                    });

                    video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // A playback error ends the splash at once. Returning true marks the
                            // error as handled, so the video view shows no error dialog of its
                            // own.
                            splashComplete.success(null);
                            Log.v(TAG, "media player errored: " + what + " " + extra);
                            return true;
                        }
                    });

                    // The intro is a raw resource played through an android.resource URI, with a
                    // separate cut for tablets.
                    video.setVideoPath("android.resource://" +
                            getPackageName() + "/" +
                            (UiUtils.isTablet(SplashActivity.this) ?
                                    R.raw.cc_network_app_intro_video_tablet_blue_yellow :
                                    R.raw.cc_network_app_intro_video_phone_blue_yellow));

                    video.start();
                } else {
                    homeRunner.run();
                }
            }
        });

        // Dismisses and drops the loading dialog before showing the retry overlay.
        blockingFeedsFuture.onFailure(new Callback<Throwable>() {
            @Override
            public void onCallback(Throwable value) {
                if (progress != null) {
                    progress.dismiss();
                    progress = null;
                }

                showError();
            }
        });

        splashTextReady.onSuccess(new Callback<Void>() {
            @Override
            public void onCallback(Void value) {
                Log.d(TAG, "show splash text");

                final Feeds feeds = Feeds.getInstance(SplashActivity.this);
                text.setVisibility(View.VISIBLE);
                // Once the headline shows, the hub feed is requested and its buckets are fetched
                // while the video plays out.
                hubFuture = feeds.getHub();
                hubFuture.onSuccess(new RequestHubBuckets(feeds));
            }
        });

        splashComplete.onSuccess(new Callback<Void>() {
            @Override
            public void onCallback(Void value) {
                homeRunner.run();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_ON_FINISH_NAV_URL, onFinishNavUrl);
    }

    /**
     * Shared exit path. It always clears the loading dialog. Only while the screen is visible does
     * it record the launch, navigate to the finish URL, finish the splash and apply a transition
     * that depends on the device type.
     */
    private final Runnable homeRunner = new Runnable() {
        @Override
        public void run() {
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            if (isVisible) {
                ApplicationContext.getInstance(SplashActivity.this).updateLastLaunch();
                NavManager.navigateTo(SplashActivity.this, null, onFinishNavUrl);
                finish();

                if (UiUtils.isTablet(SplashActivity.this)) {
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                } else {
                    overridePendingTransition(R.anim.slide_in_up_half,
                            R.anim.slide_out_down_half);
                }
            }
        }
    };

    /**
     * Requests every bucket listed in the hub, one call per item. The futures those calls return
     * are not kept.
     */
    private static class RequestHubBuckets implements Callback<Hub> {
        private Feeds feeds;

        public RequestHubBuckets(Feeds feeds) {
            this.feeds = feeds;
        }

        @Override
        public void onCallback(Hub value) {
            for (Hub.Item item : value.buckets) {
                Log.v(TAG, "requesting bucket: " + item.id);
                feeds.getBucket(item.id, 40, 0);
            }
        }
    }

    /**
     * Lays a full-screen connectivity error over the current content. Its retry button recreates
     * the activity, which runs onCreate again and restarts all feed loads.
     */
    private void showError() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ErrorOverlayView errorOverlay = DialogUtils.createConnectivityError(
                SplashActivity.this, null);

        errorOverlay.setPositiveButton(getString(R.string.alert_btn_retry),
                new Runnable() {
                    @Override
                    public void run() {
                        recreate();
                    }
                });

        addContentView(errorOverlay, params);
    }

    private void setStatus(String message) {
    }

    /**
     * Sizes the video view so that the video covers the whole screen at its own aspect ratio,
     * spilling past the screen along one axis.
     */
    private void cropVideo(final MediaPlayer mediaPlayer) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        int videoHeight = mediaPlayer.getVideoHeight();
        int videoWidth = mediaPlayer.getVideoWidth();

        float heightRatio = (float) width / (float) videoWidth;
        float widthRatio = (float) height/(float) videoHeight;

        // The width-based factor is kept only if it already reaches the screen height; otherwise
        // the height-based one is used. On a 1080x1920 screen with a 640x480 video, 1080/640 =
        // 1.6875 gives only 810 px of height, so 1920/480 = 4 is used and the view becomes
        // 2560x1920.
        heightRatio = heightRatio * videoHeight < height ? widthRatio : heightRatio;
        // The compound assignment truncates the scaled float back to whole pixels.
        videoHeight *= heightRatio;
        videoWidth *= heightRatio;

        ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
        layoutParams.height = videoHeight;
        layoutParams.width = videoWidth;

        video.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the shared Feeds instance once the splash is left with back.
        Feeds.getInstance(this).reset();
    }

    @Override
    protected void onPause() {
        // Pending config and feed loads are cancelled when the splash is paused.
        if (configFuture != null) {
            configFuture.cancel(false);
        }

        if (blockingFeedsFuture != null) {
            blockingFeedsFuture.cancel(false);
        }

        if (progress != null) {
            progress.dismiss();
        }

        // Cleared before the video is paused so that homeRunner will not navigate from a paused
        // screen.
        isVisible = false;
        super.onPause();

        if (video != null) {
            // pause can throw if the player is in an invalid state; the exception is printed and
            // otherwise ignored.
            try {
                video.pause();
            }
            catch( IllegalStateException e ) {
                // swallow
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes saved favorites whose ids no longer match any loaded series. It holds the
     * application context, not the activity.
     */
    private static class SaveFavorites implements Callback<List<Series>> {
        private Context context;

        public SaveFavorites(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void onCallback(List<Series> value) {
            // Collects the ids of all loaded series into a set for membership checks.
            Set<String> validIds = Sets.newHashSet(Lists.transform(value, new Function<Series, String>() {
                @Override
                public String apply(Series input) {
                    return input.id;
                }
            }));

            Set<Favorite> favorites = SharedPrefsUtil.getFavorites(context);

            // Each stored favorite whose id is absent from that set is passed to
            // toggleSaveFavorite.
            for (Favorite favorite : favorites) {
                if (!validIds.contains(favorite.id)) {
                    SharedPrefsUtil.toggleSaveFavorite(context, favorite);
                }
            }
        }
    }

    /**
     * Plays the video only when the launch asked for it, and never for the one manufacturer string
     * on API 17 tested here.
     */
    private boolean shouldPlayVideo() {
        return shouldPlayVideo
                && !(Build.MANUFACTURER.equals("Amazon")
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1);
    }
}
