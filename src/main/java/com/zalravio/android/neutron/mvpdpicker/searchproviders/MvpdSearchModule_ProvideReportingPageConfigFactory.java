/*
 * Holds one MvpdSearchModule instance and asks it for the reporting config on every get(). The
 * static provideReportingPageConfig lets a caller skip the factory object and pass a module
 * directly.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders;

import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the provider search's reporting page from MvpdSearchModule, a new one per get().
 */
public final class MvpdSearchModule_ProvideReportingPageConfigFactory implements Factory<ReportingPageConfig> {
  /**
   * Kept because provideReportingPageConfig is an instance method of the module, not a static one.
   */
  private final MvpdSearchModule module;

  public MvpdSearchModule_ProvideReportingPageConfigFactory(MvpdSearchModule module) {
    this.module = module;
  }

  @Override
  public ReportingPageConfig get() {
    return provideReportingPageConfig(module);
  }

  public static MvpdSearchModule_ProvideReportingPageConfigFactory create(MvpdSearchModule module) {
    // Builds a new factory on each call, since each factory is tied to the module it is given.
    return new MvpdSearchModule_ProvideReportingPageConfigFactory(module);
  }

  public static ReportingPageConfig provideReportingPageConfig(MvpdSearchModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // reporter.
    return Preconditions.checkNotNullFromProvides(instance.provideReportingPageConfig());
  }
}
