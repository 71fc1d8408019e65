package com.ralleria.playplex.amazon.alexa.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AlexaDirectiveReceiver} in place of Hilt's generated one (hilt-android 2.50 contract): the first
 * broadcast injects the receiver from the application's singleton component.
 */
public abstract class Hilt_AlexaDirectiveReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlexaDirectiveReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectAlexaDirectiveReceiver(UnsafeCasts.<AlexaDirectiveReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
