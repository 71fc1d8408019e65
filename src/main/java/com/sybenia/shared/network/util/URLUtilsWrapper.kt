package com.sybenia.shared.network.util

/** URL utilities behind an injectable class (built by URLUtilsWrapper_Factory), so they can be replaced in tests. */
class URLUtilsWrapper
