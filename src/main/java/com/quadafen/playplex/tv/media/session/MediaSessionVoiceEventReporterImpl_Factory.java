/*
 * Supplies MediaSessionVoiceEventReporterImpl instances to Dagger from three providers: hardware
 * config, tracker and the voice event subject. create() and the constructor wrap the providers
 * without resolving any. get() resolves them in that order and passes them to newInstance, which
 * calls the reporter's constructor with the same argument order.
 */
package com.quadafen.playplex.tv.media.session;

import com.sybenia.shared.android.device.HardwareConfig;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionVoiceEventReporterImpl_Factory implements Factory<MediaSessionVoiceEventReporterImpl> {
  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MediaSessionVoiceEventSubject> voiceEventSubjectProvider;

  public MediaSessionVoiceEventReporterImpl_Factory(Provider<HardwareConfig> hardwareConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<MediaSessionVoiceEventSubject> voiceEventSubjectProvider) {
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.trackerProvider = trackerProvider;
    this.voiceEventSubjectProvider = voiceEventSubjectProvider;
  }

  @Override
  public MediaSessionVoiceEventReporterImpl get() {
    // Nothing is cached here, so each get() builds a new reporter from whatever the three
    // providers return at that moment.
    return newInstance(hardwareConfigProvider.get(), trackerProvider.get(), voiceEventSubjectProvider.get());
  }

  public static MediaSessionVoiceEventReporterImpl_Factory create(
      Provider<HardwareConfig> hardwareConfigProvider, Provider<Tracker> trackerProvider,
      Provider<MediaSessionVoiceEventSubject> voiceEventSubjectProvider) {
    return new MediaSessionVoiceEventReporterImpl_Factory(hardwareConfigProvider, trackerProvider, voiceEventSubjectProvider);
  }

  public static MediaSessionVoiceEventReporterImpl newInstance(HardwareConfig hardwareConfig,
      Tracker tracker, MediaSessionVoiceEventSubject voiceEventSubject) {
    return new MediaSessionVoiceEventReporterImpl(hardwareConfig, tracker, voiceEventSubject);
  }
}
