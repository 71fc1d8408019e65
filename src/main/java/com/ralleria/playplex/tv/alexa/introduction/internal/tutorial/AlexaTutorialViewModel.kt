/*
 * Holds the fixed list of rows for the Alexa tutorial screen and the position of the focused row.
 * The list is built once in the constructor from string resources: a header, twelve command rows
 * that each have a title and description, and a footer header only when the search service is
 * disabled. Focus events arrive through ItemEventListener and update focusPosition. The layout
 * manager provider centers its children.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.alexa.introduction.R
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects this. resources and tvFeaturesConfig are used only during construction and are not
 * kept as fields, so the feature flag is read once per view model.
 */
@HiltViewModel
class AlexaTutorialViewModel @Inject constructor(
    resources: Resources,
    tvFeaturesConfig: TvFeaturesConfig
) : ViewModel(), ItemEventListener {

    /**
     * Starts at 0, the header row, and changes only when an item gains focus; losing focus leaves
     * the last value in place.
     */
    private val _focusPosition = MutableLiveData(0)
    val focusPosition: LiveData<Int> = _focusPosition

    /**
     * listOfNotNull drops the footer slot when it is null. The list therefore has 14 items with
     * search disabled and 13 with it enabled.
     */
    val tutorialItems: List<AlexaTutorialItemViewModel> = listOfNotNull(
        AlexaTutorialItemViewModel(title = resources.getString(R.string.tv_alexa_tutorial_screen_header), isHeader = true),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_play_show_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_play_show_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_play_show_season_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_play_show_season_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_play_show_season_episode_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_play_show_season_episode_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_pause_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_pause_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_stop_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_stop_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_play_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_play_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_resume_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_resume_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_rewind_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_rewind_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_fast_forward_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_fast_forward_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_navigate_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_navigate_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_restart_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_restart_description)
        ),
        AlexaTutorialItemViewModel(
            title = resources.getString(R.string.tv_alexa_tutorial_command_next_previous_title),
            description = resources.getString(R.string.tv_alexa_tutorial_command_next_previous_description)
        ),
        if (tvFeaturesConfig.isSearchServiceEnabled) {
            // Enabling search is the only config-dependent change: it removes the footer row.
            null
        } else {
            // The footer uses the header layout through isHeader = true, so it is laid out as a
            // header rather than as a command row.
            AlexaTutorialItemViewModel(title = resources.getString(R.string.tv_alexa_tutorial_screen_footer), isHeader = true)
        }
    )

    /**
     * Created once per view model, with children aligned to the center.
     */
    val layoutManagerProvider = LinearLayoutManagerProvider(childGravity = ChildGravity.CENTER)

    /**
     * Only focus gains are recorded. When focus moves from row 2 to row 3, the loss event for 2
     * and the gain event for 3 leave focusPosition at 3, whichever order they arrive in.
     */
    override fun onItemFocusChange(position: Int, item: ItemViewModel, hasFocus: Boolean) {
        if (hasFocus) {
            // Sets the value directly, so focus callbacks must arrive on the main thread.
            _focusPosition.value = position
        }
    }
}
