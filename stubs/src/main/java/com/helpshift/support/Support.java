// Stand-in for the Helpshift SDK's support entry point (see com.helpshift.HelpshiftUser): it keeps the
// delegate the app sets and tells it each event the SDK would report.
package com.helpshift.support;

import com.helpshift.HelpshiftUser;
import com.helpshift.delegate.AuthenticationFailureReason;
import java.io.File;

/** The support SDK: one delegate hears of its sessions, conversations and notifications. */
public final class Support {
  private static volatile Delegate delegate;

  private Support() {}

  public static void setDelegate(Delegate newDelegate) {
    delegate = newDelegate;
  }

  public static Delegate getDelegate() {
    return delegate;
  }

  /** What the support SDK reports to the app. */
  public interface Delegate {
    void sessionBegan();

    void sessionEnded();

    void newConversationStarted(String newConversationMessage);

    void conversationEnded();

    void userRepliedToConversation(String newMessage);

    void userCompletedCustomerSatisfactionSurvey(int rating, String feedback);

    void displayAttachmentFile(File attachmentFile);

    void didReceiveNotification(int newMessagesCount);

    void authenticationFailed(HelpshiftUser user, AuthenticationFailureReason reason);
  }
}
