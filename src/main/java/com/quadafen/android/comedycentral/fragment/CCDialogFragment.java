/*
 * Abstract dialog with a title, a content area and an optional list, whose setters may be called
 * before the view exists. An early setter stores its value and raises a needs flag; onViewCreated
 * marks the view created, replays title, content and adapter in that order, then calls the
 * abstract viewCreated hook. dismiss detaches the list adapter and drops the stored listener
 * references.
 */
package com.quadafen.android.comedycentral.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Config;

import java.lang.ref.WeakReference;

public abstract class CCDialogFragment extends DialogFragment {
    private ViewGroup mContent;

    public static String TAG = "CCDialogFragment";
    private TextView mTitle;
    private String mTitleText;
    private ListView mListView;
    private BaseAdapter mAdapter;
    private ViewGroup mContentView;

    /**
     * Set once in onViewCreated; until then setTitle, setContentView and setAdapter defer through
     * the three needs flags.
     */
    private boolean mViewCreated;
    private boolean needsTitleSet;
    private boolean needsAdapterSet;
    private boolean needsContentSet;

    /**
     * Default row click handler for the one-argument setAdapter: any tap closes the dialog.
     */
    private AdapterView.OnItemClickListener defaultListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dismiss();
        }
    };
    /**
     * Held weakly; the deferred listener is kept strongly in mPendingListener until it is replayed.
     */
    private WeakReference<AdapterView.OnItemClickListener> mListener;
    private AdapterView.OnItemClickListener mPendingListener;
    /**
     * -1 marks that no deferred content layout has been requested.
     */
    private int mContentResId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle runs before super.onCreate, ahead of dialog creation; STYLE_NO_TITLE drops the
        // window title because the layout has its own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog_MinWidth);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cc_dialog, container, true);
        mTitle = (TextView) v.findViewById(android.R.id.title);
        mContentView = (ViewGroup) v.findViewById(android.R.id.content);

        if (getActivity() instanceof BaseActivity) {
            Config config = ((BaseActivity) getActivity()).getConfig();
            // Title colour is the secondary colour of the first promotion entry, so the config
            // must hold at least one promotion entry.
            mTitle.setTextColor(config.applicationMeta.colors.promotion.get(0).secondary.getColor1());
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        // Content is replayed before the adapter, so the ListView that setAdapter appends lands
        // after the inflated content in the container.
        if (needsTitleSet) {
            needsTitleSet = false;
            setTitle(mTitleText);
        }
        if (needsContentSet) {
            needsContentSet = false;
            setContentView(mContentResId);
        }
        if (needsAdapterSet) {
            needsAdapterSet = false;
            // The pending listener is taken and cleared first, because setAdapter now sees
            // mViewCreated true and applies it directly instead of deferring again.
            AdapterView.OnItemClickListener pending = mPendingListener;
            mPendingListener = null;
            setAdapter(mAdapter, pending);
        }
        viewCreated();
    }

    public abstract void viewCreated();

    public void setTitle(String title) {
        // Before the view exists only the latest title is kept; setTitle with A then with B shows
        // B.
        if (mViewCreated && mTitle != null) {
            mTitle.setText(title);
        } else {
            needsTitleSet = true;
            mTitleText = title;
        }
    }

    public View setContentView(int contentResourceId) {
        View v = null;
        if (mViewCreated && mContentView != null) {
            // With attachToRoot true, inflate returns the container itself, so the return value
            // and getContentView give the content area, not the layout's root; a deferred call
            // returns null.
            mContent = (ViewGroup) LayoutInflater.from(getActivity()).inflate(contentResourceId, mContentView, true);
            v = mContent;
        } else {
            needsContentSet = true;
            mContentResId = contentResourceId;
        }
        return v;
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void dismiss() {
        // After super.dismiss the list's adapter is cleared and both stored listener references
        // are dropped.
        super.dismiss();

        if (mListView != null) {
            mListView.setAdapter(null);
        }
        mListener = null;
        mPendingListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
        super.onDismiss(dialog);
    }

    protected ViewGroup getContentView() {
        return mContent;
    }

    /**
     * Sets up the adapter and item click listener. If the view has not been created yet, this is
     * deferred until it is.
     */
    public void setAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        // The ListView is created on the first call after view creation and appended to the
        // content area; later calls reuse it and only swap adapter and listener.
        if (mViewCreated) {
            if (mListView == null) {
                mListView = new ListView(getActivity());
                mContentView.addView(mListView);
            }
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(listener);
        } else {
            needsAdapterSet = true;
            mAdapter = adapter;
            mListener = new WeakReference<AdapterView.OnItemClickListener>(listener);
            mPendingListener = listener;
        }
        // Runs on both paths, so a null adapter throws here even when the call is deferred.
        adapter.notifyDataSetChanged();

    }

    public void setAdapter(BaseAdapter adapter) {
        setAdapter(adapter, defaultListener);
    }

    public ListView getListView() {
        return mListView;
    }
}
