/*
 * Shows a fixed promotional screen by inflating the fragment_promo layout into its container
 * without attaching it, and adds no behavior of its own.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.R;

public class PromoFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_promo, container, false);
	}
}
