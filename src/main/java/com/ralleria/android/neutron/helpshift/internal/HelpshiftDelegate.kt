/*
 * Gives an empty default body to every Support.Delegate callback listed here. A class that
 * implements this interface then overrides only the callbacks it cares about; the rest do nothing.
 */
package com.ralleria.android.neutron.helpshift.internal

import com.helpshift.HelpshiftUser
import com.helpshift.delegate.AuthenticationFailureReason
import com.helpshift.support.Support
import java.io.File

interface HelpshiftDelegate : Support.Delegate {

    override fun authenticationFailed(
        user: HelpshiftUser?,
        reason: AuthenticationFailureReason?
    ) {
    }

    override fun conversationEnded() {
    }

    override fun didReceiveNotification(newMessagesCount: Int) {
    }

    override fun displayAttachmentFile(attachmentFile: File?) {
    }

    override fun newConversationStarted(newConversationMessage: String?) {
    }

    override fun sessionBegan() {
    }

    override fun sessionEnded() {
    }

    override fun userCompletedCustomerSatisfactionSurvey(rating: Int, feedback: String?) {
    }

    override fun userRepliedToConversation(newMessage: String?) {
    }
}
