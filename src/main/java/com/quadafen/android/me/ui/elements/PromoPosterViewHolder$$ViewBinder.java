/*
 * Connects the poster holder after the parent lock-state binding. It looks up the image and tag
 * views by id, casts them, and reads the poster image-type string from the context's resources.
 * Unbind runs the parent's unbind and then clears the two views, leaving the string set.
 */
package com.quadafen.android.me.ui.elements;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class PromoPosterViewHolder$$ViewBinder<T extends PromoPosterViewHolder> extends LockStateViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.home_promo_item_image, "field 'image'");
        target.image = finder.castView(view, R.id.home_promo_item_image, "field 'image'");
        view = finder.findRequiredView(source, R.id.home_promo_item_tag, "field 'tag'");
        target.tag = finder.castView(view, R.id.home_promo_item_tag, "field 'tag'");
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        // bindImage compares each image's type against this string.
        target.imageType = res.getString(R.string.image_type_promo_poster);
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.image = null;
        target.tag = null;
    }
}
