/*
 * Provides ContactSupportValues as a ResourceContactSupportValues wrapping the Android Resources
 * that the Dagger graph must already supply; each injection builds a new wrapper.
 */
package com.quadafen.playplex.tv.contactsupport.integrationapi

import android.content.res.Resources
import com.quadafen.playplex.tv.contactsupport.config.ResourceContactSupportValues
import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues
import dagger.Module
import dagger.Provides

@Module
internal class TvSupportModule {

    @Provides
    fun provideContactSupportValues(resources: Resources): ContactSupportValues = ResourceContactSupportValues(resources)
}
