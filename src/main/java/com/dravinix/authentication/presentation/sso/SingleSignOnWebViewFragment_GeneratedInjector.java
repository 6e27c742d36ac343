/*
 * Single-method interface that takes a SingleSignOnWebViewFragment for member injection.
 */
package com.dravinix.authentication.presentation.sso;

public interface SingleSignOnWebViewFragment_GeneratedInjector {
  void injectSingleSignOnWebViewFragment(SingleSignOnWebViewFragment singleSignOnWebViewFragment);
}
