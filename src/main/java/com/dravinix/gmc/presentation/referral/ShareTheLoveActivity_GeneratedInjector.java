/*
 * Declares the method a Dagger component implements to inject ShareTheLoveActivity.
 */
package com.dravinix.gmc.presentation.referral;

public interface ShareTheLoveActivity_GeneratedInjector {
  void injectShareTheLoveActivity(ShareTheLoveActivity shareTheLoveActivity);
}
