/*
 * Supplies a VideoPageEntryReportTypeProvider from the no-argument AppModule.Companion method.
 * With no dependencies the factory holds no state, so create() hands out one shared instance.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.bento.internal.reportbuilders.VideoPageEntryReportTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideVideoPageEntryReportTypeProviderFactory implements Factory<VideoPageEntryReportTypeProvider> {
  @Override
  public VideoPageEntryReportTypeProvider get() {
    return provideVideoPageEntryReportTypeProvider();
  }

  public static AppModule_Companion_ProvideVideoPageEntryReportTypeProviderFactory create() {
    // Returns the same instance on every call. The JVM initialises the holder class once, on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static VideoPageEntryReportTypeProvider provideVideoPageEntryReportTypeProvider() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideVideoPageEntryReportTypeProvider());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideVideoPageEntryReportTypeProviderFactory INSTANCE = new AppModule_Companion_ProvideVideoPageEntryReportTypeProviderFactory();
  }
}
