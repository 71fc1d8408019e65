/*
 * Provides GalleryNavigator through Dagger as GalleryNavigator.EMPTY, so anything injected from
 * this module receives that shared instance.
 */
package com.sybenia.android.neutron.ds20.gallery.api

import com.ralleria.android.neutron.modulesapi.gallery.GalleryNavigator
import dagger.Module
import dagger.Provides

@Module
class GalleryActivityModule {

    @Provides
    fun provideGalleryNavigator(): GalleryNavigator = GalleryNavigator.EMPTY
}
