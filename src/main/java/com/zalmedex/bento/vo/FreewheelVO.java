package com.zalmedex.bento.vo;

/**
 * The ad request or playhead handed to Publisher.onIsItTimeForAnAd; the Freewheel subscriber reads
 * none of its members yet.
 */
public class FreewheelVO {
}
