package com.quadafen.android.me.repositories;

import javax.inject.Singleton;

/** The app's main feed; the settings screen's presenter is given it and reads nothing of it yet. */
@Singleton
public class MainFeedRepo {
}
