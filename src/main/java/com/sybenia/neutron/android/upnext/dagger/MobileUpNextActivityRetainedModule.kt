/*
 * Binds the UpNextContentManager interface to MobileUpNextContentManagerImpl, so anything that
 * injects the interface receives the implementation backed by the playing collection.
 */
package com.sybenia.neutron.android.upnext.dagger

import com.sybenia.neutron.android.upnext.internal.content.MobileUpNextContentManagerImpl
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import dagger.Binds
import dagger.Module

@Module
abstract class MobileUpNextActivityRetainedModule {
    @Binds
    abstract fun bindUpNextContentManager(impl: MobileUpNextContentManagerImpl): UpNextContentManager
}
