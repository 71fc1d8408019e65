package com.sybenia.playplex.tv.modulesapi.input

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates an input field into [target] and binds it to [viewModel]. */
interface InputFieldInflater {
    fun inflate(target: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: InputFieldViewModel)
}
