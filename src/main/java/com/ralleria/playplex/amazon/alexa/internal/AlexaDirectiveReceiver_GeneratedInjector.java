package com.ralleria.playplex.amazon.alexa.internal;

/**
 * Lets a component fill the injected fields of {@link AlexaDirectiveReceiver}, which the platform constructs.
 */
public interface AlexaDirectiveReceiver_GeneratedInjector {
  void injectAlexaDirectiveReceiver(AlexaDirectiveReceiver alexaDirectiveReceiver);
}
