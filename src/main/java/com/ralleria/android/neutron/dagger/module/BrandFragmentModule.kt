/*
 * Binds the brand screen's paging pieces in a fragment's Dagger graph. The hosting fragment is
 * cast to the provider interfaces it must implement, and those values feed BrandModulesDataSource.
 * That data source backs a PagedList, which pushes its load failures into a PublishSubject. No
 * method is scoped, so each request gets a fresh object.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem
import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.BrandModulesDataSource
import com.ralleria.android.neutron.brand.module.BrandNameProvider
import com.ralleria.android.neutron.brand.module.PositionProvider
import com.ralleria.android.neutron.brand.module.ThemeInfoProvider
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.domain.usecases.FetchScreenModulesUseCase

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import kotlin.Unit

@Module
class BrandFragmentModule {

    /**
     * This is a cast, not a check: a fragment that does not implement PositionProvider throws
     * ClassCastException at injection.
     */
    @Provides
    fun providePositionProvider(fragment: Fragment) = fragment as PositionProvider

    @Provides
    fun provideBrandNameProvider(fragment: Fragment) = fragment as BrandNameProvider

    /**
     * brandName and themeInfo are read once, at provision time, so later changes on the fragment
     * do not reach this data source. The ThemeInfoProvider cast fails the same way when it is not
     * implemented.
     */
    @Provides
    fun provideBrandModuleDataSource(
        brandNameProvider: BrandNameProvider,
        useCase: FetchScreenModulesUseCase,
        @WithFragment brandModuleViewModelFactory: BrandModuleViewModelFactory,
        fragment: Fragment
    ): BrandModulesDataSource =
        BrandModulesDataSource(
            fetchScreenModulesUseCase = useCase,
            brandName = brandNameProvider.brandName,
            brandModuleViewModelFactory = brandModuleViewModelFactory,
            themeInfo = (fragment as ThemeInfoProvider).themeInfo
        )

    @Provides
    fun provideBrandModulesFetchErrorSubject() = PublishSubject.create<Unit>()

    /**
     * The handler only signals that a failure happened by emitting Unit, with no detail about the
     * failure.
     */
    @Provides
    fun providePagedList(
        dataSource: BrandModulesDataSource,
        errorSubject: PublishSubject<Unit>
    ): PagedList<BrandModuleAdapterItem> =
        PagedList(dataSource, pagedListErrorHandler = { errorSubject.onNext(Unit) })

    @WithFragment
    @Provides
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
