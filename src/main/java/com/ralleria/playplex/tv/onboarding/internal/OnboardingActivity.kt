/*
 * Hosts the onboarding screen. It inflates the data-bound layout and connects it to the
 * activity-scoped view model. It then hands that view model to the injected navigation controller,
 * which turns the view model's events into screen changes.
 */
package com.ralleria.playplex.tv.onboarding.internal

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.playplex.tv.onboarding.R
import com.ralleria.playplex.tv.onboarding.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    companion object : ActivityCreator<OnboardingArgument>(OnboardingActivity::class)

    @Inject
    lateinit var navigationController: OnboardingNavigationController

    /**
     * viewModels() keeps a single instance for this activity across configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding)
        viewModel.listenForPageView(this)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this

        navigationController.observe(viewModel)
    }
}
