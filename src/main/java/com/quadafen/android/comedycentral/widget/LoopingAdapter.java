/*
 * Maps an effectively unbounded position range onto a real list by taking each position modulo
 * getRealCount. Subclasses implement the real* methods against the true list, while the widget
 * sees Integer.MAX_VALUE rows and starts from getStartPosition, leaving room to scroll both ways.
 */
package com.quadafen.android.comedycentral.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter that makes a list of elements looping pseudo-infinitely.
 * @param <T> class of list elements
 */
public abstract class LoopingAdapter<T> extends BaseAdapter {

    private final static int START_POSITION = Integer.MAX_VALUE  / 2;

    protected final List<T> data;

    public LoopingAdapter(List<T> data) {
        this.data = data;
    }

    public final int getStartPosition() {
        // Rounds the midpoint down to a multiple of the real count, so the first row shown is real
        // item 0. With 5 items, 1073741823 % 5 is 3, giving 1073741820, which maps back to
        // position 0.
        return START_POSITION - (START_POSITION % getRealCount());
    }

    protected abstract int getRealCount();

    protected abstract T getRealItem(int position);

    protected abstract long getRealItemId(int position);

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);

    private int getRealPosition(int position) {
        return position % getRealCount();
    }

    @Override
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final T getItem(int position) {
        return getRealItem(getRealPosition(position));
    }

    @Override
    public final long getItemId(int position) {
        return getRealItemId(getRealPosition(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getRealView(getRealPosition(position), convertView, parent);
    }
}
