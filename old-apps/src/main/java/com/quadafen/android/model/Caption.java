package com.quadafen.android.model;

import java.util.ArrayList;
import java.util.List;

/** One caption (a TTML p): shown from its begin to its end time (milliseconds), as lines of spans. */
public class Caption extends Block {
    protected int beginTime;
    protected int endTime;
    protected final List<List<Span>> lines = new ArrayList<List<Span>>();

    public int getBeginTime() { return beginTime; }
    public int getEndTime() { return endTime; }
    public List<List<Span>> getLines() { return lines; }
}
