/*
 * Declares the method through which a SubscriptionActivity receives its injected dependencies.
 */
package com.dravinix.user.presentation.iap;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
