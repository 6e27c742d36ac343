/*
 * Declares the one method that injects the fields of a CreditDetailsActivity.
 */
package com.dravinix.eap.presentation.credit_details;

public interface CreditDetailsActivity_GeneratedInjector {
  void injectCreditDetailsActivity(CreditDetailsActivity creditDetailsActivity);
}
