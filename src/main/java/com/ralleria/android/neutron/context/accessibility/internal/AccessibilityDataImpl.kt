/*
 * Mirrors the system's touch exploration setting in a StateFlow. It starts from the value read at
 * construction, and a listener registered in init pushes each later change, so collectors get the
 * current value at once and then the updates.
 */
package com.ralleria.android.neutron.context.accessibility.internal

import android.app.Application
import android.view.accessibility.AccessibilityManager
import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the device's touch exploration (screen reader) setting as it changes.
 */
@Singleton
class AccessibilityDataImpl @Inject constructor(application: Application) : AccessibilityData {

    private val accessibilityManager = application.getSystemService(AccessibilityManager::class.java)

    /**
     * A StateFlow drops a value equal to the one it holds, so collectors see only real changes.
     */
    private val touchExploration = MutableStateFlow(accessibilityManager.isTouchExplorationEnabled)

    override val touchExplorationEnabled: StateFlow<Boolean> = touchExploration

    init {
        // The listener stays registered for the life of this instance.
        accessibilityManager.addTouchExplorationStateChangeListener { touchExploration.value = it }
    }
}
