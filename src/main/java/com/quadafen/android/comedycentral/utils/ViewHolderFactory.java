/*
 * Caches a row's child views so repeated lookups skip `findViewById`. The factory holds one list
 * of view ids. `resolveViewHolder` returns the holder stored in a row view's tag, or builds one
 * and tags the view with it. Each `ViewHolder` looks up every id once, when it is built, and keeps
 * the results in a `SparseArray` keyed by id. The getters and setters then read from that array
 * and cast to the type the caller expects. Build the factory with the ids first, then call
 * `resolveViewHolder` for each row view.
 */
package com.quadafen.android.comedycentral.utils;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class ViewHolderFactory {
    public static class ViewHolder {
        private SparseArray<View> mViews;

        /**
         * `v` is cast to `ViewGroup`, so a plain `View` throws `ClassCastException`. An id that is
         * not in the layout is still stored, with a null value, which is why the setters below
         * check for null.
         */
        public ViewHolder(View v, int[] viewIds) {
            mViews = new SparseArray<View>(viewIds.length);
            ViewGroup container = (ViewGroup)v;
            for (int viewId : viewIds) {
                mViews.put(viewId, container.findViewById(viewId));
            }
        }

        /**
         * There are two missing cases. An id never passed to the constructor throws
         * `NullPointerException`. An id that was passed but not found in the layout returns null.
         * The cast is unchecked, so a wrong type fails only where the caller assigns the result.
         */
        public <E extends View> E getView(int viewId) {
            int index = mViews.indexOfKey(viewId);
            if (index<0) {
                throw new NullPointerException("The requested View Id is not in the ViewHolder. Did you add it?");
            }
            return (E) mViews.valueAt(index);
        }

        /**
         * The element type is inferred from the caller's assignment through `getView`; no explicit
         * cast happens here.
         */
        public <E extends ViewGroup> E getViewGroup(int viewId) {
            return getView(viewId);
        }

        public LinearLayout getLinearLayout(int viewId) {
            return (LinearLayout) getView(viewId);
        }

        public EditText getEditText(int viewId) {
            return (EditText) getView(viewId);
        }

        public TextView getTextView(int viewId) {
            return (TextView) getView(viewId);
        }

        public Spinner getSpinner(int viewId) {
            return (Spinner) getView(viewId);
        }

        /**
         * The `instanceof` test makes this do nothing for a non-`TextView`, where `getTextView`
         * would throw `ClassCastException`.
         */
        public void setTextViewText(int viewId, int rseourceTextId) {
            View v = getView(viewId);
            if (v instanceof TextView) {
                TextView tv = getTextView(viewId);
                if (tv!=null) {
                    tv.setText(rseourceTextId);
                }
            }
        }

        public void setTextViewText(int viewId, CharSequence text) {
            View v = getView(viewId);
            if (v instanceof TextView) {
                TextView tv = getTextView(viewId);
                if (tv!=null) {
                    tv.setText(text);
                }
            }
        }

        /**
         * There is no `instanceof` test here, so an id mapped to a non-`TextView` throws
         * `ClassCastException`.
         */
        public void setTextViewTextColor(int viewId, int color) {
            TextView tv = getTextView(viewId);
            if (tv!=null) {
                tv.setTextColor(color);
            }
        }

        public void setViewVisibility(int viewId, int visibility) {
            View v = getView(viewId);
            if (v!=null) {
                v.setVisibility(visibility);
            }
        }

        /**
         * Passing false uses `GONE`, so the view also gives up its layout space.
         */
        public void setViewVisible(int viewId, boolean trueForVisible) {
            View v = getView(viewId);
            if (v!=null) {
                v.setVisibility(trueForVisible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Passing false uses `INVISIBLE`, so the view is hidden but keeps its layout space.
         */
        public void setViewInvisible(int viewId, boolean trueForVisible) {
            View v = getView(viewId);
            if (v!=null) {
                v.setVisibility(trueForVisible ? View.VISIBLE : View.INVISIBLE);
            }
        }

        public void setViewBackgroundColor(int viewId, int backgroundColor) {
            View v = getView(viewId);
            if (v!=null) {
                v.setBackgroundColor(backgroundColor);
            }
        }

        public void setTextViewTextStyle(int textViewId, int styleResId) {
            TextView tv = getTextView(textViewId);
            if (tv!=null) {
                tv.setTextAppearance(tv.getContext(), styleResId);
            }
        }
    }

    /**
     * Every holder this factory builds uses these same ids.
     */
    private int[] mViewIds;

    public ViewHolderFactory(int... viewIds) {
        mViewIds = viewIds;
    }

    /**
     * A null `convertView` throws. A tag holding an object of another class is logged and yields
     * null rather than being replaced.
     */
    public ViewHolder resolveViewHolder(View convertView) {
        ViewHolder temp;
        if (convertView != null) {
            try {
                temp = (ViewHolder) convertView.getTag();
                if (temp == null) {
                    temp = new ViewHolder(convertView, mViewIds);
                    convertView.setTag(temp);
                }
            } catch (ClassCastException cce) {
                Log.e("ERROR", "class cast exception", cce);
                temp = null;
            }
        } else {
            throw new NullPointerException("Cannot get ViewHolder from null convertView");
        }
        return temp;
    }
}
