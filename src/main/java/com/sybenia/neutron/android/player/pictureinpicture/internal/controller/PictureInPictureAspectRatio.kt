package com.sybenia.neutron.android.player.pictureinpicture.internal.controller

import android.util.Rational

/** The picture-in-picture window takes the video's 16:9 shape. */
internal val aspectRatio: Rational = Rational(16, 9)
