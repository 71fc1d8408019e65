package com.quadafen.android.me.ui.elements;

import android.view.View;

import com.quadafen.android.me.adapters.base.ScopedViewHolder;

/** A row whose item may be locked behind a sign-in: a locked row is drawn activated (its lock state). */
public abstract class LockStateViewHolder<M> extends ScopedViewHolder<M> {

    public LockStateViewHolder(final View itemView) {
        super(itemView);
    }

    /** Whether the item is locked, under the other name some rows give it; read by {@link #isLockEnabled}. */
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isLockEnabled() {
        return isLocked();
    }

    @Override
    public void bind() {
        itemView.setActivated(isLockEnabled());
        super.bind();
    }
}
