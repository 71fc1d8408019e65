package com.quadafen.playplex.tv.modulesapi.keyboard

/** A key of the on-screen number keyboard, or of a remote's or keyboard's keys, was pressed. */
sealed class KeyboardEvent

/** Digit [key]; [fromPhysicalKeyboard] when it came from a hardware key. */
data class NumberKeyEvent(val key: Int, val fromPhysicalKeyboard: Boolean) : KeyboardEvent()

/** Remove the last digit. */
object BackspaceEvent : KeyboardEvent()

/** Clear all digits. */
object DeleteEvent : KeyboardEvent()
