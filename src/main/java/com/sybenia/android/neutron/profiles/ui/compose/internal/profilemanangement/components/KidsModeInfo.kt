/*
 * Renders a kids-mode block in which a toggle with a localized title sits above a description
 * text, stacked top to bottom and aligned to the start. All displayed values come from
 * StableKidsModeData, and toggle taps are only reported through onCheckedIsChanged. The component
 * holds no state, so the caller must supply a new toggleChecked for the switch to change. Paddings
 * and the text style are read from createKidsModeSizeSpec inside the
 * CreateKidsModeInfoSpecProvider block.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalravio.android.neutron.ds20.ui.compose.components.texttoggle.PaladinTextToggle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableKidsModeData
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.CreateKidsModeInfoSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.createKidsModeSizeSpec
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.shared.android.ui.compose.text.stringify

/**
 * The default onCheckedIsChanged is a no-op, so without a handler a tap changes nothing, because
 * isChecked is always taken from stableKidsModeData.toggleChecked.
 */
@Composable
internal fun KidsModeInfo(
    modifier: Modifier = Modifier,
    stableKidsModeData: StableKidsModeData,
    onCheckedIsChanged: (isChecked: Boolean) -> Unit = {},
) {
    // Every createKidsModeSizeSpec read below happens inside this provider's content block.
    CreateKidsModeInfoSpecProvider {
        // The toggle and the description keep their own fixed paddings regardless of what the
        // caller's modifier adds here.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // "Kids Mode" is the fallback when the resource cannot be resolved
            val kidsModeToggleText = com.sybenia.shared.android.util.text.Text.of(R.string.profiles_kids_mode).stringify(
                "Kids Mode"
            )

            // Shown only when toggleVisible is true. The caller's modifier is applied only on the
            // Column.
            PaladinTextToggle(
                modifier = Modifier.padding(
                    top = createKidsModeSizeSpec.verticalPadding,
                    bottom = createKidsModeSizeSpec.verticalPadding
                ),
                isChecked = stableKidsModeData.toggleChecked,
                title = kidsModeToggleText,
                visible = stableKidsModeData.toggleVisible,
                onCheckedIsChanged = onCheckedIsChanged
            )
            // Not tied to toggleVisible, so the description always renders, even when the toggle
            // is hidden.
            Text(
                text = stableKidsModeData.descriptionText,
                modifier = Modifier
                    .padding(top = createKidsModeSizeSpec.descriptionMarginTop)
                    .fillMaxWidth(),
                color = uiColors.obj03,
                style = createKidsModeSizeSpec.descriptionTextStyle,
            )
        }
    }
}

/**
 * With toggleVisible false, this preview shows only the description text under PaladinTheme.
 */
@DevicePreview
@Composable
private fun KidsModeInfoPreview() {
    PaladinTheme {
        // Only the required data is passed, so the default modifier and the no-op toggle callback
        // apply.
        KidsModeInfo(
            stableKidsModeData = StableKidsModeData(
                descriptionText = "Description",
                toggleChecked = false,
                toggleVisible = false
            )
        )
    }
}
