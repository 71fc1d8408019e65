// Stand-in for the Adobe Pass AccessEnabler SDK's tracking event (com.adobe.adobepass.accessenabler), which no
// registry serves: 0 authentication detected, 1 authorization detected.
package com.adobe.adobepass.accessenabler.models;

public class Event {
    private final int type;

    public Event(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
