/*
 * Maps data-binding ids for the brandedapp module and hands the rest of the lookup work to the
 * mappers of the other modules. The two getDataBinder overloads check an internal layout table
 * before returning a binding, getLayoutId goes from a layout tag string to an id through
 * InnerLayoutIdLookup, and convertBrIdToString goes from a numeric binding-resource id to its
 * property name through InnerBrLookup. collectDependencies builds the list of the other modules'
 * mappers, so a caller can ask each of them in turn for ids this one does not resolve. The two
 * lookup tables are static and shared by every instance, and they are never changed after they are
 * filled.
 */
package com.quadafen.playplex.brandedapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables for this module hold no layouts, so every layout-based query here falls
 * through to a default result. Only the binding-resource name table carries entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns the SparseIntArray default of 0 for
   * every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);


  /**
   * Returns null for every layout id, which tells the caller that this mapper has no binding for
   * that layout.
   */
  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id not in the table yields 0. With this table empty, the tag check below is skipped and
    // the view is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive entry would make a view tag required. An entry of 0 or a negative one goes
    // straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works like the single-view overload, for layouts whose root is given as several views.
   */
  @Override
  public ViewDataBinding  getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // This guard runs before view[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 when the tag is not known, which callers read as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would otherwise be passed to HashMap.get. Returning 0 early keeps the result the
    // same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so this lookup gives null for every non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed to the int return type. Without it, a
    // missing key would throw a NullPointerException. For example, getLayoutId("main") finds null
    // and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name recorded for a binding-resource id, or null if the id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading this field is what first loads InnerBrLookup, so its table is only built on the
    // first name lookup. Any id outside 0 to 209 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, so a caller may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // The mapper from the shared base adapters library is added first, ahead of the 27 mappers
    // from this app's own packages.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.DataBinderMapperImpl());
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
    result.add(new com.quadafen.playplex.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is loaded by the JVM on first use. Its static block therefore
   * runs once, under the class-initialization lock, before any other thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 210 entries, ids 0 through 209, packed in order, so the capacity of 211 leaves room
     * without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(211);

    static {
      // Id 0 maps to "_all", the name the data-binding library uses to signal that every property
      // changed. The other ids follow one after another, so convertBrIdToString(99) returns
      // "viewModel" and convertBrIdToString(210) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "metadata");
      sKeys.put(2, "inLandscape");
      sKeys.put(3, "parentEntityTitleVisibility");
      sKeys.put(4, "decorSpannableAgeGateText");
      sKeys.put(5, "contentListLoading");
      sKeys.put(6, "selectedCountry");
      sKeys.put(7, "onPageChangeListeners");
      sKeys.put(8, "selectedStream");
      sKeys.put(9, "refreshBadge");
      sKeys.put(10, "streamSelectorVisibility");
      sKeys.put(11, "tveSignUpSignOutFrameVisibility");
      sKeys.put(12, "toolbarLogic");
      sKeys.put(13, "inAd");
      sKeys.put(14, "state");
      sKeys.put(15, "lastIndex");
      sKeys.put(16, "aspectRatioRaw");
      sKeys.put(17, "adapter");
      sKeys.put(18, "alexaPlayerViewModel");
      sKeys.put(19, "versionValue");
      sKeys.put(20, "streams");
      sKeys.put(21, "destroy");
      sKeys.put(22, "liveTvLabelPulseEffect");
      sKeys.put(23, "brandConfig");
      sKeys.put(24, "countries");
      sKeys.put(25, "loading");
      sKeys.put(26, "featuresConfig");
      sKeys.put(27, "liveTvRows");
      sKeys.put(28, "policyContent");
      sKeys.put(29, "policyTitle");
      sKeys.put(30, "signInOutInTveTextViewLabel");
      sKeys.put(31, "selection");
      sKeys.put(32, "buttonVisibility");
      sKeys.put(33, "videoWatchedProgress");
      sKeys.put(34, "brandNameForTve");
      sKeys.put(35, "streamsList");
      sKeys.put(36, "enterButtonEnabled");
      sKeys.put(37, "pagerSwipeDirection");
      sKeys.put(38, "descriptionVisibility");
      sKeys.put(39, "yearText");
      sKeys.put(40, "parallaxPaused");
      sKeys.put(41, "videoItem");
      sKeys.put(42, "authViewModel");
      sKeys.put(43, "navigationViewModel");
      sKeys.put(44, "autoPlayLayoutEnabled");
      sKeys.put(45, "tabVisibility");
      sKeys.put(46, "clipsAutoPlayLayoutVisibility");
      sKeys.put(47, "textAlpha");
      sKeys.put(48, "enabled");
      sKeys.put(49, "menuVisibility");
      sKeys.put(50, "streamsRowVisibility");
      sKeys.put(51, "googleVoiceEvent");
      sKeys.put(52, "playbackButtonState");
      sKeys.put(53, "backgroundColor");
      sKeys.put(54, "cellularVideoPlaybackChecked");
      sKeys.put(55, "brands");
      sKeys.put(56, "errorValidation");
      sKeys.put(57, "canDisplaySwitcher");
      sKeys.put(58, "badgeVisibility");
      sKeys.put(59, "playerViewModel");
      sKeys.put(60, "tveLoginCellName");
      sKeys.put(61, "carouselViewModel");
      sKeys.put(62, "playerContentValues");
      sKeys.put(63, "itemDecoration");
      sKeys.put(64, "soundManager");
      sKeys.put(65, "progress");
      sKeys.put(66, "seriesAdapterItems");
      sKeys.put(67, "seriesDetailViewModel");
      sKeys.put(68, "airdateContentRating");
      sKeys.put(69, "clips");
      sKeys.put(70, "labelText");
      sKeys.put(71, "autoPlayChecked");
      sKeys.put(72, "aspectRatio");
      sKeys.put(73, "videoBinder");
      sKeys.put(74, "pulseEffect");
      sKeys.put(75, "focusedPosition");
      sKeys.put(76, "signInActionFrameViewModel");
      sKeys.put(77, "imageAlpha");
      sKeys.put(78, "progressVisibility");
      sKeys.put(79, "selectedBrand");
      sKeys.put(80, "signedInStatus");
      sKeys.put(81, "googleVoicePlayerViewModel");
      sKeys.put(82, "ribbonTextColor");
      sKeys.put(83, "badgeText");
      sKeys.put(84, "carouselList");
      sKeys.put(85, "playerMediator");
      sKeys.put(86, "visible");
      sKeys.put(87, "errorAppeared");
      sKeys.put(88, "carouselAdapter");
      sKeys.put(89, "longFormAdapterItems");
      sKeys.put(90, "alexaEvent");
      sKeys.put(91, "splashViewModel");
      sKeys.put(92, "loaderController");
      sKeys.put(93, "textColor");
      sKeys.put(94, "labelFactory");
      sKeys.put(95, "intentToStart");
      sKeys.put(96, "parallaxManager");
      sKeys.put(97, "switcherViewModel");
      sKeys.put(98, "announcementId");
      sKeys.put(99, "viewModel");
      sKeys.put(100, "displayInfo");
      sKeys.put(101, "airdateContentRatingVisibility");
      sKeys.put(102, "backgroundDrawable");
      sKeys.put(103, "tveProviderHeaderVisibility");
      sKeys.put(104, "pagerViewModel");
      sKeys.put(105, "inNonShareableContent");
      sKeys.put(106, "description");
      sKeys.put(107, "scale");
      sKeys.put(108, "loadingState");
      sKeys.put(109, "videoViewHolderFactory");
      sKeys.put(110, "homeModel");
      sKeys.put(111, "labelTagValue");
      sKeys.put(112, "title");
      sKeys.put(113, "hasLiveTvItems");
      sKeys.put(114, "transitionViewModel");
      sKeys.put(115, "homeModels");
      sKeys.put(116, "labelAlpha");
      sKeys.put(117, "liveViewModel");
      sKeys.put(118, "liveTvLabelViewModel");
      sKeys.put(119, "errorValidationVisibility");
      sKeys.put(120, "expanded");
      sKeys.put(121, "detailsMode");
      sKeys.put(122, "loaderViewModel");
      sKeys.put(123, "contentDescription");
      sKeys.put(124, "activeStream");
      sKeys.put(125, "seriesDetailRows");
      sKeys.put(126, "imageUrl");
      sKeys.put(127, "alpha");
      sKeys.put(128, "longFormPages");
      sKeys.put(129, "pagerAdapter");
      sKeys.put(130, "placeholder");
      sKeys.put(131, "helpViewModel");
      sKeys.put(132, "loaderVisibility");
      sKeys.put(133, "accessibilityUtils");
      sKeys.put(134, "helpItems");
      sKeys.put(135, "ribbonColor");
      sKeys.put(136, "clipsAutoPlayChecked");
      sKeys.put(137, "backgroundLogic");
      sKeys.put(138, "singleTapListener");
      sKeys.put(139, "switcherVisibility");
      sKeys.put(140, "tveSignUpSignOutFrameEnabled");
      sKeys.put(141, "sessionMap");
      sKeys.put(142, "overlayVisibility");
      sKeys.put(143, "parentEntityTitle");
      sKeys.put(144, "isInPortrait");
      sKeys.put(145, "currentStream");
      sKeys.put(146, "splashMode");
      sKeys.put(147, "schedule");
      sKeys.put(148, "liveTvVisibility");
      sKeys.put(149, "layoutManager");
      sKeys.put(150, "metadataVisibility");
      sKeys.put(151, "pixelsToScroll");
      sKeys.put(152, "translation");
      sKeys.put(153, "clipsAutoPlayLayoutEnabled");
      sKeys.put(154, "separatorVisibility");
      sKeys.put(155, "transitionState");
      sKeys.put(156, "providerImageUrl");
      sKeys.put(157, "tabSelectedListener");
      sKeys.put(158, "longFormTabLabel");
      sKeys.put(159, "labelProvider");
      sKeys.put(160, "shortFormTabLabel");
      sKeys.put(161, "section");
      sKeys.put(162, "acceptVisibility");
      sKeys.put(163, "authRequired");
      sKeys.put(164, "signedIn");
      sKeys.put(165, "signInVisibility");
      sKeys.put(166, "hasFocus");
      sKeys.put(167, "selected");
      sKeys.put(168, "currentSection");
      sKeys.put(169, "content");
      sKeys.put(170, "scrollPosition");
      sKeys.put(171, "scaleTo");
      sKeys.put(172, "metaExpanded");
      sKeys.put(173, "truncateAtDelayed");
      sKeys.put(174, "rowSelected");
      sKeys.put(175, "clipsRowIsActive");
      sKeys.put(176, "labelDrawablePadding");
      sKeys.put(177, "resumeWatchingProgressVisibility");
      sKeys.put(178, "elevation");
      sKeys.put(179, "underlineScale");
      sKeys.put(180, "labelDrawable");
      sKeys.put(181, "cardSelected");
      sKeys.put(182, "expandableMetaVisibility");
      sKeys.put(183, "resumeWatchingPercentage");
      sKeys.put(184, "active");
      sKeys.put(185, "truncateAt");
      sKeys.put(186, "scaleToInverse");
      sKeys.put(187, "labelVisibility");
      sKeys.put(188, "splashVisibility");
      sKeys.put(189, "logoAlpha");
      sKeys.put(190, "firstRowSelected");
      sKeys.put(191, "count");
      sKeys.put(192, "contentVisibility");
      sKeys.put(193, "newPosition");
      sKeys.put(194, "selectedPosition");
      sKeys.put(195, "contentLoading");
      sKeys.put(196, "titleWidthPercent");
      sKeys.put(197, "titleAlpha");
      sKeys.put(198, "titleAlphaAnimationDelay");
      sKeys.put(199, "animationDelayMs");
      sKeys.put(200, "containerAlpha");
      sKeys.put(201, "mode");
      sKeys.put(202, "animationDurationMs");
      sKeys.put(203, "ready");
      sKeys.put(204, "focused");
      sKeys.put(205, "navigationList");
      sKeys.put(206, "onNowVisibility");
      sKeys.put(207, "signInScreenVisibility");
      sKeys.put(208, "streamTitle");
      sKeys.put(209, "loggedInScreenVisibility");
    }
  }

  /**
   * Stays an empty map, so getLayoutId returns 0 for every tag this module is given.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
