/*
 * Declares the one method Hilt calls to inject a MagicLinkExpiredFragment's members.
 */
package com.dravinix.authentication.presentation.magiclinkexpirederror;

public interface MagicLinkExpiredFragment_GeneratedInjector {
  void injectMagicLinkExpiredFragment(MagicLinkExpiredFragment magicLinkExpiredFragment);
}
