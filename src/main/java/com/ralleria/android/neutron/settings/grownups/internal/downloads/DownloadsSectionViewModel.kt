/*
 * Runs the downloads part of the grown-ups settings screen. It shows the section while the
 * downloaded count is above zero and drives a confirmation dialog for deleting every download. The
 * count subscription starts in init, does its work on the io scheduler and delivers results on the
 * main thread. Dialog button clicks are routed through SimpleDialogViewModel to delete or close.
 * Every subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package com.ralleria.android.neutron.settings.grownups.internal.downloads

import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.ui.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.pav.PavFilesManager
import com.ralleria.android.neutron.settings.grownups.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DownloadsSectionViewModel @Inject constructor(
    private val pavFilesManager: PavFilesManager
) : ViewModel() {

    val accountLockedDialogConfig = DialogUiConfig(
        title = Text.of(R.string.settings_downloads_dialog_title),
        body = Text.of(R.string.settings_downloads_dialog_message),
        isPositiveButtonEnabled = true,
        positiveButtonLabel = Text.of(R.string.settings_downloads_dialog_positive_button),
        negativeButtonLabel = Text.of(R.string.settings_downloads_dialog_negative_button)
    )

    /**
     * Only the positive button starts a deletion. The negative button and dismissal only hide the
     * dialog and leave the section as it is.
     */
    val accountLockedDialogViewModel = SimpleDialogViewModel(
        positiveButtonClicked = ::deleteAllPAVs,
        negativeButtonClicked = ::closeDeleteAllDownloadsDialog,
        dismissed = { closeDeleteAllDownloadsDialog() }
    )

    val isDownloadSectionVisible = mutableLiveData(false)

    val isDeleteAllDownloadsDialogVisible = mutableLiveData(false)

    val disposables = CompositeDisposable()

    init {
        // Each emitted count is handled on the main thread, so visibility updates never come from
        // the io thread.
        disposables += pavFilesManager.getDownloadedPavsCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateSectionVisibility)
    }

    override fun onCleared() {
        // Clearing also cancels a deleteAll that is still running, so its completion callbacks do
        // not fire after the ViewModel is gone.
        disposables.clear()
    }

    fun onDeleteAllClicked() {
        isDeleteAllDownloadsDialogVisible.value = true
    }

    private fun updateSectionVisibility(pavCount: Int) {
        // For example, a count of 3 shows the section and a count of 0 hides it.
        isDownloadSectionVisible.value = pavCount > 0
    }

    private fun closeDeleteAllDownloadsDialog() {
        isDeleteAllDownloadsDialogVisible.value = false
    }

    private fun deleteAllPAVs() {
        // The section is hidden only once deleteAll signals completion, and the dialog stays
        // shown until deleteAll completes or fails.
        disposables += pavFilesManager.deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, both flags are reset together, without waiting for a new count to
                // arrive.
                isDownloadSectionVisible.value = false
                isDeleteAllDownloadsDialogVisible.value = false
            }, {
                // On failure, only the dialog closes, so the section stays visible.
                closeDeleteAllDownloadsDialog()
            })
    }
}
