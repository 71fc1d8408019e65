/*
 * Registry of data binding mappers for the whole app, filled in the constructor with two mapper
 * instances followed by a long list of package names. MergedDataBinderMapper asks its mappers in
 * the order they were added and uses the first binding one returns, so the two instances are asked
 * before any mapper that is loaded by name. A mapper that maps nothing, such as the TV UI elements
 * one, returns null and 0 and so passes each lookup on to the next mapper.
 */
package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads by this name. It holds the base
 * adapters' mapper and names the app's mapper and every module mapper that the app mapper
 * (com.ralleria.android.neutron.grownups.tv.DataBinderMapperImpl) lists. They are added by package name: MergedDataBinderMapper loads each
 * "<package>.DataBinderMapperImpl" that is in the build the first time a layout is not found,
 * together with its own dependencies, and skips those that are not. ModuleLayoutsBinderMapper
 * binds the layouts of the modules whose androidx mapper the tree does not hold.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so nothing outside androidx.databinding builds it directly.
   */
  DataBinderMapperImpl() {
    // Added first, so the base adapters' mapper is asked before every other mapper;
    // MergedDataBinderMapper also adds this mapper's declared dependencies and skips a mapper
    // class it already holds.
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added as an instance, so it is asked before any mapper that is loaded from a package name
    // below.
    addMapper(new ModuleLayoutsBinderMapper());
    // The app's own package comes first among the names, so its mapper is the first loaded by
    // name.
    addMapper("com.ralleria.android.neutron.grownups.tv");
    addMapper("com.quadafen.android.neutron.player.commons");
    addMapper("com.quadafen.android.pause_ads_impl");
    addMapper("com.quadafen.android.player.innovid.implementation");
    addMapper("com.quadafen.android.player.poster.impl");
    addMapper("com.quadafen.android.player.tracks.implementation");
    addMapper("com.quadafen.playplex.tv.common");
    addMapper("com.quadafen.playplex.tv.contactsupport");
    addMapper("com.quadafen.playplex.tv.containerdetail");
    addMapper("com.quadafen.playplex.tv.firetv");
    // The package of TvFragmentHomeBinding.
    addMapper("com.quadafen.playplex.tv.home");
    // The package of TvNavigationItemBinding.
    addMapper("com.quadafen.playplex.tv.hub");
    addMapper("com.quadafen.playplex.tv.live");
    addMapper("com.quadafen.playplex.tv.player.common");
    addMapper("com.quadafen.playplex.tv.policy");
    addMapper("com.quadafen.playplex.tv.settings");
    addMapper("com.quadafen.playplex.tv.ui.account");
    addMapper("com.quadafen.playplex.tv.ui.cards");
    // The package of the TV UI elements mapper, which maps no layout and no BR id, so loading it
    // adds nothing to any lookup.
    addMapper("com.quadafen.playplex.tv.ui.elements");
    addMapper("com.quadafen.playplex.tv.ui.search");
    addMapper("com.quadafen.playplex.tv.ui.splash");
    addMapper("com.quadafen.playplex.ui.navigationdots");
    addMapper("com.ralleria.android.neutron.account.commons");
    addMapper("com.ralleria.android.neutron.account.signup.ui");
    addMapper("com.ralleria.android.neutron.commons");
    addMapper("com.ralleria.android.neutron.core");
    addMapper("com.ralleria.android.neutron.dialog");
    addMapper("com.ralleria.android.neutron.foss");
    addMapper("com.ralleria.android.neutron.foss.ui");
    addMapper("com.ralleria.android.neutron.legal.settings");
    addMapper("com.ralleria.android.neutron.parentalpin");
    addMapper("com.ralleria.android.neutron.parentalpin.ui");
    addMapper("com.ralleria.android.neutron.search");
    addMapper("com.ralleria.android.neutron.search.content.ui");
    addMapper("com.ralleria.android.neutron.search.ui");
    addMapper("com.ralleria.android.neutron.settings.premium");
    addMapper("com.ralleria.android.neutron.settings.premium.ui");
    addMapper("com.ralleria.android.neutron.splash.ui");
    addMapper("com.ralleria.android.neutron.stillwatching");
    addMapper("com.ralleria.android.neutron.subscription.commons");
    addMapper("com.ralleria.android.tv.deviceconcurrency");
    addMapper("com.ralleria.playplex.tv.account.settings");
    addMapper("com.ralleria.playplex.tv.actionmenu");
    addMapper("com.ralleria.playplex.tv.agegate");
    addMapper("com.ralleria.playplex.tv.alert.fragment");
    addMapper("com.ralleria.playplex.tv.alexa.introduction");
    addMapper("com.ralleria.playplex.tv.auth.mvpd");
    addMapper("com.ralleria.playplex.tv.contentgrid");
    addMapper("com.ralleria.playplex.tv.dev.settings");
    addMapper("com.ralleria.playplex.tv.onboarding");
    addMapper("com.ralleria.playplex.tv.player");
    addMapper("com.ralleria.playplex.tv.ui.keyboard");
    addMapper("com.ralleria.playplex.tv.ui.subscription");
    addMapper("com.sybenia.android.neutron.account.premium.tv");
    addMapper("com.sybenia.android.neutron.choose.subscription.ui");
    addMapper("com.sybenia.android.neutron.content.grid.hub.ui");
    addMapper("com.sybenia.android.neutron.deviceconcurrency.ui");
    addMapper("com.sybenia.android.neutron.ds20.gallery");
    addMapper("com.sybenia.android.neutron.ds20.ui");
    addMapper("com.sybenia.android.neutron.enhanced.browse.ui");
    addMapper("com.sybenia.android.neutron.enhanced.details.ui");
    addMapper("com.sybenia.android.neutron.enhanced.live.ui");
    addMapper("com.sybenia.android.neutron.enhanced.search.ui");
    addMapper("com.sybenia.android.neutron.home.grownups.commons");
    addMapper("com.sybenia.android.neutron.iphub.ui");
    addMapper("com.sybenia.android.neutron.manage.watchlist.ui");
    addMapper("com.sybenia.android.neutron.player.commons.ui");
    addMapper("com.sybenia.android.neutron.player.epg.commons");
    addMapper("com.sybenia.android.neutron.player.multichannel.commons");
    addMapper("com.sybenia.android.neutron.profiles.ui");
    addMapper("com.sybenia.android.neutron.search.content");
    addMapper("com.sybenia.android.neutron.skippableroadblock.tv");
    addMapper("com.sybenia.android.neutron.sunset.ui");
    addMapper("com.sybenia.android.neutron.tv.recommended.ui");
    addMapper("com.sybenia.android.neutron.upsell.ui");
    addMapper("com.sybenia.neutron.upnext.commons");
    addMapper("com.sybenia.playplex.tv.account.edit");
    addMapper("com.sybenia.playplex.tv.account.signin");
    addMapper("com.sybenia.playplex.tv.account.signup");
    addMapper("com.sybenia.playplex.tv.birthdayinput");
    addMapper("com.sybenia.playplex.tv.common.ui");
    addMapper("com.sybenia.playplex.tv.input");
    addMapper("com.sybenia.playplex.tv.profile");
    addMapper("com.sybenia.playplex.tv.profile.grid");
    addMapper("com.sybenia.playplex.tv.streamcard");
    addMapper("com.sybenia.playplex.tv.subscription.card");
    addMapper("com.sybenia.playplex.tv.ui.branding");
    addMapper("com.sybenia.shared.android.databinding");
    addMapper("com.zalravio.android.neutron.app.update");
    addMapper("com.zalravio.android.neutron.navigation");
  }
}
