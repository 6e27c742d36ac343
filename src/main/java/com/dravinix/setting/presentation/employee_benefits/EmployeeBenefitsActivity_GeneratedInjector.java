package com.dravinix.setting.presentation.employee_benefits;

/** Generated entry point to make the activity injectable */
public interface EmployeeBenefitsActivity_GeneratedInjector {
  void injectEmployeeBenefitsActivity(EmployeeBenefitsActivity employeeBenefitsActivity);
}
