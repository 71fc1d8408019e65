/*
 * Creates ReportMediaSessionVoiceEventImpl objects for Dagger, wiring each to the
 * MediaSessionVoiceEventSubject that its single provider returns. get() resolves the provider at
 * call time, not when the factory is built. newInstance lets a caller build the object directly
 * from a subject it already has.
 */
package com.quadafen.playplex.tv.media.session;

import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportMediaSessionVoiceEventImpl_Factory implements Factory<ReportMediaSessionVoiceEventImpl> {
  private final Provider<MediaSessionVoiceEventSubject> mediaSessionVoiceEventBusProvider;

  public ReportMediaSessionVoiceEventImpl_Factory(
      Provider<MediaSessionVoiceEventSubject> mediaSessionVoiceEventBusProvider) {
    this.mediaSessionVoiceEventBusProvider = mediaSessionVoiceEventBusProvider;
  }

  @Override
  public ReportMediaSessionVoiceEventImpl get() {
    // The subject is fetched per call, so if the provider returns the same subject each time,
    // every object made here shares it.
    return newInstance(mediaSessionVoiceEventBusProvider.get());
  }

  public static ReportMediaSessionVoiceEventImpl_Factory create(
      Provider<MediaSessionVoiceEventSubject> mediaSessionVoiceEventBusProvider) {
    return new ReportMediaSessionVoiceEventImpl_Factory(mediaSessionVoiceEventBusProvider);
  }

  public static ReportMediaSessionVoiceEventImpl newInstance(
      MediaSessionVoiceEventSubject mediaSessionVoiceEventBus) {
    return new ReportMediaSessionVoiceEventImpl(mediaSessionVoiceEventBus);
  }
}
