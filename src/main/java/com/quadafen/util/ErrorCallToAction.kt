package com.quadafen.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * What the error slate offers the user for an error: its [type] and, for a type that sends the
 * user to a website, the site's [url].
 */
data class ErrorCallToAction(val type: Type?, val url: String? = null) {

    /** Takes the user where the call to action points: the site's [url], when it has one. */
    fun execute(activity: Activity) {
        val url = url ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /** No call to action: the slate offers the user nothing. */
        val None = ErrorCallToAction(null)
    }

    enum class Type {
        /** The account is not allowed this content: the slate points at the support site. */
        AuthZ
    }
}
