package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.widget.NestedContentViewPager;
import com.quadafen.android.comedycentral.widget.adapter.NestedContentAdapter;

/**
 * A titled horizontal pager of nested content with previous and next buttons. The page-change
 * listener shows or hides the buttons by position, and the buttons step one page at a time,
 * clamped to the ends. setItem colors the title and subtitle from the series palette and feeds the
 * pager the children of the item's first child. The adapter is created on the first call and
 * reused after that.
 */
public class BucketContentItemView extends LinearLayout {

  private NestedContentViewPager pager;
  private TextView txtTile;
  private TextView txtSubTile;
  private View nextButton;
  private View prevButton;
  private NestedContentAdapter adapter;


  public BucketContentItemView(Context context) {
    this(context, null);
  }

  public BucketContentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BucketContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_content_bucket, this);

    pager = (NestedContentViewPager) findViewById(R.id.pager);
    txtTile = (TextView) findViewById(R.id.txt_title);
    txtSubTile = (TextView) findViewById(R.id.txt_sub_title);
    prevButton = findViewById(R.id.prev_btn);
    nextButton = findViewById(R.id.next_btn);

    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // Previous shows on every page but the first.
        if (position == 0) {
          prevButton.setVisibility(View.GONE);
        } else {
          prevButton.setVisibility(View.VISIBLE);
        }
        // Next hides on the last page and shows elsewhere only when there are at least two pages;
        // with a single page the first test already hides it.
        if (position == pager.getAdapter().getCount() - 1) {
            nextButton.setVisibility(View.GONE);
        } else if(pager.getAdapter().getCount() > 1) {
            nextButton.setVisibility(View.VISIBLE);
        }
      }
    });

    pager.setOnTouchListener(new OnTouchListener() {

      public boolean onTouch(View v, MotionEvent event) {
        // Disallow the touch request for parent scroll on touch of child view
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });

    prevButton.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // Clamped at zero, so a tap on the first page stays there.
        pager.setCurrentItem(Math.max(0, pager.getCurrentItem() - 1), true);
      }
    });
    nextButton.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // Clamped to the last index, so with 5 pages a tap on page 4 stays on 4.
        pager.setCurrentItem(Math.min(pager.getAdapter().getCount() - 1, pager.getCurrentItem() + 1), true);
      }
    });

    // Keeps one page built on each side of the current one.
    pager.setOffscreenPageLimit(1);
  }

  public void setItem(Home.SeriesPromoItem item, Series series) {
    CompatUtils.setBackground(txtTile, new ColorDrawable(series.applicationMeta.colors.primary.getColor3()));
    txtTile.setTextColor(series.applicationMeta.colors.neutral.getColorLight());
    txtTile.setText(item.headerText);

    txtSubTile.setText(item.subheaderText);
    txtSubTile.setTextColor(series.applicationMeta.colors.neutral.getColorDark());
    CompatUtils.setBackground(txtSubTile, new ColorDrawable(series.applicationMeta.colors.primary.getColor3()));


    prevButton.setVisibility(GONE);

    // Requires item.items to be non-empty; its first child's items are the pages.
    if(item.items.get(0).items.size() <= 1) {
      nextButton.setVisibility(GONE);

    }

    if(adapter == null) {
      adapter = new NestedContentAdapter(getContext(), item.items.get(0).items, series, SizedImageLoader.getInstance(getContext()));
      pager.setAdapter(adapter);
    } else {
      // The pager is detached before the data swap and attached again afterwards so it rebuilds
      // its pages from the new list instead of keeping the old ones.
      pager.setAdapter(null);
      adapter.swapData(item.items.get(0).items);
      pager.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }

    // Sets next-button visibility from the adapter count, replacing the earlier check now that the
    // data is bound.
    if(adapter.getCount() > 1) {
      nextButton.setVisibility(View.VISIBLE);
    } else {
      nextButton.setVisibility(View.GONE);
    }

  }
}
