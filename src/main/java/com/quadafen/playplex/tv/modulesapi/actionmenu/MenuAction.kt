package com.quadafen.playplex.tv.modulesapi.actionmenu

import java.io.Serializable

/**
 * What an entry of an action menu does, told back to the screen when it is picked. Serializable,
 * because a menu travels in an alert's arguments.
 */
interface MenuAction : Serializable
