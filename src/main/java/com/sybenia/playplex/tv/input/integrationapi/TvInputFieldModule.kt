/*
 * Dagger module that supplies the TV input-field implementations: an inflater, a view model
 * factory and a navigation keys helper. None of the provider methods is scoped, so each injection
 * gets a new instance. Only the view model factory needs a dependency, the KeyboardManager that
 * Dagger passes in.
 */
package com.sybenia.playplex.tv.input.integrationapi

import com.sybenia.playplex.tv.input.internal.InputFieldInflaterImpl
import com.sybenia.playplex.tv.input.internal.InputFieldViewModelFactoryImpl
import com.sybenia.playplex.tv.input.internal.NavigationKeysHelperImpl
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import dagger.Module
import dagger.Provides

@Module
class TvInputFieldModule {

    @Provides
    fun provideInputFieldInflater(): InputFieldInflater {
        return InputFieldInflaterImpl()
    }

    @Provides
    fun provideInputFieldViewModelFactory(keyboardManager: KeyboardManager): InputFieldViewModelFactory {
        return InputFieldViewModelFactoryImpl(keyboardManager)
    }

    @Provides
    fun provideNavKeysHelper(): NavigationKeysHelper {
        return NavigationKeysHelperImpl()
    }
}
