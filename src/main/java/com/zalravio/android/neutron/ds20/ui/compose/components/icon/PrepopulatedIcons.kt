package com.zalravio.android.neutron.ds20.ui.compose.components.icon

import androidx.annotation.DrawableRes
import com.sybenia.android.neutron.ds20.ui.icons.R

/**
 * The design system's ready icons, by the drawable each is drawn from.
 */
enum class PrepopulatedIcons(@DrawableRes val iconRes: Int) {
    Warning(android.R.drawable.ic_dialog_alert),
    Info(android.R.drawable.ic_dialog_info),
    Play(R.drawable.ic_play_fill_16dp),
    Browse(R.drawable.ic_browse_16dp),
}
