/*
 * Edit text whose typed content drives an adapter's filter: setAdapter caches the filter of an
 * adapter that is both a ListAdapter and Filterable, and a text watcher passes the full text to
 * that filter after each change. Only the attribute constructors, and only outside edit mode,
 * register the watcher, so an instance built from a context alone never filters.
 */
package com.quadafen.tveauthcomponent.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.utils.TVEWidgetUtils;

/**
 *
 * TVEEditText - wrapper to EditText that provides filtering
 *
 */
public class TVEEditText extends EditText {

    private ListAdapter mAdapter;

    private Filter mFilter;

    public TVEEditText(Context context) {
        super(context);
    }

    public TVEEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEEditText);
            setTypeface(myTypeface);
            addTextChangedListener(new MyWatcher());
        }
    }

    public TVEEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEEditText);
            setTypeface(myTypeface);
            addTextChangedListener(new MyWatcher());
        }
    }

    /**
     * Passing null clears the cached filter, which turns filtering off without removing the
     * watcher.
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        mAdapter = adapter;
        if (mAdapter != null) {
            mFilter = ((Filterable) mAdapter).getFilter();
        } else {
            mFilter = null;
        }
    }

    private class MyWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            doAfterTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }

        void doAfterTextChanged() {
            if (mFilter != null) {
                // The whole current text is filtered each time, not just the changed span, and no
                // completion listener is passed, so any results are handled inside the adapter's
                // own filter.
                mFilter.filter(getText(), null);
            }
        }
    }
}
