/*
 * Supplies the UserProfileConfig interface to Dagger by handing a UserProfileConfigImpl, obtained
 * from its provider, to TvModule.provideUserProfileConfig. The module method decides what is bound
 * to the interface type; the factory only resolves the input and null-checks the result.
 */
package com.ralleria.android.neutron.tv.api;

import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig;
import com.quadafen.playplex.tv.common.profile.UserProfileConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideUserProfileConfigFactory implements Factory<UserProfileConfig> {
  private final TvModule module;

  private final Provider<UserProfileConfigImpl> configImplProvider;

  public TvModule_ProvideUserProfileConfigFactory(TvModule module,
      Provider<UserProfileConfigImpl> configImplProvider) {
    this.module = module;
    this.configImplProvider = configImplProvider;
  }

  @Override
  public UserProfileConfig get() {
    // The implementation is resolved first, so a failure while building UserProfileConfigImpl
    // surfaces before the module method is reached.
    return provideUserProfileConfig(module, configImplProvider.get());
  }

  public static TvModule_ProvideUserProfileConfigFactory create(TvModule module,
      Provider<UserProfileConfigImpl> configImplProvider) {
    return new TvModule_ProvideUserProfileConfigFactory(module, configImplProvider);
  }

  public static UserProfileConfig provideUserProfileConfig(TvModule instance,
      UserProfileConfigImpl configImpl) {
    // Being static, it can be called with an existing module and implementation without any
    // factory instance; a null return triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileConfig(configImpl));
  }
}
