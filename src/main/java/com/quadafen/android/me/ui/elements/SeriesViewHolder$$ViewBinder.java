/*
 * Connects the series holder's image and title views by id and cast. It then reads two margin
 * dimensions and the series-card image type from the context's resources. getDimension returns a
 * float pixel value scaled for the display. Unbind clears only the two views.
 */
package com.quadafen.android.me.ui.elements;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class SeriesViewHolder$$ViewBinder<T extends SeriesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_series_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.item_series_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.item_series_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_series_title, "field 'title'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.horizontalMargin = res.getDimension(R.dimen.series_item_horizontal_margins);
    target.verticalMargin = res.getDimension(R.dimen.series_item_vertical_margins);
    target.imageType = res.getString(R.string.image_type_series_card);
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.title = null;
  }
}
