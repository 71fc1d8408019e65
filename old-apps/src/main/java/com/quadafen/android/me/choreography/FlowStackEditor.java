package com.quadafen.android.me.choreography;

import flow.Flow;

/**
 * Changes the flow's back stack.
 */
public class FlowStackEditor {
    private final Flow flow;

    public FlowStackEditor(final Flow flow) {
        this.flow = flow;
    }

    /** Back to the screen before; false when there is none. */
    public boolean goBack() {
        return flow.goBack();
    }
}
