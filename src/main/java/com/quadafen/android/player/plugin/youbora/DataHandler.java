package com.quadafen.android.player.plugin.youbora;

import android.os.Build;

import com.quadafen.util.PropertyProvider;

/**
 * Common source of values for the content and ad adapters. Its nested Content type describes the
 * main item, not the ad.
 */
interface DataHandler {
    /**
     * Both adapters report this as their version. Its tail "147.106.1" is also the start of
     * getPlayerVersion, which appends the OS release with no separator: for example, release "14"
     * gives "147.106.114".
     */
    String VERSION = "6.6.5-147.106.1";
    /**
     * Placeholder values for fields that have no data. Every implementer gets them through the
     * interface.
     */
    String UNSET_STRING = "unknown";
    int UNSET_INTEGER = -1;

    /**
     * Interface that delegates calls to get information related to the base resource (and not the ad)
     */
    interface Content {

        /**
         * Get the unique identifier for the grouped content item.
         *
         * @return The item's unique identifier.
         */
        String getId();

        /**
         * Get the title of the grouped content item.
         *
         * @return The item's title.
         */
        String getTitle();

        /**
         * Get the brand associated with the grouped content item.
         *
         * @return The item's brand.
         */
        String getBrand();

        /**
         * Is the content "live" or not?
         *
         * @return Is the content live?
         */
        boolean isLive();

        /**
         * Get the type identifier of the grouped content item.
         *
         * @return The item's type.
         */
        String getType();

        /***
         * Get the name of the app.
         *
         * @return the name of the app.
         */
        String getAppName();

        /**
         * Get the end position of the content.
         *
         * @return the end position.
         */
        Double getEndPosition();
    }

    // Interface methods
    /**
     * Get the version of the player
     *
     * @return The version.
     */
    default String getPlayerVersion() { return "147.106.1" + Build.VERSION.RELEASE; }

    /**
     * Get the name of the player
     *
     * @return The name.
     */
    default String getPlayerName() { return "VMNVideoPlayer";}

    /**
     * These return boxed types, so an implementation may return null instead of a number.
     */
    Long getBitrate();

    Double getPlayhead();

    String getResource();

    Double getDuration();

    void setBitrate(PropertyProvider propertyProvider);

    void setPlayheadPosition(PropertyProvider propertyProvider);
}
