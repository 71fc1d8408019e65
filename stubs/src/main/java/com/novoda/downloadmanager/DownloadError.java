// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// why a batch failed.
package com.novoda.downloadmanager;

/** Why a batch's download failed. */
public final class DownloadError {
  /** The kinds of failure. */
  public enum Type {
    FILE_CANNOT_BE_CREATED_LOCALLY_INSUFFICIENT_FREE_SPACE,
    STORAGE_LIMIT_EXCEEDED,
    NETWORK_ERROR_CANNOT_DOWNLOAD_FILE,
    UNKNOWN_TOTAL_FILE_SIZE,
    FILE_CURRENT_AND_TOTAL_SIZE_MISMATCH,
    UNKNOWN
  }

  private final Type type;

  public DownloadError(Type type) {
    this.type = type;
  }

  public Type type() {
    return type;
  }
}
