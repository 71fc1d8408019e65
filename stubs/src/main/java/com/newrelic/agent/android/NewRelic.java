// Stand-in for the New Relic Android agent (com.newrelic.agent.android), which no registry here
// serves: it keeps the token it was started with and the last interaction name, and sends nothing.
package com.newrelic.agent.android;

import android.content.Context;

/** The agent: built with an application token, started once per process. */
public final class NewRelic {
  private static volatile String startedToken;
  private static volatile String interactionName;

  private final String token;

  private NewRelic(String token) {
    this.token = token;
  }

  public static NewRelic withApplicationToken(String token) {
    return new NewRelic(token);
  }

  public void start(Context context) {
    startedToken = token;
  }

  public static boolean isStarted() {
    return startedToken != null;
  }

  public static void setInteractionName(String name) {
    interactionName = name;
  }

  public static String getInteractionName() {
    return interactionName;
  }
}
