package com.quadafen.android.player.mux;

public final class R {
    private R() {
    }

    public static final class string {
        public static int mux_app_name = 2132019599;

        private string() {
        }
    }
}
