package com.galsavio.android.uvp.player.core.util;

import android.content.Context;
import android.os.Handler;

import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * This is a limited initial bandwidth meter for preview players. It makes use of the
 * DefaultBandwidthMeter under the hood and ignores listener removal. It does,
 * however, support a max bitrate. When a bitrate estimation is requested and the
 * calculation is computed to be more than the maximum bitrate, the maximum bitrate
 * is returned instead.
 */
public class PreviewBandwidthMeter implements BandwidthMeter, TransferListener {

    /**
     * Tag used for the debug log line in getBitrateEstimate.
     */
    private final static String TAG = PreviewBandwidthMeter.class.getName();

    private DefaultBandwidthMeter defaultBandwidthMeter;

    private final Context context;

    private final long maxBitrate;

    /**
     * This constructor creates a default bandwidth meter.
     * @param context - The application context.
     * @param maxBitrate - The max allowed bitrate.
     */
    public PreviewBandwidthMeter(Context context, long maxBitrate) {
        this.context = context;
        this.maxBitrate = maxBitrate;

        createBandwidthMeter();
    }

    private void createBandwidthMeter() {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
        // Caps the total weight of samples kept in the estimator's sliding window, so older
        // transfers drop out sooner as new ones arrive.
        builder.setSlidingWindowMaxWeight(1000);
        defaultBandwidthMeter = builder.build();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.addEventListener(eventHandler, eventListener);
        }
    }

    /**
     * Removal is ignored on purpose, so a listener added here stays registered with the inner
     * meter for the life of this object.
     */
    @Override
    public void removeEventListener(EventListener eventListener) {
        // Do nothing.
    }

    @Override
    public TransferListener getTransferListener() {
        return (defaultBandwidthMeter != null) ? defaultBandwidthMeter.getTransferListener() : null;
    }

    @Override
    public long getBitrateEstimate() {
        // No null check here, unlike the other methods; this relies on the constructor always
        // creating the inner meter.
        long bitrate = defaultBandwidthMeter.getBitrateEstimate();

        // Bitrate cannot be more than the max bitrate.
        if (maxBitrate > 0 && bitrate > maxBitrate) {
            bitrate = maxBitrate;
        }

        // The value is logged only in debug mode, and only after any capping.
        if (UVPAPI.getInstance().isDebugMode()) {
            LogManager.getInstance().debug(TAG, Util.concatenate("Calculated Bitrate: ", bitrate));
        }

        return bitrate;
    }

    //////////////////////////////  TransferListener  //////////////////////////////

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        // Each transfer event is forwarded to the inner meter, which uses them to build the
        // estimate returned above.
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferInitializing(source, dataSpec, isNetwork);
        }
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferStart(source, dataSpec, isNetwork);
        }
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork,
                                   int bytesTransferred) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
        }
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (defaultBandwidthMeter != null) {
            defaultBandwidthMeter.onTransferEnd(source, dataSpec, isNetwork);
        }
    }
}
