package com.ralleria.playplex.tv.alexa.introduction.internal;

/**
 * Lets a component fill the injected fields of {@link AlexaIntroductionActivity}, which the platform constructs.
 */
public interface AlexaIntroductionActivity_GeneratedInjector {
  void injectAlexaIntroductionActivity(AlexaIntroductionActivity alexaIntroductionActivity);
}
