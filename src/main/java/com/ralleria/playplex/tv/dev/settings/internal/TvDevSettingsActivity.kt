/*
 * Shows the developer settings screen. It inflates a data-bound layout and hands it the ViewModel,
 * then turns the ViewModel's one-off events into navigation, error screens and dialogs. Hilt
 * injects the navigator fields during super.onCreate, so they are ready before observeViewModel
 * registers handlers that use them.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.gallery.GalleryNavigator
import com.ralleria.playplex.tv.dev.settings.R
import com.ralleria.playplex.tv.dev.settings.databinding.TvActivityDevSettingsBinding
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvDevSettingsActivity : Hilt_TvDevSettingsActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so settings state
     * outlives activity recreation.
     */
    private val devSettingsViewModel: TvDevSettingsViewModel by viewModels()

    @Inject
    lateinit var ageGateNavigator: TvAgeGateNavigator

    @Inject
    lateinit var errorNavigator: TvErrorNavigator

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var designGalleryNavigator: GalleryNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TvActivityDevSettingsBinding = DataBindingUtil
            .setContentView(this, R.layout.tv_activity_dev_settings)
        binding.viewModel = devSettingsViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // Called last, after the binding is set up, so handlers are registered once each time the
        // activity is created.
        observeViewModel()
    }

    private fun observeViewModel() {
        observeEmptyEvent(devSettingsViewModel.ageGateNavigationEvent) {
            ageGateNavigator.showAgeGate(sourceComponent = SourceComponent.Grownups)
        }
        observeEmptyEvent(devSettingsViewModel.profileCreatorNavigationEvent) {
            profileNavigator.showProfileCreatorWithClearStack()
        }
        observeNonNull(devSettingsViewModel.dialogShowEvent) {
            showDialog(it)
        }
        observeNonNull(devSettingsViewModel.showErrorEvent) { error ->
            errorNavigator.showError(error)
        }
        // The navigator's method is passed as the handler, so each event opens the design gallery.
        observeEmptyEvent(
            devSettingsViewModel.showDesignGalleryEvent,
            designGalleryNavigator::showGallery
        )
    }

    /**
     * Only a title and message are set, with no buttons, so the dialog is dismissed with the back
     * key, since an AlertDialog is cancelable by default.
     */
    private fun showDialog(dialogData: DialogData) {
        with(AlertDialog.Builder(this)) {
            setTitle(dialogData.title)
            setMessage(dialogData.message)
            create()
            show()
        }
    }
}
