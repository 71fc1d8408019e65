package com.sybenia.playplex.tv.birthdayinput.internal;

/**
 * Lets a component fill the injected fields of {@link BirthdayInputActivity}, which the platform constructs.
 */
public interface BirthdayInputActivity_GeneratedInjector {
  void injectBirthdayInputActivity(BirthdayInputActivity birthdayInputActivity);
}
