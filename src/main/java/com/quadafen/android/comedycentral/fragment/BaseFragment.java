/*
 * Base fragment that restores a navigation URL from saved state or arguments, gets the singleton
 * image loader, and forwards progress calls to a hosting BaseActivity. onViewCreated calls the
 * onViewCreatedSuccessful hook only when the host is a BaseActivity reporting a config, so
 * subclasses put config-dependent setup there. The URL is written back in onSaveInstanceState so
 * it survives recreation.
 */
package com.quadafen.android.comedycentral.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;

public class BaseFragment extends Fragment {
    /**
     * Bitmap format preset for subclasses; RGB_565 stores two bytes per pixel with no alpha
     * channel.
     */
    protected Bitmap.Config mConfig = Bitmap.Config.RGB_565;
    protected SizedImageLoader mImageLoader;

    protected String navUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        this.mImageLoader = SizedImageLoader.getInstance(getActivity());
        // Saved state wins over arguments, so a URL changed after creation survives recreation
        // rather than reverting to the original argument.
        if (savedInstanceState != null) {
            navUrl = savedInstanceState.getString(BaseFragment.EXTRA_NAV_URL);
        } else if (getArguments() != null){
            navUrl = getArguments().getString(BaseFragment.EXTRA_NAV_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Placeholder view that just shows the concrete class name until a subclass overrides it.
        final TextView tv = new TextView(getActivity());
        tv.setText(getClass().getCanonicalName());
        return tv;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).hasConfig()) {
            onViewCreatedSuccessful(view, savedInstanceState);
        }
    }

    /**
     * Subclasses can override this instead of {@link #onViewCreated(android.view.View, android.os.Bundle)}, which
     * guarantees that the Activity has a valid config.
     */
    public void onViewCreatedSuccessful(View view, Bundle savedInstanceState) {
    };

    public static final String EXTRA_NAV_URL = "com.quadafen.android.comedycentral.extra.NAV_URL";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_NAV_URL, navUrl);
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    protected String getNavUrl() {
        // Falls back to the activity's URL when none was set here; this cast requires the host to
        // be a BaseActivity.
        return navUrl != null ? navUrl : ((BaseActivity) getActivity()).getNavUrl();
    }

    public boolean parentActivityIsAlive() {
        Activity activity = getActivity();
        // A host that is missing, finishing or flagged destroyed counts as not alive; as in
        // getNavUrl, a non-null host must be a BaseActivity for the cast.
        if (activity == null || activity.isFinishing() || ((BaseActivity) activity).destroyed) {
            return false;
        }
        return true;
    }

}
