package com.ralleria.android.eden.api.model

/** Where queued events wait until they are sent. */
enum class CacheStrategy { PERSISTENT, IN_MEMORY, DISABLED }
