package com.dravinix.setting.presentation.reminder;

/**
 * Hilt's component implements this to fill the injected fields of a ReminderActivity.
 */
public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
