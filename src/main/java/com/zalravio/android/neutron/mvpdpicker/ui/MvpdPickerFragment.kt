/*
 * Runs the screen where a provider is chosen and then signed in with. The picker list and the
 * search both send the chosen provider into the login view model, whose loading state goes back to
 * the picker and whose outcome the navigation controller observes. Events are wired in onCreate
 * and observed against the fragment itself, while the binding and search rows live only between
 * view creation and onDestroyView. Results of launched activities return through resultCallback,
 * which passes a successful sign-in to the login view model and the result code to the page-view
 * reporter.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerArgument
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerNavigationController
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel
import com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdPickerBinding
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.auth.commonutil.androidui.ComponentWithOnLaunchCallback
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.usecase.getSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Requires parameter [MvpdPickerArgument]
 */
@AndroidEntryPoint
class MvpdPickerFragment :
    Hilt_MvpdPickerFragment(),
    ComponentForResult,
    ComponentWithOnLaunchCallback {

    @Inject
    lateinit var backNavigator: UiBackNavigator

    @WithFragment
    @Inject
    lateinit var mvpdLoginFlowController: MvpdPickerLoginFlowController

    @Inject
    lateinit var mvpdPickerNavigationController: MvpdPickerNavigationController

    private val mvpdPickerViewModel: BindableMvpdPickerViewModel by viewModels()
    private val mvpdPickerLoginViewModel: MvpdPickerLoginViewModel by viewModels()
    private val mvpdPickerReporterPageViewViewModel: MvpdPickerReporterPageViewViewModel by viewModels()
    private val searchMvpdProvidersViewModel: BindableSearchMvpdProvidersViewModel by viewModels()

    /**
     * Lazy, so the argument is read on first use, which is in observeEvents during onCreate.
     */
    private val returnAuthResult: Boolean by lazy {
        getArgument().returnAuthResult
    }

    /**
     * Nullable so it can be cleared when the view is destroyed while the fragment itself lives on.
     */
    private var binding: FragmentMvpdPickerBinding? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The container adds the view itself, so it is not attached here; the view model is set so
        // the layout's binding expressions can reach it.
        return FragmentMvpdPickerBinding.inflate(inflater, container, false).apply {
            viewModel = mvpdPickerViewModel
            binding = this
            toolbar.setBackButtonVisible(true)
            toolbar.setNavigationOnClickListener { backNavigator.navigateBack() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so it is not held past the view's
        // life.
        binding = null
    }

    /** The provider search under the top providers: typed text lists the providers it finds. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.mvpdSearchInput).doAfterTextChanged {
            // A null editable becomes an empty string, so the search text is never null.
            searchMvpdProvidersViewModel.searchText.value = it?.toString().orEmpty()
        }
        val results = view.findViewById<LinearLayout>(R.id.mvpdSearchResults)
        // Observed with viewLifecycleOwner because the rows belong to this view. Each emission
        // rebuilds the list from scratch, and a click reports the row's index in that emission, so
        // tapping the third row sends 2.
        viewLifecycleOwner.observeNonNull(searchMvpdProvidersViewModel.searchResults) { found ->
            results.removeAllViews()
            found.forEachIndexed { position, logo ->
                results.addView(TextView(view.context).apply {
                    text = logo.name
                    isFocusable = true
                    setOnClickListener { searchMvpdProvidersViewModel.onMvpdPicked(position) }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
        mvpdPickerReporterPageViewViewModel.listenForPageView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onRestoreInstanceState below.
        mvpdPickerLoginViewModel.onSaveInstanceState()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Runs only when a saved bundle exists, that is after recreation, not on first
            // creation.
            mvpdPickerLoginViewModel.onRestoreInstanceState()
        }
    }

    private fun observeEvents() {
        // Tied to the fragment's lifecycle, so system back is intercepted only while the fragment
        // is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            mvpdPickerViewModel.onBackPressed(true)
        }

        val activityResultWrapper = mvpdPickerLoginViewModel.registerForMvpdWebLoginResult(this)

        mvpdLoginFlowController.observeMvpdLoginViewModel(
            mvpdPickerLoginViewModel,
            activityResultWrapper
        )

        // The list and the search both feed the same login call, so a provider chosen either way
        // is handled alike.
        observeNonNull(mvpdPickerViewModel.mvpdProviderSelected) {
            mvpdPickerLoginViewModel.loginWithMvpdData(it)
        }
        observeNonNull(searchMvpdProvidersViewModel.mvpdProviderSelected) {
            mvpdPickerLoginViewModel.loginWithMvpdData(it)
        }

        // Lets the picker reflect login progress while the login view model works.
        observeNonNull(mvpdPickerLoginViewModel.loading) {
            mvpdPickerViewModel.onMvpdLoginLoadingUpdate(it)
        }

        // The argument decides whether an auth result is returned instead of plain navigation.
        mvpdPickerNavigationController.observe(mvpdPickerLoginViewModel, returnAuthResult)
        mvpdPickerNavigationController.observeBackEvent(mvpdPickerViewModel)
    }

    /**
     * Tells the reporter that an activity is being launched for a result.
     */
    override val onLaunchActivityForResult: () -> Unit = {
        mvpdPickerReporterPageViewViewModel.onStartActivityForResult()
    }

    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback<ActivityResult> { result ->
            if (result.data.isAuthResult() && result.resultCode == Activity.RESULT_OK) {
                // Both checks must pass, so a cancelled or non-auth result delivers nothing, and
                // the let skips a result without data.
                result.data?.let { mvpdPickerLoginViewModel.deliverAuthSuccess(it.getSuccessfulSignIn()) }
            }
            result?.resultCode?.let {
                // The reporter gets the result code whether or not the sign-in succeeded.
                mvpdPickerReporterPageViewViewModel.onActivityResult(it)
            }
        }

    /**
     * The companion extends FragmentCreator with the constructor reference, typed to the argument
     * the fragment needs.
     */
    companion object : FragmentCreator<MvpdPickerArgument>(::MvpdPickerFragment)
}
