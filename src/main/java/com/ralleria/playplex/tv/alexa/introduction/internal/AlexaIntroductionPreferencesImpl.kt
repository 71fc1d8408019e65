/*
 * Keeps the Alexa introduction's seen flag in SharedPreferences and announces when it gets set. As
 * a singleton it shares one session flag and one event across injectors.
 * rememberUserHasSeenIntroduction persists the flag, sets the session flag and fires a single
 * event. Observers see that event through the read-only getAlexaIntroductionFinishEvent.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlexaIntroductionPreferencesImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : AlexaIntroductionPreferences {

    companion object {
        const val KEY_USER_HAS_SEEN_INTRO = "userHasSeenIntro"
    }

    /**
     * Used as the default for getBoolean, so it matters only when the key is absent. With the key
     * missing and this false, getHasUserSeenIntro returns false.
     */
    private var seenOnePerSession = false

    private val userHasSeenIntroLiveData: SingleLiveEvent<Void?> =
        SingleLiveEvent<Void?>()

    /**
     * The same event is exposed as plain LiveData so callers can observe it but cannot fire it.
     */
    private val alexaIntroductionFinishEvent: LiveData<Void?> =
        userHasSeenIntroLiveData

    override fun getHasUserSeenIntro(): Boolean =
        sharedPreferences.getBoolean(KEY_USER_HAS_SEEN_INTRO, seenOnePerSession)

    override fun getAlexaIntroductionFinishEvent(): LiveData<Void?> =
        alexaIntroductionFinishEvent

    override fun rememberUserHasSeenIntroduction() {
        sharedPreferences.edit()
            .putBoolean(KEY_USER_HAS_SEEN_INTRO, true)
            .apply()
        seenOnePerSession = true
        userHasSeenIntroLiveData.call()
    }
}
