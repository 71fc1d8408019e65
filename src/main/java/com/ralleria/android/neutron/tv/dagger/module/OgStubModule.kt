/*
 * Points FetchLiveTvListUseCase at FetchLiveTvListUseCaseStub and HelpshiftNavigatorFactory at
 * HelpshiftNavigatorStub, so code in this graph injecting either interface receives those classes.
 */
package com.ralleria.android.neutron.tv.dagger.module

import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import com.ralleria.android.neutron.tv.helpshift.HelpshiftNavigatorStub
import com.ralleria.android.neutron.tv.live.FetchLiveTvListUseCaseStub
import com.quadafen.playplex.tv.modulesapi.domainusecases.FetchLiveTvListUseCase

import dagger.Binds
import dagger.Module

@Module
internal abstract class OgStubModule {

    @Binds
    abstract fun bindFetchLiveTvListUseCase(fetchLiveTvListUseCaseStub: FetchLiveTvListUseCaseStub): FetchLiveTvListUseCase

    @Binds
    abstract fun bindHelpshiftNavigator(helpshiftIssueFieldsProvider: HelpshiftNavigatorStub): HelpshiftNavigatorFactory
}
