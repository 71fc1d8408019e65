package com.sybenia.playplex.tv.account.signout.integrationapi

import com.sybenia.playplex.tv.account.signout.internal.SignOutDelegateImpl
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import dagger.Binds
import dagger.Module

/** The sign-out of a screen's view model, reported against the screen's page ([SignOutEdenPageConfigModule]). */
@Module(includes = [SignOutEdenPageConfigModule::class])
public abstract class TvAccountSignOutViewModelModule {
    /**
     * Any injected SignOutDelegate is SignOutDelegateImpl; the module is public but the binding
     * stays internal.
     */
    @Binds
    internal abstract fun bindSignOutDelegate(impl: SignOutDelegateImpl): SignOutDelegate
}
