/*
 * Fetches all downloads including incomplete data, keeps only user-visible items whose state is
 * not ignored, converts each one to a WebApiDownloadItem and serialises the list to JSON through
 * an EntityFlattener. The resulting string is passed to a named JavaScript function on the main
 * thread. The state sets at the bottom decide both which items are dropped and which status each
 * remaining item reports, so the two sets must stay consistent with each other.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.downloads.action

import com.squareup.moshi.Types
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.pav.DownloadItem
import com.ralleria.android.neutron.modulesapi.pav.PavFilesManager
import com.ralleria.android.neutron.modulesapi.pav.UserVisibleDownloadsProvider
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@WebApiScope
internal class GetDownloadItemsAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val entityFlattenerFactory: EntityFlattener.Factory,
    private val pavFilesManager: PavFilesManager,
    private val userVisibleDownloadsProvider: UserVisibleDownloadsProvider
) {

    /**
     * Built on the first serialisation and reused afterwards; the type token describes
     * List<WebApiDownloadItem>, which matches what toJson passes in.
     */
    private val entityFlattener: EntityFlattener<List<WebApiDownloadItem>> by lazy {
        val mediaTypeToken =
            Types.newParameterizedType(List::class.java, WebApiDownloadItem::class.java)
        entityFlattenerFactory.create(mediaTypeToken)
    }

    fun execute(callbackName: String): Disposable {
        return pavFilesManager.getAllDownloads(
            PavFilesManager.DownloadItemSearchCriteria.INCLUDE_INCOMPLETE_DATA,
            true
        ).map(userVisibleDownloadsProvider::visibleDownloadItemsOnly)
            .map(::withoutIgnoredStates)
            .map(::toJson)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { itemsJson ->
                jsExecutor.executeJsFunction(callbackName, itemsJson)
            }
    }

    /**
     * Matches on the exact state class, so an item in Error, Deleting, Deleted or Unknown is
     * removed before toWebItem sees it.
     */
    private fun withoutIgnoredStates(downloadItems: List<DownloadItem>) =
        downloadItems.filterNot { it.state::class in ignoredStates }

    private fun toJson(downloadItems: List<DownloadItem>): String =
        entityFlattener.toString(downloadItems.map { it.toWebItem() })


    /**
     * Any state that survives the filter but is neither in downloadingStates nor Downloaded makes
     * this throw; for example, a Paused item maps to DOWNLOADING and a Downloaded one maps to
     * DOWNLOADED.
     */
    private fun DownloadItem.toWebItem() =
        WebApiDownloadItem(
            id = state.id,
            type = metadata.entityType.toItemType(),
            status = when (state::class) {
                in downloadingStates -> DownloadStatus.DOWNLOADING
                DownloadState.Downloaded::class -> DownloadStatus.DOWNLOADED
                else -> throw IllegalStateException("State $state should be filtered out")
            },
            imageUrl = metadata.imageUrlRatio1To1,
            totalSizeInBytes = state.size,
            seriesName = metadata.parentTitle,
            episodeName = metadata.shortTitle
        )

    /**
     * A state class added to DownloadState must land in this set, in downloadingStates or be
     * Downloaded, otherwise toWebItem throws for it.
     */
    private val ignoredStates = setOf(
        DownloadState.Error::class,
        DownloadState.Deleting::class,
        DownloadState.Deleted::class,
        DownloadState.Unknown::class
    )

    private val downloadingStates = setOf(
        DownloadState.Queued::class,
        DownloadState.Downloading::class,
        DownloadState.Paused::class,
        DownloadState.WaitingForNetwork::class
    )

}
