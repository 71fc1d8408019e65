// Stand-in for Amazon's Fire TV ads SDK (A9, com.amazon.device.ads.aftv), which no registry serves.
package com.amazon.device.ads.aftv;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bid request for a video's ad breaks. The stand-in has no ad server: executeRequest() keeps the
 * request in {@link #getExecutedRequests()} and answers at once with a success that holds no bid (no
 * targeting parameters).
 */
public class AmazonFireTVAdRequest {
    private static final List<AmazonFireTVAdRequest> EXECUTED = Collections.synchronizedList(new ArrayList<>());

    private final String appId;
    private final Context context;
    private final long timeOut;
    private final AdBreakPattern adBreakPattern;
    private final AmazonFireTVAdCallback callback;
    private final boolean testFlag;

    private AmazonFireTVAdRequest(AmazonFireTVAdRequestBuilder builder) {
        appId = builder.appId;
        context = builder.context;
        timeOut = builder.timeOut;
        adBreakPattern = builder.adBreakPattern;
        callback = builder.callback;
        testFlag = builder.testFlag;
    }

    public static AmazonFireTVAdRequestBuilder builder() {
        return new AmazonFireTVAdRequestBuilder();
    }

    /** The requests executed in this process, oldest first. */
    public static List<AmazonFireTVAdRequest> getExecutedRequests() {
        synchronized (EXECUTED) {
            return new ArrayList<>(EXECUTED);
        }
    }

    public void executeRequest() {
        EXECUTED.add(this);
        if (callback != null) {
            callback.onSuccess(new AmazonFireTVAdResponse(Collections.emptyList(), null));
        }
    }

    public String getAppId() { return appId; }
    public Context getContext() { return context; }
    public long getTimeOut() { return timeOut; }
    public AdBreakPattern getAdBreakPattern() { return adBreakPattern; }
    public boolean isTestFlag() { return testFlag; }

    public static class AmazonFireTVAdRequestBuilder {
        private String appId;
        private Context context;
        private long timeOut;
        private AdBreakPattern adBreakPattern;
        private AmazonFireTVAdCallback callback;
        private boolean testFlag;

        public AmazonFireTVAdRequestBuilder withAppID(String appId) { this.appId = appId; return this; }
        public AmazonFireTVAdRequestBuilder withContext(Context context) { this.context = context; return this; }
        public AmazonFireTVAdRequestBuilder withTimeOut(long timeOut) { this.timeOut = timeOut; return this; }
        public AmazonFireTVAdRequestBuilder withAdBreakPattern(AdBreakPattern pattern) { this.adBreakPattern = pattern; return this; }
        public AmazonFireTVAdRequestBuilder withCallback(AmazonFireTVAdCallback callback) { this.callback = callback; return this; }
        public AmazonFireTVAdRequestBuilder withTestFlag(boolean testFlag) { this.testFlag = testFlag; return this; }
        public AmazonFireTVAdRequest build() { return new AmazonFireTVAdRequest(this); }
    }
}
