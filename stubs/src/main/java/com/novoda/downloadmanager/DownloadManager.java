// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// the manager's calls.
package com.novoda.downloadmanager;

import java.util.List;

/** Downloads batches of files, and tells its callbacks of each batch's status. */
public interface DownloadManager {
  void pauseDownload(DownloadBatchId downloadBatchId);

  void resumeDownload(DownloadBatchId downloadBatchId);

  void delete(DownloadBatchId downloadBatchId);

  void addDownloadBatchCallback(DownloadBatchStatusCallback callback);

  void removeDownloadBatchCallback(DownloadBatchStatusCallback callback);

  void getAllDownloadBatchStatuses(AllBatchStatusesCallback callback);

  /** Starts again the batches stored before, e.g. once the network is back. */
  void submitAllStoredDownloads(AllStoredDownloadsSubmittedCallback callback);

  /** Gets the status of every batch. */
  interface AllBatchStatusesCallback {
    void onReceived(List<DownloadBatchStatus> downloadBatchStatuses);
  }

  /** Told once the stored batches are submitted again. */
  interface AllStoredDownloadsSubmittedCallback {
    void onAllDownloadsSubmitted();
  }
}
