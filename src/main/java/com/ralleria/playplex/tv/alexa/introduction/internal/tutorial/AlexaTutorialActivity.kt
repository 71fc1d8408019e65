/*
 * Shows the Alexa voice-command tutorial. It inflates the data-binding layout, hands the layout
 * the Hilt-provided AlexaTutorialViewModel, and closes when back is pressed.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ralleria.playplex.tv.alexa.introduction.R
import com.ralleria.playplex.tv.alexa.introduction.databinding.TvAlexaTutorialActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaTutorialActivity : Hilt_AlexaTutorialActivity() {

    /**
     * viewModels() scopes this to the activity, so the item list survives configuration changes
     * instead of being rebuilt.
     */
    private val alexaTutorialViewModel: AlexaTutorialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout()

        // The callback is tied to this activity's lifecycle; back simply finishes the screen with
        // no other handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setLayout() {
        DataBindingUtil.setContentView<TvAlexaTutorialActivityBinding>(this, R.layout.tv_alexa_tutorial_activity).apply {
            viewModel = alexaTutorialViewModel
        }
    }
}
