/*
 * Declares the method through which an EditProfileActivity receives its injected dependencies.
 */
package com.dravinix.user.presentation;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
