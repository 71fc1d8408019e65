package com.ralleria.android.neutron.modulesapi.gallery

/**
 * Opens the design system gallery, a screen of the UI components, from the developer settings.
 */
interface GalleryNavigator {
    fun showGallery()

    companion object {
        /** The navigator of builds that ship no gallery: showing it does nothing. */
        val EMPTY: GalleryNavigator = object : GalleryNavigator {
            override fun showGallery() = Unit
        }
    }
}
