/*
 * Provides a home-screen toolbar view that inflates its own content, tints its icons from the
 * theme, and animates its background and the activity's status bar to the theme colour. init must
 * run before onThemeChanged, because the colour animator is created there. The binding adapter
 * lets layouts attach the toolbar and badge view models, and onResume builds a spoken summary when
 * accessibility is on.
 */
package com.ralleria.android.neutron.ui.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.ktx.window as activityWindow
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.commons.ui.ColorPropertyAnimator
import com.ralleria.android.neutron.commons.ui.Statusbar
import com.ralleria.android.neutron.databinding.ViewMainToolbarContentBinding
import com.ralleria.android.neutron.image.setImageTint
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHomeToolbar(context, attrs, defStyleAttr) {

    /**
     * Injected through the Hilt entry point and used only when init sets up the cast button.
     */
    @Inject
    lateinit var castButtonInitializer: CastButtonInitializer

    /**
     * Assigned in init; calling onThemeChanged before init throws because this lateinit is still
     * unset.
     */
    private lateinit var toolbarColorAnimator: ColorPropertyAnimator

    /**
     * Inflated and attached at construction, so the child views exist before init or the binding
     * adapter touch them.
     */
    val binding: ViewMainToolbarContentBinding = ViewMainToolbarContentBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(lifecycleOwner: LifecycleOwner, lifecycle: Lifecycle) {
        binding.lifecycleOwner = lifecycleOwner
        // Animates this view's backgroundColor property, which is why toolbarColor fades rather
        // than jumps.
        toolbarColorAnimator = ColorPropertyAnimator(this, "backgroundColor", 300)
        initCastButton(lifecycle)
    }

    fun onThemeChanged(theme: ThemeInfo) {
        val buttonsTintList = ColorStateList.valueOf(theme.buttonsColor)
        binding.search.setImageTint(buttonsTintList)
        binding.settingsLayout.settingsIcon.setImageTint(buttonsTintList)
        binding.mainLogo.setImageTint(ColorStateList.valueOf(theme.logoColor))

        toolbarColorAnimator.setColor(theme.toolbarColor)
        // Without a window, only the toolbar colour changes. The status bar is left alone.
        // The activity's window (android-all's View has a hidden getWindow() of its own).
        activityWindow?.let {
            Statusbar.animateColor(it, theme.toolbarColor, theme.lightStatusBar)
        }
    }

    fun onResume() {
        // The summary joins the settings, logo and search descriptions with spaces, for example
        // "Settings Logo Search". It is built only when accessibility is enabled, and the focus
        // event makes a service announce it.
        if (context.accessibilityManager.isEnabled) {
            contentDescription = "${binding.settingsLayout.settingsIcon.contentDescription} " +
                "${binding.mainLogo.contentDescription} ${binding.search.contentDescription}"
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun initCastButton(lifecycle: Lifecycle) {
        // viewStub is null once the stub has been inflated, so a second init does not set up the
        // cast button again.
        binding.mediaRouteButtonStub.viewStub?.let {
            castButtonInitializer.initialize(it, lifecycle)
            castButtonInitializer.changeButtonColor(R.color.colorUI02)
        }
    }
}

@BindingAdapter("toolbarViewModel", "badgeViewModel")
fun HomeToolbar.bind(toolbarViewModel: ToolbarViewModel, badgeViewModel: BadgeViewModel) {
    binding.viewModel = toolbarViewModel
    binding.badgeViewModel = badgeViewModel
}
