package com.quadafen.android.player.controls

/** The older seek bar's delegate: the seekbar package's one, with no Fire TV gating. */
internal typealias SeekbarAccessibilityDelegate = com.quadafen.android.player.controls.seekbar.SeekbarAccessibilityDelegate
