package com.quadafen.playplex.tv.modulesapi.legal

/** A screen with links to the privacy policy and the terms. */
interface LegalLinksViewModel {
    fun onPrivacyClicked()

    fun onTermsClicked()
}
