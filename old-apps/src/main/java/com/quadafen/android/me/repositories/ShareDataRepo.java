package com.quadafen.android.me.repositories;

import javax.inject.Singleton;

/** The app's share texts; the settings rows are given it and read nothing of it yet. */
@Singleton
public class ShareDataRepo {
}
