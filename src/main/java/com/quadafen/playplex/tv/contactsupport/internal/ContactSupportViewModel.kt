/*
 * Supplies the text and background for the TV contact-support screen and reports back navigation.
 * The heading, first message and background are fixed when the view model is built. The second
 * message needs the customer support email, which a suspend call loads from app configuration, so
 * it is exposed through liveData builders that emit once observed. contentDescription joins all
 * three texts with newlines for accessibility.
 */
package com.quadafen.playplex.tv.contactsupport.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.contactsupport.R
import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues
import javax.inject.Inject

class ContactSupportViewModel @Inject constructor(
    contactSupportValues: ContactSupportValues,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val navigationClickedReporter: NavigationClickedReporter,
) : ViewModel() {

    val background = contactSupportValues.background
    val heading = Text.of(R.string.tv_ui_support_header)
    /**
     * The pairs map placeholder names to values: the website string resource and a literal newline
     * for br.
     */
    val message1 = Text.of(
        R.string.tv_ui_support_message1,
        "customerSupportWebsite" to R.string.tv_ui_support_website,
        "br" to "\n",
    )

    // A new LiveData is built on every access.
    val message2: LiveData<IText>
        get() = liveData {
            emit(getMessage2())
        }

    val contentDescription: LiveData<IText> = liveData {
        emit(
            Text.of(
                listOf(heading, message1, getMessage2()),
                "\n",
            )
        )
    }

    private suspend fun getMessage2(): IText {
        return Text.of(
            R.string.tv_ui_support_message2,
            "customerSupportEmail" to getCustomerSupportEmail(),
        )
    }

    suspend fun getCustomerSupportEmail(): String {
        // A missing email becomes an empty string, so the placeholder receives an empty value
        // instead of null.
        return getAppConfigurationUseCase.execute().customerSupportEmail.orEmpty()
    }

    /**
     * Only fires a navigation report tagged as the settings/support page; it performs no
     * navigation itself.
     */
    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("settings", "support"),
            UiElement.NavigationItem(
                itemClicked = "back"
            )
        )
    }
}
