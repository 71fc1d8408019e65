/*
 * Dagger module for the legal feature. It binds the legal interfaces to their implementations and
 * supplies a Moshi-backed flattener factory, which the cached policy repository uses to store
 * policies as text. It also provides a factory that resolves the policy-info view model per
 * fragment. The unqualified LegalReporter is picked at provision time from a feature flag,
 * choosing between the REGULAR binding declared here and an ENHANCED-qualified binding that the
 * graph must also hold.
 */
package com.sybenia.android.neutron.legal.dagger

import androidx.fragment.app.viewModels
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sybenia.android.neutron.legal.reporting.LegalReporterImpl
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepositoryImpl
import com.sybenia.android.neutron.legal.usecase.GetAvailablePoliciesUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetPolicyUseCaseImpl
import com.sybenia.android.neutron.legal.config.LegalItemsVisibilityConfigImpl
import com.sybenia.android.neutron.legal.viewmodels.PolicyInfoViewModelImpl
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.ralleria.android.auth.internal.base.parsing.MoshiEntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class LegalModule {

    @Binds
    internal abstract fun bindGetAvailablePoliciesUseCase(getAvailablePoliciesUseCase: GetAvailablePoliciesUseCaseImpl): GetAvailablePoliciesUseCase

    @Binds
    internal abstract fun bindLegalItemsVisibility(legalItemsVisibilityConfigImpl: LegalItemsVisibilityConfigImpl): LegalItemsVisibilityConfig

    /**
     * The qualifier keeps this binding separate from the unqualified LegalReporter, which
     * provideLegalReporter builds by choosing between the qualified ones.
     */
    @WithDesign(DesignType.REGULAR)
    @Binds
    internal abstract fun bindLegalReporter(legalReporterImpl: LegalReporterImpl): LegalReporter

    @Binds
    internal abstract fun bindCachedPolicyRepository(cachedPolicyRepository: CachedPolicyRepositoryImpl): CachedPolicyRepository

    @Binds
    internal abstract fun bindGetPolicyUseCase(getPolicyUseCase: GetPolicyUseCaseImpl): GetPolicyUseCase

    companion object {

        /**
         * The fragment-scoped viewModels delegate is read right away through value, so repeated
         * calls with the same fragment return the same view model instance.
         */
        @Provides
        fun providePolicyTitlesViewModelFactory(): PolicyTitlesViewModelProvider =
            PolicyTitlesViewModelProvider { fragment ->
                fragment.viewModels<PolicyInfoViewModelImpl>().value
            }

        /**
         * A new Moshi instance is built each time this is provided. KotlinJsonAdapterFactory lets
         * Moshi handle Kotlin classes through reflection, including constructor defaults and
         * nullability.
         */
        @Provides
        fun provideEntityFlattenerFactory(): EntityFlattener.Factory = MoshiEntityFlattener.Factory(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )

        /**
         * The provider has no scope annotation, so the flag is read again on every injection.
         * Injection points created before and after a flag change can therefore hold different
         * reporters.
         */
        @Provides
        fun provideLegalReporter(
            @WithDesign(DesignType.REGULAR) regularLegalReporter: LegalReporter,
            @WithDesign(DesignType.ENHANCED) enhancedLegalReporter: LegalReporter,
            featureFlagValueProvider: FeatureFlagValueProvider
        ) = with(featureFlagValueProvider) {
            // With PREMIUM_SETTINGS on, the ENHANCED reporter is returned; otherwise the REGULAR
            // LegalReporterImpl is.
            if (isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
                enhancedLegalReporter
            } else {
                regularLegalReporter
            }
        }
    }
}
