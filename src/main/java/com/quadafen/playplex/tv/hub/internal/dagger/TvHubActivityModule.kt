/*
 * Dagger module that supplies the TV hub activity with a TransitionViewModel and its main layout
 * binding.
 */
package com.quadafen.playplex.tv.hub.internal.dagger

import android.app.Activity
import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel
import com.quadafen.playplex.tv.hub.databinding.TvActivityMainBinding
import dagger.Module
import dagger.Provides

@Module
abstract class TvHubActivityModule {

    companion object {

        /**
         * The method has no scope annotation, so each injection point gets a new
         * TransitionViewModel.
         */
        @Provides
        fun provideTransitionViewModel(): TransitionViewModel {
            return TransitionViewModel()
        }

        @Provides
        fun tvActivityMainBinding(activity: Activity): TvActivityMainBinding {
            // Inflates with no parent view, so the binding's root is not attached to anything
            // here.
            return TvActivityMainBinding.inflate(activity.layoutInflater)
        }
    }
}
