/*
 * Connects FragmentModule's provideAndroidUiComponent to a Factory. Each get() reads the fragment,
 * then the AndroidUiComponentFactory, from their providers. It returns the module's result, built
 * anew per call, with nothing kept here.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the fragment as the auth SDK's @WithFragment AndroidUiComponent, made by the factory.
 */
public final class FragmentModule_ProvideAndroidUiComponentFactory implements Factory<AndroidUiComponent> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AndroidUiComponentFactory> factoryProvider;

  /**
   * Only providers are stored, so neither the fragment nor the factory is resolved before get() is
   * called.
   */
  public FragmentModule_ProvideAndroidUiComponentFactory(FragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<AndroidUiComponentFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AndroidUiComponent get() {
    return provideAndroidUiComponent(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FragmentModule_ProvideAndroidUiComponentFactory create(FragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<AndroidUiComponentFactory> factoryProvider) {
    return new FragmentModule_ProvideAndroidUiComponentFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Static entry taking the resolved fragment and factory. A null component from the module fails
   * with a NullPointerException at this point.
   */
  public static AndroidUiComponent provideAndroidUiComponent(FragmentModule instance, Fragment fragment, AndroidUiComponentFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidUiComponent(fragment, factory));
  }
}
