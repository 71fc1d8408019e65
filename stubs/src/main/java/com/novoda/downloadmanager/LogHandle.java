// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// where the manager's log lines go.
package com.novoda.downloadmanager;

/** Takes the manager's log lines. */
public interface LogHandle {
  void v(Object... message);

  void i(Object... message);

  void d(Object... message);

  void d(Throwable throwable, Object... message);

  void w(Object... message);

  void w(Throwable throwable, Object... message);

  void e(Object... message);

  void e(Throwable throwable, Object... message);
}
