package com.quadafen.android.me.ui.elements;

import butterknife.ButterKnife;

/**
 * ButterKnife's binder for LockStateViewHolder, which binds no view of its own; the binders of its subclasses
 * call it first.
 */
public class LockStateViewHolder$$ViewBinder<T extends LockStateViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    }

    @Override public void unbind(T target) {
    }
}
