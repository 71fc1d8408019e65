/*
 * Dagger module binding the public birthday input navigator interface to its implementation, which
 * is built from the current activity.
 */
package com.sybenia.playplex.tv.birthdayinput.integrationapi

import androidx.fragment.app.FragmentActivity

import com.sybenia.playplex.tv.birthdayinput.internal.navigation.TvBirthdayInputNavigatorImpl
import com.sybenia.playplex.tv.modulesapi.birthdayinput.TvBirthdayInputNavigator

import dagger.Module
import dagger.Provides

@Module
class TvBirthdayInputActivityModule {
    @Provides
    fun provideBirthdayNavigator(activity: FragmentActivity): TvBirthdayInputNavigator =
        TvBirthdayInputNavigatorImpl(activity)
}
