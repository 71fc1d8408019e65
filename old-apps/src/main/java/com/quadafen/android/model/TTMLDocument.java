package com.quadafen.android.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed TTML (DFXP) captions document: its regions, its body and its captions in document order. */
public class TTMLDocument {
    protected final Map<String, Region> regions = new LinkedHashMap<String, Region>();
    protected final List<Caption> captions = new ArrayList<Caption>();
    protected Block body;

    public Map<String, Region> getRegions() { return regions; }
    public List<Caption> getCaptions() { return captions; }
    public Block getBody() { return body; }
}
