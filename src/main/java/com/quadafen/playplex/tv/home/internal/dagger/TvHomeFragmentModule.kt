/*
 * Provides the home fragment's object graph, with every binding in FragmentScope so each scope
 * holds one instance of each object. The two presenters feed the resume-watching and featured card
 * adapters. The featured and resume-watching view models feed HomeViewModel, together with the
 * all-shows model, tracking, display info and navigation. One DotsViewModel goes to both the
 * featured adapter and the featured view model, so the two share its state.
 */
package com.quadafen.playplex.tv.home.internal.dagger

import com.quadafen.playplex.dagger.scope.FragmentScope
import com.quadafen.playplex.domain.usecases.HomeListUseCase
import com.quadafen.playplex.error.BaseExceptionHandler
import com.quadafen.playplex.tv.home.HomeViewModel
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel
import com.quadafen.playplex.tv.home.dots.DotsViewModel
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter
import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter
import com.quadafen.playplex.tv.home.featured.FeaturedCardViewModelProvider
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker
import com.quadafen.playplex.tv.ui.elements.resumecard.ResumeCardPresenter
import com.quadafen.playplex.tv.ui.elements.resumecard.ResumeCardViewModelProvider
import com.quadafen.playplex.utils.DisplayInfo

import dagger.Module
import dagger.Provides

@Module
class TvHomeFragmentModule {

    /**
     * Scoped, so the resume-watching adapter and any other consumer in this fragment get this same
     * presenter.
     */
    @FragmentScope
    @Provides
    internal fun provideResumeWatchingPresenter() = ResumeCardPresenter()

    /**
     * Argument order differs from the featured adapter: provider first, then presenter.
     */
    @FragmentScope
    @Provides
    internal fun provideResumeWatchingArrayObjectAdapter(
        presenter: ResumeCardPresenter,
        cardViewModelProvider: ResumeCardViewModelProvider
    ) = ResumeWatchingArrayObjectAdapter(cardViewModelProvider, presenter)

    @FragmentScope
    @Provides
    internal fun provideFeaturedCardPresenter() = FeaturedCardPresenter()

    /**
     * Takes the same DotsViewModel as provideFeaturedViewModel, so the adapter and the view model
     * work on one dots state.
     */
    @FragmentScope
    @Provides
    internal fun provideFeaturedArrayObjectAdapter(
        presenter: FeaturedCardPresenter,
        cardViewModelProvider: FeaturedCardViewModelProvider,
        dotsViewModel: DotsViewModel
    ) = FeaturedArrayObjectAdapter(presenter, cardViewModelProvider, dotsViewModel)

    @FragmentScope
    @Provides
    internal fun provideResumeWatchingViewModel(
        resumeWatchingSessionReader: ResumeWatchingSessionReader
    ) = ResumeWatchingViewModel(resumeWatchingSessionReader)

    @FragmentScope
    @Provides
    internal fun provideFeaturedViewModel(
        homeListUseCase: HomeListUseCase,
        exceptionHandler: BaseExceptionHandler,
        dotsViewModel: DotsViewModel
    ) = FeaturedViewModel(homeListUseCase, exceptionHandler, dotsViewModel)

    /**
     * HomeViewModel receives the already scoped featured and resume-watching models, so the
     * adapters and the home model see the same instances.
     */
    @FragmentScope
    @Provides
    internal fun provideHomeViewModel(
        screenTracker: CommonTvScreenTracker,
        displayInfo: DisplayInfo,
        navigationEventDispatcher: NavigationEventDispatcher,
        featuredViewModel: FeaturedViewModel,
        resumeWatchingViewModel: ResumeWatchingViewModel,
        allShowsViewModel: AllShowsViewModel
    ) = HomeViewModel(
        screenTracker,
        displayInfo,
        navigationEventDispatcher,
        featuredViewModel,
        resumeWatchingViewModel,
        allShowsViewModel
    )

    /**
     * Sharing depends on this scope annotation. Without it, the featured adapter and the featured
     * view model would each get a separate DotsViewModel.
     */
    @FragmentScope
    @Provides
    internal fun provideDotsViewModel() = DotsViewModel()
}
