/*
 * Supplies the UiResources object for dependency injection by asking ComposeResourcesModule for
 * it. get() and the static provideComposePaladinResources share one path, so a caller with or
 * without a factory instance gets the same null-checked result.
 */
package com.ralleria.android.neutron.grownups.tv.di;

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeResourcesModule_ProvideComposePaladinResourcesFactory implements Factory<UiResources> {
  private final ComposeResourcesModule module;

  public ComposeResourcesModule_ProvideComposePaladinResourcesFactory(
      ComposeResourcesModule module) {
    this.module = module;
  }

  @Override
  public UiResources get() {
    return provideComposePaladinResources(module);
  }

  public static ComposeResourcesModule_ProvideComposePaladinResourcesFactory create(
      ComposeResourcesModule module) {
    return new ComposeResourcesModule_ProvideComposePaladinResourcesFactory(module);
  }

  public static UiResources provideComposePaladinResources(ComposeResourcesModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideComposePaladinResources());
  }
}
