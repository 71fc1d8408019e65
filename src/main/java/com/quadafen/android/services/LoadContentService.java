/*
 * Checks a content request and hands it to a LoadContentTask. loadContentItem checks the mgid, the
 * player config, the referrer and the config's media RSS feed URL, packs the first three into a
 * LoadContentData, and executes the task with the service's emitter. Bad input fails with
 * PlayerConfigException before any task exists, while an exception thrown while creating or
 * starting the task is only logged, so the caller sees no error.
 */
package com.quadafen.android.services;

import com.brightcove.player.event.EventEmitter;
import com.quadafen.android.PlayerConfigException;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.tasks.LoadContentTask;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;

/**
 *
 * This class is used to encapsulate the LoadContentTask.
 *
 */
public class LoadContentService {

    // This variable returns the class name (e.g. "LoadContentService")
    protected static String TAG = LoadContentService.class.getSimpleName();

    /**
     * Set once by the constructor, which rejects null, and passed to every task this service
     * creates.
     */
    protected EventEmitter eventEmitter;

    public LoadContentService(EventEmitter eventEmitter) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }
        this.eventEmitter = eventEmitter;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing service; it carries the
     * three inputs as the single parameter the task is executed with.
     */
    public class LoadContentData {

        protected String mgid;
        protected PlayerConfig playerConfig;
        protected String referrer;

        public LoadContentData(String mgid, PlayerConfig playerConfig, String referrer) {
            this.mgid = mgid;
            this.playerConfig = playerConfig;
            this.referrer = referrer;
        }

        public String getMgid() {
            return mgid;
        }

        public PlayerConfig getPlayerConfig() {
            return playerConfig;
        }

        public String getReferrer() {
            return referrer;
        }

    }

    public void loadContentItem(String mgid, PlayerConfig playerConfig,
                                String referrer) throws PlayerConfigException {

        if (StringUtil.isEmpty(mgid)) {
            throw new PlayerConfigException("loadContentItem requires mgid");
        }

        if (playerConfig == null) {
            throw new PlayerConfigException("loadContentItem requires a PlayerConfiguration");
        }

        if (StringUtil.isEmpty(referrer)) {
            throw new PlayerConfigException("loadContentItem requires a referrer");
        }

        // This check must stay after the null check on playerConfig, since it calls a method on
        // it.
        if (StringUtil.isEmpty(playerConfig.getMediaRSSFeedURL())) {
            throw new PlayerConfigException("loadContentItem requires a 'feed' in the PMT configuration");
        }

        // Exceptions here are logged and swallowed, so a failure to start the task never reaches
        // the caller.
        try {
            LoadContentTask task = new LoadContentTask(eventEmitter);
            LoadContentData data = new LoadContentData(mgid, playerConfig, referrer);
            task.execute(new LoadContentData[] { data });
        } catch (Exception ex) {
            TestUtils.dteLog("LoadContentService threw an exception: " + ex.getMessage(), 4, true);
        }
    }

}
