package com.sybenia.android.neutron.auth.mvpd.shared

/** A screen's argument that says how its TV provider sign-in goes. */
interface MvpdConfigHolder {
    val mvpdConfig: MvpdConfig
}

/** A screen's argument that may carry a TV provider code from a deep link. */
interface DeepLinkMvpdCodeHolder {
    val deepLinkMvpdCode: String?
}
