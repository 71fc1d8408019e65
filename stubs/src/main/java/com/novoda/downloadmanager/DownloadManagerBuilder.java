// Stand-in for the Novoda download manager (com.novoda.downloadmanager), which no registry here serves:
// its builder makes a manager that keeps its batches in memory (no batch is added here: nothing in the app
// calls the manager's download) and moves them through pause, resume and delete, telling its callbacks
// on the given handler.
package com.novoda.downloadmanager;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Builds the download manager. */
public final class DownloadManagerBuilder {
  /**
   * Builds a manager whose pause, resume and delete only change a batch's status field and then
   * post the callbacks on the given handler; most builder options are dropped, and the requirement
   * rules never reach the manager.
   */
  private final Handler callbackHandler;
  private final List<DownloadBatchRequirementRule> rules = new ArrayList<>();

  private DownloadManagerBuilder(Handler callbackHandler) {
    this.callbackHandler = callbackHandler;
  }

  /**
   * The context and notification icon are ignored in this stub, unlike the library, which builds
   * its notifications with the icon.
   */
  public static DownloadManagerBuilder newInstance(Context context, Handler callbackHandler, int notificationIcon) {
    return new DownloadManagerBuilder(callbackHandler);
  }

  public DownloadManagerBuilder withNotification(NotificationCustomizer<DownloadBatchStatus> customizer) {
    return this;
  }

  public DownloadManagerBuilder withLogHandle(LogHandle logHandle) {
    return this;
  }

  public DownloadManagerBuilder withDownloadBatchRequirementRules(DownloadBatchRequirementRule... requirementRules) {
    rules.addAll(Arrays.asList(requirementRules));
    return this;
  }

  /**
   * The client is ignored here, as are the notification customizer and log handle; the library
   * downloads through this client.
   */
  public DownloadManagerBuilder withCustomHttpClient(HttpClient httpClient) {
    return this;
  }

  /**
   * The collected rules are not passed on, so no batch is stopped for breaking one, unlike the
   * library.
   */
  public DownloadManager build() {
    return new InMemoryDownloadManager(callbackHandler);
  }

  private static final class InMemoryDownloadManager implements DownloadManager {
    private final Handler handler;
    private final Map<DownloadBatchId, Batch> batches = new LinkedHashMap<>();
    private final List<DownloadBatchStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    InMemoryDownloadManager(Handler handler) {
      this.handler = handler;
    }

    @Override
    public void pauseDownload(DownloadBatchId id) {
      move(id, DownloadBatchStatus.Status.DOWNLOADING, DownloadBatchStatus.Status.PAUSED);
    }

    @Override
    public void resumeDownload(DownloadBatchId id) {
      move(id, DownloadBatchStatus.Status.PAUSED, DownloadBatchStatus.Status.QUEUED);
    }

    @Override
    public void delete(DownloadBatchId id) {
      Batch batch;
      synchronized (batches) {
        batch = batches.remove(id);
      }
      if (batch != null) {
        batch.status = DownloadBatchStatus.Status.DELETED;
        notifyCallbacks(batch);
      }
    }

    @Override
    public void addDownloadBatchCallback(DownloadBatchStatusCallback callback) {
      callbacks.add(callback);
    }

    @Override
    public void removeDownloadBatchCallback(DownloadBatchStatusCallback callback) {
      callbacks.remove(callback);
    }

    @Override
    public void getAllDownloadBatchStatuses(AllBatchStatusesCallback callback) {
      List<DownloadBatchStatus> statuses;
      synchronized (batches) {
        statuses = new ArrayList<>(batches.values());
      }
      handler.post(() -> callback.onReceived(statuses));
    }

    @Override
    public void submitAllStoredDownloads(AllStoredDownloadsSubmittedCallback callback) {
      // This stub only posts the callback; the library submits each stored batch again first.
      handler.post(callback::onAllDownloadsSubmitted);
    }

    private void move(DownloadBatchId id, DownloadBatchStatus.Status from, DownloadBatchStatus.Status to) {
      Batch batch;
      synchronized (batches) {
        batch = batches.get(id);
      }
      if (batch != null && batch.status == from) {
        batch.status = to;
        notifyCallbacks(batch);
      }
    }

    private void notifyCallbacks(Batch batch) {
      handler.post(() -> {
        for (DownloadBatchStatusCallback callback : callbacks) {
          callback.onUpdate(batch);
        }
      });
    }
  }

  /** A batch the manager keeps. */
  private static final class Batch implements DownloadBatchStatus {
    private final DownloadBatchId id;
    private final String title;
    private final String storageRoot;
    private final long createdAt = System.currentTimeMillis();
    volatile Status status = Status.QUEUED;

    Batch(DownloadBatchId id, String title, String storageRoot) {
      this.id = id;
      this.title = title;
      this.storageRoot = storageRoot;
    }

    @Override
    public DownloadBatchTitle getDownloadBatchTitle() {
      return () -> title;
    }

    @Override
    public DownloadBatchId getDownloadBatchId() {
      return id;
    }

    @Override
    public Status status() {
      return status;
    }

    @Override
    public long bytesDownloaded() {
      return 0;
    }

    @Override
    public long bytesTotalSize() {
      return 0;
    }

    @Override
    public int percentageDownloaded() {
      return 0;
    }

    @Override
    public long downloadedDateTimeInMillis() {
      return createdAt;
    }

    @Override
    public DownloadError downloadError() {
      return null;
    }

    @Override
    public String storageRoot() {
      return storageRoot;
    }
  }
}
