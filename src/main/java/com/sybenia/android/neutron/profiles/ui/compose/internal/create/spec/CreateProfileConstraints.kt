/*
 * Builds the ConstraintSet that places the create-profile screen's parts, linking each one by its
 * CreateProfileLayoutDef id. Every margin and width comes from the CreateProfileSizeSpec, so this
 * must run under CreateProfileSpecProvider. The set is remembered against that spec.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileLayoutDef

/**
 * Places the create screen's parts by their [CreateProfileLayoutDef] ids: the top area (title,
 * avatar, kids mode) on its background, then the tabs area below it with the name and the buttons,
 * each part centred at the spec's width.
 */
@Composable
internal fun createCreateProfileConstraints(): ConstraintSet {
    // Reads the composition local. It fails outside CreateProfileSpecProvider.
    val spec = getCreateProfileSizeSpec()
    // CreateProfileSizeSpec is a data class, so remember compares by field values. A spec with
    // equal values keeps the same ConstraintSet, and any changed dp or style builds a new one.
    return remember(spec) {
        ConstraintSet {
            val background = createRefFor(CreateProfileLayoutDef.BackgroundId)
            val title = createRefFor(CreateProfileLayoutDef.TitleTextId)
            val avatar = createRefFor(CreateProfileLayoutDef.AvatarId)
            val kidsMode = createRefFor(CreateProfileLayoutDef.KidsModeItemId)
            val tabsBackground = createRefFor(CreateProfileLayoutDef.TabsBackgroundId)
            val profileName = createRefFor(CreateProfileLayoutDef.ProfileNameItemId)
            val buttons = createRefFor(CreateProfileLayoutDef.ButtonsId)

            // The chain runs down from here: title, then avatar, then kids mode. Each one is
            // linked to the bottom of the one above it, plus its spec margin.
            constrain(title) {
                top.linkTo(parent.top, spec.titleMarginTop)
                centerHorizontallyTo(parent)
            }
            constrain(avatar) {
                top.linkTo(title.bottom, spec.avatarMarginTop)
                centerHorizontallyTo(parent)
            }
            // Only the kids mode switch in the top area has a fixed width. The title and avatar
            // keep their own widths.
            constrain(kidsMode) {
                top.linkTo(avatar.bottom, spec.kidsModeMarginTop)
                centerHorizontallyTo(parent)
                width = Dimension.value(spec.contentWidth)
            }
            // Runs from the kids mode bottom plus topBackgroundPaddingBottom (16dp) down to the
            // parent's bottom, filling both ways. It therefore takes whatever height is left under
            // the top area.
            constrain(tabsBackground) {
                top.linkTo(kidsMode.bottom, spec.topBackgroundPaddingBottom)
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // The top background spans from the parent's top to the tabs background's top. The two
            // backgrounds meet with no gap, and the top one ends 16dp below the kids mode switch.
            constrain(background) {
                top.linkTo(parent.top)
                bottom.linkTo(tabsBackground.top)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // Placed from the top of the tabs background and not from the kids mode switch. The
            // name field therefore sits inputMarginTop (24dp) inside the lower area.
            constrain(profileName) {
                top.linkTo(tabsBackground.top, spec.inputMarginTop)
                centerHorizontallyTo(parent)
                width = Dimension.value(spec.contentWidth)
            }
            // The buttons sit buttonsMarginTop below the name field and share its width, so both
            // line up with the kids mode switch.
            constrain(buttons) {
                top.linkTo(profileName.bottom, spec.buttonsMarginTop)
                centerHorizontallyTo(parent)
                width = Dimension.value(spec.contentWidth)
            }
        }
    }
}
