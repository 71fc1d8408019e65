/*
 * Groups cue points by integer segment index in a SparseArray, with each index holding a list that
 * grows on put. get returns null for an index that was never put, so callers must check for null
 * as well as for an empty list.
 */
package com.quadafen.android.maestro.ads;

import android.util.SparseArray;

import com.brightcove.player.model.CuePoint;

import java.util.ArrayList;
import java.util.List;

public class SegmentCuePointMap {
    /**
     * Used only by the no-arg constructor as the initial capacity, which is a sizing hint, not a
     * limit.
     */
    public static int DEFAULT_SEGMENT_CAPACITY = 2; // preroll and midroll as a starting default

    protected SparseArray<List<CuePoint>> segmentMap;

    public SegmentCuePointMap() {
        this(SegmentCuePointMap.DEFAULT_SEGMENT_CAPACITY);
    }

    public SegmentCuePointMap(int segmentCapacity) {
        segmentMap = new SparseArray<List<CuePoint>>(segmentCapacity);
    }

    public void clear() {
        segmentMap.clear();
    }

    public List<CuePoint> get(int segmentIndex) {
        return segmentMap.get(segmentIndex);
    }

    /**
     * An index's list is created on the first put and stored back each time; a cue point already
     * in the list, by CuePoint.equals, is not added twice.
     */
    public void put(int segmentIndex, CuePoint cuePoint) {
        List<CuePoint> cuePointList = segmentMap.get(segmentIndex);
        if (cuePointList == null) {
            cuePointList = new ArrayList<CuePoint>(1); // expecting 1 cue point per segment by default
        }

        // Avoid dupes
        if (!cuePointList.contains(cuePoint)){
            cuePointList.add(cuePoint);
        }

        segmentMap.put(segmentIndex, cuePointList);
    }

    /**
     * Counts segment indexes that have entries, not cue points.
     */
    public int size() {
        return segmentMap.size();
    }

}
