/*
 * Binds the up next inflater and provides two ACTIVITY-qualified view-model providers that both
 * request UpNextViewModelImpl::class. One is typed as UpNextViewModel. The other is added to the
 * ScreenOverlayViewModel set that the picture-in-picture controller receives. Each provider builds
 * a ViewModelLazy on every call and reads value, which looks the class up in the producer's store
 * and creates it with the producer's factory and extras only when the store has none.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.sybenia.neutron.player.upnext.internal.UpNextInflaterImpl
import com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The up next overlay of the player screen: its inflater and its view model, one per activity,
 * which also hides in picture-in-picture mode like the screen's other overlays.
 */
@Module
abstract class UpNextActivityModule {

    @Binds
    abstract fun bindUpNextInflater(impl: UpNextInflaterImpl): UpNextInflater

    companion object {
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @Provides
        fun provideUpNextViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<UpNextViewModel> =
            ExternalViewModelProvider {
                // Reading value at once means the store lookup happens each time the provider is
                // invoked, not when the provider is created.
                ViewModelLazy(
                    UpNextViewModelImpl::class,
                    UpNextViewModelStoreProducer(fragmentActivity),
                    UpNextViewModelFactoryProducer(fragmentActivity),
                    UpNextViewModelExtrasProducer(null, fragmentActivity)
                ).value
            }

        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @IntoSet
        @Provides
        fun provideScreenOverlayViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<ScreenOverlayViewModel> =
            ExternalViewModelProvider {
                // This asks for the same class, but through the screen-overlay store, factory and
                // extras producers.
                ViewModelLazy(
                    UpNextViewModelImpl::class,
                    ScreenOverlayViewModelStoreProducer(fragmentActivity),
                    ScreenOverlayViewModelFactoryProducer(fragmentActivity),
                    ScreenOverlayViewModelExtrasProducer(null, fragmentActivity)
                ).value
            }
    }
}
