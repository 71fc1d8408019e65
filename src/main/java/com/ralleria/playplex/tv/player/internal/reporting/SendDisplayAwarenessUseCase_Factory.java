/*
 * Supplies SendDisplayAwarenessUseCase objects: get resolves a VideoReporter from the stored
 * provider and newInstance builds the use case around it.
 */
package com.ralleria.playplex.tv.player.internal.reporting;

import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDisplayAwarenessUseCase_Factory implements Factory<SendDisplayAwarenessUseCase> {
  private final Provider<VideoReporter> reporterProvider;

  public SendDisplayAwarenessUseCase_Factory(Provider<VideoReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public SendDisplayAwarenessUseCase get() {
    // Each call yields a new use case; the reporter is looked up lazily here, not when create
    // wraps the provider.
    return newInstance(reporterProvider.get());
  }

  public static SendDisplayAwarenessUseCase_Factory create(
      Provider<VideoReporter> reporterProvider) {
    return new SendDisplayAwarenessUseCase_Factory(reporterProvider);
  }

  public static SendDisplayAwarenessUseCase newInstance(VideoReporter reporter) {
    return new SendDisplayAwarenessUseCase(reporter);
  }
}
