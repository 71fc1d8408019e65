/*
 * Supplies an AccessibilityManager by passing work to the PlayerModule instance given to it, with
 * the Context resolved on each get call.
 */
package com.quadafen.playplex.video.integrationapi;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideAccessibilityManager$playplex_player_releaseFactory implements Factory<AccessibilityManager> {
  /**
   * The module whose provide method does the real work. The factory keeps it for its whole
   * lifetime and adds only the null check around that method.
   */
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideAccessibilityManager$playplex_player_releaseFactory(
      PlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager$playplex_player_release(module, contextProvider.get());
  }

  public static PlayerModule_ProvideAccessibilityManager$playplex_player_releaseFactory create(
      PlayerModule module, Provider<Context> contextProvider) {
    return new PlayerModule_ProvideAccessibilityManager$playplex_player_releaseFactory(module, contextProvider);
  }

  public static AccessibilityManager provideAccessibilityManager$playplex_player_release(
      PlayerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityManager$playplex_player_release(context));
  }
}
