/*
 * Observable state a step screen exposes: a loading flag, the provider logo, title and description
 * text, and their accessibility descriptions.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import androidx.lifecycle.LiveData

import com.sybenia.shared.android.util.text.IText

internal interface StepViewModel {
    val loading: LiveData<Boolean>
    val providerLogo: LiveData<String>
    val title: LiveData<IText>
    val description: LiveData<IText>
    val titleContentDescription: LiveData<String>
    val messageContentDescription: LiveData<String>
}
