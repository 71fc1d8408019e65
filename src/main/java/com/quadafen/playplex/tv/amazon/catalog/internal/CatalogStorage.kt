/*
 * Stores the catalog user state as a boolean and the deeplink activity name in SharedPreferences.
 * CatalogController writes both values, and the sender and receiver read them back.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

import android.content.SharedPreferences

internal class CatalogStorage(private val sharedPreferences: SharedPreferences) {

    fun saveUserState(userState: CatalogUserState) {
        when (userState) {
            CatalogUserState.AUTHORIZED -> saveUserState(true)
            CatalogUserState.NOT_AUTHORIZED -> saveUserState(false)
        }
    }

    private fun saveUserState(authorized: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read that follows already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_USER_STATE, authorized).apply()
    }

    fun getUserState() = if (isAuthorized()) CatalogUserState.AUTHORIZED else CatalogUserState.NOT_AUTHORIZED

    /**
     * With nothing stored this returns false, which means NOT_AUTHORIZED.
     */
    private fun isAuthorized() = sharedPreferences.getBoolean(KEY_USER_STATE, USER_AUTHORIZED_DEFAULT)

    fun saveDeeplinkActivityCanonicalName(activityName: String) {
        sharedPreferences.edit().putString(KEY_DEEPLINK_ACTIVITY, activityName).apply()
    }

    fun getDeeplinkActivityCanonicalName(): String {
        // Returns the default when initialize has not yet saved a name.
        return sharedPreferences.getString(KEY_DEEPLINK_ACTIVITY, "")!!
    }

    companion object {
        const val KEY_USER_STATE = "amazon_catalog_user_state"
        const val KEY_DEEPLINK_ACTIVITY = "amazon_catalog_deeplink_activity"
        const val USER_AUTHORIZED_DEFAULT = false
    }
}
