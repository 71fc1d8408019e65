package com.sybenia.shared.network.util

import android.net.Uri
import javax.inject.Inject

/** Parses URIs, behind an injectable class so plain unit tests can replace it. */
class UriWrapper @Inject constructor() {
    fun parse(uriString: String): Uri = Uri.parse(uriString)
}
