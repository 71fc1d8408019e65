/*
 * Declares a single method that injects dependencies into a
 * CustomMediaRouteControllerDialogFragment.
 */
package com.quadafen.playplex.cast.internal.mediaroutedialog;

public interface CustomMediaRouteControllerDialogFragment_GeneratedInjector {
  void injectCustomMediaRouteControllerDialogFragment(
      CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment);
}
