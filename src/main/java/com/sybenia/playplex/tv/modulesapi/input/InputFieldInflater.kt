package com.sybenia.playplex.tv.modulesapi.input

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates an input field into [viewStub] and binds it to [viewModel]. */
interface InputFieldInflater {
    fun inflate(viewStub: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: InputFieldViewModel)
}
