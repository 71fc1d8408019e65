/*
 * A ListView for LoopingAdapter with no choice mode and no vertical scrollbar. When a looping
 * adapter is set, it jumps to that adapter's start position.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class LoopingListView extends ListView {

    public LoopingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setChoiceMode(CHOICE_MODE_NONE);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // super.setAdapter runs first so the selection applies to the new adapter's rows. Other
        // adapters keep the default top position.
        super.setAdapter(adapter);
        if (adapter instanceof LoopingAdapter) {
            setSelectionFromTop(((LoopingAdapter) adapter).getStartPosition(), 0);
        }
    }
}
