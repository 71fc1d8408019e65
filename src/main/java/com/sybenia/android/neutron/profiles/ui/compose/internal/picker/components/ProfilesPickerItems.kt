/*
 * Renders the profile picker's tiles as a four-column grid in portrait and as one horizontal row
 * in landscape, with an optional add-profile tile after the profiles. The public entry point picks
 * the layout from the current orientation, creates the matching scroll state and watches that
 * state to report whether the content can scroll at all. Both layouts build the same avatar and
 * add tiles. Each tile replaces its inner semantics with one accessible node that carries its
 * name, click action, collection position and test tag. In the grid, a helper puts a lone last
 * tile between two one-column spacers so it sits centered.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import android.content.res.Configuration
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinAddProfileAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinProfileAvatar
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesGridPreviewDataProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.ProfilePickerSpecProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec.profilePickerSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The grid arithmetic uses these values. With 4 columns and a regular item span of 2, each row
 * holds two tiles. A lone tile on the last row takes 1 + 2 + 1 = 4 columns with its spacers. The
 * content types let the lazy layouts reuse compositions only among items of the same kind.
 */
private const val LAST_ROW_SPACE_SPAN = 1
private const val SPAN_COUNT = 4
private const val REGULAR_ITEM_SPAN = 2
private const val PROFILE_ITEM_TYPE = "profile_item"
private const val ADD_PROFILE_ITEM_TYPE = "add_profile_item"
private const val SPACE_ITEM_TYPE = "space_item"

@Composable
fun ProfilesPickerItems(
    modifier: Modifier = Modifier,
    firstItemFocusRequester: FocusRequester = FocusRequester(),
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    onProfileClicked: (profileId: String) -> Unit = { },
    onAddProfileClicked: () -> Unit = { },
    onScrollableUpdate: (canScroll: Boolean) -> Unit = { },
) {
    // Assigned in exactly one branch below. It is typed as ScrollableState so the effect can read
    // canScrollForward and canScrollBackward from either a grid state or a list state.
    val state: ScrollableState
    // The effect below runs for as long as its key stays the same, so it reads the latest callback
    // through this holder instead of restarting whenever the caller passes a new lambda.
    val currentOnScrollableUpdate by rememberUpdatedState(onScrollableUpdate)
    // Any orientation other than landscape, including an undefined one, takes the portrait grid.
    val isPortrait = LocalConfiguration.current
        .orientation !=
        Configuration.ORIENTATION_LANDSCAPE

    if (isPortrait) {
        state = rememberLazyGridState()
        PortraitProfileItems(
            modifier = modifier,
            state = state,
            firstItemFocusRequester = firstItemFocusRequester,
            profileItems = profileItems,
            addProfileVisible = addProfileVisible,
            onProfileClicked = onProfileClicked,
            onAddProfileClicked = onAddProfileClicked,
        )
    } else {
        state = rememberLazyListState()
        LandscapeProfileItems(
            modifier = modifier,
            state = state,
            firstItemFocusRequester = firstItemFocusRequester,
            profileItems = profileItems,
            addProfileVisible = addProfileVisible,
            onProfileClicked = onProfileClicked,
            onAddProfileClicked = onAddProfileClicked,
        )
    }

    // Keyed on the state object, so an orientation change, which brings a different remembered
    // state, restarts the collection on the new one. distinctUntilChanged reports the first value
    // and then only real changes. For example, false, false, true gives two callbacks.
    LaunchedEffect(state) {
        snapshotFlow { state.canScrollForward || state.canScrollBackward }
            .distinctUntilChanged()
            .collect { currentOnScrollableUpdate(it) }
    }
}

@Composable
private fun LandscapeProfileItems(
    modifier: Modifier = Modifier,
    firstItemFocusRequester: FocusRequester,
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    state: LazyListState,
    onProfileClicked: (profileId: String) -> Unit,
    onAddProfileClicked: () -> Unit,
) {
    // Counts the add tile as well. The total is used as the column count of the single-row
    // collection semantics.
    val size = profileItems.size + if (addProfileVisible) 1 else 0
    val profilesStringified = Text.of(R.string.profiles_profiles).stringify()
    LazyRow(
        modifier = modifier.semantics {
            contentDescription = profilesStringified
            collectionInfo = CollectionInfo(1, size)
        },
        state = state,
        contentPadding = PaddingValues(
            start = profilePickerSizeSpec.gridContentPaddingHorizontal,
            end = profilePickerSizeSpec.gridContentPaddingHorizontal,
            bottom = profilePickerSizeSpec.gridContentPaddingBottom,
        ),
        horizontalArrangement = Arrangement.spacedBy(profilePickerSizeSpec.itemsSpacingVertical),
    ) {
        // Items are keyed by profile id, so ids must be unique and must differ from the add tile's
        // key, because lazy layouts reject duplicate keys.
        profileItems.forEachIndexed { index, profile ->
            item(
                key = profile.id,
                contentType = PROFILE_ITEM_TYPE,
            ) {
                ProfilePickerAvatar(
                    modifier = if (index == 0) {
                        Modifier.focusRequester(firstItemFocusRequester)
                    } else {
                        Modifier
                    },
                    index = index,
                    profile = profile,
                    onProfileClicked = onProfileClicked,
                )
            }
        }
        if (addProfileVisible) {
            // The add tile takes the index right after the last profile. With 3 profiles it
            // reports column 3.
            item(
                key = ADD_PROFILE_ITEM_TYPE,
                contentType = ADD_PROFILE_ITEM_TYPE,
                content = {
                    ProfilePickerAddProfile(
                        index = profileItems.size,
                        onClick = onAddProfileClicked,
                    )
                },
            )
        }
    }
}

@Composable
private fun PortraitProfileItems(
    modifier: Modifier = Modifier,
    firstItemFocusRequester: FocusRequester,
    profileItems: ImmutableList<StableProfileItem>,
    addProfileVisible: Boolean,
    state: LazyGridState,
    onProfileClicked: (profileId: String) -> Unit,
    onAddProfileClicked: () -> Unit,
) {
    // The total counts the add tile, so it drives both the semantics and the odd-count check
    // below.
    val size = profileItems.size + if (addProfileVisible) 1 else 0
    val profilesStringified = Text.of(R.string.profiles_profiles).stringify()
    LazyVerticalGrid(
        columns = GridCells.Fixed(SPAN_COUNT),
        modifier = modifier
            .width(profilePickerSizeSpec.gridWidth)
            .semantics {
                contentDescription = profilesStringified
                collectionInfo = CollectionInfo(1, size)
            },
        state = state,
        contentPadding = PaddingValues(
            bottom = profilePickerSizeSpec.gridContentPaddingBottom,
        ),
        verticalArrangement = Arrangement.spacedBy(profilePickerSizeSpec.itemsSpacingVertical),
        horizontalArrangement = Arrangement.spacedBy(profilePickerSizeSpec.itemsSpacingHorizontal),
    ) {
        // An odd total leaves one tile alone on the last row. For example, 3 profiles and no add
        // tile gives size 3, lastItemIndex 2, and profile 2 gets spacers.
        val onlyOneItemOnLastRow = size % REGULAR_ITEM_SPAN != 0
        val lastItemIndex = size - 1
        // When the add tile is visible, no profile index can equal lastItemIndex, so only the add
        // tile can be the centered one.
        profileItems.forEachIndexed { index, profile ->
            profileItem(
                key = profile.id,
                contentType = PROFILE_ITEM_TYPE,
                includeSpace = onlyOneItemOnLastRow && index == lastItemIndex,
            ) {
                ProfilePickerAvatar(
                    modifier = if (index == 0) {
                        Modifier.focusRequester(firstItemFocusRequester)
                    } else {
                        Modifier
                    },
                    index = index,
                    profile = profile,
                    onProfileClicked = onProfileClicked,
                )
            }
        }
        if (addProfileVisible) {
            // When this tile is shown, it is always the last item, because lastItemIndex equals
            // profileItems.size. For example, 2 profiles plus the add tile gives size 3, so the
            // add tile is centered. With no profiles, the add tile alone is centered.
            profileItem(
                key = ADD_PROFILE_ITEM_TYPE,
                contentType = ADD_PROFILE_ITEM_TYPE,
                includeSpace = onlyOneItemOnLastRow && profileItems.size == lastItemIndex,
            ) {
                ProfilePickerAddProfile(
                    index = profileItems.size,
                    onClick = onAddProfileClicked,
                )
            }
        }
    }
}

// A lone item on the last row is placed between two spacer cells so it sits centered
private fun LazyGridScope.profileItem(
    includeSpace: Boolean,
    key: String,
    contentType: String,
    content: @Composable LazyGridItemScope.() -> Unit,
) {
    // The leading spacer takes one column, which pushes the two-column tile to the middle of the
    // row.
    if (includeSpace) {
        item(
            span = {
                GridItemSpan(LAST_ROW_SPACE_SPAN)
            },
            contentType = SPACE_ITEM_TYPE,
            content = { },
        )
    }
    // Each real tile spans two of the four columns.
    item(
        key = key,
        span = {
            GridItemSpan(REGULAR_ITEM_SPAN)
        },
        contentType = contentType,
        content = content,
    )
    // The trailing spacer fills the last column, so the row adds up to the full span count.
    if (includeSpace) {
        item(
            span = {
                GridItemSpan(LAST_ROW_SPACE_SPAN)
            },
            contentType = SPACE_ITEM_TYPE,
            content = { },
        )
    }
}

@Composable
internal fun ProfilePickerAvatar(
    modifier: Modifier = Modifier,
    index: Int,
    profile: StableProfileItem,
    onProfileClicked: (profileId: String) -> Unit,
) {
    // The avatar's edit affordance follows the profile's editOptionVisible flag. Taps and
    // accessibility clicks both report the same profile id.
    PaladinProfileAvatar(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = profile.name
            // The action returns true to report the click as handled, and it uses the profile's
            // own action label.
            onClick(
                label = profile.clickActionLabel,
                action = {
                    onProfileClicked(profile.id)
                    true
                },
            )
            // Row 0 and the list position as column match the one-row collection info that both
            // layouts declare.
            collectionItemInfo = CollectionItemInfo(
                rowIndex = 0,
                rowSpan = 1,
                columnIndex = index,
                columnSpan = 1,
            )
            // Tests can find each tile by its profile id.
            testTag = "profile_${profile.id}"
        },
        name = profile.name,
        editEnabled = profile.editOptionVisible,
        onClick = { onProfileClicked(profile.id) },
    )
}

@Composable
internal fun ProfilePickerAddProfile(
    modifier: Modifier = Modifier,
    index: Int,
    onClick: () -> Unit,
) {
    // The same string serves as the description, the click label and the visible name.
    val addProfileStringified = Text.of(R.string.profiles_add_profile).stringify("Add Profile")
    PaladinAddProfileAvatar(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = addProfileStringified
            role = Role.Button
            onClick(
                label = addProfileStringified,
                action = {
                    onClick()
                    true
                },
            )
            collectionItemInfo = CollectionItemInfo(
                rowIndex = 0,
                rowSpan = 1,
                columnIndex = index,
                columnSpan = 1,
            )
            // The tag is fixed because there is at most one add tile.
            testTag = "profile_add"
        },
        name = addProfileStringified,
        onClick = onClick,
    )
}

/**
 * The preview renders one picker for each state from the preview data provider, inside the theme
 * and the spec provider, with the default no-op callbacks.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(
        provider = ProfilesGridPreviewDataProvider::class,
    )
    data: StableProfilePickerUiState,
) = PaladinTheme {
    ProfilePickerSpecProvider {
        ProfilesPickerItems(
            profileItems = data.profileItems,
            addProfileVisible = data.addProfileVisible,
        )
    }
}
