/*
 * Shows a promotional overlay with an image, a header and a subheader taken from the app config's
 * footy promotion, and removes itself when the background or the image is tapped. onCreateView
 * looks up the views and sets the click listeners. onActivityCreated then fills in the content,
 * because reading the config needs the activity.
 */
package com.quadafen.android.comedycentral.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;

public class SuperFootyFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = SuperFootyFragment.class.getCanonicalName();
    private ImageView mImg;
    private TextView mHeader, mSubHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_super_footy, container, false);
        mImg = (ImageView) rootView.findViewById(R.id.img);
        mHeader = (TextView) rootView.findViewById(R.id.txt_header);
        mSubHeader = (TextView) rootView.findViewById(R.id.txt_sub_header);

        rootView.findViewById(R.id.footy_bg).setOnClickListener(this);
        rootView.findViewById(R.id.header_container).setOnClickListener(this);
        mImg.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Config config = Feeds.getInstance(getActivity()).getConfig().getValue();
        // If the config, applicationMeta, footy or its promotion is missing, the views keep what
        // the layout gives them.
        if (config != null && config.applicationMeta != null && config.applicationMeta.footy != null) {
            Config.FootyPromo footy_conf = config.applicationMeta.footy.promotion;
            if (footy_conf != null) {
                // Loads only the first image, using RGB_565, which takes 2 bytes per pixel with no
                // alpha instead of ARGB_8888's 4.
                mImageLoader.loadImage(mImg, footy_conf.images.get(0).url, Bitmap.Config.RGB_565);
                mHeader.setText(footy_conf.headerText);
                mSubHeader.setText(footy_conf.subheaderText);
            }
        }
    }

    /**
     * Removes this fragment in a new transaction; it is skipped when the fragment is not attached
     * to a manager.
     */
    public void dismiss() {
        Log.d(TAG, "footy dismiss" + getFragmentManager());
        if (getFragmentManager() != null)
            getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG, "footy click");
        // Taps on footy_bg and img both dismiss. header_container has a listener but no case, so
        // taps on it are consumed there and do not reach the background's dismiss.
        switch (view.getId()) {
            case R.id.footy_bg:
                dismiss();
                break;
            case R.id.img:
                dismiss();
                break;
        }
    }
}
