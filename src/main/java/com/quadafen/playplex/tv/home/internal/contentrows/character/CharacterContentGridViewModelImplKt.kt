/*
 * Holds the delay, in milliseconds, before the character scroll report.
 */
@file:JvmName("CharacterContentGridViewModelImplKt")

package com.quadafen.playplex.tv.home.internal.contentrows.character

const val CHARACTER_SCROLL_FINISHED_DELAY = 500L
