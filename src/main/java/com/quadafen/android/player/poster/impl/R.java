package com.quadafen.android.player.poster.impl;

public final class R {
    private R() {
    }

    public static final class id {
        public static int video_poster = 2131429678;

        private id() {
        }
    }

    public static final class layout {
        public static int video_poster = 2131624555;

        private layout() {
        }
    }
}
