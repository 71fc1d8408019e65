// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// where downloads are stored.
package com.novoda.downloadmanager;

/** The folder all downloads are stored under. */
public interface StorageRoot {
  String path();
}
