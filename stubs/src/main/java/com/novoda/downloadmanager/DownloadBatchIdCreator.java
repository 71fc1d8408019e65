// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// makes batch ids.
package com.novoda.downloadmanager;

/** Makes batch ids that are safe as folder names. */
public final class DownloadBatchIdCreator {
  private DownloadBatchIdCreator() {}

  /** The id of [rawId] with every character but letters, digits, '-' and '_' turned into '_'. */
  public static DownloadBatchId createSanitizedFrom(String rawId) {
    return new LiteDownloadBatchId(rawId.replaceAll("[^A-Za-z0-9_-]", "_"));
  }

  private static final class LiteDownloadBatchId implements DownloadBatchId {
    private final String rawId;

    LiteDownloadBatchId(String rawId) {
      this.rawId = rawId;
    }

    @Override
    public String rawId() {
      return rawId;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof DownloadBatchId && rawId.equals(((DownloadBatchId) other).rawId());
    }

    @Override
    public int hashCode() {
      return rawId.hashCode();
    }

    @Override
    public String toString() {
      return rawId;
    }
  }
}
