package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.ItemsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.LongFormVideoObserver
import com.sybenia.android.neutron.enhanced.details.pages.PagesProvider
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.android.neutron.enhanced.details.ui.BR
import com.sybenia.android.neutron.enhanced.details.ui.R
import javax.inject.Inject

/**
 * The details screen's pages as the screen draws them: one [PageAdapterItem] per tab, in tab
 * order (the episodes page in its own layout, every other list page in the items page layout of
 * its kind, the details page in its own). The page view is reported each time the screen resumes.
 */
class BindablePagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    enhancedDetailsReporter: EnhancedDetailsReporter,
) : PagesViewModel(pagesProvider, enhancedDetailsReporter), DefaultLifecycleObserver {

    val pageAdapterItems: List<PageAdapterItem> = pages.map { page ->
        when (page) {
            is EpisodesPageViewModel ->
                PageAdapterItem(R.layout.enhanced_details_episodes_page, BR.episodesPageViewModel, BindableEpisodesPageViewModel(page))
            is DetailsPageViewModel -> PageAdapterItem(R.layout.enhanced_details_details_page, BR.pageViewModel, page)
            else -> PageAdapterItem(layoutOf(page.detailsPageType), BR.pageViewModel, page)
        }
    }

    /** True while a list page failed to load (its error and retry button show). */
    val errorVisible: LiveData<Boolean> = MediatorLiveData(false).apply {
        pages.filterIsInstance<ItemsPageViewModel>().forEach { page ->
            addSource(page.errorVisible) {
                value = pages.filterIsInstance<ItemsPageViewModel>().any { it.errorVisible.value == true }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        onScreenVisible()
    }

    /** Back from a long-form video: the pages that show progress show it again. */
    fun onLongFormVideoFinished() {
        pages.filterIsInstance<LongFormVideoObserver>().forEach { it.onLongFormVideoFinished() }
    }

    private fun layoutOf(type: DetailsPageType): Int = when (type) {
        DetailsPageType.MORE_LIKE_THIS -> R.layout.enhanced_details_more_like_this_page
        DetailsPageType.EXTRAS -> R.layout.enhanced_details_extras_page
        DetailsPageType.FULL_SHOW -> R.layout.enhanced_details_full_show_page
        else -> R.layout.enhanced_details_collection_page
    }
}
