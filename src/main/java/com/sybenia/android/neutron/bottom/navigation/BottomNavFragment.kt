/*
 * Shows a bottom navigation bar tied to the NavController of a NavHostFragment nested in this
 * fragment's layout. Menu taps become BottomNavAction values in a shared LiveData, which
 * graphNavigator observes and turns into navigation on that controller. Back presses first try to
 * go up inside the nested graph and only reach the activity once that graph is at its start. The
 * view must be inflated before navController is first read, because the nested host comes from the
 * layout.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.sybenia.android.neutron.bottom.navigation.R
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItemsConfigurator
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavMenuCreator
import com.sybenia.android.neutron.bottom.navigation.databinding.FragmentBottomnavBinding
import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction
import com.sybenia.android.neutron.navigation.api.navigators.GraphNavigator
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavFragment : Hilt_BottomNavFragment() {
    @Inject
    internal lateinit var bottomNavMenuCreator: BottomNavMenuCreator

    @Inject
    lateinit var navItemsConfigurator: BottomNavItemsConfigurator

    @Inject
    lateinit var graphNavigator: GraphNavigator<BottomNavAction>

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Resolved lazily on first use, which happens in onViewCreated or on a later back press, after
     * the layout has added the child host; if no NavHostFragment has that id, the cast throws.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * The one channel between the menu, which writes actions, and graphNavigator, which reads
     * them; both get this same instance in setUpNavigation.
     */
    private val navActions: MutableLiveData<BottomNavAction> by lazy {
        MutableLiveData<BottomNavAction>()
    }
    private lateinit var binding: FragmentBottomnavBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // navigateUp returns false when the nested graph is already at its start destination.
            if (!navController.navigateUp()) {
                // The callback must be disabled before the back press is re-dispatched; if it
                // stayed enabled, the dispatcher would call it again and loop.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        keyboardManager.setSoftInputOverContent(activity?.window)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomnavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpNavigation()
        initMiniCastController()
    }

    private fun setUpNavigation() {
        // Binds the bar to the controller first; the menu creator and the navigator then share
        // navActions.
        NavigationUI.setupWithNavController(
            binding.bottomNav,
            navController
        )
        bottomNavMenuCreator.setup(navActions, binding.bottomNav)
        graphNavigator.observeNavigationEvents(this, navActions, navController)
    }

    private fun initMiniCastController() {
        neutronCastMiniCastControllerInflater.inflate(this)
    }
}
