/*
 * Provides MediaSessionVoiceEventSubject instances through a single shared factory object held in
 * a lazily loaded holder class. Each get() or newInstance() call still constructs a new subject,
 * since no instance is cached here.
 */
package com.quadafen.playplex.tv.media.session.eventbus;

import dagger.internal.Factory;

public final class MediaSessionVoiceEventSubject_Factory implements Factory<MediaSessionVoiceEventSubject> {
  @Override
  public MediaSessionVoiceEventSubject get() {
    return newInstance();
  }

  public static MediaSessionVoiceEventSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaSessionVoiceEventSubject newInstance() {
    return new MediaSessionVoiceEventSubject();
  }

  private static final class InstanceHolder {
    private static final MediaSessionVoiceEventSubject_Factory INSTANCE = new MediaSessionVoiceEventSubject_Factory();
  }
}
