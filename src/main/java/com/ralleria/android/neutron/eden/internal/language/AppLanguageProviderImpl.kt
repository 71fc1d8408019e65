package com.ralleria.android.neutron.eden.internal.language

import android.content.Context
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The language of the app's current configuration (the first of its locales). */
class AppLanguageProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AppLanguageProvider {
    override fun getAppLanguage(): String = context.resources.configuration.locales[0].language
}
