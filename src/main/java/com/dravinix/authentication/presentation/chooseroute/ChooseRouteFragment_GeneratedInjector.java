/*
 * Declares the one method a Dagger component implements to fill the injected fields of a
 * ChooseRouteFragment.
 */
package com.dravinix.authentication.presentation.chooseroute;

public interface ChooseRouteFragment_GeneratedInjector {
  void injectChooseRouteFragment(ChooseRouteFragment chooseRouteFragment);
}
