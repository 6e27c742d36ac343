/*
 * Declares the one method a component uses to fill the injected members of a ReferralActivity.
 */
package com.dravinix.setting.presentation.referral;

public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
