/*
 * Single-method interface that takes a SingleSignOnFragment for member injection.
 */
package com.dravinix.authentication.presentation.sso;

public interface SingleSignOnFragment_GeneratedInjector {
  void injectSingleSignOnFragment(SingleSignOnFragment singleSignOnFragment);
}
