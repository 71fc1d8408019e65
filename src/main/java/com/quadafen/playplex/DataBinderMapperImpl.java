/*
 * Maps the data-binding layouts of this module to their binding classes, and bindable property ids
 * to their names. getDataBinder first turns a layout resource id into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact tag
 * string expected for that layout and builds the matching BindingImpl around the view. getLayoutId
 * goes the other way, from a tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names out of InnerBrLookup. All tables are static, filled once in
 * static initializers, and only read by the methods here; collectDependencies hands back the
 * further mappers to consult alongside this one.
 */
package com.quadafen.playplex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quadafen.playplex.databinding.ActivityAgeGateAuthFlowBindingImpl;
import com.quadafen.playplex.databinding.ActivityDeeplinkBindingImpl;
import com.quadafen.playplex.databinding.ActivityDetailsBindingImpl;
import com.quadafen.playplex.databinding.ActivityFireTveBindingImpl;
import com.quadafen.playplex.databinding.ActivityFireTveErrorBindingImpl;
import com.quadafen.playplex.databinding.ActivityHomeBindingImpl;
import com.quadafen.playplex.databinding.ActivityParentGateAuthFlowBindingImpl;
import com.quadafen.playplex.databinding.ActivitySearchBindingImpl;
import com.quadafen.playplex.databinding.FragmentBrandCountryBindingImpl;
import com.quadafen.playplex.databinding.FragmentClipsBindingImpl;
import com.quadafen.playplex.databinding.FragmentDetailsBindingImpl;
import com.quadafen.playplex.databinding.FragmentEpgBindingImpl;
import com.quadafen.playplex.databinding.FragmentMainBindingImpl;
import com.quadafen.playplex.databinding.FragmentPolicyBindingImpl;
import com.quadafen.playplex.databinding.FragmentSettingsBindingImpl;
import com.quadafen.playplex.databinding.FragmentSettingsHelpItemBindingImpl;
import com.quadafen.playplex.databinding.FragmentShowsBindingImpl;
import com.quadafen.playplex.databinding.ItemCarouselBindingImpl;
import com.quadafen.playplex.databinding.ItemShowBindingImpl;
import com.quadafen.playplex.databinding.LiveTvLabelBindingImpl;
import com.quadafen.playplex.databinding.TvActivityMainBindingImpl;
import com.quadafen.playplex.databinding.TvActivityPlayerBindingImpl;
import com.quadafen.playplex.databinding.TvActivitySeriesDetailsBindingImpl;
import com.quadafen.playplex.databinding.TvFragmentLiveBindingImpl;
import com.quadafen.playplex.databinding.TvFragmentSeriesDetailBindingImpl;
import com.quadafen.playplex.databinding.TvViewLiveTvAuthBindingImpl;
import com.quadafen.playplex.databinding.TvViewSeriesDetailHeaderBindingImpl;
import com.quadafen.playplex.databinding.TvViewTopHeaderBindingImpl;
import com.quadafen.playplex.databinding.TveActivityBindingImpl;
import com.quadafen.playplex.databinding.ViewEpgMetadataBindingImpl;
import com.quadafen.playplex.databinding.ViewLongFormContentBindingImpl;
import com.quadafen.playplex.databinding.ViewLongFormHeaderBindingImpl;
import com.quadafen.playplex.databinding.ViewLongFormPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and every method only reads those tables, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 33 without gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not a layout of
   * this mapper". Each value must be unique and appear as exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAGEGATEAUTHFLOW = 1;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYFIRETVE = 4;

  private static final int LAYOUT_ACTIVITYFIRETVEERROR = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYPARENTGATEAUTHFLOW = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_FRAGMENTBRANDCOUNTRY = 9;

  private static final int LAYOUT_FRAGMENTCLIPS = 10;

  private static final int LAYOUT_FRAGMENTDETAILS = 11;

  private static final int LAYOUT_FRAGMENTEPG = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTPOLICY = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSHELPITEM = 16;

  private static final int LAYOUT_FRAGMENTSHOWS = 17;

  private static final int LAYOUT_ITEMCAROUSEL = 18;

  private static final int LAYOUT_ITEMSHOW = 19;

  private static final int LAYOUT_LIVETVLABEL = 20;

  private static final int LAYOUT_TVACTIVITYMAIN = 21;

  private static final int LAYOUT_TVACTIVITYPLAYER = 22;

  private static final int LAYOUT_TVACTIVITYSERIESDETAILS = 23;

  private static final int LAYOUT_TVFRAGMENTLIVE = 24;

  private static final int LAYOUT_TVFRAGMENTSERIESDETAIL = 25;

  private static final int LAYOUT_TVVIEWLIVETVAUTH = 26;

  private static final int LAYOUT_TVVIEWSERIESDETAILHEADER = 27;

  private static final int LAYOUT_TVVIEWTOPHEADER = 28;

  private static final int LAYOUT_TVEACTIVITY = 29;

  private static final int LAYOUT_VIEWEPGMETADATA = 30;

  private static final int LAYOUT_VIEWLONGFORMCONTENT = 31;

  private static final int LAYOUT_VIEWLONGFORMHEADER = 32;

  /**
   * Highest internal number. A new layout would need the next value, 34, plus a put in the static
   * block below, a case in getDataBinder, an import and a tag entry in InnerLayoutIdLookup. The
   * capacity of 33 below only presizes the array and does not cap it.
   */
  private static final int LAYOUT_VIEWLONGFORMPAGE = 33;

  /**
   * Translates R.layout resource ids into the fixed constants above, so getDataBinder can switch
   * on them. SparseIntArray keeps int keys unboxed and sorted, and looks them up by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class initializes, and each of the 33 puts pairs a layout with the
    // constant of the same name. Order of the puts does not affect lookups because keys are kept
    // sorted. A repeated resource id would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_gate_auth_flow, LAYOUT_ACTIVITYAGEGATEAUTHFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink, LAYOUT_ACTIVITYDEEPLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fire_tve, LAYOUT_ACTIVITYFIRETVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fire_tve_error, LAYOUT_ACTIVITYFIRETVEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_gate_auth_flow, LAYOUT_ACTIVITYPARENTGATEAUTHFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_country, LAYOUT_FRAGMENTBRANDCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clips, LAYOUT_FRAGMENTCLIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg, LAYOUT_FRAGMENTEPG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help_item, LAYOUT_FRAGMENTSETTINGSHELPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, LAYOUT_FRAGMENTSHOWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_label, LAYOUT_LIVETVLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_activity_main, LAYOUT_TVACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_activity_player, LAYOUT_TVACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_activity_series_details, LAYOUT_TVACTIVITYSERIESDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_fragment_live, LAYOUT_TVFRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_fragment_series_detail, LAYOUT_TVFRAGMENTSERIESDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_view_live_tv_auth, LAYOUT_TVVIEWLIVETVAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_view_series_detail_header, LAYOUT_TVVIEWSERIESDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_view_top_header, LAYOUT_TVVIEWTOPHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tve_activity, LAYOUT_TVEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_epg_metadata, LAYOUT_VIEWEPGMETADATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_form_content, LAYOUT_VIEWLONGFORMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_form_header, LAYOUT_VIEWLONGFORMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_form_page, LAYOUT_VIEWLONGFORMPAGE);
      }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is not one
   * of the 33 layouts here. When the layout is known but the view's tag is absent or does not
   * match, it throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, for example a layout handled by another mapper. A known key gives its
    // constant, so R.layout.activity_home gives 6.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 33 pass. Anything else skips straight to the final return null without
    // reading the view, so a tagless view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag records which resource folder and which layout the view came from, and every case
      // compares it as an exact string.
      final Object tag = view.getTag();
      // Checked before the switch, so a missing tag fails the same way for every known layout.
      // That failure is a RuntimeException, unlike the IllegalArgumentException thrown for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the tag must equal the folder, a slash, the layout name
        // and the suffix _0, here "layout/activity_age_gate_auth_flow_0". A match builds the
        // binding class, and any other value throws with the received tag in the message. equals
        // is called on the literal, so a tag that is not a String simply fails the match.
        case  LAYOUT_ACTIVITYAGEGATEAUTHFLOW: {
          if("layout/activity_age_gate_auth_flow_0".equals(tag)) {
            // Reached only after both the known-layout check and the tag check pass; the component
            // and view are handed to the constructor as received.
            return new ActivityAgeGateAuthFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_gate_auth_flow is invalid. Received: " + tag);
        }
        // Same pattern: the tag "layout/activity_deeplink_0" returns an
        // ActivityDeeplinkBindingImpl. A near miss such as "layout/activity_deeplink_1" throws
        // IllegalArgumentException naming that string.
        case  LAYOUT_ACTIVITYDEEPLINK: {
          if("layout/activity_deeplink_0".equals(tag)) {
            return new ActivityDeeplinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        // This layout is accepted only from the layout-television folder. A tag of
        // "layout/activity_fire_tve_0" would not match and would throw here.
        case  LAYOUT_ACTIVITYFIRETVE: {
          if("layout-television/activity_fire_tve_0".equals(tag)) {
            return new ActivityFireTveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fire_tve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRETVEERROR: {
          if("layout-television/activity_fire_tve_error_0".equals(tag)) {
            return new ActivityFireTveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fire_tve_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTGATEAUTHFLOW: {
          if("layout/activity_parent_gate_auth_flow_0".equals(tag)) {
            return new ActivityParentGateAuthFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_gate_auth_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDCOUNTRY: {
          if("layout/fragment_brand_country_0".equals(tag)) {
            return new FragmentBrandCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIPS: {
          if("layout/fragment_clips_0".equals(tag)) {
            return new FragmentClipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPG: {
          if("layout/fragment_epg_0".equals(tag)) {
            return new FragmentEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHELPITEM: {
          if("layout/fragment_settings_help_item_0".equals(tag)) {
            return new FragmentSettingsHelpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_help_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWS: {
          if("layout/fragment_shows_0".equals(tag)) {
            return new FragmentShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOW: {
          if("layout/item_show_0".equals(tag)) {
            return new ItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETVLABEL: {
          if("layout/live_tv_label_0".equals(tag)) {
            return new LiveTvLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tv_label is invalid. Received: " + tag);
        }
        // From here through internal number 28 every expected tag sits under "layout-television/".
        // The same layout name under "layout/" is rejected.
        case  LAYOUT_TVACTIVITYMAIN: {
          if("layout-television/tv_activity_main_0".equals(tag)) {
            return new TvActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TVACTIVITYPLAYER: {
          if("layout-television/tv_activity_player_0".equals(tag)) {
            return new TvActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TVACTIVITYSERIESDETAILS: {
          if("layout-television/tv_activity_series_details_0".equals(tag)) {
            return new TvActivitySeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_series_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTLIVE: {
          if("layout-television/tv_fragment_live_0".equals(tag)) {
            return new TvFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTSERIESDETAIL: {
          if("layout-television/tv_fragment_series_detail_0".equals(tag)) {
            return new TvFragmentSeriesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_series_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIEWLIVETVAUTH: {
          if("layout-television/tv_view_live_tv_auth_0".equals(tag)) {
            return new TvViewLiveTvAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_view_live_tv_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIEWSERIESDETAILHEADER: {
          if("layout-television/tv_view_series_detail_header_0".equals(tag)) {
            return new TvViewSeriesDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_view_series_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIEWTOPHEADER: {
          if("layout-television/tv_view_top_header_0".equals(tag)) {
            return new TvViewTopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_view_top_header is invalid. Received: " + tag);
        }
        // Unlike the two earlier tve-named layouts, this one is expected under "layout/" and not
        // "layout-television/".
        case  LAYOUT_TVEACTIVITY: {
          if("layout/tve_activity_0".equals(tag)) {
            return new TveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEPGMETADATA: {
          if("layout/view_epg_metadata_0".equals(tag)) {
            return new ViewEpgMetadataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_epg_metadata is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLONGFORMCONTENT: {
          if("layout/view_long_form_content_0".equals(tag)) {
            return new ViewLongFormContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_form_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLONGFORMHEADER: {
          if("layout/view_long_form_header_0".equals(tag)) {
            return new ViewLongFormHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_form_header is invalid. Received: " + tag);
        }
        // Last case, internal number 33. The switch has no default, and none is reached: the > 0
        // check admits only values that INTERNAL_LAYOUT_ID_LOOKUP maps, and each of those 33
        // values has a case.
        case  LAYOUT_VIEWLONGFORMPAGE: {
          if("layout/view_long_form_page_0".equals(tag)) {
            return new ViewLongFormPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_form_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know, because every known layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a root that inflates to several views. A null or empty array gives null at once.
   * For a known layout, a missing tag on the first view throws a RuntimeException. No switch
   * follows, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant. A result of 0 for an unknown layout skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/activity_home_0" to
   * R.layout.activity_home. Returns 0 for a null tag or for any string not among the 33 keys,
   * including a right name under the wrong folder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key yields null. Returning tmpVal directly would
    // unbox that null and throw NullPointerException, which the conditional avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id: 1 gives "viewModel" and 0 gives "_all". An id
   * outside 0 to 209, such as 210 or -1, gives null because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers receive null for unknown ids and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists 27 further mappers to consult alongside this one. Each is a fresh instance on every
   * call, and the list is in the order of the adds. The capacity of 27 matches the number of adds,
   * so the list does not grow while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // First entry is the mapper of the data-binding base adapters library; the remaining 26 come
    // from other packages of this program.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.bala.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.cast.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.databinding.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.details.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.error.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.home.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.livetv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.search.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.alexa.ui.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.bala.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.browse.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.contactsupport.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.error.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.firetv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.home.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.hub.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.live.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.player.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.policy.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.seriesdetail.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.settings.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.search.DataBinderMapperImpl());
    // Twenty-seventh and last add. Adding another mapper means one more add here, and ideally
    // raising the capacity above to match.
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property names. As a nested class it is initialized only on first access to sKeys,
   * so the 210 puts run when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids 0 to 209 with no gaps, each mapped to one name. The capacity of 211
     * presizes for them, and SparseArray still grows if more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(211);

    static {
      // Id 0 is "_all", the name the data-binding library uses for a change notification covering
      // every property at once.
      sKeys.put(0, "_all");
      // Names after id 0 follow no alphabetical order. A new name would take the next free id,
      // 210, because putting an existing id would replace its name.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "separatorVisibility");
      sKeys.put(3, "transitionState");
      sKeys.put(4, "providerImageUrl");
      sKeys.put(5, "tabSelectedListener");
      sKeys.put(6, "longFormTabLabel");
      sKeys.put(7, "labelProvider");
      sKeys.put(8, "shortFormTabLabel");
      sKeys.put(9, "section");
      sKeys.put(10, "acceptVisibility");
      sKeys.put(11, "authRequired");
      sKeys.put(12, "signedIn");
      sKeys.put(13, "signInVisibility");
      sKeys.put(14, "backgroundColor");
      sKeys.put(15, "alpha");
      sKeys.put(16, "hasFocus");
      sKeys.put(17, "textColor");
      sKeys.put(18, "selected");
      sKeys.put(19, "currentSection");
      sKeys.put(20, "title");
      sKeys.put(21, "content");
      sKeys.put(22, "scrollPosition");
      sKeys.put(23, "contentListLoading");
      sKeys.put(24, "scaleTo");
      sKeys.put(25, "metaExpanded");
      sKeys.put(26, "labelText");
      sKeys.put(27, "truncateAtDelayed");
      sKeys.put(28, "rowSelected");
      sKeys.put(29, "textAlpha");
      sKeys.put(30, "clipsRowIsActive");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "labelDrawablePadding");
      sKeys.put(33, "resumeWatchingProgressVisibility");
      sKeys.put(34, "elevation");
      sKeys.put(35, "underlineScale");
      sKeys.put(36, "labelDrawable");
      sKeys.put(37, "cardSelected");
      sKeys.put(38, "expandableMetaVisibility");
      sKeys.put(39, "resumeWatchingPercentage");
      sKeys.put(40, "active");
      sKeys.put(41, "truncateAt");
      sKeys.put(42, "scaleToInverse");
      sKeys.put(43, "labelVisibility");
      sKeys.put(44, "splashVisibility");
      sKeys.put(45, "logoAlpha");
      sKeys.put(46, "firstRowSelected");
      sKeys.put(47, "count");
      sKeys.put(48, "contentVisibility");
      sKeys.put(49, "transitionViewModel");
      sKeys.put(50, "newPosition");
      sKeys.put(51, "selectedPosition");
      sKeys.put(52, "contentLoading");
      sKeys.put(53, "titleWidthPercent");
      sKeys.put(54, "visible");
      sKeys.put(55, "titleAlpha");
      sKeys.put(56, "titleAlphaAnimationDelay");
      sKeys.put(57, "animationDelayMs");
      sKeys.put(58, "containerAlpha");
      sKeys.put(59, "mode");
      sKeys.put(60, "animationDurationMs");
      sKeys.put(61, "ready");
      sKeys.put(62, "focused");
      sKeys.put(63, "navigationList");
      sKeys.put(64, "onNowVisibility");
      sKeys.put(65, "signInScreenVisibility");
      sKeys.put(66, "streamTitle");
      sKeys.put(67, "loggedInScreenVisibility");
      sKeys.put(68, "metadata");
      sKeys.put(69, "inLandscape");
      sKeys.put(70, "parentEntityTitleVisibility");
      sKeys.put(71, "decorSpannableAgeGateText");
      sKeys.put(72, "selectedCountry");
      sKeys.put(73, "onPageChangeListeners");
      sKeys.put(74, "selectedStream");
      sKeys.put(75, "refreshBadge");
      sKeys.put(76, "streamSelectorVisibility");
      sKeys.put(77, "tveSignUpSignOutFrameVisibility");
      sKeys.put(78, "toolbarLogic");
      sKeys.put(79, "inAd");
      sKeys.put(80, "state");
      sKeys.put(81, "lastIndex");
      sKeys.put(82, "aspectRatioRaw");
      sKeys.put(83, "adapter");
      sKeys.put(84, "alexaPlayerViewModel");
      sKeys.put(85, "versionValue");
      sKeys.put(86, "streams");
      sKeys.put(87, "destroy");
      sKeys.put(88, "liveTvLabelPulseEffect");
      sKeys.put(89, "brandConfig");
      sKeys.put(90, "countries");
      sKeys.put(91, "loading");
      sKeys.put(92, "featuresConfig");
      sKeys.put(93, "liveTvRows");
      sKeys.put(94, "policyContent");
      sKeys.put(95, "policyTitle");
      sKeys.put(96, "signInOutInTveTextViewLabel");
      sKeys.put(97, "selection");
      sKeys.put(98, "buttonVisibility");
      sKeys.put(99, "videoWatchedProgress");
      sKeys.put(100, "brandNameForTve");
      sKeys.put(101, "streamsList");
      sKeys.put(102, "enterButtonEnabled");
      sKeys.put(103, "pagerSwipeDirection");
      sKeys.put(104, "descriptionVisibility");
      sKeys.put(105, "yearText");
      sKeys.put(106, "parallaxPaused");
      sKeys.put(107, "videoItem");
      sKeys.put(108, "authViewModel");
      sKeys.put(109, "navigationViewModel");
      sKeys.put(110, "autoPlayLayoutEnabled");
      sKeys.put(111, "tabVisibility");
      sKeys.put(112, "clipsAutoPlayLayoutVisibility");
      sKeys.put(113, "enabled");
      sKeys.put(114, "menuVisibility");
      sKeys.put(115, "streamsRowVisibility");
      sKeys.put(116, "googleVoiceEvent");
      sKeys.put(117, "playbackButtonState");
      sKeys.put(118, "cellularVideoPlaybackChecked");
      sKeys.put(119, "brands");
      sKeys.put(120, "errorValidation");
      sKeys.put(121, "canDisplaySwitcher");
      sKeys.put(122, "badgeVisibility");
      sKeys.put(123, "playerViewModel");
      sKeys.put(124, "tveLoginCellName");
      sKeys.put(125, "carouselViewModel");
      sKeys.put(126, "playerContentValues");
      sKeys.put(127, "itemDecoration");
      sKeys.put(128, "soundManager");
      sKeys.put(129, "progress");
      sKeys.put(130, "seriesAdapterItems");
      sKeys.put(131, "seriesDetailViewModel");
      sKeys.put(132, "airdateContentRating");
      sKeys.put(133, "clips");
      sKeys.put(134, "autoPlayChecked");
      sKeys.put(135, "aspectRatio");
      sKeys.put(136, "videoBinder");
      sKeys.put(137, "pulseEffect");
      sKeys.put(138, "focusedPosition");
      sKeys.put(139, "signInActionFrameViewModel");
      sKeys.put(140, "imageAlpha");
      sKeys.put(141, "progressVisibility");
      sKeys.put(142, "selectedBrand");
      sKeys.put(143, "signedInStatus");
      sKeys.put(144, "googleVoicePlayerViewModel");
      sKeys.put(145, "ribbonTextColor");
      sKeys.put(146, "badgeText");
      sKeys.put(147, "carouselList");
      sKeys.put(148, "playerMediator");
      sKeys.put(149, "errorAppeared");
      sKeys.put(150, "carouselAdapter");
      sKeys.put(151, "longFormAdapterItems");
      sKeys.put(152, "alexaEvent");
      sKeys.put(153, "splashViewModel");
      sKeys.put(154, "loaderController");
      sKeys.put(155, "labelFactory");
      sKeys.put(156, "intentToStart");
      sKeys.put(157, "parallaxManager");
      sKeys.put(158, "switcherViewModel");
      sKeys.put(159, "announcementId");
      sKeys.put(160, "displayInfo");
      sKeys.put(161, "airdateContentRatingVisibility");
      sKeys.put(162, "backgroundDrawable");
      sKeys.put(163, "tveProviderHeaderVisibility");
      sKeys.put(164, "pagerViewModel");
      sKeys.put(165, "inNonShareableContent");
      sKeys.put(166, "description");
      sKeys.put(167, "scale");
      sKeys.put(168, "loadingState");
      sKeys.put(169, "videoViewHolderFactory");
      sKeys.put(170, "homeModel");
      sKeys.put(171, "labelTagValue");
      sKeys.put(172, "hasLiveTvItems");
      sKeys.put(173, "homeModels");
      sKeys.put(174, "labelAlpha");
      sKeys.put(175, "liveViewModel");
      sKeys.put(176, "liveTvLabelViewModel");
      sKeys.put(177, "errorValidationVisibility");
      sKeys.put(178, "expanded");
      sKeys.put(179, "detailsMode");
      sKeys.put(180, "loaderViewModel");
      sKeys.put(181, "contentDescription");
      sKeys.put(182, "activeStream");
      sKeys.put(183, "seriesDetailRows");
      sKeys.put(184, "longFormPages");
      sKeys.put(185, "pagerAdapter");
      sKeys.put(186, "placeholder");
      sKeys.put(187, "helpViewModel");
      sKeys.put(188, "loaderVisibility");
      sKeys.put(189, "accessibilityUtils");
      sKeys.put(190, "helpItems");
      sKeys.put(191, "ribbonColor");
      sKeys.put(192, "clipsAutoPlayChecked");
      sKeys.put(193, "backgroundLogic");
      sKeys.put(194, "singleTapListener");
      sKeys.put(195, "switcherVisibility");
      sKeys.put(196, "tveSignUpSignOutFrameEnabled");
      sKeys.put(197, "sessionMap");
      sKeys.put(198, "overlayVisibility");
      sKeys.put(199, "parentEntityTitle");
      sKeys.put(200, "isInPortrait");
      sKeys.put(201, "currentStream");
      sKeys.put(202, "splashMode");
      sKeys.put(203, "schedule");
      sKeys.put(204, "liveTvVisibility");
      sKeys.put(205, "layoutManager");
      sKeys.put(206, "metadataVisibility");
      sKeys.put(207, "pixelsToScroll");
      sKeys.put(208, "translation");
      // Last id, 209, so convertBrIdToString returns null for every id above it.
      sKeys.put(209, "clipsAutoPlayLayoutEnabled");
    }
  }

  /**
   * Holder for the tag-to-resource map, read only by getLayoutId and initialized on first access,
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same strings the switch in getDataBinder compares; otherwise a tag could
     * map to a layout that getDataBinder then rejects. The 33 keys here match the 33 cases.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Key format is folder, slash, layout name, then _0. The value is the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps, so this key leads back to internal number 1.
      sKeys.put("layout/activity_age_gate_auth_flow_0", R.layout.activity_age_gate_auth_flow);
      sKeys.put("layout/activity_deeplink_0", R.layout.activity_deeplink);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      // Television-folder keys differ from the others only in the folder part, so looking up
      // "layout/activity_fire_tve_0" returns 0.
      sKeys.put("layout-television/activity_fire_tve_0", R.layout.activity_fire_tve);
      sKeys.put("layout-television/activity_fire_tve_error_0", R.layout.activity_fire_tve_error);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_parent_gate_auth_flow_0", R.layout.activity_parent_gate_auth_flow);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/fragment_brand_country_0", R.layout.fragment_brand_country);
      sKeys.put("layout/fragment_clips_0", R.layout.fragment_clips);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_epg_0", R.layout.fragment_epg);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_help_item_0", R.layout.fragment_settings_help_item);
      sKeys.put("layout/fragment_shows_0", R.layout.fragment_shows);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_show_0", R.layout.item_show);
      sKeys.put("layout/live_tv_label_0", R.layout.live_tv_label);
      sKeys.put("layout-television/tv_activity_main_0", R.layout.tv_activity_main);
      sKeys.put("layout-television/tv_activity_player_0", R.layout.tv_activity_player);
      sKeys.put("layout-television/tv_activity_series_details_0", R.layout.tv_activity_series_details);
      sKeys.put("layout-television/tv_fragment_live_0", R.layout.tv_fragment_live);
      sKeys.put("layout-television/tv_fragment_series_detail_0", R.layout.tv_fragment_series_detail);
      sKeys.put("layout-television/tv_view_live_tv_auth_0", R.layout.tv_view_live_tv_auth);
      sKeys.put("layout-television/tv_view_series_detail_header_0", R.layout.tv_view_series_detail_header);
      sKeys.put("layout-television/tv_view_top_header_0", R.layout.tv_view_top_header);
      sKeys.put("layout/tve_activity_0", R.layout.tve_activity);
      sKeys.put("layout/view_epg_metadata_0", R.layout.view_epg_metadata);
      sKeys.put("layout/view_long_form_content_0", R.layout.view_long_form_content);
      sKeys.put("layout/view_long_form_header_0", R.layout.view_long_form_header);
      // Last of the 33 keys; its resource id maps to internal number 33 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_long_form_page_0", R.layout.view_long_form_page);
    }
  }
}
