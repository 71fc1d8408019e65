package com.quadafen.util

import android.content.SharedPreferences

/**
 * Gives out the preferences store a class keeps its values in, so others can read the same one.
 */
interface SharedPreferencesHolder {
    val sharedPreferences: SharedPreferences
}
