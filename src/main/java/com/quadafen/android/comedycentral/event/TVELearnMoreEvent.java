/*
 * Fieldless marker event; its type alone is the whole message.
 */
package com.quadafen.android.comedycentral.event;

public class TVELearnMoreEvent {

    public TVELearnMoreEvent() {
    }
}
