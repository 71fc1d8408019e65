package com.quadafen.android.me.helpers;

import rx.Observer;

import util.log.Logger;

/**
 * An observer that only acts on values: the end is ignored and a failure logged.
 */
public abstract class ActionCallback<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        Logger.e(e, "ActionCallback error");
    }
}
