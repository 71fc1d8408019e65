/* Stand-in for the Brightcove player SDK (not served by any registry): a cue point of a video (an ad or code
 * point at a position, before or after the video). */
package com.brightcove.player.model;

import java.util.Map;

public class CuePoint extends PropertyHolder {
    public enum PositionType { BEFORE, POINT_IN_TIME, AFTER }

    private final PositionType positionType;
    private final int position;
    private final String type;

    public CuePoint(int position, String type, Map<String, ?> properties) {
        this(PositionType.POINT_IN_TIME, position, type, properties);
    }

    public CuePoint(PositionType positionType, String type, Map<String, ?> properties) {
        this(positionType, 0, type, properties);
    }

    private CuePoint(PositionType positionType, int position, String type, Map<String, ?> properties) {
        super(properties);
        this.positionType = positionType;
        this.position = position;
        this.type = type;
    }

    public PositionType getPositionType() {
        return positionType;
    }

    /** The position in milliseconds (POINT_IN_TIME cue points). */
    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
