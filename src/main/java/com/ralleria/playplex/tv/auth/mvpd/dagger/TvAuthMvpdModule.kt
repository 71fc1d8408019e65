/*
 * Supplies TveIntroductionFragmentFactory by constructing a new TveIntroductionFragmentFactoryImpl
 * on each request, since this provider carries no scope annotation.
 */
package com.ralleria.playplex.tv.auth.mvpd.dagger

import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionFragmentFactoryImpl
import com.quadafen.playplex.tv.modulesapi.account.TveIntroductionFragmentFactory

import dagger.Module
import dagger.Provides

@Module
internal class TvAuthMvpdModule  {

    @Provides
    fun provideTveIntroductionFragmentFactory(): TveIntroductionFragmentFactory = TveIntroductionFragmentFactoryImpl()
}
