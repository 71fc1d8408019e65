package com.zalmedex.bento.vo;

import android.view.ViewGroup;

/**
 * A static ad request for Publisher.onDisplayStaticAd: where to put the ad, its size and targeting.
 */
public class DoubleClickParamVO {
	public ViewGroup layout;
	public String size;
	public String keyValues;
	public String sections;
	public Boolean isDfp = false;
	public String dfpData;
	public int slot;
	public int staticWidth = -1;
	public int staticHeight = -1;
}
