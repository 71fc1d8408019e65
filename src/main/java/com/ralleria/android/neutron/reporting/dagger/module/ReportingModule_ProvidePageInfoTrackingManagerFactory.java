/*
 * Provides the app's page info tracking manager through one shared factory instance. get calls the
 * static provide method, which calls the module object and throws on a null result. create returns
 * the instance that the holder class builds on first use.
 */
package com.ralleria.android.neutron.reporting.dagger.module;

import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the page tracking manager from ReportingModule; the module takes no arguments.
 */
public final class ReportingModule_ProvidePageInfoTrackingManagerFactory implements Factory<ReportValueTrackingManager<PageInfo>> {
  @Override
  public ReportValueTrackingManager<PageInfo> get() {
    // A fresh manager comes from every call here; the singleton scope decides whether one is
    // reused.
    return providePageInfoTrackingManager();
  }

  public static ReportingModule_ProvidePageInfoTrackingManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportValueTrackingManager<PageInfo> providePageInfoTrackingManager() {
    // A null result from the module fails at once, with an exception, instead of being injected.
    return Preconditions.checkNotNullFromProvides(ReportingModule.INSTANCE.providePageInfoTrackingManager());
  }

  /**
   * The instance is built by JVM class initialization when create is first called.
   */
  private static final class InstanceHolder {
    private static final ReportingModule_ProvidePageInfoTrackingManagerFactory INSTANCE = new ReportingModule_ProvidePageInfoTrackingManagerFactory();
  }
}
