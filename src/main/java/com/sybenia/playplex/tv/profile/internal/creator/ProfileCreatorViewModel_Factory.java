/*
 * Gives Dagger a way to build ProfileCreatorViewModel from four collaborators: the onboarding
 * screen use case, an input field view model, the create-profile use case and the sub-profile
 * selection use case. get() resolves every provider on each call and hands the results to
 * newInstance(), so each view model gets its own set of whatever those providers return. The view
 * model is registered by name elsewhere, in ProfileCreatorViewModel_HiltModules.
 */
package com.sybenia.playplex.tv.profile.internal.creator;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase;
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase;
import com.ralleria.android.neutron.modulesapi.profiles.repository.SelectSubProfileIfNeededUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are kept rather than resolved values, so dependencies are looked up fresh each time a
 * view model is built, not once when the factory is made.
 */
public final class ProfileCreatorViewModel_Factory implements Factory<ProfileCreatorViewModel> {
  private final Provider<GetOnboardingScreenUseCase> getOnboardingScreenUseCaseProvider;

  private final Provider<InputFieldViewModel> inputFieldViewModelProvider;

  private final Provider<CreateProfileUseCase> createProfileUseCaseProvider;

  private final Provider<SelectSubProfileIfNeededUseCase> selectSubProfileIfNeededUseCaseProvider;

  public ProfileCreatorViewModel_Factory(
      Provider<GetOnboardingScreenUseCase> getOnboardingScreenUseCaseProvider,
      Provider<InputFieldViewModel> inputFieldViewModelProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider,
      Provider<SelectSubProfileIfNeededUseCase> selectSubProfileIfNeededUseCaseProvider) {
    this.getOnboardingScreenUseCaseProvider = getOnboardingScreenUseCaseProvider;
    this.inputFieldViewModelProvider = inputFieldViewModelProvider;
    this.createProfileUseCaseProvider = createProfileUseCaseProvider;
    this.selectSubProfileIfNeededUseCaseProvider = selectSubProfileIfNeededUseCaseProvider;
  }

  @Override
  public ProfileCreatorViewModel get() {
    // Order here follows the constructor: onboarding use case, input field view model,
    // create-profile use case, then the select-sub-profile use case.
    return newInstance(getOnboardingScreenUseCaseProvider.get(), inputFieldViewModelProvider.get(), createProfileUseCaseProvider.get(), selectSubProfileIfNeededUseCaseProvider.get());
  }

  public static ProfileCreatorViewModel_Factory create(
      Provider<GetOnboardingScreenUseCase> getOnboardingScreenUseCaseProvider,
      Provider<InputFieldViewModel> inputFieldViewModelProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider,
      Provider<SelectSubProfileIfNeededUseCase> selectSubProfileIfNeededUseCaseProvider) {
    return new ProfileCreatorViewModel_Factory(getOnboardingScreenUseCaseProvider, inputFieldViewModelProvider, createProfileUseCaseProvider, selectSubProfileIfNeededUseCaseProvider);
  }

  /**
   * Direct construction path shared with get(); callers with their own dependencies, such as
   * tests, can use it without wrapping them in providers.
   */
  public static ProfileCreatorViewModel newInstance(
      GetOnboardingScreenUseCase getOnboardingScreenUseCase,
      InputFieldViewModel inputFieldViewModel, CreateProfileUseCase createProfileUseCase,
      SelectSubProfileIfNeededUseCase selectSubProfileIfNeededUseCase) {
    return new ProfileCreatorViewModel(getOnboardingScreenUseCase, inputFieldViewModel, createProfileUseCase, selectSubProfileIfNeededUseCase);
  }
}
