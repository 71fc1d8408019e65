package com.sybenia.android.neutron.iphub.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.iphub.IPHubViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the IP hub screen: the rows of a brand's or franchise's screen ([IPHubViewModel]); a
 * clicked card opens its item's details ([IpHubNavigationController]).
 */
@AndroidEntryPoint
abstract class IpHubFragment : Hilt_IpHubFragment() {

    @Inject
    lateinit var controller: IpHubNavigationController

    protected val viewModel: IPHubViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.observe(viewModel)
    }
}
