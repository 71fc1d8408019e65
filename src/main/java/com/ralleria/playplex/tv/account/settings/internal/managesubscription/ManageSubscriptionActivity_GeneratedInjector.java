package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

/**
 * Lets a component fill the injected fields of {@link ManageSubscriptionActivity}, which the platform constructs.
 */
public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
