/*
 * Dagger members injector that fills the userManager field of an already constructed
 * EmployeeBenefitHolder. injectMembers takes one value from the provider and passes it to the
 * static injectUserManager, which assigns it.
 */
package com.dravinix.setting.presentation.employee_benefits;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeBenefitHolder_MembersInjector implements MembersInjector<EmployeeBenefitHolder> {
  private final Provider<UserManager> userManagerProvider;

  public EmployeeBenefitHolder_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EmployeeBenefitHolder> create(
      Provider<UserManager> userManagerProvider) {
    return new EmployeeBenefitHolder_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeBenefitHolder instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The field is assigned directly, so userManager on the holder must not be private, or this
   * same-package access would not compile.
   */
  public static void injectUserManager(EmployeeBenefitHolder instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
