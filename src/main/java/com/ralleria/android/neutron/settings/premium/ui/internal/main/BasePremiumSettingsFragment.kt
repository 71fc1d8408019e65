/*
 * Inflates the premium settings layout, then binds it in onViewCreated. The account text follows
 * the view model's accountText for as long as the view lives. One button is added per legal
 * document, and each click goes back to the view model. The same view model is then handed to the
 * injected navigation controller and the auth event observer. The injected fields must be filled
 * before onViewCreated, which a Hilt subclass does on attach.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAuthEventEventObserver
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsNavigationController
import com.sybenia.shared.livedata.observeNonNull
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

/**
 * The premium settings screen's content: the signed-in account and one button per legal
 * document. Its navigation controller opens what the view model asks for; the auth event
 * observer refreshes the account when a premium sign-in flow ends.
 */
abstract class BasePremiumSettingsFragment : Fragment() {
    @Inject
    lateinit var premiumSettingsNavigationController: PremiumSettingsNavigationController

    @Inject
    lateinit var premiumAuthEventEventObserver: PremiumAuthEventEventObserver

    /**
     * Scoped to this fragment; in a Hilt subclass, the default factory it asks for is Hilt's,
     * which builds the view model with its AuthSuite.
     */
    protected val viewModel: PremiumSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.premium_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = view.findViewById<TextView>(R.id.premium_settings_account)
        // Observed through the view lifecycle, so updates stop when the view is destroyed;
        // get(resources) turns the IText into the shown string.
        viewLifecycleOwner.observeNonNull(viewModel.accountText) { account.text = it.get(resources) }
        val documents = view.findViewById<LinearLayout>(R.id.premium_settings_legal_documents)
        // The buttons are added in list order, terms before privacy, and are rebuilt each time the
        // view is created.
        viewModel.legalDocuments.forEach { type ->
            documents.addView(AppCompatButton(view.context).apply {
                text = getString(type.titleRes())
                setOnClickListener { viewModel.onLegalDocumentClick(type) }
            })
        }
        // Both receive the same view model instance this fragment's buttons and text use.
        premiumSettingsNavigationController.observe(viewModel)
        premiumAuthEventEventObserver.observe(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Also runs after init's refresh, so returning to the screen, for example after signing in
        // elsewhere, shows the current account.
        viewModel.refresh()
    }

    /**
     * Any policy other than TERMS_CONDITIONS gets the privacy title; for the two listed documents,
     * PRIVACY_POLICY maps to privacy.
     */
    private fun PolicyType.titleRes(): Int = when (this) {
        PolicyType.TERMS_CONDITIONS -> R.string.settings_premium_terms
        else -> R.string.settings_premium_privacy
    }
}
