package com.quadafen.android.model;

import org.w3c.dom.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A content item the player loaded from its Media RSS feed: the feed document and the MediaGen videos it
 * names, in feed order. Made by its {@link Builder}. */
public class ContentItem {
    private final Document mRSSDocument;
    private final List<MediaGenVideo> videos;

    private ContentItem(Builder builder) {
        this.mRSSDocument = builder.mRSSDocument;
        this.videos = Collections.unmodifiableList(new ArrayList<MediaGenVideo>(builder.videos));
    }

    public Document getMRSSDocument() {
        return mRSSDocument;
    }

    public List<MediaGenVideo> getVideos() {
        return videos;
    }

    public static class Builder {
        private Document mRSSDocument;
        private List<MediaGenVideo> videos = Collections.emptyList();

        public Builder mRSSDocument(Document document) {
            this.mRSSDocument = document;
            return this;
        }

        public Builder videos(List<MediaGenVideo> videos) {
            this.videos = videos;
            return this;
        }

        public ContentItem build() {
            return new ContentItem(this);
        }
    }
}
