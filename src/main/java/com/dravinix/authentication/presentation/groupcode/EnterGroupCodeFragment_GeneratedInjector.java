/*
 * Declares the one method a Dagger component implements to fill the injected fields of an
 * EnterGroupCodeFragment.
 */
package com.dravinix.authentication.presentation.groupcode;

public interface EnterGroupCodeFragment_GeneratedInjector {
  void injectEnterGroupCodeFragment(EnterGroupCodeFragment enterGroupCodeFragment);
}
