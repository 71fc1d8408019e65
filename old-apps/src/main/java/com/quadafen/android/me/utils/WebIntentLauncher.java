package com.quadafen.android.me.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the browser (or the app that handles it).
 */
public final class WebIntentLauncher {
    private WebIntentLauncher() {
    }

    public static void launch(final Context context, final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
