/*
 * Declares the one method that injects a SubtitleSelectionBottomSheet instance.
 */
package com.dravinix.media.player;

public interface SubtitleSelectionBottomSheet_GeneratedInjector {
  void injectSubtitleSelectionBottomSheet(SubtitleSelectionBottomSheet subtitleSelectionBottomSheet);
}
