/*
 * Builds the alert screen from the spec kept in its arguments and relays what happens on it as
 * LiveData. onCreate chooses a frameless full-screen style and feeds the spec's items to the
 * action-menu view model, whose selections flow into menuClick. onCreateView lays out the icon and
 * texts, and onViewCreated adds the menu and page-view tracking. Back is caught by a key listener
 * in dialog mode and by an activity callback otherwise, and both routes go through onBack.
 */
package com.ralleria.playplex.tv.alert.fragment.internal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertLayoutAlignment
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The full-screen TV alert: shows its TvAlertSpec (icon, title, description, additional info and
 * an action menu), either as a dialog (show) or put in a container of its activity. It reports its
 * page view, reads its texts out to a screen reader, and passes on the picked menu actions, its
 * pauses and resumes, and each Back pressed on it (Back still goes on to close it).
 */
@AndroidEntryPoint
class TvAlertFragmentImpl : Hilt_TvAlertFragmentImpl() {

    @Inject
    @WithFragment
    lateinit var actionMenuInflater: ExternalViewInflater<ActionMenuViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var actionMenuViewModelProvider: ExternalViewModelProvider<ActionMenuViewModel>

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var accessibilityTextUtils: AccessibilityTextUtils

    /**
     * Scoped to this fragment and built by the default view-model factory, which the base class
     * wraps.
     */
    private val pageViewViewModel: TvAlertPageViewViewModel by viewModels()

    /** Resolved on first use: the provider is injected after construction. */
    private val actionMenuViewModel by lazy { actionMenuViewModelProvider.provide() }

    /**
     * Read lazily, so the arguments are first touched in onCreate, after the factory has attached
     * them.
     */
    private val spec: TvAlertSpec by lazy { fromSavedStateBundle<TvAlertSpec>() }

    /** Callers observe right after create(), before injection: the menu's clicks are forwarded once created. */
    private val menuClicks = MediatorLiveData<MenuAction>()
    private val paused = MutableLiveData<Unit>()
    private val resumed = MutableLiveData<Unit>()
    private val backPressed = MutableLiveData<Unit>()
    /**
     * Called after each dismiss, from onDismiss; null means nobody is told.
     */
    private var dismissListener: (() -> Unit)? = null

    override val menuClick: LiveData<MenuAction> get() = menuClicks
    override val viewPaused: LiveData<Unit> get() = paused
    override val viewResumed: LiveData<Unit> get() = resumed
    override val onBackPressed: LiveData<Unit> get() = backPressed

    override fun setOnDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, which happens later in the lifecycle.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        actionMenuViewModel.updateItems(spec.menuItems)
        // Forwards each selection unchanged; the mediator passes values only while menuClick has
        // an active observer.
        menuClicks.addSource(actionMenuViewModel.actionItemSelected) { menuClicks.value = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_alert_fragment, container, false).also { root ->
            (root as LinearLayout).gravity = when (spec.alignment) {
                TvAlertLayoutAlignment.CENTER_WHOLE_CONTENT -> Gravity.CENTER
                TvAlertLayoutAlignment.DEFAULT -> Gravity.START or Gravity.CENTER_VERTICAL
            }
            root.findViewById<ImageView>(R.id.alert_icon)?.apply {
                // A null icon hides the view instead of leaving an empty gap.
                spec.iconDrawable?.let(::setImageResource)
                visibility = if (spec.iconDrawable == null) View.GONE else View.VISIBLE
            }
            root.findViewById<TextView>(R.id.alert_title)?.apply {
                text = spec.title
                contentDescription = spec.titleTts
            }
            // Both fields are hidden when their text is null or empty; additional info has no
            // spoken form, so it gets no content description.
            root.findViewById<TextView>(R.id.alert_description)?.show(spec.description, spec.descriptionTts)
            root.findViewById<TextView>(R.id.alert_additional_info)?.show(spec.additionalInfo, null)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu replaces the alert_action_menu stub and binds to the same view model that was
        // fed in onCreate.
        actionMenuInflater.inflate(view.findViewById<ViewStub>(R.id.alert_action_menu), actionMenuViewModel)
        pageViewViewModel.listenForPageView(viewLifecycleOwner)
        if (!showsDialog) {
            // In a container Back belongs to the activity: note it, then let the activity handle it.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                    // Disabled during the re-dispatch so Back skips this callback and reaches the
                    // next handler, then enabled again to catch the following press.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Not consumed: the dialog still closes on Back.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) onBack()
                false
            }
        }

    override fun onResume() {
        super.onResume()
        resumed.value = Unit
        if (accessibilityUtils.isScreenReaderActive()) {
            // Each part prefers its spoken form and null parts are dropped; for example, title
            // "Error" and description "Try later" are announced as "Error. Try later".
            val texts = listOfNotNull(spec.titleTts ?: spec.title, spec.descriptionTts ?: spec.description)
            accessibilityUtils.makeAnnouncementWithDelay(
                accessibilityTextUtils.formatBrandNameForAnnouncement(texts.joinToString(". ")), view
            )
        }
    }

    override fun onPause() {
        // Emitted before super.onPause, while the fragment is still in the resumed state.
        paused.value = Unit
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        dismissListener?.invoke()
    }

    private fun onBack() {
        // Page-view tracking hears of Back before observers of onBackPressed do.
        pageViewViewModel.onBackPressed()
        backPressed.value = Unit
    }

    private fun TextView.show(text: CharSequence?, tts: CharSequence?) {
        this.text = text
        contentDescription = tts
        // A null or "" text hides the view; any other text shows it.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
