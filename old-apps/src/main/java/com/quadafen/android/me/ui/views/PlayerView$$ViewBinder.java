package com.quadafen.android.me.ui.views;

import butterknife.ButterKnife;

/**
 * ButterKnife's binder of {@link PlayerView}: it binds no view of its own; its subclasses' binders
 * bind theirs.
 */
public class PlayerView$$ViewBinder<T extends PlayerView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    }

    @Override
    public void unbind(final T target) {
    }
}
