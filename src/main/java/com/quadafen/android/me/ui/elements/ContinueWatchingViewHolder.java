/*
 * A row that shows a locally stored continue-watching item. refresh fills the title, an optional
 * subtitle, the progress and the thumbnail. Tapping the row posts an interstitial navigation event
 * built from the item's id. The delete button opens a confirmation dialog. Its positive button
 * removes the item from the repository and tells the adapter when the adapter implements
 * ItemRemovalListener. Instances come only from create, which inflates the layout using the parent
 * for layout parameters without attaching it.
 */
package com.quadafen.android.me.ui.elements;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.BaseViewHolder;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.adapters.listeners.ItemRemovalListener;
import com.quadafen.android.me.bus.NavigationBus;
import com.quadafen.android.me.events.InterstitialEvent;
import com.quadafen.android.me.interstitial.specs.BlueprintSpec;
import com.quadafen.android.me.interstitial.specs.BlueprintSpecFactory;
import com.quadafen.android.me.models.contentitems.BaseItem;
import com.quadafen.android.me.models.local.ContinueWatchItem;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.repositories.ContinueWatchingRepo;
import com.quadafen.android.me.types.EntityType;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.widgets.dialog.FeedbackDialog;

import javax.inject.Inject;

public class ContinueWatchingViewHolder extends ScopedViewHolder<ContinueWatchItem> implements PaddedStyle {

  @Bind(R.id.item_continue_watching_title)
  TextView title;

  @Bind(R.id.item_continue_watching_subtitle)
  TextView subtitle;

  @Bind(R.id.item_continue_watching_delete_button)
  ImageView deleteButton;

  @Bind(R.id.item_continue_watching_progressbar)
  ProgressBar progressBar;

  @Bind(R.id.item_continue_watching_thumbnail)
  NetworkImageView thumbnail;

  /**
   * These four strings are set by the binder at bind time and feed the delete confirmation dialog.
   */
  @BindString(R.string.continue_remove_confirmation_title)
  String confirmationTitle;

  @BindString(R.string.continue_remove_confirmation_message)
  String confirmationMessage;

  @BindString(R.string.continue_remove_confirmation_yes)
  String confirmationYes;

  @BindString(R.string.continue_remove_confirmation_no)
  String confirmationNo;

  @Inject
  NavigationBus navigationBus;

  @Inject
  VolleyRequestQueue requestQueue;

  @Inject
  ContinueWatchingRepo repository;

  public static BaseViewHolder create(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_continue_watching, parent, false);
    return new ContinueWatchingViewHolder(view);
  }

  /**
   * Private, so create is the only way to build one.
   */
  private ContinueWatchingViewHolder(final View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
  }

  @OnClick(R.id.item_continue_watching_delete_button)
  void deleteFromHistory(){

    // The dialog uses the delete button's context, so it belongs to the screen that shows the row.
    FeedbackDialog feedbackDialog = new FeedbackDialog.FeedbackDialogBuilder(deleteButton.getContext())
        .setTitle(confirmationTitle)
        .setMessage(confirmationMessage)
        .setNegativeButton(confirmationNo, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
          }
        })
        .setPositiveButton(confirmationYes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            // item is read when Yes is tapped, so it is whatever the holder is bound to at that
            // moment. The repository is updated before the adapter is told, and the dialog closes
            // last.
            repository.remove(item);
            if(adapter instanceof ItemRemovalListener){
              ((ItemRemovalListener)adapter).onItemRemoved(item);
            }
            dialog.dismiss();
          }
        })
        .setCancelable(false)
        .build();
    feedbackDialog.show();
  }

  @Override
  public boolean isLockEnabled() {
    // These rows have no lock, and all four margins are zero.
    return false;
  }

  @Override
  public int getLeftMargin() {
    return 0;
  }

  @Override
  public int getTopMargin() {
    return 0;
  }

  @Override
  public int getRightMargin() {
    return 0;
  }

  @Override
  public int getBottomMargin() {
    return 0;
  }

  @Override
  protected void refresh() {
    // Does not call super; every visible field is rebound from the current item.
    bindTitle();
    bindSubtitle();
    bindProgress();
    bindThumbnail();
  }

  @Override
  public void onClick(final View v) {
    // Uses the item bound at the time of the click.
    final BlueprintSpec blueprintSpec = createSpec(item);
    final InterstitialEvent interstitialEvent = new InterstitialEvent(blueprintSpec);
    navigationBus.post(interstitialEvent);
  }

  private BlueprintSpec createSpec(final BaseItem contentItem) {

    // A new BaseItem holds only the id and an entity type derived from that id, so the spec
    // depends on the id alone and not on the stored title or progress.
    final BaseItem item = new BaseItem();
    item.setId(contentItem.getId());
    item.setEntityType(EntityType.fromMgId(contentItem.getId()));

    return new BlueprintSpecFactory().create(item);
  }

  private void bindTitle() {
    title.setText(item.getTitle());
  }

  private void bindSubtitle() {
    if (TextUtils.isEmpty(item.getSubTitle())) {
      subtitle.setVisibility(View.GONE);
    } else {
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(item.getSubTitle());
    }
  }

  private void bindProgress() {
    // Math.round on a float rounds to the nearest int: 42.5 gives 43 and 42.4 gives 42.
    progressBar.setProgress(Math.round(item.getProgress()));
  }

  private void bindThumbnail() {
    thumbnail.setErrorImageResId(R.drawable.transparent_rectangle);

    final String imageUrl = item.getImageUrl();
    String resolvedImageUrl = imageUrl;

    // A null URL is passed to the thumbnail as is, without resolving.
    if (imageUrl != null) {
      resolvedImageUrl = resolveImageUrl(this, imageUrl);
    }

    thumbnail.setImageUrl(resolvedImageUrl, requestQueue.getImageLoader());
  }
}
