// Stand-in for the New Relic Android agent's URL connection instrumentation
// (com.newrelic.agent.android.instrumentation), which no registry here serves: the agent wraps a
// connection to time it; this stand-in times nothing and hands the caller its own connection.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

/** Entry point the agent's byte-code rewriting calls in place of {@code URL.openConnection()}. */
public final class URLConnectionInstrumentation {
  private URLConnectionInstrumentation() {}

  /** Returns {@code connection} itself: nothing is measured or reported. */
  public static URLConnection openConnection(URLConnection connection) {
    return connection;
  }
}
