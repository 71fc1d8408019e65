package com.ralleria.android.neutron.commons.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the fragments whose view is a data binding: [inflateBinding] inflates it (not attached
 * to the container) and its root becomes the fragment's view, owned by the view's lifecycle.
 */
abstract class BindingFragment : Fragment() {

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container, savedInstanceState).also {
        it.lifecycleOwner = viewLifecycleOwner
    }.root
}
