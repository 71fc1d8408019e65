// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// a batch's id.
package com.novoda.downloadmanager;

/** The id of a batch of files downloaded together. */
public interface DownloadBatchId {
  String rawId();
}
