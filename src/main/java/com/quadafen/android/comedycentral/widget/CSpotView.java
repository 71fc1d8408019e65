/*
 * A custom action-bar header that tints two dropdown images while pressed and, on release, opens
 * or closes a popup list of navigation links. The links come from the config's cspot menu, minus
 * the settings and search entries. Choosing a row clears the tint, dismisses the popup and passes
 * the row position to the navigation listener, so setNavigationListener must be called before any
 * row is tapped. The tint color and provider headline come from the first promotion color set when
 * the config has one. A Picasso Target scales a loaded logo to fit a maximum height and width,
 * then shows it to the right of the provider text.
 */
package com.quadafen.android.comedycentral.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.managers.FontManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.utils.ColorUtil;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.util.Collections;
import java.util.List;

/**
 * Main Navigation dropdown toggle for the Actionbar
 */
public class CSpotView extends RelativeLayout {

    private static final String TAG = "CSpotView";

    private TextView tvProvider;
    private ImageView dropDown, dropDownCorner;
    private PopupWindow cspotMenu;
    private ListView popupView;
    private CspotAdapter adapter;
    private ActionBar.OnNavigationListener navigationListener;
    private ColorFilter overlayFilter;

    /**
     * Drops links whose url exactly matches the settings or search section url. A null url is
     * kept, because equals is called on the constant.
     */
    private static Predicate<Config.NavLink> menuFilter = new Predicate<Config.NavLink>() {
        public boolean apply(Config.NavLink navLink) {
            return !"ccnetworkapp://section/settings".equals(navLink.url)
                    && !"ccnetworkapp://section/search".equals(navLink.url);
        }
    };

    private class CspotAdapter extends BaseAdapter {
        private List<Config.NavLink> navLinks;

        public CspotAdapter(Config config) {
            // With a null config the list is empty and the popup shows no rows. Otherwise the
            // filtered links are copied once here, so later changes to the config's menu are not
            // reflected.
            navLinks = config != null ? Lists.newArrayList(Iterables.filter(config.navigation.cspotMenu, menuFilter)) : Collections.<Config.NavLink>emptyList();
        }

        @Override
        public int getCount() {
            return navLinks.size();
        }

        @Override
        public Config.NavLink getItem(int position) {
            return navLinks.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Ids are the positions themselves, matching the position passed twice to the
            // navigation listener.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Config.NavLink item = navLinks.get(position);

            final LayoutInflater inflater = LayoutInflater.from(getContext());

            // Recycled rows keep the background, white text and font set when they were first
            // inflated; only the title is rebound. The context must be a BaseActivity for the cast
            // to succeed.
            if (convertView == null) {
                convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                convertView.setBackground(ColorUtil.getStateListDrawable(((BaseActivity) getContext()).getConfig().getNavSecondaryColor1()));
                ColorUtil.setTextViewFontColor((TextView) convertView, Color.WHITE);
                ((TextView) convertView).setTypeface(FontManager.loadFont(getContext(), FontManager.FONTFACE.BrandonBold.name() + ".otf"));
            }
            ((TextView) convertView).setText(item.title);

            // The listener is replaced on every bind so the captured position always matches the
            // item now shown in a recycled row.
            convertView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {

                    hideOverlayFilter();
                    hideMenu();
                    // Position indexes the filtered list, not the config's full cspot menu.
                    navigationListener.onNavigationItemSelected(position, position);
                }
            });
            return convertView;
        }
    }

    public CSpotView(Context context) {
        this(context, null, 0);
    }

    public CSpotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be a BaseActivity, because its config is read through a cast.
     */
    public CSpotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.action_home, this);

        View container = findViewById(R.id.home_dropdown_container);
        dropDown = (ImageView) findViewById(R.id.home_dropdown);
        dropDownCorner = (ImageView) findViewById(R.id.home_dropdown_corner);
        tvProvider = (TextView) findViewById(R.id.tvprovider_text);

        Config config = ((BaseActivity) context).getConfig();
        // Without a promotion color set, overlayFilter stays null; showOverlayFilter then sets a
        // null filter, so pressing shows no tint and the provider text is left unchanged.
        if (config != null && config.navigation != null && config.navigation.colors != null
                && config.navigation.colors.promotion != null && !config.navigation.colors.promotion.isEmpty()) {
            int secColor = config.navigation.colors.promotion.get(0).secondary.getColor1();
            // SRC_ATOP paints the secondary color only over the images' non-transparent pixels, so
            // the icons keep their shape.
            overlayFilter = new PorterDuffColorFilter(secColor, PorterDuff.Mode.SRC_ATOP);

            tvProvider.setText(config.applicationMeta.headlines.settingsTve.headline);
        }

        // Built once and shared by the single ListView that every popup reuses.
        adapter = new CspotAdapter(config);

        container.setClickable(true);
        container.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on ACTION_DOWN makes the view deliver the following UP or
                    // CANCEL events to this listener.
                    case MotionEvent.ACTION_DOWN:
                        showOverlayFilter();
                        return true;
                    // A cancelled gesture only clears the tint and never opens the menu.
                    case MotionEvent.ACTION_CANCEL:
                        hideOverlayFilter();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Each release toggles the menu. A new PopupWindow, 200dp wide, is built
                        // every time it opens, and the tint stays on until the popup is dismissed.
                        if (!isShowingMenu()) {
                            cspotMenu = new PopupWindow(getPopupView(), UiUtils.dpToPx(getContext(), 200), LayoutParams.WRAP_CONTENT);
                            // A background drawable together with outside-touchable lets a tap
                            // outside the popup dismiss it, which in turn clears the tint through
                            // the dismiss listener.
                            cspotMenu.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
                            cspotMenu.setOutsideTouchable(true);
                            cspotMenu.setFocusable(true);
                            cspotMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                                @Override
                                public void onDismiss() {
                                    hideOverlayFilter();
                                }
                            });
                            cspotMenu.showAsDropDown(CSpotView.this);
                        } else {
                            // Dismissing fires the dismiss listener, which clears the tint left
                            // from ACTION_DOWN.
                            hideMenu();
                        }
                        break;
                }
                // UP and CANCEL are reported as not consumed.
                return false;
            }

        });
    }

    /**
     * The ListView is inflated once with this view as the layout parent but not attached, then
     * handed to every new PopupWindow.
     */
    private View getPopupView() {
        if (popupView == null) {
            popupView = (ListView) LayoutInflater.from(getContext()).inflate(R.layout.cspotmenu, this, false);
            popupView.setAdapter(adapter);

        }
        return popupView;
    }

    public boolean isShowingMenu() {
        return cspotMenu != null && cspotMenu.isShowing();
    }

    /**
     * cspotMenu is null until the menu has opened once, so callers should check isShowingMenu
     * first.
     */
    public void hideMenu() {
        cspotMenu.dismiss();
    }

    private void showOverlayFilter() {
        dropDown.setColorFilter(overlayFilter);
        dropDownCorner.setColorFilter(overlayFilter);
    }

    private void hideOverlayFilter() {
        dropDown.setColorFilter(null);
        dropDownCorner.setColorFilter(null);
    }

    public void setNavigationListener(ActionBar.OnNavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * Position refers to the filtered list, the same index the navigation listener receives.
     */
    public Config.NavLink getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * GONE also removes the text's space from the layout, unlike INVISIBLE.
     */
    public void showTVProvider(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        tvProvider.setVisibility(visibility);
    }

    /**
     * Kept in a field so the same target object stays referenced while a Picasso load is pending.
     */
    private Target tvProviderLogoTarget = new Target() {
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            //resize dimension for the logo drawable
            int maxHeight = (int) getResources().getDimension(R.dimen.tv_provider_info_max_height);
            int maxWidth = (int) getResources().getDimension(R.dimen.tv_provider_logo_max_width);

            int newHeight = maxHeight;
            // Scales to the maximum height, keeping aspect ratio. Example: max height 40, bitmap
            // 100 high by 200 wide gives width floor(40/100*200) = 80.
            int newWidth = (int) Math.floor(maxHeight / (double) bitmap.getHeight() * bitmap.getWidth());

            // check for max width
            if (newWidth > maxWidth) {
                // Continuing the example with max width 60: height becomes floor(60/80*40) = 30
                // and width 60, so both limits hold.
                newHeight = (int) Math.floor((maxWidth / (double) newWidth) * maxHeight);
                newWidth = maxWidth;
            }
            Log.d(TAG, "Loaded TV Provider Logo, Original dimension (H x W): " + bitmap.getHeight() + " x " + bitmap.getWidth());
            Log.d(TAG, "Resized dimension (H x W): " + bitmap.getHeight() + " x " + bitmap.getWidth());
            Log.d(TAG, "new Height: " + newHeight + " x " + newWidth);

            //re-size bitmap
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);

            //create a drawable from the bitmap
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);

            //set the scaled drawable for the logo
            tvProvider.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }
    };

    public Target getTVProviderLogoTarget() {
        return tvProviderLogoTarget;
    }

}
