/*
 * A square content tile that shows an image and a header label, loads the image through the shared
 * loader and opens the item when tapped. setItem resets the view and records which item to open
 * and which image to fetch, and a loadImage call then starts the fetch. The image width used for
 * sizing is measured once and stored statically in SizedImageLoader, so later tiles reuse it. A
 * tap goes to a login request, the listener followed by navigation (now or after a delay), or,
 * when clicks are disabled, a series-selection callback on the hosting detail activity.
 */
package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.SeriesDetailActivity;
import com.quadafen.android.comedycentral.event.LoginRequestEvent;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.ColorUtil;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.widget.AspectRatioImage;
import com.quadafen.android.comedycentral.widget.ContentItemLabel;

public class BaseContentItemView extends FrameLayout {

  /**
   * Image chosen for the current item's aspect ratio; null until setItem runs and after reset.
   */
  private Home.FeedImage imageData;
  private boolean clickEnabled = true;
  protected final Config config;
  protected final AspectRatioImage image;
  protected final ContentItemLabel headerContainer;
  /**
   * The item that a tap opens; for a series promo with children this is the first child, not the
   * item passed in.
   */
  protected Home.ContentItem mItem;
  private Bundle reporting;
  /**
   * Milliseconds to wait before navigating; zero navigates at once.
   */
  private int launchDelay = 0;
  private SizedImageLoader imageLoader;
  private View.OnClickListener onClickListener;
  private String navUrl;
  /**
   * Width passed to the sized loader; zero means not yet measured, and the unsized load is used.
   */
  private int imageWidth;

  public BaseContentItemView(Context context) {
    this(context, null);
  }

  public BaseContentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseContentItemView(final Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, R.layout.view_base_content);
  }

  public BaseContentItemView(final Context context, AttributeSet attrs, int defStyle, int layout) {
    super(context, attrs, defStyle);
    inflate(context, layout, this);

    // The context must be a BaseActivity, or this cast throws.
    final BaseActivity activity = (BaseActivity) getContext();
    config = activity.getConfig();
    navUrl = activity.getNavUrl();

    View touchOverlay = findViewById(R.id.touch_state_overlay);
    CompatUtils.setBackground(touchOverlay, ColorUtil.getStateListDrawable(config.getNavSecondaryColor1()));
    // 166 of 255 makes the overlay roughly 65% opaque.
    touchOverlay.getBackground().setAlpha(166);

    setClickable(true);
    image = (AspectRatioImage) findViewById(R.id.img);
    headerContainer = (ContentItemLabel) findViewById(R.id.txt_header_container);

    // measure the image once and share the width for all series detail images
    if(SizedImageLoader.getSeriesDetailImageWidth() == 0) {
      getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          if(image.getWidth() > 0) {
            getViewTreeObserver().removeOnPreDrawListener(this);
            // The stored width is 70% of the measured image, so a 1000 px image gives 700.
            SizedImageLoader.setSeriesDetailImageWidth((int)(image.getWidth() * .7));
            imageWidth = SizedImageLoader.getSeriesDetailImageWidth();
          }
          // Returning false skips the current draw pass; the listener stays attached until the
          // image reports a nonzero width.
          return false;
        }
      });
    } else {
      imageWidth = SizedImageLoader.getSeriesDetailImageWidth();
    }
  }

  public AspectRatioImage getImageView() {
    return image;
  }

  public void setNavUrl(String url) {
    this.navUrl = url;
  }

  public void setItem(Home.ContentItem item) {
    // Cancels any pending load and clears the bitmap so a reused view never shows the previous
    // item's image.
    reset();
    if (item instanceof Home.SeriesPromoItem && item.items!= null && item.items.size() > 0) {
      mItem = item.items.get(0);
    } else {
      mItem = item;
    }

    // The image comes from the item passed in, even when mItem was switched to its first child.
    imageData = item.getImageData(image.getAspectRatio());
  }

  public void reset() {
    headerContainer.reset();
    mItem = null;
    imageData = null;
    if (imageLoader != null) {
      // Only a loader recorded by an earlier loadImage call can be cancelled here.
      imageLoader.cancel(image);
    }
    image.setImageBitmap(null);
  }


  public void loadImage(SizedImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    if (imageData != null && imageData.url != null) {
      // Uses the shared width once measured; before that the image loads at its unsized size.
      if(imageWidth > 0) {
        imageLoader.loadImage(image, imageData.url, imageWidth);

      } else {
        imageLoader.loadImage(image, imageData.url);
      }
    }
  }

  public void loadImage(SizedImageLoader imageLoader, boolean isDetail) {
    this.imageLoader = imageLoader;
    if (imageData != null && imageData.url != null) {
      if(isDetail == true) {
        imageLoader.loadImage(image, imageData.url);

      } else {
        // only show the bitmap when it comes from the memory cache
        imageLoader.loadImageIntoTarget(new Target() {
          @Override
          public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            if(loadedFrom == Picasso.LoadedFrom.MEMORY) {
              image.setImageBitmap(bitmap);
            }
          }

          @Override
          public void onBitmapFailed(Drawable errorDrawable) {

          }

          @Override
          public void onPrepareLoad(Drawable placeHolderDrawable) {

          }
        }, imageData.url, imageWidth);
      }

    }
  }

  /**
   * Loads image with a specified width
   */
  public void loadImage(SizedImageLoader imageLoader, int width) {
    if (imageData != null && imageData.url != null) {
      imageLoader.loadImage(image, imageData.url, width);
    }
  }

  Drawable getBackgroundDrawable(int position) {
    return config.getPrimaryPalette1(position);
  }

  /**
   * gets a state list drawable from the secondary navigation color to the specified colorInt
   */
  Drawable getColorStateDrawable(int color) {
    return ColorUtil.getStateListDrawable(config.getNavSecondaryColor1(), new ColorDrawable(color));
  }

  /**
   * Sets the height of the lower info container to a specified number of lines
   */
  public void setInfoHeightByLines(int lines) {
    // Each line gets ten extra pixels, so a 40 px line height over two lines gives 100 px.
    headerContainer.getLayoutParams().height = (headerContainer.getLineHeight() + 10) * lines;
  }

  /**
   * sets the background color on the image container and info container
   */
  public void setColorStates(int colorPos) {
    CompatUtils.setBackground(image, getBackgroundDrawable(colorPos));
    CompatUtils.setBackground(headerContainer, getBackgroundDrawable(colorPos));
  }

  public void setClicksEnabled(boolean clickEnabled) {
    this.setClickable(clickEnabled);
    this.clickEnabled = clickEnabled;

  }

  public void setLaunchDelay(int delay) {
    this.launchDelay = delay;
  }

  @Override
  public boolean performClick() {
    boolean handled = false;
    if (clickEnabled) {
      if (mItem != null) {
        handled = true;
        // A locked item with no login only posts a login request; neither the listener nor
        // navigation runs.
        if (mItem.requiresAuth() && !TVEManager.getInstance().isLoggedIn()) {
          ApplicationContext.postEvent(getContext(), new LoginRequestEvent(mItem));
        }
        else {
          if (onClickListener != null) {
            onClickListener.onClick(this);
          }

          if (launchDelay == 0) {
            navigate();
          } else {
            // Captures the item at tap time so a later reset or setItem does not change what
            // opens; navUrl and reporting are still read when the delay ends.
            final Home.ContentItem clickedItem = mItem;
            postDelayed(new Runnable() {
              @Override
              public void run() {
                NavManager.show(getContext(), navUrl, clickedItem, reporting);
              }
            }, launchDelay);
          }
        }
      } else {
        // With no item bound the tap falls back to View's default click handling.
        return super.performClick();
      }
    } else {
      if (getContext() != null && getContext() instanceof SeriesDetailActivity) {
        ((SeriesDetailActivity) getContext()).onSeriesSelected((Integer) this.getTag());
      }
    }

    return handled;

  }

  public void setTextSize(int textSize) {
    headerContainer.getHeaderText().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    if(headerContainer.getSubHeaderText() != null) {
      headerContainer.getSubHeaderText().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
    // Hides the label's image whenever the text size is set.
    headerContainer.getImageView().setVisibility(GONE);
  }


  @Override
  public void setOnClickListener(OnClickListener listener) {
    // The listener is kept here instead of passed to View, so it fires only from the item path of
    // performClick and never through the default click handling.
    onClickListener = listener;
  }

  public void setReporting(Bundle reporting) {
    this.reporting = reporting;
  }

  protected void navigate() {
    NavManager.show(getContext(), navUrl, mItem, reporting);
  }

}
