/*
 * Shows a debug overlay for the video player: a text block with the current player state and a
 * scrolling, color-coded log. On view creation it sets its own LogHandler on VideoPlayer, so
 * player log calls go to the Android log and, at level d and above, also to this list. The state
 * text and the last resize bounds are kept in fields, so updates made before the view exists are
 * applied once it is created. The view starts as GONE, and nothing here makes it visible.
 */
package com.quadafen.android.comedycentral.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.model.EpisodeSegment;
import com.quadafen.android.util.logging.LogHandler;

public class VideoPlayerDebugFragment extends Fragment {
    /**
     * Cached pixel height of the player controls; 0 means it has not been computed yet.
     */
    private int mPlayerControlsHeight;
    /**
     * Stays 0 on phones, because only tablets read the dimension.
     */
    private int mGuidePeekHeight;
    private TextView mPlayerState;
    private ListView mPlayerLog;
    private Button mPlayerLogClear;
    private ArrayAdapter<CharSequence> mLog;

    /**
     * Holds the latest state text, cleared and reused on each update, so it can be shown even if
     * it was built before the view existed.
     */
    private StringBuilder mStateBuffer = new StringBuilder();
    /**
     * Last bounds passed to resize(Rect), reapplied in onViewCreated; resize() sets it back to
     * null.
     */
    private Rect mResizeRect;
    private VideoPlayer mPlayer;
    /**
     * Set in onViewCreated; e() forwards to it.
     */
    private DebugLogHandler mDebugHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_debug, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlayerState = (TextView) view.findViewById(R.id.player_state);
        mPlayerLog = (ListView) view.findViewById(R.id.player_log);
        mPlayerLogClear = (Button) view.findViewById(R.id.player_log_clear);
        mLog = new ArrayAdapter<>(getActivity(), R.layout.list_item_player_debug);
        mPlayerLog.setAdapter(mLog);
        // From here on, player log output goes through this fragment's handler.
        VideoPlayer.setLogHandler(mDebugHandler = new DebugLogHandler());
        mPlayerLogClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLog.clear();
            }
        });

        // Shows state that was buffered by updatePlayerState before the view existed.
        if (mStateBuffer.length() != 0)
            mPlayerState.setText(mStateBuffer);

        if (mResizeRect != null)
            resize(mResizeRect);

        view.setVisibility(View.GONE);
    }

    /**
     * Computed once as 50 dp, e.g. 150 px at a density of 3.0.
     */
    private int getPlayerControlsHeight() {
        if (mPlayerControlsHeight == 0) {
            mPlayerControlsHeight = UiUtils.dpToPx(getActivity(), 50);
        }
        return mPlayerControlsHeight;
    }

    /**
     * Tablets read guide_peek_height once; phones get 0, so their bottom padding is just the
     * controls height.
     */
    private int getGuidePeekHeight() {
        if (UiUtils.isTablet(getActivity()) && mGuidePeekHeight == 0) {
            mGuidePeekHeight = getResources().getDimensionPixelSize(R.dimen.guide_peek_height);
        }

        return mGuidePeekHeight;
    }

    /**
     * Rebuilds the state text from the player on each call; a null player leaves the previous text
     * in place.
     */
    public void updatePlayerState(VideoPlayer player) {
        mPlayer = player;
        if (player != null) {
            mStateBuffer.setLength(0);
            mStateBuffer.append("adsPlaying = ").append(player.isPlayingAdSlot()).append("\n");
            mStateBuffer.append("captionsShown = ").append(player.isCaptioningEnabled()).append("\n");
            mStateBuffer.append("currentPlaylistIndex = ").append(player.getCurrentIndex()).append("\n");
            EpisodeSegment seg = player.getCurrentEpisodeSegment();
            if (seg != null) {
                mStateBuffer.append("currentSegmentStartTime = ").append(seg.getStartTime()).append("\n");
                mStateBuffer.append("currentSegmentDuration = ").append(seg.getDuration()).append("\n");
            }
            mStateBuffer.append("isPlaying = ").append(player.isPlaying()).append("\n");
            mStateBuffer.append("duration = ").append(player.getDuration()).append("\n");
            // The float cast gives a fraction, e.g. 30000 / 120000 = 0.25; integer division would
            // give 0.
            mStateBuffer.append("percent = ").append((float) player.getCurrentPosition() / player.getDuration()).append("\n");
            mStateBuffer.append("time = ").append(player.getCurrentPosition()).append("\n");
            mStateBuffer.append("bitrate = ").append(player.getCurrentBitrate());

            // The view may not exist yet, in which case the buffer is shown from onViewCreated.
            if (mPlayerState != null)
                mPlayerState.setText(mStateBuffer);
        }
    }

    /**
     * Posts to the list's queue so that log calls from any thread change the adapter on the UI
     * thread. Each message becomes one list item, prefixed with a newline and colored in full.
     */
    private void appendLogText(final String text, final int color) {
        mPlayerLog.post(new Runnable() {
            @Override
            public void run() {
                // Whether or not we are pinned to the bottom of the list
                boolean lastVisibleItemAtBottom = mPlayerLog.getLastVisiblePosition() == mLog.getCount() - 1;

                String interString = "\n" + text;
                SpannableString spannableString = new SpannableString(interString);
                spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // Append the text
                mLog.add(spannableString);

                if (lastVisibleItemAtBottom) {
                    // Posted again so the scroll runs after the list has taken in the new item; if
                    // the user has scrolled up, the list is not moved.
                    mPlayerLog.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll the log further so the newly added log is visible
                            mPlayerLog.smoothScrollToPosition(mLog.getCount() - 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores the bounds, then pads the view: top by bounds.top, right by bounds.right, and bottom
     * by the controls height plus the guide peek. For example, on a phone at density 2.0 with top
     * 100, the padding is top 100 and bottom 100.
     */
    public void resize(Rect bounds) {
        mResizeRect = bounds;
        if (getView() != null) {
            getView().setPadding(0, bounds.top, bounds.right, getPlayerControlsHeight() + getGuidePeekHeight());
        }
    }

    /**
     * Clears the stored bounds so onViewCreated won't reapply them, and pads only the bottom, by
     * the controls height.
     */
    public void resize() {
        mResizeRect = null;
        if (getView() != null) {
            getView().setPadding(0, 0, 0, getPlayerControlsHeight());
        }
    }

    public void e(String tag, String msg, Throwable throwable) {
        mDebugHandler.e(tag, msg, throwable);
    }

    /**
     * Level v goes only to the Android log. Levels d, i and w are also listed in gray, white and
     * yellow, and e and wtf in red.
     */
    private class DebugLogHandler implements LogHandler {
        @Override
        public boolean isDevelopment() {
            return true;
        }

        @Override
        public void v(String tag, String msg) {
            Log.v(tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
            appendLogText(buildMessage(tag, msg), Color.LTGRAY);
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
            appendLogText(buildMessage(tag, msg), Color.WHITE);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
            appendLogText(buildMessage(tag, msg), Color.YELLOW);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
            appendLogText(buildMessage(tag, msg), Color.RED);
        }

        @Override
        public void wtf(String tag, String msg) {
            Log.wtf(tag, msg);
            appendLogText(buildMessage(tag, msg), Color.RED);
        }

        @Override
        public void v(String tag, String msg, Throwable t) {
            Log.v(tag, msg, t);
        }

        @Override
        public void d(String tag, String msg, Throwable t) {
            Log.d(tag, msg, t);
            appendLogText(buildMessage(tag, msg, t), Color.LTGRAY);
        }

        @Override
        public void i(String tag, String msg, Throwable t) {
            Log.i(tag, msg, t);
            appendLogText(buildMessage(tag, msg, t), Color.WHITE);
        }

        @Override
        public void w(String tag, String msg, Throwable t) {
            Log.w(tag, msg, t);
            appendLogText(buildMessage(tag, msg, t), Color.YELLOW);
        }

        @Override
        public void e(String tag, String msg, Throwable t) {
            Log.e(tag, msg, t);
            appendLogText(buildMessage(tag, msg, t), Color.RED);
        }

        @Override
        public void wtf(String tag, String msg, Throwable t) {
            Log.wtf(tag, msg, t);
            appendLogText(buildMessage(tag, msg, t), Color.RED);
        }

        /**
         * Joins the first argument and the second with ": "; callers pass the tag first, so
         * ("Player", "buffering") gives "Player: buffering".
         */
        private String buildMessage(String msg, String prefix) {
            return msg + ": " + prefix;
        }

        /**
         * Adds the throwable's message, then each stack frame on its own line.
         */
        private String buildMessage(String msg, String prefix, Throwable t) {
            return
                    buildMessage(msg, prefix) +
                    ": " +
                    t.getMessage() +
                    "\n" +
                    Joiner.on('\n').join(t.getStackTrace());
        }
    }

}
