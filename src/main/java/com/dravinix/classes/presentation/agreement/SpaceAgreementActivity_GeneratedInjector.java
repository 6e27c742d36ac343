/*
 * Declares the method a Hilt component implements to inject members into a SpaceAgreementActivity.
 */
package com.dravinix.classes.presentation.agreement;

public interface SpaceAgreementActivity_GeneratedInjector {
  void injectSpaceAgreementActivity(SpaceAgreementActivity spaceAgreementActivity);
}
