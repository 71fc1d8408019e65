// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// where a batch stands.
package com.novoda.downloadmanager;

/** Where a batch of files stands: its status, its progress and, once failed, why. */
public interface DownloadBatchStatus {
  /** The states a batch moves through. */
  enum Status {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    ERROR,
    DELETING,
    DELETED,
    DOWNLOADED,
    WAITING_FOR_NETWORK,
    UNKNOWN
  }

  DownloadBatchTitle getDownloadBatchTitle();

  DownloadBatchId getDownloadBatchId();

  Status status();

  long bytesDownloaded();

  long bytesTotalSize();

  int percentageDownloaded();

  long downloadedDateTimeInMillis();

  /** Why the batch failed; null unless its status is ERROR. */
  DownloadError downloadError();

  /** The folder the batch's files are stored in. */
  String storageRoot();
}
