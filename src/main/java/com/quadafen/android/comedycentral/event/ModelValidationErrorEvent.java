/*
 * Event pairing a Validated object with a Class; the object reference is final but the type field
 * stays publicly reassignable.
 */
package com.quadafen.android.comedycentral.event;

import com.quadafen.android.comedycentral.model.Validated;

public class ModelValidationErrorEvent {
    final public Validated object;
    public Class<?> type;

    public ModelValidationErrorEvent(Validated object, Class<?> type) {
        this.object = object;
        this.type = type;
    }
}
