/*
 * Declares the single hook a component uses to inject an EapHomeFragment.
 */
package com.dravinix.eap.presentation.home;

public interface EapHomeFragment_GeneratedInjector {
  void injectEapHomeFragment(EapHomeFragment eapHomeFragment);
}
