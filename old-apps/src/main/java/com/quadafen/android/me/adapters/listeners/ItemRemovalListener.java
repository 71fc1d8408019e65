package com.quadafen.android.me.adapters.listeners;

/** An adapter that drops a row once its item was removed from the repository. */
public interface ItemRemovalListener<T> {
    void onItemRemoved(T item);
}
