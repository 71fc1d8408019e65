/*
 * Builds the home screen's scrolling river of promotional tiles from feed data and keeps their
 * lock icons in step with sign-in state. startRequestData fetches the home feed. setData waits
 * until the scroll view has a width, and then createRiverViewGroup turns each content item into a
 * DisplayBox sized from its DisplayType. layoutChildren places the boxes in two columns of half
 * the list width, starting below the featured promo on phones with a promo or below the action bar
 * otherwise. Event-bus handlers registered between onAttach and onDetach refresh lock status on
 * login and sign-out, and a shared click flag lets only one tile navigate until the fragment
 * resumes.
 */
package com.quadafen.android.comedycentral.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Constants;
import com.google.common.base.Strings;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.HomeActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.event.LoginRequestEvent;
import com.quadafen.android.comedycentral.event.TVESignoutEvent;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.ColorUtil;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.AspectRatioImage;
import com.quadafen.android.comedycentral.widget.TveListeningFrameLayout;

import java.util.List;

public class RiverFragment extends BaseFragment {

	/**
	 * Log tag used by every message in this fragment, including those from the inner classes.
	 */
	public static String TAG = RiverFragment.class.getCanonicalName();

	/**
	 * Alpha applied to header backgrounds on phones: (int)(255 * 0.71) = 181, roughly 71% opaque.
	 */
	private static final int ALPHA_LEVEL = (int) (255 * 0.71);
	/**
	 * Counts special wide and tall boxes across the whole fragment so their backgrounds alternate;
	 * it is only ever incremented, so the alternation carries over when the river is rebuilt.
	 */
	private int mImageIndex = 0;

	/**
	 * Root of the river currently shown; null until setData first builds it and replaced on each
	 * rebuild, which is why the event handlers check it for null.
	 */
	TveListeningFrameLayout riverContent;

	/**
	 * Set by the first tile click and cleared in onResume, so further taps on any tile are ignored
	 * until the fragment resumes.
	 */
	private boolean itemClicked = false;

	// Otto subscriber
	private Object subscriber = new Object() {
		@Subscribe
		public void onLoginEvent(LoginEvent event) {
			if (riverContent != null)
				riverContent.updateLockStatusOnChildren();
		}

		@Subscribe
		public void onTVESignout(TVESignoutEvent event) {
			if (riverContent != null){
                riverContent.updateLockStatusOnChildren();
            }
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "RiverFragment.onCreateView() :");
		return inflater.inflate(R.layout.fragment_river, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.d(TAG, "RiverFragment.onViewCreated() :");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registered here and unregistered in onDetach, so login events reach the river only while
		// the fragment is attached.
		ApplicationContext.subscribe(getActivity(), subscriber);
	}

	/**
	 * Asks the feed singleton for the home data named by the config value and, on success, hands
	 * the featured promotion and the river to setData. The fragment must be attached, because
	 * getActivity supplies the context.
	 */
	public void startRequestData(){
		Feeds.getInstance(getActivity()).getHome(Feeds.getInstance(getActivity()).getConfig().getValue())
				.onSuccess(new Callback<Home>() {
					@Override
					public void onCallback(Home home) {
						Log.d(TAG, "request river data succeeded");
						// The callback can arrive after the fragment was removed, and isAdded
						// skips the UI work in that case.
						if (isAdded()) {
							// A home without a featured section is logged and ignored, leaving the
							// current river in place.
							if (home != null && home.featured != null) {
								setData(home.featured.promotion, home.river);
							} else {
								Log.e(TAG, "Home data is invalid: " + home);
							}
						}
					}
				});
	}

	/**
	 * Replaces the scroll view's content with a newly built river and does nothing if the fragment
	 * has no view yet. Tile sizes come from the scroll view's width, so building is deferred until
	 * it has been measured.
	 */
	public void setData(final Home.ContentItem featuredPromo, final Home.River river) {
		Log.d(TAG, "RiverFragment.setData() :");
		if(getView() != null) {
			final ScrollView scrollView = (ScrollView) getView().findViewById(R.id.scroll_view);

			// A width of 0 means the scroll view has not been laid out yet, so the river cannot be
			// sized and building waits for a layout pass.
			if (scrollView.getWidth() == 0) {

				Log.d(TAG, "scrollview width was 0");

				scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

					// keep a reference to the onLayoutChangeListener so we can
					// remove the listener when we're done managing the layout
					private final View.OnLayoutChangeListener onLayoutChangeListener = this;

					@Override
					public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
							int oldRight, int oldBottom) {

						// Posting to a handler runs the build after the current layout pass
						// instead of adding views in the middle of it.
						Handler handler = new Handler();
						handler.post(new Runnable() {

							@Override
							public void run() {

								// The posted task may run after the activity is gone, in which
								// case the build is skipped.
								if(parentActivityIsAlive()) {

									Log.d(TAG, "Scrollview width" + scrollView.getWidth());
									// If the width is still 0, the listener stays registered and
									// the next layout change tries again.
									if (scrollView.getWidth() > 0) {

										Log.d(TAG, "RiverFragment.onLayoutChange() : scrollview layoutchange");
										// The listener is removed first, so later layout changes,
										// including the one caused by adding the river, do not
										// rebuild it again.
										scrollView.removeOnLayoutChangeListener(onLayoutChangeListener);
										scrollView.removeAllViews();

										Log.d(TAG, "creating river viewgroup");
										riverContent = createRiverViewGroup(featuredPromo, river.promotion, scrollView.getWidth());

										riverContent.setBackgroundColor(0xFF);
										scrollView.addView(riverContent);
									}
								}
							}
						});
					}
				});
				// Forces a layout pass so the listener above fires even if nothing else would
				// trigger one.
				getView().requestLayout();
			}else{
				Log.d(TAG, "scrollview width was not 0");
				// Already measured, so the river is rebuilt synchronously with the current width.
				scrollView.removeAllViews();
				riverContent = createRiverViewGroup(featuredPromo, river.promotion, scrollView.getWidth());
				scrollView.addView(riverContent);
			}
		}
	}

	/**
	 * A single river tile that picks its layout, colors and image from its DisplayType and the
	 * content group of its item, and acts as its own click listener.
	 */
	public class DisplayBox extends FrameLayout implements View.OnClickListener {

		private DisplayType displayTypeEnum;
		private Home.ContentItem item;
		private Home.ContentItemGroup contentGroup;
		/**
		 * Touched-state color taken from the first promotion color entry in the activity config;
		 * it is used for the header backgrounds and the header text.
		 */
		private int mTouchColor;

		public DisplayBox(Context context) {
			this(context, null);
		}

		public DisplayBox(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public DisplayBox(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		/**
		 * Builds a tile for one item and requires the fragment's activity to be a HomeActivity.
		 * index only matters for IMAGE_META tiles, whose background alternates between primary
		 * color2 for an even index and color3 for an odd one.
		 */
		public DisplayBox(Context context, DisplayType display, Home.ContentItem item, int index) {
			this(context);

			this.setOnClickListener(this);

			this.displayTypeEnum = display;
			this.item = item;
			// The content group sets the base layout and tints in the switch below; the special
			// and featured checks that follow can override them.
			contentGroup = Home.ContentItemGroup.getContentItemGroup(item);

			Config.PromoColor colors = ((HomeActivity) getActivity()).getHomeData().applicationMeta.colors.promotion;

			mTouchColor = ((HomeActivity)getActivity()).getConfig().navigation.colors.promotion.get(0).secondary.getColor1();

			// Defaults for a group that sets nothing: the standard layout, no header container and
			// zero tints.
			int backgroundTint = 0, titleTint = 0, subtitleTint = 0;
			int layout = R.layout.item_river_standard;
			int headerId = 0;

			switch (contentGroup) {
				case META_ONLY:
					backgroundTint = colors.secondary.getColor2();
					titleTint = colors.neutral.getColorLight();
					subtitleTint = colors.secondary.getColor1();
					layout = R.layout.item_river_meta;
					break;
				case IMAGE_META:
					backgroundTint = index % 2 == 0 ? colors.primary.getColor2() :
							colors.primary.getColor3();
					titleTint = colors.neutral.getColorLight();
					subtitleTint = colors.secondary.getColor2();
					layout = R.layout.item_river_image_meta;
					headerId = R.id.header_container;
					break;
				case SOCIAL:
					backgroundTint = colors.secondary.getColor2();
					titleTint = colors.neutral.getColorLight();
					subtitleTint = colors.secondary.getColor1();
					layout = R.layout.item_river_social;
					break;
				case EMPTY:
					backgroundTint = colors.neutral.getColorDark();
					// Empty and unknown tiles are disabled, so they ignore clicks.
					setEnabled(false);
					break;
				case UNKNOWN:
					backgroundTint = getResources().getColor(android.R.color.transparent);
					setEnabled(false);
					break;
			}
			// Special wide and tall tiles with content switch to the special layout and alternate
			// their background through the fragment-wide mImageIndex: the first gets secondary
			// color1, the next light neutral, and so on. subtitleTint keeps the value its group
			// set.
			if ((this.displayTypeEnum == DisplayType.SPECIAL_WIDE
					|| this.displayTypeEnum == DisplayType.SPECIAL_TALL)
					&& contentGroup != Home.ContentItemGroup.EMPTY) {

				backgroundTint = mImageIndex % 2 == 0 ? colors.secondary.getColor1() :
						colors.neutral.getColorLight();
				mImageIndex++;
				titleTint = colors.neutral.getColorDark();
				layout = R.layout.item_river_special;
			}

			// Featured promo styling overrides everything set above.
			if (this.displayTypeEnum == DisplayType.FEATURED_PROMO) {
				backgroundTint = colors.secondary.getColor2();
				titleTint = colors.neutral.getColorLight();
				subtitleTint = colors.secondary.getColor1();
				layout = R.layout.item_river_promo;
				headerId = R.id.header_featured;
			}

			// Inflate the layout and grab the appropriate views
			ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(layout, this, true);
			final AspectRatioImage img = (AspectRatioImage) v.findViewById(R.id.img);
			TextView header = (TextView) v.findViewById(R.id.txt_header);
			TextView subHeader = (TextView) v.findViewById(R.id.txt_sub_header);

			// Runs after inflation because the lock view comes from the layout.
			updateLockIcon();

			// Twitter icon for social media
			if (contentGroup == Home.ContentItemGroup.SOCIAL) {
				// The icon is sized to social_icon_size and placed to the left of the subheader
				// text.
				Drawable icon = getResources().getDrawable(R.drawable.twitter).mutate();
				int twitterSize = getResources().getDimensionPixelSize(R.dimen.social_icon_size);
				icon.setBounds(0, 0, twitterSize, twitterSize);
				subHeader.setCompoundDrawables(icon, null, null, null);
			}

			// Set up any header specific layouts
			if (headerId != 0) {
				View headerlayout = v.findViewById(headerId);
				if (headerlayout != null) {
					CompatUtils.setBackground(headerlayout, ColorUtil.getStateListDrawable(mTouchColor, backgroundTint));

					// On phones the header background's alpha is lowered to ALPHA_LEVEL, while
					// tablets keep the drawable's own alpha.
					if (!UiUtils.isTablet(getActivity())) {
						headerlayout.getBackground().setAlpha(ALPHA_LEVEL);
					}
				}
			}

			// Change feed headers and subheader text based on their background
			int touchBackground = contentGroup == Home.ContentItemGroup.IMAGE_META || contentGroup == Home.ContentItemGroup.META_ONLY ?
					0xFF000000 :
					mTouchColor;

			// Header and subheader keep the layout's default visibility unless the item has text
			// and the layout has that view.
			if (!TextUtils.isEmpty(item.headerText) && header != null) {
				header.setVisibility(VISIBLE);
				ColorUtil.setTextViewFontColor(header, touchBackground, titleTint);
				header.setText(item.headerText);
				ColorUtil.setDrawablesColor(header, titleTint);
			}

			if (!TextUtils.isEmpty(item.subheaderText) && subHeader != null) {
				subHeader.setVisibility(VISIBLE);
				ColorUtil.setTextViewFontColor(subHeader, touchBackground, subtitleTint);
				subHeader.setText(item.subheaderText);
				ColorUtil.setDrawablesColor(subHeader, subtitleTint);
			}

			// Set the touch overlay
			if(v.findViewById(R.id.touch_state_overlay) != null) {
				int touchOverlayBackground = ((BaseActivity)getContext()).getConfig().navigation.colors.promotion.get(0).secondary.getColor1();
				View touchOverlay = findViewById(R.id.touch_state_overlay);
				CompatUtils.setBackground(touchOverlay, ColorUtil.getStateListDrawable(touchOverlayBackground, getResources().getColor(android.R.color.transparent)));
				touchOverlay.getBackground().setAlpha(166);
			}

			// Grabbing the appropriate image and loading it to the image view
			if (this.item != null) {
				// Tablets always use aspectRatio, while phones use phoneAspectRatio unless it is
				// 1x1. Among the constants below only FEATURED_PROMO differs, using 16x9 on phones
				// and 3x4 on tablets.
				Constants.ASPECT_RATIO ar =
						UiUtils.isTablet(getActivity()) || displayTypeEnum.phoneAspectRatio == Constants.ASPECT_RATIO.RATIO_1x1 ?
								displayTypeEnum.aspectRatio : displayTypeEnum.phoneAspectRatio;

				// Without a matching image, or without an img view, the image stays as the layout
				// left it.
				Home.FeedImage feedImage = UiUtils.findImageByAR(UiUtils.imagesForItem(this.item), ar);
				if (img != null && feedImage != null) {
					img.setAspectRatio(ar);
					img.setVisibility(VISIBLE);
					// Clears any earlier bitmap before the asynchronous load starts.
					img.setImageBitmap(null);

					mImageLoader.loadImage(img, feedImage.url, mConfig, new com.squareup.picasso.Callback() {
						@Override
						public void onSuccess() {
							// Once the image has loaded, the overlay is given at least the image's
							// measured height so it covers the picture.
							View touchOverlay = findViewById(R.id.touch_state_overlay);
							if(touchOverlay != null)
								touchOverlay.setMinimumHeight(img.getMeasuredHeight());
						}

						@Override
						public void onError() {

						}
					});
				}
			}

			// The background tint is applied last; for UNKNOWN tiles it is transparent.
			this.setBackgroundColor(backgroundTint);
		}

		/**
		 * Shows the lock only when the item requires auth and the user is not logged in, and does
		 * nothing for layouts without an auth_lock view.
		 */
		public void updateLockIcon() {

			ImageView lock = (ImageView) findViewById(R.id.auth_lock);
			if (lock != null) {
				TVEManager tveManager = TVEManager.getInstance();
				boolean requiresAuth = !tveManager.isLoggedIn() && item.requiresAuth();
				if (requiresAuth) {
					lock.setVisibility(VISIBLE);
				} else {
					lock.setVisibility(GONE);
				}
			}
		}

		/**
		 * The first click on any tile sets the fragment-wide flag, and later clicks are dropped
		 * until onResume clears it. An item that needs auth while the user is signed out posts a
		 * login request instead of navigating. Otherwise an item with a URL navigates to it and
		 * one without is shown directly; Twitter items are tracked as follows, with the title in
		 * place of the URL when there is none.
		 */
		@Override
		public void onClick(View view) {
			if(!itemClicked) {
				itemClicked = true;
				// view is this tile, because each tile registers itself as its own listener.
				DisplayBox that = (DisplayBox) view;

				// Setup reporting
				Bundle extras = Reporting.getActionNav("Home", "Home");

				// Handle launching into login or navigating to the right page
				if (this.item.requiresAuth() && !TVEManager.getInstance().isLoggedIn()) {
					ApplicationContext.postEvent(getContext(), new LoginRequestEvent(this.item));
				} else {
					if (!Strings.isNullOrEmpty(that.item.url)) {
						// Reporting for social
						if (that.item.type == Home.ContentType.TWITTER) {
							Reporting.trackFollow(getActivity(), "Home", "Home", "twitter", that.item.url, that.item.url);
						}

						NavManager.navigateTo(getActivity(), getNavUrl(), that.item.url, extras);

					} else {
						// Reporting for social
						if (that.item.type == Home.ContentType.TWITTER) {
							Reporting.trackFollow(getActivity(), "Home", "Home", "twitter", that.item.title, that.item.url);
						}

						NavManager.show(getActivity(), getNavUrl(), that.item, extras);
					}
				}
			}
		}

	}

	/**
	 * Tile shapes named by the feed's displayType string. The width and height multipliers scale
	 * the column width: with 540 px columns, LARGE is 1080x540, SMALL 540x540 and SPECIAL_TALL
	 * 270x540.
	 */
	public enum DisplayType {

		LARGE("2x1", 2.0f, 1.0f, Constants.ASPECT_RATIO.RATIO_2x1, Constants.ASPECT_RATIO.RATIO_1x1),
		MEDIUM("1.5x1", 1.5f, 1.0f, Constants.ASPECT_RATIO.RATIO_3x2, Constants.ASPECT_RATIO.RATIO_1x1),
		SMALL("1x1", 1.0f, 1.0f, Constants.ASPECT_RATIO.RATIO_1x1, Constants.ASPECT_RATIO.RATIO_1x1),
		SPECIAL_WIDE("1x0.5", 1.0f, 0.5f, Constants.ASPECT_RATIO.RATIO_2x1, Constants.ASPECT_RATIO.RATIO_1x1),
		SPECIAL_TALL("0.5x1",0.5f, 1.0f, Constants.ASPECT_RATIO.RATIO_2x1, Constants.ASPECT_RATIO.RATIO_1x1),
		FEATURED_PROMO("platform",2.0f, 2.0f, Constants.ASPECT_RATIO.RATIO_3x4, Constants.ASPECT_RATIO.RATIO_16x9);

		private final float widthMultiplier, heightMultiplier;
		private final Constants.ASPECT_RATIO aspectRatio;
		private final Constants.ASPECT_RATIO phoneAspectRatio;
		private String type;

		/**
		 * The last argument is stored as phoneAspectRatio.
		 */
		DisplayType(String type, float widthMultiplier, float heightMultiplier, Constants.ASPECT_RATIO aspectRatio,
				Constants.ASPECT_RATIO displayIndicator) {
			this.type = type;
			this.widthMultiplier = widthMultiplier;
			this.heightMultiplier = heightMultiplier;
			this.aspectRatio = aspectRatio;
			this.phoneAspectRatio = displayIndicator;
		}

		/**
		 * Matches a feed string after replacing ':' with 'x', so "2:1" becomes "2x1" and yields
		 * LARGE. Any string that matches no type name yields MEDIUM.
		 */
		public static DisplayType findDisplayType(String type) {
			String cleanType = type.replace(":", "x");

			for (DisplayType t : values()) {
				if (t.getType().equals(cleanType))
					return t;
			}

			return cleanType.equalsIgnoreCase("0.5:1") ? SPECIAL_TALL : MEDIUM;
		}

		public String getType() {
			return type;
		}
	}

	/**
	 * Places children with top and left margins in a two-column grid whose column width is
	 * spanWidth, starting at y. countX is 0 for the left column and 1 for the right, and each
	 * column keeps its own bottom (leftY and y), so uneven heights let one column run lower. LARGE
	 * and FEATURED_PROMO tiles start at the left bottom, and afterwards both columns restart below
	 * them.
	 */
	private void layoutChildren(ViewGroup riverContent, int spanWidth, int y, DisplayBox[] children) {

		// y tracks the second slot of a row, leftY the first slot
		int width = 0, countX = 0, leftY = y;

		for (int i=0; i < children.length; i++) {
			DisplayBox child = children[i];

			int currWidth = (int) (spanWidth * child.displayTypeEnum.widthMultiplier),
					currHeight = (int) (spanWidth * child.displayTypeEnum.heightMultiplier);

			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(currWidth, currHeight);

			// A child moves to the right column when the previous one was at most 1.5 columns
			// wide; a third step in a row, or a LARGE child, wraps back to the left.
			if (width <= spanWidth * 1.5f && i > 0)
				countX++;

			if (countX > 1 || child.displayTypeEnum == DisplayType.LARGE) {
				countX = 0;
				width = 0;
			}

			// Trace with a column of 100 starting at y 50: a SMALL goes to (0,50) and the next
			// SMALL to (100,50), then a LARGE goes to (0,150) at 200x100, after which both column
			// bottoms are 250.
			lp.setMargins(countX == 1 ? width : 0, countX == 1 ? y : leftY, 0, 0);

			child.setLayoutParams(lp);
			riverContent.addView(child);

			if (countX == 0) {
				leftY += lp.height;
			} else {
				y += lp.height;
			}

			width = lp.width;

			if (child.displayTypeEnum == DisplayType.LARGE || child.displayTypeEnum == DisplayType.FEATURED_PROMO) {
				width = 0;
				// Setting -1 lets the next child's increment bring countX back to 0, so that child
				// starts in the left column.
				countX = -1;
				y = leftY;
			}
		}
	}

	/**
	 * Builds the river container at spanWidth and fills it with one DisplayBox per child item. On
	 * phones with a promo item, the promo tile is added first and the other tiles are laid out
	 * only once its height is known; otherwise the tiles start at the action bar height.
	 */
	private TveListeningFrameLayout createRiverViewGroup(Home.ContentItem promoItem, List<Home.ContentItem> children, final int spanWidth) {

		Log.d(TAG, "list width: " + spanWidth);

		// Column width is half the list, so a 1080 px list gives 540 px columns.
		final int riverAndPromoWidth = spanWidth / 2;

		// Logging number of children
		Log.d(TAG, "preparing to load " + children.size() + " items");

		final TveListeningFrameLayout riverContent = new TveListeningFrameLayout(getActivity());

		final DisplayBox river[] = new DisplayBox[children.size()];

		DisplayBox[] promo = null;

		if(promoItem != null && !UiUtils.isTablet(getActivity()))
			promo = new DisplayBox[]{new DisplayBox(getActivity(), DisplayType.FEATURED_PROMO, promoItem, 0)};

		for (int i=0; i < children.size(); i++) {
			Home.ContentItem item = children.get(i);
			// The index i drives the IMAGE_META color alternation.
			river[i] = new DisplayBox(getActivity(), DisplayType.findDisplayType(item.displayType), item, i);
		}

		ViewGroup.LayoutParams base = new ViewGroup.LayoutParams(spanWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		riverContent.setLayoutParams(base);

		if(promo != null) {
			Log.d(TAG, "adding onlayoutchangedlistener to promobox");
			promo[0].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

				@Override
				public void onLayoutChange(View v, int left, int top, int right,
										   int bottom, int oldLeft, int oldTop, int oldRight,
										   int oldBottom) {

					Log.d(TAG, "promobox layout changed");
					// The height stays 0 until the promo is measured; on the first real height the
					// listener removes itself, so the tiles are added only once.
					if (v.getHeight() > 0) {
						v.removeOnLayoutChangeListener(this);
						layoutChildren(riverContent, riverAndPromoWidth, v.getHeight(), river);
					}
				}
			});


			riverContent.addView(promo[0]);
			riverContent.requestLayout();
		}else {
			int y = UiUtils.getActionBarHeight(getActivity());
			layoutChildren(riverContent, riverAndPromoWidth, y, river);
		}

		Log.d(TAG, "river child count " + riverContent.getChildCount());
		return riverContent;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Pairs with the subscription made in onAttach.
		ApplicationContext.unsubscribe(getActivity(), subscriber);
	}

    @Override
    public void onResume(){
        super.onResume();

        // Re-enables tile clicks when the fragment comes back to the foreground.
        itemClicked = false;
    }
}
