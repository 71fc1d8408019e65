// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// a batch's title.
package com.novoda.downloadmanager;

/** The title a batch is shown under. */
public interface DownloadBatchTitle {
  String asString();
}
