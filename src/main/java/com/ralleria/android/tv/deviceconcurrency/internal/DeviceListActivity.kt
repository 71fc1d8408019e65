/*
 * Hosts the TV device list screen by inflating a data-bound layout backed by DeviceListViewModel
 * and routing that view model's one-shot events to navigation. A splash event opens the splash
 * screen. A confirmation event opens the removal confirmation alert through the internal
 * navigator. The alert's result comes back through onResult and goes to the view model, so that
 * view model holds the removal flow from start to finish. Page-view tracking runs through a
 * separate view model.
 */
package com.ralleria.android.tv.deviceconcurrency.internal

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.tv.deviceconcurrency.R
import com.ralleria.android.tv.deviceconcurrency.databinding.TvDeviceConcurrencyTvActivityBinding
import com.ralleria.android.tv.deviceconcurrency.internal.navigation.DeviceConcurrencyInternalNavigator
import com.ralleria.android.tv.deviceconcurrency.internal.navigation.OnResultPass
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceListActivity : Hilt_DeviceListActivity(), OnResultPass {
    @Inject
    lateinit var internalNavigator: DeviceConcurrencyInternalNavigator

    @Inject
    lateinit var splashNavigator: SplashNavigator

    private val viewModel: DeviceListViewModel by viewModels()
    private val pageViewViewModel: DeviceConcurrencyPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEmptyEvent(viewModel.showSplashScreenEvent) {
            // An empty Intent is passed, so the splash navigator gets no extras from this screen.
            splashNavigator.showSplashScreen(Intent())
        }

        observeEmptyEvent(viewModel.showConfirmationEvent) {
            internalNavigator.showRemoveConfirmationAlertScreen(this)
        }

        val binding: TvDeviceConcurrencyTvActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.tv_device_concurrency_tv_activity)

        pageViewViewModel.listenForPageView(this)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update when the
        // view model changes.
        binding.lifecycleOwner = this
    }

    companion object : ActivityCreator<DeviceConcurrencyInitiatedScreen>(
        DeviceListActivity::class
    )

    /**
     * The result code from the confirmation alert is forwarded unchanged; the view model decides
     * what each code means.
     */
    override fun onResult(resultCode: Int) {
        viewModel.handleRemoveConfirmationResult(resultCode)
    }
}
