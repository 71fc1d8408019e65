package com.melvezo.android.player.loader

/**
 * The signed-in TV provider as ad requests name it; [id] is empty when none is signed in.
 */
data class UvpAuthInfo(val id: String = "")
