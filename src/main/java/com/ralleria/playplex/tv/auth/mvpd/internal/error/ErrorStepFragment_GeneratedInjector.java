/*
 * Declares the single method through which ErrorStepFragment receives its injected fields.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

public interface ErrorStepFragment_GeneratedInjector {
  void injectErrorStepFragment(ErrorStepFragment errorStepFragment);
}
