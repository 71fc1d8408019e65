// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// told of each batch status change.
package com.novoda.downloadmanager;

/** Told of each change of a batch's status. */
public interface DownloadBatchStatusCallback {
  void onUpdate(DownloadBatchStatus downloadBatchStatus);
}
