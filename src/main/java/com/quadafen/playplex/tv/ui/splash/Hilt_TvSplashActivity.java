package com.quadafen.playplex.tv.ui.splash;

import com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvSplashActivity} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link BaseSplashActivity} is an entry point too and owns the component; this class only
 * injects TvSplashActivity's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvSplashActivity extends BaseSplashActivity {
  private boolean injected = false;

  Hilt_TvSplashActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvSplashActivity_GeneratedInjector) this.generatedComponent()).injectTvSplashActivity(UnsafeCasts.<TvSplashActivity>unsafeCast(this));
    }
  }
}
