/*
 * Dagger members injector that fills the userManager field of an already constructed
 * EmployeeBenefitsActivity. injectMembers takes one value from the provider on each call and
 * passes it to the static injectUserManager.
 */
package com.dravinix.setting.presentation.employee_benefits;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeBenefitsActivity_MembersInjector implements MembersInjector<EmployeeBenefitsActivity> {
  private final Provider<UserManager> userManagerProvider;

  public EmployeeBenefitsActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EmployeeBenefitsActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new EmployeeBenefitsActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeBenefitsActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The field is assigned directly, so the activity's userManager must not be private, or this
   * same-package access would not compile.
   */
  public static void injectUserManager(EmployeeBenefitsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
