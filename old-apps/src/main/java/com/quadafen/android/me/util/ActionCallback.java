package com.quadafen.android.me.util;

/**
 * The value-only observer under the package some screens name; see
 * {@link com.quadafen.android.me.helpers.ActionCallback}.
 */
public abstract class ActionCallback<T> extends com.quadafen.android.me.helpers.ActionCallback<T> {
}
