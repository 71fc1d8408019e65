package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial;

/**
 * Lets a component fill the injected fields of {@link AlexaTutorialActivity}, which the platform constructs.
 */
public interface AlexaTutorialActivity_GeneratedInjector {
  void injectAlexaTutorialActivity(AlexaTutorialActivity alexaTutorialActivity);
}
