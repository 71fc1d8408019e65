package com.sybenia.playplex.tv.input.internal

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.input.R
import com.sybenia.playplex.tv.input.databinding.InputFieldBinding
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel

/**
 * Inflates input_field into the stub and binds it to the view model the factory made. A ViewStub
 * inflates only once, so each field needs its own stub.
 */
class InputFieldInflaterImpl : InputFieldInflater {
    override fun inflate(viewStub: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: InputFieldViewModel) {
        viewStub.layoutResource = R.layout.input_field
        DataBindingUtil.bind<InputFieldBinding>(viewStub.inflate())?.apply {
            setViewModel(viewModel as InputFieldViewModelImpl)
            setLifecycleOwner(lifecycleOwner)
        }
    }
}
