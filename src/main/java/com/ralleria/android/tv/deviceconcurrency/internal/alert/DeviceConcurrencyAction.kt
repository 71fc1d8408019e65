/*
 * Menu choices offered by the device removal confirmation alert.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

enum class DeviceConcurrencyAction : MenuAction {
    Remove,
    Cancel
}
