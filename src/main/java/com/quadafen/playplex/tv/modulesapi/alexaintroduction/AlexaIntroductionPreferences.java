package com.quadafen.playplex.tv.modulesapi.alexaintroduction;

import androidx.lifecycle.LiveData;

/**
 * Remembers whether the user has seen the Alexa introduction. Declared with getters, so Kotlin
 * callers read {@code hasUserSeenIntro} and {@code alexaIntroductionFinishEvent} as properties.
 */
public interface AlexaIntroductionPreferences {

    boolean getHasUserSeenIntro();

    /** Fires once when the user finishes the introduction. */
    LiveData<Void> getAlexaIntroductionFinishEvent();

    void rememberUserHasSeenIntroduction();
}
