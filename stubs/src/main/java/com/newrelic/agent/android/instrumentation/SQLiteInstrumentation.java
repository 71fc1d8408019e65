// Stand-in for the New Relic Android agent's SQLite instrumentation
// (com.newrelic.agent.android.instrumentation), which no registry here serves: the agent times each
// statement; this stand-in times nothing and runs the statement on the caller's database.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

/** Entry point the agent's byte-code rewriting calls in place of {@code SQLiteDatabase.execSQL}. */
public final class SQLiteInstrumentation {
  private SQLiteInstrumentation() {}

  /** Runs {@code sql} on {@code database}: nothing is measured or reported. */
  public static void execSQL(SQLiteDatabase database, String sql) {
    database.execSQL(sql);
  }
}
