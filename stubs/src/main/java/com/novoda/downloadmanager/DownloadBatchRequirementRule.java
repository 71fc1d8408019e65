// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// a rule a batch must keep to go on downloading.
package com.novoda.downloadmanager;

/** A rule a batch must keep to go on downloading; a batch that breaks one stops with an error. */
public interface DownloadBatchRequirementRule {
  boolean hasViolatedRule(DownloadBatchStatus downloadBatchStatus);
}
