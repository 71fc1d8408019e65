/*
 * Provides the app's entry location tracking manager through one shared factory instance. create
 * returns that instance from a lazily loaded holder class. get calls the static provide method,
 * which asks the module object and rejects a null result.
 */
package com.ralleria.android.neutron.reporting.dagger.module;

import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the entry location tracking manager from ReportingModule; the module takes no arguments.
 */
public final class ReportingModule_ProvideEntryLocationTrackingManagerFactory implements Factory<ReportValueTrackingManager<EntryLocation>> {
  @Override
  public ReportValueTrackingManager<EntryLocation> get() {
    // Each call asks the module again; keeping a single instance is left to the component's
    // singleton scope.
    return provideEntryLocationTrackingManager();
  }

  public static ReportingModule_ProvideEntryLocationTrackingManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportValueTrackingManager<EntryLocation> provideEntryLocationTrackingManager() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReportingModule.INSTANCE.provideEntryLocationTrackingManager());
  }

  /**
   * The holder class loads on the first create call, which builds the instance once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ReportingModule_ProvideEntryLocationTrackingManagerFactory INSTANCE = new ReportingModule_ProvideEntryLocationTrackingManagerFactory();
  }
}
