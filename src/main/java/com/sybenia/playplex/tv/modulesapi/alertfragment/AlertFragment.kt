package com.sybenia.playplex.tv.modulesapi.alertfragment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/**
 * A full-screen alert showing a TvAlertSpec. It can be shown as a dialog or put in a container;
 * it tells the actions picked from its menu, when its view pauses and resumes, and each Back
 * pressed on it.
 */
abstract class AlertFragment : DialogFragment() {
    abstract val menuClick: LiveData<MenuAction>
    abstract val viewPaused: LiveData<Unit>
    abstract val viewResumed: LiveData<Unit>
    abstract val onBackPressed: LiveData<Unit>

    /** Called once the alert is dismissed; null for nobody. */
    abstract fun setOnDismissListener(listener: (() -> Unit)?)
}
