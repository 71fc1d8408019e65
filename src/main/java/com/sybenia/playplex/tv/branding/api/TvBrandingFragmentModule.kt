/*
 * Exposes the branding view model scoped to a fragment instead of its activity, doing by hand what
 * a fragment's view model delegate does. When the provider runs, it builds a lazy, reads it at
 * once, and takes the store, creation extras and factory from the fragment at that moment. Callers
 * that resolve it from the same fragment share one instance, and that instance is cleared with the
 * fragment's store.
 */
package com.sybenia.playplex.tv.branding.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@Module
class TvBrandingFragmentModule {

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideTvBrandingViewModule(fragment: Fragment): ExternalViewModelProvider<TvBrandingViewModel> =
        ExternalViewModelProvider<TvBrandingViewModel> {
            // The owner is always the fragment itself. The lazy wrapper only defers the reference,
            // which keeps the producers below in the shape of the standard delegate.
            val owner: ViewModelStoreOwner by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { fragment }
            // Fragment implements HasDefaultViewModelProviderFactory, so the first branch of each
            // `when` is taken and the fragment's default extras and factory are used. The fallback
            // branches use empty extras and the fragment's factory.
            fragment.createViewModelLazy(
                viewModelClass = TvBrandingViewModelImpl::class,
                storeProducer = {
                    owner.viewModelStore
                },
                extrasProducer = {
                    when (val storeOwner = owner) {
                        is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelCreationExtras
                        else -> CreationExtras.Empty
                    }
                },
                factoryProducer = {
                    when (val storeOwner = owner) {
                        is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelProviderFactory
                        else -> fragment.defaultViewModelProviderFactory
                    }
                }
            ).value
        }
}
