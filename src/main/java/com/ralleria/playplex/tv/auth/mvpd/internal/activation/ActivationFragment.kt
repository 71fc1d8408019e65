/*
 * Inflates the activation layout without attaching it. In onViewCreated it finds the views and
 * ties five LiveData values and two click handlers to them. The observers use viewLifecycleOwner,
 * so they stop with the view rather than with the fragment. Navigation is handed to the injected
 * controller last, with the view model as its event publisher.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.AuthCodeView
import com.ralleria.playplex.tv.auth.mvpd.internal.bindDescriptors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The activation step: shows the code to enter on another device and the page to enter it at,
 * while the view model waits for that sign-in. "New code" asks for another code; "Cancel" leaves
 * the flow.
 */
@AndroidEntryPoint
class ActivationFragment : Hilt_ActivationFragment() {

    /**
     * The Hilt_ActivationFragment base fills this on attach, so it is set before onViewCreated
     * uses it.
     */
    @Inject
    internal lateinit var navigationController: ActivationNavigationController

    /**
     * Created through the default factory, which the base class replaces with Hilt's.
     */
    private val viewModel: ActivationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_auth_mvpd_activation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each !! lookup throws if the layout lacks that id.
        val codeView = view.findViewById<AuthCodeView>(R.id.auth_code)!!
        val content = view.findViewById<View>(R.id.activation_content)!!
        val progress = view.findViewById<View>(R.id.progress)!!
        viewModel.code.observe(viewLifecycleOwner) { codeView.bindDescriptors(it) }
        viewModel.codeDescription.observe(viewLifecycleOwner) { codeView.contentDescription = it }
        // The URL view is looked up again on each emitted value.
        viewModel.url.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.activation_url)!!.text = it }
        viewModel.loading.observe(viewLifecycleOwner) { progress.isVisible = it }
        viewModel.contentVisible.observe(viewLifecycleOwner) { content.isVisible = it }
        view.findViewById<View>(R.id.new_code_button)!!.setOnClickListener { viewModel.actionNewCode() }
        view.findViewById<View>(R.id.cancel_button)!!.setOnClickListener { viewModel.actionCancel() }
        navigationController.observe(viewModel)
    }
}
