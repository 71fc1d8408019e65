/*
 * Declares the Dagger component tree that Hilt uses to inject this app: one root singleton
 * component and six subcomponents, each with its module list, its scope annotation and the
 * injector or entry-point interfaces it must satisfy. The parent links come only from the seven
 * small builder modules at the end. SingletonC installs the builders for ActivityRetainedC and
 * ServiceC, ActivityRetainedC installs those for ActivityC and ViewModelC, ActivityC installs
 * those for FragmentC and ViewC, and FragmentC installs the one for ViewWithFragmentC. A child
 * sees every binding of its ancestors but none of its siblings' or descendants', so the component
 * a module sits in decides who may inject what it provides.
 */
package com.ralleria.android.neutron.grownups.tv;

import com.zalravio.android.neutron.ds20.ui.compose.theme.di.HiltWrapper_PaladinResourcesEntryPoint;
import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchModule;
import com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel_HiltModules;
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerViewModelModule;
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel_HiltModules;
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel_HiltModules;
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel_HiltModules;
import com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragmentModule;
import com.ralleria.android.neutron.parentalpin.integrationapi.ParentalPinModule;
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel_HiltModules;
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogFragment_GeneratedInjector;
import com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragment_GeneratedInjector;
import com.zalravio.android.neutron.navigation.SideNavBarViewModel_HiltModules;
import com.zalravio.android.neutron.navigation.di.NavigationActivityModule;
import com.zalravio.android.neutron.navigation.ui.SideNavBarFragment_GeneratedInjector;
import com.zalravio.android.neutron.navigation.ui.SideNavHostFragment_GeneratedInjector;
import com.sybenia.android.neutron.account.changeemail.ChangeEmailPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.changepassword.ChangePasswordPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.managesubscription.dagger.ManageSubscriptionsActivityModule;
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.premium.tv.integrationapi.AccountPremiumTvActivityModule;
import com.sybenia.android.neutron.account.premium.tv.integrationapi.AccountPremiumTvFragmentModule;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeFragment_GeneratedInjector;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel_HiltModules;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.resetpassword.TvPremiumResetPasswordFragment_GeneratedInjector;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signin.TvPremiumSignInFragment_GeneratedInjector;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpFragment_GeneratedInjector;
import com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpTextsViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.api.AccountProfilesFragmentModule;
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfileInfoViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePasswordViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfilePageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfilePageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl_HiltModules;
import com.sybenia.android.neutron.account.profiles.internal.SwitchProfileViewModelImpl_HiltModules;
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel_HiltModules;
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel_HiltModules;
import com.sybenia.android.neutron.audioplayer.di.AudioPlayerModule;
import com.sybenia.android.neutron.choose.subscription.dagger.GetSubscriptionsDetailsModule;
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.choose.subscription.ui.BindableCtvChooseSubscriptionViewModel_HiltModules;
import com.sybenia.android.neutron.choose.subscription.ui.CTVChooseSubscriptionActivity_GeneratedInjector;
import com.sybenia.android.neutron.choose.subscription.ui.CTVChooseSubscriptionFragment_GeneratedInjector;
import com.sybenia.android.neutron.choose.subscription.ui.dagger.HiltWrapper_TvSubscriptionNavigatorProviderModule;
import com.sybenia.android.neutron.comscore.integrationapi.ComscoreBindingModule;
import com.sybenia.android.neutron.comscore.integrationapi.ComscoreModule;
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel_HiltModules;
import com.sybenia.android.neutron.content.grid.hub.ui.dagger.ContentGridHubFragmentModule;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubFragment_GeneratedInjector;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.TvContentGridHubFragment_GeneratedInjector;
import com.sybenia.android.neutron.details.common.integrationapi.DetailsCommonModule;
import com.sybenia.android.neutron.details.common.integrationapi.DetailsCommonsViewModelModule;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger.DeviceConcurrencyModule;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger.DeviceConcurrencyViewModelModule;
import com.sybenia.android.neutron.deviceconcurrency.ui.integrationapi.DeviceConcurrencyUiModule;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger.DeviceConcurrencyInternalModule;
import com.sybenia.android.neutron.ds20.gallery.api.GalleryActivityModule;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.dagger.HiltWrapper_EnhancedBrowseFragmentModule;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.details.integrationapi.EnhancedDetailsViewModelModule;
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFragment_GeneratedInjector;
import com.sybenia.android.neutron.enhanced.details.ui.TvEnhancedDetailsFragment_GeneratedInjector;
import com.sybenia.android.neutron.enhanced.details.ui.dagger.EnhancedDetailsFragmentModule;
import com.sybenia.android.neutron.enhanced.details.ui.dagger.EnhancedDetailsModule;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.live.internal.dagger.EnhancedLiveFragmentModule;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.EnhancedBrowseFragment_GeneratedInjector;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.TvEnhancedBrowseFragment_GeneratedInjector;
import com.sybenia.android.neutron.enhanced.search.dagger.EnhancedSearchModule;
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.search.ui.BindableEnhancedSearchViewModel_HiltModules;
import com.sybenia.android.neutron.enhanced.search.ui.EnhancedSearchFragment_GeneratedInjector;
import com.sybenia.android.neutron.enhanced.search.ui.TvEnhancedSearchFragment_GeneratedInjector;
import com.sybenia.android.neutron.home.grownups.commons.dagger.HiltWrapper_GrownupsCommonsModule;
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel_HiltModules;
import com.sybenia.android.neutron.iphub.IPHubViewModel_HiltModules;
import com.sybenia.android.neutron.iphub.di.IpHubFragmentModule;
import com.sybenia.android.neutron.iphub.ui.IpHubFragment_GeneratedInjector;
import com.sybenia.android.neutron.iphub.ui.TvIpHubFragment_GeneratedInjector;
import com.sybenia.android.neutron.legal.dagger.LegalModule;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel_HiltModules;
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel_HiltModules;
import com.sybenia.android.neutron.manage.watchlist.internal.dagger.ManageWatchlistViewModelModule;
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistPageViewViewModel_HiltModules;
import com.sybenia.android.neutron.manage.watchlist.ui.dagger.WatchlistFragmentModule;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel_HiltModules;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistFragment_GeneratedInjector;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.TvManageWatchlistFragment_GeneratedInjector;
import com.sybenia.android.neutron.player.commons.dagger.HiltWrapper_NeutronPlayerCommonsActivityRetainedModule;
import com.sybenia.android.neutron.player.commons.dagger.HiltWrapper_NeutronPlayerCommonsModule;
import com.sybenia.android.neutron.player.configuration.hilt.NeutronPlayerConfigModule;
import com.sybenia.android.neutron.player.endactions.commons.dagger.HiltWrapper_PlayerEndActionsActivityRetainedModule;
import com.sybenia.android.neutron.player.epg.commons.dagger.EpgCommonsActivityModule;
import com.sybenia.android.neutron.player.epg.commons.dagger.HiltWrapper_EpgCommonsActivityRetainedModule;
import com.sybenia.android.neutron.player.epg.commons.internal.EpgViewModelImpl_HiltModules;
import com.sybenia.android.neutron.player.initial.dagger.HiltWrapper_PlayerInitialActivityRetainedModule;
import com.sybenia.android.neutron.player.mediacontrols.dagger.HiltWrapper_MediaControlsActivityRetainedModule;
import com.sybenia.android.neutron.player.multichannel.dagger.HiltWrapper_PlayerMultichannelActivityRetainedModule;
import com.sybenia.android.neutron.player.multichannel.dagger.PlayerMultichannelActivityModule;
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorViewModelImpl_HiltModules;
import com.sybenia.android.neutron.player.reporting.commons.dagger.HiltWrapper_NeutronPlayerReportingActivityRetainedModule;
import com.sybenia.android.neutron.player.reporting.commons.dagger.HiltWrapper_NeutronPlayerReportingViewModelModule;
import com.sybenia.android.neutron.profiles.di.ProfilesActivityModule;
import com.sybenia.android.neutron.profiles.repository.integrationapi.ProfilesRepositorySingletonModule;
import com.sybenia.android.neutron.profiles.repository.integrationapi.ProfilesRepositoryViewModelModule;
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesActivity_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateKidsProfileInfoFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateKidsProfilePasswordFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateKidsProfilePinPickerFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateProfileFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.DeleteProfileFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileFragment_GeneratedInjector;
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.ProfilePickerFragment_GeneratedInjector;
import com.sybenia.android.neutron.recommended.commons.api.HiltWrapper_RecommendationsViewModelModule;
import com.sybenia.android.neutron.recommended.commons.api.RecommendationsActivityRetainedModule;
import com.sybenia.android.neutron.skippableroadblock.tv.dagger.SkippableRoadblockTvActivityModule;
import com.sybenia.android.neutron.skippableroadblock.tv.dagger.SkippableRoadblockTvModule;
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvActivity_GeneratedInjector;
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvFragment_GeneratedInjector;
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel_HiltModules;
import com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity_GeneratedInjector;
import com.sybenia.android.neutron.sunset.ui.dagger.SunsetActivityModule;
import com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreDialogFragment_GeneratedInjector;
import com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel_HiltModules;
import com.sybenia.android.neutron.upsell.internal.UpsellViewModel_HiltModules;
import com.sybenia.android.neutron.upsell.dagger.UpSellViewModelModule;
import com.sybenia.android.neutron.upsell.dagger.UpsellActivityModule;
import com.sybenia.android.neutron.upsell.dagger.UpsellFragmentModule;
import com.sybenia.android.neutron.upsell.internal.UpsellActivity_GeneratedInjector;
import com.sybenia.android.neutron.upsell.internal.UpsellFragment_GeneratedInjector;
import com.sybenia.android.playplex.channel.common.dagger.ChannelCommonModule;
import com.sybenia.neutron.android.player.pictureinpicture.integrationapi.PictureInPictureActivityModule;
import com.sybenia.neutron.android.player.pictureinpicture.integrationapi.PictureInPictureModule;
import com.sybenia.neutron.player.upnext.dagger.UpNextActivityModule;
import com.sybenia.neutron.player.upnext.dagger.UpNextUseCaseModule;
import com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl_HiltModules;
import com.sybenia.playplex.channels.storage.api.ChannelsStorageModule;
import com.sybenia.playplex.input.model.integrationapi.InputModelModule;
import com.sybenia.playplex.input.validation.integrationapi.InputValidationModule;
import com.sybenia.playplex.tv.account.edit.integrationapi.TvAccountEditActivityModule;
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordActivityRetainedModule;
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetActivity_GeneratedInjector;
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetPageViewViewModel_HiltModules;
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModelModule;
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel_HiltModules;
import com.sybenia.playplex.tv.account.signin.integrationapi.TvAccountSignInActivityModule;
import com.sybenia.playplex.tv.account.signin.internal.SignInActivityModule;
import com.sybenia.playplex.tv.account.signin.internal.SignInActivityRetainedModule;
import com.sybenia.playplex.tv.account.signin.internal.SignInActivity_GeneratedInjector;
import com.sybenia.playplex.tv.account.signin.internal.SignInPageViewViewModel_HiltModules;
import com.sybenia.playplex.tv.account.signin.internal.SignInViewModel_HiltModules;
import com.sybenia.playplex.tv.account.signin.internal.VerifyEmailActionViewModel_HiltModules;
import com.sybenia.playplex.tv.account.signout.integrationapi.TvAccountSignOutActivityModule;
import com.sybenia.playplex.tv.account.signout.integrationapi.TvAccountSignOutViewModelModule;
import com.sybenia.playplex.tv.account.signup.integrationapi.TvAccountSignUpActivityModule;
import com.sybenia.playplex.tv.account.signup.internal.SignUpActivity_GeneratedInjector;
import com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel_HiltModules;
import com.sybenia.playplex.tv.account.signup.internal.dagger.SignUpActivityModule;
import com.sybenia.playplex.tv.account.signup.internal.dagger.SignUpActivityRetainedModule;
import com.sybenia.playplex.tv.account.signup.internal.reporting.SignUpPageViewViewModel_HiltModules;
import com.sybenia.playplex.tv.alert.util.dagger.AlertUtilActivityModule;
import com.sybenia.playplex.tv.birthdayinput.integrationapi.TvBirthdayInputActivityModule;
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputActivity_GeneratedInjector;
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel_HiltModules;
import com.sybenia.playplex.tv.birthdayinput.internal.dagger.BirthdayInputActivityProviderModule;
import com.sybenia.playplex.tv.branding.api.TvBrandingActivityModule;
import com.sybenia.playplex.tv.branding.api.TvBrandingFragmentModule;
import com.sybenia.playplex.tv.branding.api.TvBrandingModule;
import com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl_HiltModules;
import com.sybenia.playplex.tv.branding.internal.dagger.TvBrandingViewModelModule;
import com.sybenia.playplex.tv.channels.usecase.integrationapi.TvChannelsUseCaseModule;
import com.sybenia.playplex.tv.channels.usecase.internal.dagger.TvChannelsUseCaseInternalModule;
import com.sybenia.playplex.tv.common.navigation.integrationapi.TvCommonNavigationActivityModule;
import com.sybenia.playplex.tv.containerdetail.integrationapi.TvContainerDetailsFragmentModule;
import com.sybenia.playplex.tv.containerdetail.integrationapi.TvContainerDetailsModule;
import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailFragment_GeneratedInjector;
import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailViewModel_HiltModules;
import com.sybenia.playplex.tv.containerdetail.internal.ContentCollectionViewModel_HiltModules;
import com.sybenia.playplex.tv.containerdetail.internal.dagger.TvContainerDetailViewModelModule;
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailsPageViewViewModel_HiltModules;
import com.sybenia.playplex.tv.input.integrationapi.TvInputFieldModule;
import com.sybenia.playplex.tv.profile.api.HiltWrapper_TvProfileActivityModule;
import com.sybenia.playplex.tv.profile.grid.integrationapi.TvProfileGridActivityModule;
import com.sybenia.playplex.tv.profile.grid.integrationapi.TvProfileGridFragmentModule;
import com.sybenia.playplex.tv.profile.grid.integrationapi.TvProfileGridModule;
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl_HiltModules;
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorActivity_GeneratedInjector;
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorViewModel_HiltModules;
import com.sybenia.playplex.tv.profile.internal.dagger.ProfileActivityModule;
import com.sybenia.playplex.tv.profile.internal.dagger.ProfileCreatorModule;
import com.sybenia.playplex.tv.profile.internal.dagger.ProfileFragmentModule;
import com.sybenia.playplex.tv.profile.internal.selector.ProfileSelectorActivity_GeneratedInjector;
import com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesFragment_GeneratedInjector;
import com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesViewModel_HiltModules;
import com.sybenia.playplex.tv.streamcard.integrationapi.TvStreamCardModule;
import com.sybenia.playplex.tv.subscription.card.integrationapi.TvSubscriptionCardModule;
import com.sybenia.playplex.tv.subscription.card.internal.TvSubscriptionCardInternalModule;
import com.ralleria.android.neutron.account.commons.dagger.AccountCommonsViewModelModule;
import com.ralleria.android.neutron.account.premium.commons.integrationapi.AccountPremiumCommonsActivityModule;
import com.ralleria.android.neutron.account.premium.commons.integrationapi.AccountPremiumCommonsFragmentModule;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel_HiltModules;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel_HiltModules;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel_HiltModules;
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordPageViewViewModel_HiltModules;
import com.ralleria.android.neutron.account.signup.dagger.SignUpViewModelModule;
import com.ralleria.android.neutron.account.signup.ui.BindableSignupViewModel_HiltModules;
import com.ralleria.android.neutron.account.signup.ui.TvSignUpFragment_GeneratedInjector;
import com.ralleria.android.neutron.account.signup.ui.TvSignupActivity_GeneratedInjector;
import com.ralleria.android.neutron.account.signup.ui.integrationapi.AccountSignUpActivityModule;
import com.ralleria.android.neutron.agegate.integrationapi.AgeGateModule;
import com.ralleria.android.neutron.agegate.integrationapi.AgeGateViewModelModule;
import com.ralleria.android.neutron.auth.commons.di.AuthCommonsSingletonModule;
import com.ralleria.android.neutron.auth.usecase.dagger.AuthUseCaseSingletonModule;
import com.ralleria.android.neutron.context.accessibility.dagger.AccessibilityDataModule;
import com.ralleria.android.neutron.auth.usecase.dagger.AuthUseCaseViewModelModule;
import com.ralleria.android.neutron.auth.usecase.dagger.ReleaseAuthUseCaseSingletonModule;
import com.ralleria.android.neutron.bento.integrationapi.dagger.BentoModule;
import com.ralleria.android.neutron.bento.tv.integrationapi.dagger.TvNeutronBentoModule;
import com.ralleria.android.neutron.commons.dagger.module.ActivityModule;
import com.ralleria.android.neutron.commons.dagger.module.FragmentModule;
import com.ralleria.android.neutron.commons.dagger.module.HiltWrapper_SingletonModule;
import com.ralleria.android.neutron.commons.dagger.profiles.AvatarHttpHeadersProviderModule;
import com.ralleria.android.neutron.commons.dagger.reporting.HiltWrapper_ScrollingMeasurementModule;
import com.ralleria.android.neutron.commons.dagger.reporting.ReportingPageConfigModule;
import com.ralleria.android.neutron.commons.dagger.scope.ActivityScope;
import com.ralleria.android.neutron.commons.dagger.scope.FragmentScope;
import com.ralleria.android.neutron.commons.dagger.scope.ViewModelScope;
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel_HiltModules;
import com.ralleria.android.neutron.connectivitymanager.dagger.ConnectivityManagerModule;
import com.ralleria.android.neutron.connectivitymanager.internal.dagger.HiltWrapper_ConnectivityInternalModule;
import com.ralleria.android.neutron.core.dagger.module.CoreActivityModule;
import com.ralleria.android.neutron.core.dagger.module.CoreFragmentModule;
import com.ralleria.android.neutron.core.dagger.module.CoreModule;
import com.ralleria.android.neutron.core.dagger.module.CoreViewModelModule;
import com.ralleria.android.neutron.core.dagger.module.FlavorConfigModule;
import com.ralleria.android.neutron.core.dagger.module.NeutronPlayplexLegacyAppModule;
import com.ralleria.android.neutron.core.dagger.module.NeutronPlayplexLegacyConfigurationModule;
import com.ralleria.android.neutron.dialog.integrationapi.DialogFragmentModule;
import com.ralleria.android.neutron.dialog.integrationapi.DialogModule;
import com.ralleria.android.neutron.domain.ui.grownups.integrationapi.DomainUiGrownupsSingletonModule;
import com.ralleria.android.neutron.domain.usecase.integrationapi.DomainUseCaseActivityRetainedModule;
import com.ralleria.android.neutron.domain.usecase.integrationapi.DomainUseCaseViewModelModule;
import com.ralleria.android.neutron.domain.usecase.integrationapi.HiltWrapper_DomainUseCaseSingletonModule;
import com.ralleria.android.neutron.eden.integrationapi.EdenModule;
import com.ralleria.android.neutron.eden.internal.dagger.EdenInternalModule;
import com.ralleria.android.neutron.foss.internal.dagger.LicenseModule;
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel_HiltModules;
import com.ralleria.android.neutron.foss.ui.dagger.FossModule;
import com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel_HiltModules;
import com.ralleria.android.neutron.foss.ui.internal.LicenseFragment_GeneratedInjector;
import com.ralleria.android.neutron.foss.ui.internal.LicensesActivity_GeneratedInjector;
import com.ralleria.android.neutron.foss.ui.internal.LicensesMenuFragment_GeneratedInjector;
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvConfigModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.AppModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.ChooseSubscriptionNavigationModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.ChromecastModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.HiltWrapper_NeutronTvSearchContentSingletonModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.NavigationModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.NeutronTvFlavorConfigModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.NeutronTvSearchContentModule;
import com.ralleria.android.neutron.grownups.tv.dagger.module.RoadblockModule;
import com.ralleria.android.neutron.grownups.tv.di.ComposeResourcesModule;
import com.ralleria.android.neutron.grownups.tv.di.PlayerInnovidModule;
import com.ralleria.android.neutron.grownups.tv.di.PlayerPauseAdModule;
import com.ralleria.android.neutron.grownups.tv.di.PlayerPlaybackPositionSaverModule;
import com.ralleria.android.neutron.grownups.tv.di.PlayerResourceFactoryModule;
import com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel_HiltModules;
import com.ralleria.android.neutron.parentalpin.ui.integrationapi.ParentalPinActivityModule;
import com.ralleria.android.neutron.parentalpin.ui.integrationapi.ParentalPinFragmentModule;
import com.ralleria.android.neutron.parentalpin.ui.internal.ParentalPinActivity_GeneratedInjector;
import com.ralleria.android.neutron.parentalpin.ui.internal.pin.BindableParentalPinViewModel_HiltModules;
import com.ralleria.android.neutron.parentalpin.ui.internal.pin.ParentalPinFlowFragment_GeneratedInjector;
import com.ralleria.android.neutron.player.a9.dagger.PlayerA9Module;
import com.ralleria.playplex.tv.dev.settings.api.AmazonA9DevSettingsModule;
import com.ralleria.android.neutron.reporting.dagger.module.ReportingModule;
import com.ralleria.android.neutron.reporting.management.integrationapi.ReportingManagementModule;
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel_HiltModules;
import com.ralleria.android.neutron.search.content.internal.SearchScreenPageViewViewModel_HiltModules;
import com.ralleria.android.neutron.search.content.internal.dagger.SearchContentConfigModule;
import com.ralleria.android.neutron.search.content.internal.dagger.SearchViewModelModule;
import com.ralleria.android.neutron.search.content.ui.dagger.SearchContentFragmentModule;
import com.ralleria.android.neutron.search.content.ui.dagger.SearchContentModule;
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel_HiltModules;
import com.ralleria.android.neutron.search.content.ui.internal.TvSearchContentFragment_GeneratedInjector;
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel_HiltModules;
import com.ralleria.android.neutron.settings.premium.ui.integrationapi.SettingsPremiumFragmentModule;
import com.ralleria.android.neutron.settings.premium.ui.internal.main.BasePremiumSettingsFragment_GeneratedInjector;
import com.ralleria.android.neutron.settings.premium.ui.internal.main.PremiumSettingsFragment_GeneratedInjector;
import com.ralleria.android.neutron.stillwatching.dagger.HiltWrapper_StillWatchingActivityModule;
import com.ralleria.android.neutron.stillwatching.dagger.HiltWrapper_StillWatchingOverlayViewModelModule;
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingViewModelImpl_HiltModules;
import com.ralleria.android.neutron.subscription.commons.api.NoticeModule;
import com.ralleria.android.neutron.tv.api.TvModule;
import com.ralleria.android.neutron.tv.channel.InitializeProgramsReceiver_GeneratedInjector;
import com.ralleria.android.neutron.tv.channel.PreviewProgramRemovedReceiver_GeneratedInjector;
import com.ralleria.android.neutron.tv.dagger.module.DeeplinkModule;
import com.ralleria.android.neutron.tv.dagger.module.HiltWrapper_OgAdapterModule;
import com.quadafen.playplex.tv.reporting.TvScreenTrackerModule;
import com.ralleria.android.neutron.tv.dagger.module.HiltWrapper_OgStubModule;
import com.ralleria.android.neutron.tv.dagger.module.PlayerDependenciesModule;
import com.ralleria.android.neutron.tv.dagger.module.TvAuthModule;
import com.ralleria.android.neutron.tv.dagger.module.TvInternalModule;
import com.ralleria.android.neutron.tv.dagger.module.TvSettingsModule;
import com.ralleria.android.neutron.tv.recommended.dagger.SingleRecommendationUseCaseModule;
import com.ralleria.android.neutron.tv.recommended.dagger.TvRecommendedVideosActivityModule;
import com.ralleria.android.neutron.tv.recommended.internal.TvSingleRecommendationViewModelImpl_HiltModules;
import com.ralleria.android.neutron.work.integrationapi.WorkModule;
import com.ralleria.android.store.TvStoreDependenciesModule;
import com.ralleria.android.tv.deviceconcurrency.integration.TvDeviceConcurrencyNavigatorProviderModule;
import com.ralleria.android.tv.deviceconcurrency.integration.TvDeviceListViewModelModule;
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListActivity_GeneratedInjector;
import com.ralleria.playplex.adm.integrationapi.AdmModule;
import com.ralleria.playplex.alexa.reporting.integration.AlexaReportingModule;
import com.ralleria.playplex.amazon.alexa.api.AmazonAlexaModule;
import com.ralleria.playplex.amazon.alexa.internal.AlexaDirectiveReceiver_GeneratedInjector;
import com.ralleria.playplex.amazon.alexa.internal.dagger.AlexaInternalModule;
import com.ralleria.playplex.tv.account.settings.api.TvAccountSettingsModule;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsFragment_GeneratedInjector;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel_HiltModules;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionActivity_GeneratedInjector;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionViewModel_HiltModules;
import com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel_HiltModules;
import com.ralleria.playplex.tv.actionmenu.api.TvActionMenuFragmentModule;
import com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl_HiltModules;
import com.ralleria.playplex.tv.agegate.integrationapi.TvAgeGateModule;
import com.ralleria.playplex.tv.agegate.internal.AgeGateActivity_GeneratedInjector;
import com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel_HiltModules;
import com.ralleria.playplex.tv.alert.fragment.api.TvAlertFragmentModule;
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertFragmentImpl_GeneratedInjector;
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel_HiltModules;
import com.ralleria.playplex.tv.alexa.introduction.api.TvAlexaIntroductionActivityModule;
import com.ralleria.playplex.tv.alexa.introduction.api.TvAlexaIntroductionModule;
import com.ralleria.playplex.tv.alexa.introduction.internal.AlexaIntroductionActivity_GeneratedInjector;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialActivity_GeneratedInjector;
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialViewModel_HiltModules;
import com.ralleria.playplex.tv.alexa.navigation.api.TvAlexaNavigationModule;
import com.ralleria.playplex.tv.auth.mvpd.dagger.HiltWrapper_TvAuthMvpdActivityModule;
import com.ralleria.playplex.tv.auth.mvpd.dagger.TvAuthMvpdModule;
import com.ralleria.playplex.tv.auth.mvpd.internal.TvAuthMvpdActivity_GeneratedInjector;
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionFragment_GeneratedInjector;
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel_HiltModules;
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationFragment_GeneratedInjector;
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationPageViewViewModel_HiltModules;
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationViewModel_HiltModules;
import com.ralleria.playplex.tv.auth.mvpd.internal.dagger.TvAuthMvpdInternalModule;
import com.ralleria.playplex.tv.auth.mvpd.internal.error.ErrorStepFragment_GeneratedInjector;
import com.ralleria.playplex.tv.auth.mvpd.internal.error.ErrorStepViewModel_HiltModules;
import com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepFragment_GeneratedInjector;
import com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepViewModel_HiltModules;
import com.ralleria.playplex.tv.contentgrid.api.TvContentGridModule;
import com.ralleria.playplex.tv.contentgrid.internal.dagger.TvContentGridInternalModule;
import com.ralleria.playplex.tv.dev.settings.api.TvDevSettingsActivityModule;
import com.ralleria.playplex.tv.dev.settings.api.TvDevSettingsSingletonModule;
import com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsActivity_GeneratedInjector;
import com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsViewModel_HiltModules;
import com.ralleria.playplex.tv.onboarding.integrationapi.OnboardingActivityModule;
import com.ralleria.playplex.tv.onboarding.internal.OnboardingActivity_GeneratedInjector;
import com.ralleria.playplex.tv.onboarding.internal.OnboardingViewModel_HiltModules;
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity_GeneratedInjector;
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel_HiltModules;
import com.ralleria.playplex.tv.player.internal.dagger.HiltWrapper_TvUiPlayerActivityModule;
import com.ralleria.playplex.tv.player.internal.dagger.HiltWrapper_TvUiPlayerActivityRetainedModule;
import com.ralleria.playplex.tv.player.internal.dagger.TvPlayerContentModule;
import com.ralleria.playplex.tv.player.internal.dagger.HiltWrapper_TvUiPlayerModule;
import com.ralleria.playplex.tv.player.internal.dagger.PlayerVoiceControlsModule;
import com.ralleria.playplex.tv.player.internal.dagger.TvUiPlayerFragmentModule;
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel_HiltModules;
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel_HiltModules;
import com.ralleria.playplex.tv.ui.keyboard.integrationapi.TvKeyboardActivityModule;
import com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl_HiltModules;
import com.ralleria.playplex.tv.ui.subscription.integrationapi.TvSubscriptionNavigatorProviderModule;
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionActivity_GeneratedInjector;
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldActivity_GeneratedInjector;
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldViewModel_HiltModules;
import com.ralleria.playplex.tv.video.player.integration.HiltWrapper_TvVideoPlayerActivityRetainedModule;
import com.ralleria.playplex.tv.video.player.integration.TvVideoPlayerDelegatesModule;
import com.quadafen.android.player.events.di.HiltWrapper_PlayerEventsActivityRetainedComponentModule;
import com.quadafen.android.player.innovid.HiltWrapper_InnovidAdActivityComponentModule;
import com.quadafen.android.player.innovid.HiltWrapper_InnovidAdActivityRetainedComponentModule;
import com.quadafen.android.player.innovid.InnovidViewModel_HiltModules;
import com.quadafen.android.player.pauseads.di.HiltWrapper_PauseAdActivityComponentModule;
import com.quadafen.android.player.pauseads.view.PauseAdViewModel_HiltModules;
import com.quadafen.android.player.playback.position.saver.PlaybackPositionSaverViewModel_HiltModules;
import com.quadafen.android.player.playback.position.saver.di.HiltWrapper_PlayerPlaybackPositionSaverActivityComponentModule;
import com.quadafen.android.player.poster.HiltWrapper_PosterActivityComponentModule;
import com.quadafen.android.player.tracker.avia.di.HiltWrapper_PlayerTrackerAviaActivityComponentModule;
import com.quadafen.android.player.tracker.comscore.ComscoreTrackerViewModel_HiltModules;
import com.quadafen.android.player.tracker.comscore.di.HiltWrapper_PlayerTrackerComscoreActivityComponentModule;
import com.quadafen.android.player.tracker.eden.EdenTrackerViewModel_HiltModules;
import com.quadafen.android.player.tracker.eden.di.HiltWrapper_PlayerTrackerEdenActivityComponentModule;
import com.quadafen.android.player.tracks.di.HiltWrapper_PlayerTracksActivityRetainedModule;
import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaStrategyModule;
import com.quadafen.playplex.alexa.strategy.internal.dagger.AlexaStrategyInternalModule;
import com.quadafen.playplex.channels.api.ChannelsModule;
import com.quadafen.playplex.channels.api.DeleteProgramFromChannelService_GeneratedInjector;
import com.quadafen.playplex.channels.api.SynchronizeChannelsJobService_GeneratedInjector;
import com.quadafen.playplex.channels.internal.dagger.HiltWrapper_ChannelsInternalModule;
import com.quadafen.playplex.channels.internal.dagger.TvChannelsProviderModule;
import com.quadafen.playplex.channels.internal.receivers.ChannelsBootReceiver_GeneratedInjector;
import com.quadafen.playplex.channels.internal.receivers.PackageReplaceReceiver_GeneratedInjector;
import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService_GeneratedInjector;
import com.quadafen.playplex.channels.internal.services.SyncWatchNextProgramsService_GeneratedInjector;
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService_GeneratedInjector;
import com.quadafen.playplex.di.DomainSingletonModule;
import com.quadafen.playplex.session.dagger.StorageModule;
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogModule;
import com.quadafen.playplex.tv.amazon.catalog.internal.CapabilityRequestReceiver_GeneratedInjector;
import com.quadafen.playplex.tv.amazon.catalog.internal.dagger.CatalogInternalModule;
import com.quadafen.playplex.tv.cast.connect.integrationapi.CastConnectModule;
import com.quadafen.playplex.tv.cast.connect.integrationapi.HiltWrapper_CastConnectActivityRetainedModule;
import com.quadafen.playplex.tv.common.screen.ScreenStateModule;
import com.quadafen.playplex.tv.contactsupport.integrationapi.TvSupportActivityModule;
import com.quadafen.playplex.tv.contactsupport.integrationapi.TvSupportFragmentModule;
import com.quadafen.playplex.tv.contactsupport.integrationapi.TvSupportModule;
import com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel_HiltModules;
import com.quadafen.playplex.tv.contactsupport.internal.TvSupportActivity_GeneratedInjector;
import com.quadafen.playplex.tv.contactsupport.internal.TvSupportFragment_GeneratedInjector;
import com.quadafen.playplex.tv.contactsupport.internal.TvSupportPageViewViewModel_HiltModules;
import com.quadafen.playplex.tv.device.search.internal.provider.TvAppSearchProvider;
import com.quadafen.playplex.tv.error.api.TvErrorActivityModule;
import com.quadafen.playplex.tv.error.api.TvErrorModule;
import com.quadafen.playplex.tv.error.internal.TvErrorActivity_GeneratedInjector;
import com.quadafen.playplex.tv.firetv.integration.FireTvModule;
import com.quadafen.playplex.tv.home.internal.HomeBackgroundViewModel_HiltModules;
import com.quadafen.playplex.tv.home.internal.HomeFragment_GeneratedInjector;
import com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel_HiltModules;
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel_HiltModules;
import com.quadafen.playplex.tv.home.internal.dagger.TvHomeFragmentModule;
import com.quadafen.playplex.tv.home.internal.dagger.TvHomeModule;
import com.quadafen.playplex.tv.hub.integrationapi.HiltWrapper_TvHubActivityModule;
import com.quadafen.playplex.tv.hub.integrationapi.TvHubFragmentModule;
import com.quadafen.playplex.tv.hub.integrationapi.TvHubModule;
import com.quadafen.playplex.tv.hub.integrationapi.TvHubToastModule;
import com.quadafen.playplex.tv.hub.integrationapi.TvDeepLinkModule;
import com.quadafen.playplex.tv.hub.internal.TvFragmentHostPaddingViewModel_HiltModules;
import com.quadafen.playplex.tv.hub.internal.TvMainActivity_GeneratedInjector;
import com.quadafen.playplex.tv.hub.internal.dagger.TvHubActivityModule;
import com.quadafen.playplex.tv.hub.internal.navigation.HeaderVisibilityViewModel_HiltModules;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarFragment_GeneratedInjector;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavHostFragment_GeneratedInjector;
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel_HiltModules;
import com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel_HiltModules;
import com.quadafen.playplex.tv.live.integrationapi.TvLiveFragmentModule;
import com.quadafen.playplex.tv.live.internal.LiveTvFragment_GeneratedInjector;
import com.quadafen.playplex.tv.live.internal.dagger.LiveTvFragmentModule;
import com.quadafen.playplex.tv.media.session.dagger.MediaSessionVoiceModule;
import com.quadafen.playplex.tv.media.session.dagger.TvVoiceControlsActivityRetainedModule;
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity_GeneratedInjector;
import com.quadafen.playplex.tv.policy.internal.TvPolicyFragment_GeneratedInjector;
import com.quadafen.playplex.tv.policy.internal.dagger.TvPolicyActivityModule;
import com.quadafen.playplex.tv.policy.internal.dagger.TvPolicyFragmentModule;
import com.quadafen.playplex.tv.settings.integrationapi.HiltWrapper_TvSettingsModule;
import com.quadafen.playplex.tv.settings.integrationapi.TvSettingsFragmentModule;
import com.quadafen.playplex.tv.settings.integrationapi.TvSettingsUiModule;
import com.quadafen.playplex.tv.settings.internal.TvSettingsFragment_GeneratedInjector;
import com.quadafen.playplex.tv.settings.internal.TvSettingsViewModel_HiltModules;
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel_HiltModules;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListFragmentImpl_GeneratedInjector;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel_HiltModules;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListPageViewViewModel_HiltModules;
import com.quadafen.playplex.tv.ui.account.integrationapi.TvAccountModule;
import com.quadafen.playplex.tv.ui.cards.integration.TvCardsModule;
import com.quadafen.playplex.tv.ui.search.internal.TvSearchFragment_GeneratedInjector;
import com.quadafen.playplex.tv.ui.search.internal.TvSearchPageViewViewModel_HiltModules;
import com.quadafen.playplex.tv.ui.search.internal.TvSearchViewModel_HiltModules;
import com.quadafen.playplex.tv.ui.search.internal.dagger.SearchFragmentModule;
import com.quadafen.playplex.tv.ui.search.internal.dagger.SearchModule;
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel_HiltModules;
import com.quadafen.playplex.tv.ui.splash.SplashViewModel_HiltModules;
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity_GeneratedInjector;
import com.quadafen.playplex.tv.ui.splash.integrationapi.TvSplashActivityModule;
import com.quadafen.playplex.tv.ui.splash.integrationapi.TvSplashFragmentModule;
import com.quadafen.playplex.tv.ui.splash.integrationapi.TvSplashModule;
import com.quadafen.playplex.video.integrationapi.PlayerModule;
import com.quadafen.util.advertising.id.integrationapi.dagger.AdvertisingModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class NeutronTvApplication_HiltComponents {
  /**
   * The class is final and this private constructor is its only one, so no instance or subclass
   * can be made; the class exists only to group the nested component, builder and module types.
   */
  private NeutronTvApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AdmModule.class,
          AdvertisingModule.class,
          AgeGateModule.class,
          AlexaInternalModule.class,
          AlexaReportingModule.class,
          AlexaStrategyInternalModule.class,
          AlexaStrategyModule.class,
          AmazonAlexaModule.class,
          AmazonCatalogModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AudioPlayerModule.class,
          AuthCommonsSingletonModule.class,
          AuthUseCaseSingletonModule.class,
          ParentalPinModule.class,
          AccessibilityDataModule.class,
          AvatarHttpHeadersProviderModule.class,
          BentoModule.class,
          CastConnectModule.class,
          CatalogInternalModule.class,
          ChannelCommonModule.class,
          ChannelsModule.class,
          ChannelsStorageModule.class,
          ChromecastModule.class,
          ComscoreBindingModule.class,
          ComscoreModule.class,
          ConnectivityManagerModule.class,
          CoreModule.class,
          DeeplinkModule.class,
          DetailsCommonModule.class,
          DeviceConcurrencyModule.class,
          DeviceConcurrencyUiModule.class,
          DialogModule.class,
          DomainSingletonModule.class,
          DomainUiGrownupsSingletonModule.class,
          EdenInternalModule.class,
          EdenModule.class,
          EnhancedDetailsModule.class,
          FireTvModule.class,
          FlavorConfigModule.class,
          HiltWrapper_ChannelsInternalModule.class,
          HiltWrapper_ConnectivityInternalModule.class,
          HiltWrapper_DomainUseCaseSingletonModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_GrownupsCommonsModule.class,
          HiltWrapper_NeutronPlayerCommonsModule.class,
          HiltWrapper_NeutronTvSearchContentSingletonModule.class,
          HiltWrapper_OgAdapterModule.class,
          TvScreenTrackerModule.class,
          HiltWrapper_OgStubModule.class,
          HiltWrapper_SingletonModule.class,
          HiltWrapper_TvSettingsModule.class,
          HiltWrapper_TvUiPlayerModule.class,
          InputModelModule.class,
          InputValidationModule.class,
          LegalModule.class,
          LicenseModule.class,
          MediaSessionVoiceModule.class,
          com.zalravio.android.neutron.navigation.di.NavigationModule.class,
          com.ralleria.android.neutron.grownups.tv.navigation.NavigationModule.class,
          NeutronPlayerConfigModule.class,
          NeutronPlayplexLegacyAppModule.class,
          NeutronPlayplexLegacyConfigurationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NeutronTvConfigModule.class,
          NeutronTvFlavorConfigModule.class,
          NoticeModule.class,
          PictureInPictureModule.class,
          PlayerA9Module.class,
          AmazonA9DevSettingsModule.class,
          PlayerDependenciesModule.class,
          PlayerInnovidModule.class,
          PlayerModule.class,
          PlayerPauseAdModule.class,
          PlayerPlaybackPositionSaverModule.class,
          ProfilesRepositorySingletonModule.class,
          ReleaseAuthUseCaseSingletonModule.class,
          ReportingManagementModule.class,
          ReportingModule.class,
          ScreenStateModule.class,
          SearchContentConfigModule.class,
          SearchContentModule.class,
          SearchModule.class,
          SkippableRoadblockTvModule.class,
          StorageModule.class,
          TvAccountModule.class,
          TvAccountSettingsModule.class,
          TvAlertFragmentModule.class,
          TvAlexaIntroductionModule.class,
          TvAlexaNavigationModule.class,
          TvAuthModule.class,
          TvAuthMvpdModule.class,
          TvBrandingModule.class,
          TvChannelsProviderModule.class,
          TvChannelsUseCaseInternalModule.class,
          TvChannelsUseCaseModule.class,
          TvContainerDetailsModule.class,
          TvDevSettingsSingletonModule.class,
          TvErrorModule.class,
          TvHomeModule.class,
          TvHubModule.class,
          TvHubToastModule.class,
          TvDeepLinkModule.class,
          TvInputFieldModule.class,
          TvInternalModule.class,
          TvModule.class,
          TvNeutronBentoModule.class,
          TvProfileGridModule.class,
          TvSettingsModule.class,
          TvSplashModule.class,
          TvStoreDependenciesModule.class,
          TvStreamCardModule.class,
          TvSubscriptionCardInternalModule.class,
          TvSubscriptionCardModule.class,
          TvSupportModule.class,
          WorkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NeutronTvApplication_GeneratedInjector,
      InitializeProgramsReceiver_GeneratedInjector,
      PreviewProgramRemovedReceiver_GeneratedInjector,
      AlexaDirectiveReceiver_GeneratedInjector,
      ChannelsBootReceiver_GeneratedInjector,
      PackageReplaceReceiver_GeneratedInjector,
      CapabilityRequestReceiver_GeneratedInjector,
      TvAppSearchProvider.TvAppSearchProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule aliases it to Hilt's
     * ViewWithFragmentComponentBuilder, so Hilt's view component manager can build the component
     * without naming this class. The manager reaches it through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements. Any inputs the
     * inherited Hilt interface declares must be supplied before build() is called.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScope
  @Subcomponent(
      modules = {
          AccountPremiumCommonsFragmentModule.class,
          AccountPremiumTvFragmentModule.class,
          AccountProfilesFragmentModule.class,
          ContentGridHubFragmentModule.class,
          CoreFragmentModule.class,
          DialogFragmentModule.class,
          EnhancedDetailsFragmentModule.class,
          EnhancedLiveFragmentModule.class,
          EnhancedSearchModule.class,
          FragmentModule.class,
          HiltWrapper_EnhancedBrowseFragmentModule.class,
          IpHubFragmentModule.class,
          LiveTvFragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          NeutronTvSearchContentModule.class,
          ParentalPinFragmentModule.class,
          ProfileFragmentModule.class,
          RoadblockModule.class,
          SearchContentFragmentModule.class,
          SearchFragmentModule.class,
          SettingsPremiumFragmentModule.class,
          TvActionMenuFragmentModule.class,
          TvBrandingFragmentModule.class,
          TvContainerDetailsFragmentModule.class,
          TvHomeFragmentModule.class,
          MvpdPickerFragmentModule.class,
          TvHubFragmentModule.class,
          TvLiveFragmentModule.class,
          TvPolicyFragmentModule.class,
          TvProfileGridFragmentModule.class,
          TvSettingsFragmentModule.class,
          TvSplashFragmentModule.class,
          TvSupportFragmentModule.class,
          TvUiPlayerFragmentModule.class,
          UpsellFragmentModule.class,
          WatchlistFragmentModule.class
      }
  )
  public abstract static class FragmentC implements SideNavBarFragment_GeneratedInjector,
      SideNavHostFragment_GeneratedInjector,
      TvPremiumActivationCodeFragment_GeneratedInjector,
      TvPremiumResetPasswordFragment_GeneratedInjector,
      TvPremiumSignInFragment_GeneratedInjector,
      TvPremiumSignUpFragment_GeneratedInjector,
      CTVChooseSubscriptionFragment_GeneratedInjector,
      ContentGridHubFragment_GeneratedInjector,
      TvContentGridHubFragment_GeneratedInjector,
      IpHubFragment_GeneratedInjector,
      TvIpHubFragment_GeneratedInjector,
      ManageWatchlistFragment_GeneratedInjector,
      TvManageWatchlistFragment_GeneratedInjector,
      EnhancedDetailsFragment_GeneratedInjector,
      TvEnhancedDetailsFragment_GeneratedInjector,
      EnhancedSearchFragment_GeneratedInjector,
      TvEnhancedSearchFragment_GeneratedInjector,
      EnhancedBrowseFragment_GeneratedInjector,
      TvEnhancedBrowseFragment_GeneratedInjector,
      CreateKidsProfileInfoFragment_GeneratedInjector,
      CreateKidsProfilePasswordFragment_GeneratedInjector,
      CreateKidsProfilePinPickerFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      DeleteProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfilePickerFragment_GeneratedInjector,
      SkippableRoadblockTvFragment_GeneratedInjector,
      SunsetLearnMoreDialogFragment_GeneratedInjector,
      UpsellFragment_GeneratedInjector,
      ContainerDetailFragment_GeneratedInjector,
      ShowProfilesFragment_GeneratedInjector,
      TvSignUpFragment_GeneratedInjector,
      LicenseFragment_GeneratedInjector,
      LicensesMenuFragment_GeneratedInjector,
      ParentalPinFlowFragment_GeneratedInjector,
      TvSearchContentFragment_GeneratedInjector,
      BasePremiumSettingsFragment_GeneratedInjector,
      PremiumSettingsFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      TvAlertFragmentImpl_GeneratedInjector,
      TveIntroductionFragment_GeneratedInjector,
      ActivationFragment_GeneratedInjector,
      ErrorStepFragment_GeneratedInjector,
      SuccessStepFragment_GeneratedInjector,
      ParentalPinDialogFragment_GeneratedInjector,
      MvpdPickerFragment_GeneratedInjector,
      TvSupportFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      TopNavBarFragment_GeneratedInjector,
      TopNavHostFragment_GeneratedInjector,
      LiveTvFragment_GeneratedInjector,
      TvPolicyFragment_GeneratedInjector,
      TvSettingsFragment_GeneratedInjector,
      LegalPolicyListFragmentImpl_GeneratedInjector,
      TvSearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule, installed in ActivityC, aliases this to Hilt's
    // FragmentComponentBuilder. Hilt's fragment component manager fetches that builder through the
    // FragmentComponentBuilderEntryPoint that ActivityC implements. Each fragment's component is
    // therefore built from its own activity's ActivityC and inherits that activity's
    // @ActivityScope instances, not those of any other activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Hilt's ViewComponent, made a child of ActivityC by ViewCBuilderModule, which makes it a
   * sibling of FragmentC rather than a child. It can see ActivityC, ActivityRetainedC and
   * SingletonC bindings but nothing from the fragment modules. It has no modules, no scope and no
   * injector interfaces, so it caches nothing and adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule aliases this to Hilt's ViewComponentBuilder. Hilt's view component
     * manager fetches that builder through the ViewComponentBuilderEntryPoint on ActivityC, so
     * each view's component hangs off its activity's ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component in which Hilt builds ViewModels. Its parent is ActivityRetainedC, through
   * ViewModelCBuilderModule, which makes it a sibling of ActivityC. Code built here can use
   * retained-activity and singleton bindings but nothing from activity, fragment or view modules;
   * asking for one of those is a missing-binding error. The *_HiltModules.BindsModule entries
   * place each ViewModel in the map that HiltViewModelFactory reads. Each has a KeyModule partner
   * in ActivityRetainedC, for example HomeViewModel_HiltModules, and the two halves must be added
   * and removed together. Bindings from the plain modules in this list are visible only inside
   * this component.
   */
  @Subcomponent(
      modules = {
          AccountCommonsViewModelModule.class,
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          ActionMenuViewModelImpl_HiltModules.BindsModule.class,
          ActivationPageViewViewModel_HiltModules.BindsModule.class,
          MvpdSearchModule.class,
          BindableSearchMvpdProvidersViewModel_HiltModules.BindsModule.class,
          MvpdPickerViewModelModule.class,
          MvpdPickerReporterPageViewViewModel_HiltModules.BindsModule.class,
          MvpdPickerLoginViewModel_HiltModules.BindsModule.class,
          BindableMvpdPickerViewModel_HiltModules.BindsModule.class,
          ParentalPinDialogViewModel_HiltModules.BindsModule.class,
          ActivationViewModel_HiltModules.BindsModule.class,
          ActiveProfileViewModel_HiltModules.BindsModule.class,
          AgeGateViewModelModule.class,
          AgeGateViewModel_HiltModules.BindsModule.class,
          AlexaTutorialViewModel_HiltModules.BindsModule.class,
          AuthUseCaseViewModelModule.class,
          BindableCtvChooseSubscriptionViewModel_HiltModules.BindsModule.class,
          BindableLicensesMenuViewModel_HiltModules.BindsModule.class,
          BindableManageWatchlistViewModel_HiltModules.BindsModule.class,
          BindablePagesViewModel_HiltModules.BindsModule.class,
          BindableEnhancedSearchViewModel_HiltModules.BindsModule.class,
          BindableEnhancedBrowseViewModel_HiltModules.BindsModule.class,
          EnhancedSearchPageViewViewModel_HiltModules.BindsModule.class,
          BindableParentalPinViewModel_HiltModules.BindsModule.class,
          BindableSearchViewModel_HiltModules.BindsModule.class,
          BindableSignupViewModel_HiltModules.BindsModule.class,
          BirthdayInputActivityProviderModule.class,
          BirthdayInputViewModel_HiltModules.BindsModule.class,
          ChangeEmailPageViewViewModel_HiltModules.BindsModule.class,
          ChangePasswordPageViewViewModel_HiltModules.BindsModule.class,
          com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordPageViewViewModel_HiltModules.BindsModule.class,
          com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChooseSubscriptionPageViewViewModel_HiltModules.BindsModule.class,
          ComscoreTrackerViewModel_HiltModules.BindsModule.class,
          ContactSupportViewModel_HiltModules.BindsModule.class,
          ContainerDetailViewModel_HiltModules.BindsModule.class,
          ContainerDetailsPageViewViewModel_HiltModules.BindsModule.class,
          ContentCollectionViewModel_HiltModules.BindsModule.class,
          ContentGridHubViewModel_HiltModules.BindsModule.class,
          CoreViewModelModule.class,
          CreateKidsProfileInfoViewModel_HiltModules.BindsModule.class,
          CreateKidsProfilePasswordViewModel_HiltModules.BindsModule.class,
          CreateKidsProfilePinPickerViewModel_HiltModules.BindsModule.class,
          CreateProfilePageViewViewModel_HiltModules.BindsModule.class,
          CreateProfileViewModel_HiltModules.BindsModule.class,
          CurrentProfileViewModelImpl_HiltModules.BindsModule.class,
          DeleteProfilePageViewViewModel_HiltModules.BindsModule.class,
          DeleteProfileViewModel_HiltModules.BindsModule.class,
          DetailsCommonsViewModelModule.class,
          DeviceConcurrencyInternalModule.class,
          DeviceConcurrencyPageViewViewModel_HiltModules.BindsModule.class,
          DeviceConcurrencyViewModelModule.class,
          com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel_HiltModules.BindsModule.class,
          DomainUseCaseViewModelModule.class,
          EdenTrackerViewModel_HiltModules.BindsModule.class,
          EnhancedDetailsViewModelModule.class,
          EnhancedDetailsViewModel_HiltModules.BindsModule.class,
          EditProfilePageViewViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EpgViewModelImpl_HiltModules.BindsModule.class,
          ErrorStepViewModel_HiltModules.BindsModule.class,
          FilterListViewModel_HiltModules.BindsModule.class,
          GdprConsentFlowViewModel_HiltModules.BindsModule.class,
          GetSubscriptionsDetailsModule.class,
          HeaderVisibilityViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_NeutronPlayerReportingViewModelModule.class,
          HiltWrapper_RecommendationsViewModelModule.class,
          HiltWrapper_ScrollingMeasurementModule.class,
          HiltWrapper_StillWatchingOverlayViewModelModule.class,
          HomeBackgroundViewModel_HiltModules.BindsModule.class,
          HomeItemMetaViewModel_HiltModules.BindsModule.class,
          HomePageViewViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IPHubViewModel_HiltModules.BindsModule.class,
          InnovidViewModel_HiltModules.BindsModule.class,
          KeyboardViewModelImpl_HiltModules.BindsModule.class,
          LegalDocumentViewModel_HiltModules.BindsModule.class,
          LegalPolicyListPageViewViewModel_HiltModules.BindsModule.class,
          LegalPolicyListViewModel_HiltModules.BindsModule.class,
          LicenseViewModel_HiltModules.BindsModule.class,
          LowerControlsViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionPageViewViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          ManageWatchlistPageViewViewModel_HiltModules.BindsModule.class,
          ManageWatchlistViewModelModule.class,
          ManageWatchlistViewModel_HiltModules.BindsModule.class,
          MultiChannelSelectorViewModelImpl_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PagesViewModel_HiltModules.BindsModule.class,
          PaladinToastViewModel_HiltModules.BindsModule.class,
          ParentalPinViewModel_HiltModules.BindsModule.class,
          PauseAdViewModel_HiltModules.BindsModule.class,
          PlaybackPositionSaverViewModel_HiltModules.BindsModule.class,
          PlayerMetaViewModel_HiltModules.BindsModule.class,
          PlayerResourceFactoryModule.class,
          PremiumAccountSignUpViewModel_HiltModules.BindsModule.class,
          PremiumResetPasswordViewModel_HiltModules.BindsModule.class,
          PremiumSettingsViewModel_HiltModules.BindsModule.class,
          PremiumSignInViewModel_HiltModules.BindsModule.class,
          ProfileCreatorViewModel_HiltModules.BindsModule.class,
          ProfileGridViewModelImpl_HiltModules.BindsModule.class,
          ProfilePickerPageViewViewModel_HiltModules.BindsModule.class,
          ProfilePickerViewModel_HiltModules.BindsModule.class,
          ProfilesRepositoryViewModelModule.class,
          ProfilesSectionViewModel_HiltModules.BindsModule.class,
          ReportingPageConfigModule.class,
          ResetPageViewViewModel_HiltModules.BindsModule.class,
          ResetPasswordPageViewViewModel_HiltModules.BindsModule.class,
          ResetViewModelModule.class,
          ResetViewModel_HiltModules.BindsModule.class,
          SearchScreenPageViewViewModel_HiltModules.BindsModule.class,
          SearchViewModelModule.class,
          SettingsListViewModel_HiltModules.BindsModule.class,
          ShowProfilesViewModel_HiltModules.BindsModule.class,
          SideNavBarViewModel_HiltModules.BindsModule.class,
          SignInPageViewViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpPageViewViewModel_HiltModules.BindsModule.class,
          SignUpViewModelModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SkippableRoadblockTvViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StillWatchingViewModelImpl_HiltModules.BindsModule.class,
          SubscriptionOnHoldViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel_HiltModules.BindsModule.class,
          SuccessStepViewModel_HiltModules.BindsModule.class,
          SunsetLearnMoreViewModel_HiltModules.BindsModule.class,
          SwitchProfileViewModelImpl_HiltModules.BindsModule.class,
          TopNavigationViewModel_HiltModules.BindsModule.class,
          TvAccountSignOutViewModelModule.class,
          TvAlertPageViewViewModel_HiltModules.BindsModule.class,
          TvBrandingViewModelImpl_HiltModules.BindsModule.class,
          TvBrandingViewModelModule.class,
          TvCardsModule.class,
          TvContainerDetailViewModelModule.class,
          TvContentGridInternalModule.class,
          TvContentGridModule.class,
          TvDevSettingsViewModel_HiltModules.BindsModule.class,
          TvDeviceListViewModelModule.class,
          TvFragmentHostPaddingViewModel_HiltModules.BindsModule.class,
          TvPlayerViewModel_HiltModules.BindsModule.class,
          TvPremiumActivationCodeViewModel_HiltModules.BindsModule.class,
          TvPremiumSignUpTextsViewModel_HiltModules.BindsModule.class,
          TvSearchPageViewViewModel_HiltModules.BindsModule.class,
          TvSearchViewModel_HiltModules.BindsModule.class,
          TvSettingsViewModel_HiltModules.BindsModule.class,
          TvSingleRecommendationViewModelImpl_HiltModules.BindsModule.class,
          TvSupportPageViewViewModel_HiltModules.BindsModule.class,
          TveIntroductionViewModel_HiltModules.BindsModule.class,
          UpNextViewModelImpl_HiltModules.BindsModule.class,
          UpSellViewModelModule.class,
          UpsellViewModel_HiltModules.BindsModule.class,
          VerifyEmailActionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule, installed in ActivityRetainedC, aliases this to Hilt's
    // ViewModelComponentBuilder. Hilt's ViewModel factory uses such a builder to make a component
    // for each ViewModel it creates, passing the inputs the inherited interface declares. Each
    // ViewModel therefore gets its own unscoped component while sharing the instances that
    // ActivityRetainedC holds.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ActivityScope
  @Subcomponent(
      modules = {
          AccountPremiumCommonsActivityModule.class,
          AccountPremiumTvActivityModule.class,
          AccountSignUpActivityModule.class,
          ActivityModule.class,
          AlertUtilActivityModule.class,
          ChooseSubscriptionNavigationModule.class,
          ComposeResourcesModule.class,
          CoreActivityModule.class,
          EpgCommonsActivityModule.class,
          FossModule.class,
          GalleryActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_InnovidAdActivityComponentModule.class,
          HiltWrapper_PauseAdActivityComponentModule.class,
          HiltWrapper_PlayerPlaybackPositionSaverActivityComponentModule.class,
          HiltWrapper_PlayerTrackerAviaActivityComponentModule.class,
          HiltWrapper_PlayerTrackerComscoreActivityComponentModule.class,
          HiltWrapper_PlayerTrackerEdenActivityComponentModule.class,
          HiltWrapper_PlayerTracksActivityRetainedModule.class,
          HiltWrapper_PosterActivityComponentModule.class,
          HiltWrapper_StillWatchingActivityModule.class,
          HiltWrapper_TvAuthMvpdActivityModule.class,
          HiltWrapper_TvHubActivityModule.class,
          HiltWrapper_TvProfileActivityModule.class,
          HiltWrapper_TvSubscriptionNavigatorProviderModule.class,
          HiltWrapper_TvUiPlayerActivityModule.class,
          ManageSubscriptionsActivityModule.class,
          NavigationActivityModule.class,
          NavigationModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          OnboardingActivityModule.class,
          ParentalPinActivityModule.class,
          PictureInPictureActivityModule.class,
          PlayerMultichannelActivityModule.class,
          ProfileActivityModule.class,
          ProfilesActivityModule.class,
          SignInActivityModule.class,
          SignUpActivityModule.class,
          SkippableRoadblockTvActivityModule.class,
          SunsetActivityModule.class,
          TvAccountEditActivityModule.class,
          TvAccountSignInActivityModule.class,
          TvAccountSignOutActivityModule.class,
          TvAccountSignUpActivityModule.class,
          TvAgeGateModule.class,
          TvAlexaIntroductionActivityModule.class,
          TvAuthMvpdInternalModule.class,
          TvBirthdayInputActivityModule.class,
          TvBrandingActivityModule.class,
          TvCommonNavigationActivityModule.class,
          TvDevSettingsActivityModule.class,
          TvDeviceConcurrencyNavigatorProviderModule.class,
          TvErrorActivityModule.class,
          com.quadafen.playplex.tv.error.internal.dagger.TvErrorActivityModule.class,
          TvHubActivityModule.class,
          TvKeyboardActivityModule.class,
          TvPolicyActivityModule.class,
          TvProfileGridActivityModule.class,
          TvRecommendedVideosActivityModule.class,
          TvSettingsUiModule.class,
          TvSplashActivityModule.class,
          TvSubscriptionNavigatorProviderModule.class,
          TvSupportActivityModule.class,
          UpNextActivityModule.class,
          UpsellActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltWrapper_PaladinResourcesEntryPoint,
      CTVChooseSubscriptionActivity_GeneratedInjector,
      ProfilesActivity_GeneratedInjector,
      SkippableRoadblockTvActivity_GeneratedInjector,
      BaseSplashActivity_GeneratedInjector,
      UpsellActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ResetActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      BirthdayInputActivity_GeneratedInjector,
      ProfileCreatorActivity_GeneratedInjector,
      ProfileSelectorActivity_GeneratedInjector,
      TvSignupActivity_GeneratedInjector,
      LicensesActivity_GeneratedInjector,
      ParentalPinActivity_GeneratedInjector,
      DeviceListActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      AgeGateActivity_GeneratedInjector,
      AlexaIntroductionActivity_GeneratedInjector,
      AlexaTutorialActivity_GeneratedInjector,
      TvAuthMvpdActivity_GeneratedInjector,
      TvDevSettingsActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      TvPlayerActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      SubscriptionOnHoldActivity_GeneratedInjector,
      TvSupportActivity_GeneratedInjector,
      TvErrorActivity_GeneratedInjector,
      TvMainActivity_GeneratedInjector,
      TvPolicyActivity_GeneratedInjector,
      TvSplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, aliases this to Hilt's
    // ActivityComponentBuilder. Hilt's activity component manager reaches it through the
    // ActivityComponentBuilderEntryPoint that ActivityRetainedC implements, hands over the
    // activity and builds the component. The activity is then injected through its matching
    // injector interface on ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScope
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          ActionMenuViewModelImpl_HiltModules.KeyModule.class,
          ActivationPageViewViewModel_HiltModules.KeyModule.class,
          BindableSearchMvpdProvidersViewModel_HiltModules.KeyModule.class,
          MvpdPickerReporterPageViewViewModel_HiltModules.KeyModule.class,
          MvpdPickerLoginViewModel_HiltModules.KeyModule.class,
          BindableMvpdPickerViewModel_HiltModules.KeyModule.class,
          ParentalPinDialogViewModel_HiltModules.KeyModule.class,
          ActivationViewModel_HiltModules.KeyModule.class,
          ActiveProfileViewModel_HiltModules.KeyModule.class,
          AgeGateViewModel_HiltModules.KeyModule.class,
          AlexaTutorialViewModel_HiltModules.KeyModule.class,
          BindableCtvChooseSubscriptionViewModel_HiltModules.KeyModule.class,
          BindableLicensesMenuViewModel_HiltModules.KeyModule.class,
          BindableManageWatchlistViewModel_HiltModules.KeyModule.class,
          BindablePagesViewModel_HiltModules.KeyModule.class,
          BindableEnhancedSearchViewModel_HiltModules.KeyModule.class,
          BindableEnhancedBrowseViewModel_HiltModules.KeyModule.class,
          EnhancedSearchPageViewViewModel_HiltModules.KeyModule.class,
          BindableParentalPinViewModel_HiltModules.KeyModule.class,
          BindableSearchViewModel_HiltModules.KeyModule.class,
          BindableSignupViewModel_HiltModules.KeyModule.class,
          BirthdayInputViewModel_HiltModules.KeyModule.class,
          ChangeEmailPageViewViewModel_HiltModules.KeyModule.class,
          ChangePasswordActivityRetainedModule.class,
          ChangePasswordPageViewViewModel_HiltModules.KeyModule.class,
          com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordPageViewViewModel_HiltModules.KeyModule.class,
          com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChooseSubscriptionPageViewViewModel_HiltModules.KeyModule.class,
          ComscoreTrackerViewModel_HiltModules.KeyModule.class,
          ContactSupportViewModel_HiltModules.KeyModule.class,
          ContainerDetailViewModel_HiltModules.KeyModule.class,
          ContainerDetailsPageViewViewModel_HiltModules.KeyModule.class,
          ContentCollectionViewModel_HiltModules.KeyModule.class,
          ContentGridHubViewModel_HiltModules.KeyModule.class,
          CreateKidsProfileInfoViewModel_HiltModules.KeyModule.class,
          CreateKidsProfilePasswordViewModel_HiltModules.KeyModule.class,
          CreateKidsProfilePinPickerViewModel_HiltModules.KeyModule.class,
          CreateProfilePageViewViewModel_HiltModules.KeyModule.class,
          CreateProfileViewModel_HiltModules.KeyModule.class,
          CurrentProfileViewModelImpl_HiltModules.KeyModule.class,
          DeleteProfilePageViewViewModel_HiltModules.KeyModule.class,
          DeleteProfileViewModel_HiltModules.KeyModule.class,
          DeviceConcurrencyPageViewViewModel_HiltModules.KeyModule.class,
          com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel_HiltModules.KeyModule.class,
          DomainUseCaseActivityRetainedModule.class,
          EdenTrackerViewModel_HiltModules.KeyModule.class,
          EnhancedDetailsViewModel_HiltModules.KeyModule.class,
          EditProfilePageViewViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EpgViewModelImpl_HiltModules.KeyModule.class,
          ErrorStepViewModel_HiltModules.KeyModule.class,
          FilterListViewModel_HiltModules.KeyModule.class,
          GdprConsentFlowViewModel_HiltModules.KeyModule.class,
          HeaderVisibilityViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_CastConnectActivityRetainedModule.class,
          HiltWrapper_EpgCommonsActivityRetainedModule.class,
          HiltWrapper_InnovidAdActivityRetainedComponentModule.class,
          HiltWrapper_MediaControlsActivityRetainedModule.class,
          HiltWrapper_NeutronPlayerCommonsActivityRetainedModule.class,
          HiltWrapper_NeutronPlayerReportingActivityRetainedModule.class,
          HiltWrapper_PlayerEndActionsActivityRetainedModule.class,
          HiltWrapper_PlayerEventsActivityRetainedComponentModule.class,
          HiltWrapper_PlayerInitialActivityRetainedModule.class,
          HiltWrapper_PlayerMultichannelActivityRetainedModule.class,
          HiltWrapper_TvUiPlayerActivityRetainedModule.class,
          TvPlayerContentModule.class,
          HiltWrapper_TvVideoPlayerActivityRetainedModule.class,
          TvVideoPlayerDelegatesModule.class,
          HomeBackgroundViewModel_HiltModules.KeyModule.class,
          HomeItemMetaViewModel_HiltModules.KeyModule.class,
          HomePageViewViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IPHubViewModel_HiltModules.KeyModule.class,
          InnovidViewModel_HiltModules.KeyModule.class,
          KeyboardViewModelImpl_HiltModules.KeyModule.class,
          LegalDocumentViewModel_HiltModules.KeyModule.class,
          LegalPolicyListPageViewViewModel_HiltModules.KeyModule.class,
          LegalPolicyListViewModel_HiltModules.KeyModule.class,
          LicenseViewModel_HiltModules.KeyModule.class,
          LowerControlsViewModel_HiltModules.KeyModule.class,
          ManageSubscriptionPageViewViewModel_HiltModules.KeyModule.class,
          ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          ManageWatchlistPageViewViewModel_HiltModules.KeyModule.class,
          ManageWatchlistViewModel_HiltModules.KeyModule.class,
          MultiChannelSelectorViewModelImpl_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PagesViewModel_HiltModules.KeyModule.class,
          PaladinToastViewModel_HiltModules.KeyModule.class,
          ParentalPinViewModel_HiltModules.KeyModule.class,
          PauseAdViewModel_HiltModules.KeyModule.class,
          PlaybackPositionSaverViewModel_HiltModules.KeyModule.class,
          PlayerMetaViewModel_HiltModules.KeyModule.class,
          PlayerVoiceControlsModule.class,
          PremiumAccountSignUpViewModel_HiltModules.KeyModule.class,
          PremiumResetPasswordViewModel_HiltModules.KeyModule.class,
          PremiumSettingsViewModel_HiltModules.KeyModule.class,
          PremiumSignInViewModel_HiltModules.KeyModule.class,
          ProfileCreatorModule.class,
          ProfileCreatorViewModel_HiltModules.KeyModule.class,
          ProfileGridViewModelImpl_HiltModules.KeyModule.class,
          ProfilePickerPageViewViewModel_HiltModules.KeyModule.class,
          ProfilePickerViewModel_HiltModules.KeyModule.class,
          ProfilesSectionViewModel_HiltModules.KeyModule.class,
          RecommendationsActivityRetainedModule.class,
          ResetPageViewViewModel_HiltModules.KeyModule.class,
          ResetPasswordPageViewViewModel_HiltModules.KeyModule.class,
          ResetViewModel_HiltModules.KeyModule.class,
          SearchScreenPageViewViewModel_HiltModules.KeyModule.class,
          SettingsListViewModel_HiltModules.KeyModule.class,
          ShowProfilesViewModel_HiltModules.KeyModule.class,
          SideNavBarViewModel_HiltModules.KeyModule.class,
          SignInActivityRetainedModule.class,
          SignInPageViewViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpActivityRetainedModule.class,
          SignUpPageViewViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SingleRecommendationUseCaseModule.class,
          SkippableRoadblockTvViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StillWatchingViewModelImpl_HiltModules.KeyModule.class,
          SubscriptionOnHoldViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel_HiltModules.KeyModule.class,
          SuccessStepViewModel_HiltModules.KeyModule.class,
          SunsetLearnMoreViewModel_HiltModules.KeyModule.class,
          SwitchProfileViewModelImpl_HiltModules.KeyModule.class,
          TopNavigationViewModel_HiltModules.KeyModule.class,
          TvAlertPageViewViewModel_HiltModules.KeyModule.class,
          TvBrandingViewModelImpl_HiltModules.KeyModule.class,
          TvDevSettingsViewModel_HiltModules.KeyModule.class,
          TvFragmentHostPaddingViewModel_HiltModules.KeyModule.class,
          TvPlayerViewModel_HiltModules.KeyModule.class,
          TvPremiumActivationCodeViewModel_HiltModules.KeyModule.class,
          TvPremiumSignUpTextsViewModel_HiltModules.KeyModule.class,
          TvSearchPageViewViewModel_HiltModules.KeyModule.class,
          TvSearchViewModel_HiltModules.KeyModule.class,
          TvSettingsViewModel_HiltModules.KeyModule.class,
          TvSingleRecommendationViewModelImpl_HiltModules.KeyModule.class,
          TvSupportPageViewViewModel_HiltModules.KeyModule.class,
          TvVoiceControlsActivityRetainedModule.class,
          TveIntroductionViewModel_HiltModules.KeyModule.class,
          UpNextUseCaseModule.class,
          UpNextViewModelImpl_HiltModules.KeyModule.class,
          UpsellViewModel_HiltModules.KeyModule.class,
          VerifyEmailActionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, aliases this to Hilt's
    // ActivityRetainedComponentBuilder, which is reached through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint. The component it builds implements the
    // retained-lifecycle entry point. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule
    // in the list above provides the lifecycle that entry point exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ServiceC implements DeleteProgramFromChannelService_GeneratedInjector,
      SyncWatchNextProgramsService_GeneratedInjector,
      UpdateWatchNextChannelService_GeneratedInjector,
      SynchronizeChannelsJobService_GeneratedInjector,
      SyncNewWatchNextProgramsService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule, installed in SingletonC, aliases this to Hilt's
     * ServiceComponentBuilder. Hilt's service component manager fetches it through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements, passes in the service and
     * builds a component for that service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed only in FragmentC's modules; that placement is what makes ViewWithFragmentC a child of
   * FragmentC. Through the subcomponents attribute, Dagger provides ViewWithFragmentC.Builder as a
   * binding inside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, which makes FragmentC a child of ActivityC and gives every
   * fragment component access to its activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases Hilt's FragmentComponentBuilder to FragmentC.Builder, so the
     * FragmentComponentBuilderEntryPoint that ActivityC implements has a binding to return.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed in ActivityC's modules, which places ViewC beside FragmentC under ActivityC rather
   * than under FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases Hilt's ViewComponentBuilder to ViewC.Builder, which supplies the
     * ViewComponentBuilderEntryPoint implemented by ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, not ActivityC's, so ViewModelC inherits
   * retained-activity and singleton bindings only. Moving this to ActivityC would let ViewModels
   * see activity bindings and also tie them to the activity's shorter life.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases Hilt's ViewModelComponentBuilder to ViewModelC.Builder; Hilt's ViewModel factory
     * requests the Hilt type when it builds a ViewModel's component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, so each ActivityC is built from the retained component
   * and can read its retained-scoped instances.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases Hilt's ActivityComponentBuilder to ActivityC.Builder, the binding behind the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, which makes ActivityRetainedC a direct child of the root.
   * ActivityC, ViewModelC, FragmentC, ViewC and ViewWithFragmentC all hang below it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, the binding
     * behind SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, which makes ServiceC a second direct child of the root,
   * separate from the activity-retained branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder, the binding behind SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
