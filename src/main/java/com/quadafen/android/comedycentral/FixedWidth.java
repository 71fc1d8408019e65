package com.quadafen.android.comedycentral;

import android.content.Context;

/**
 * Marks an item as one with a fixed width.
 */
public interface FixedWidth {

	/**
	 * Gets the width to use for this item.
	 */
	public int getWidth(Context ctx);
	
}
