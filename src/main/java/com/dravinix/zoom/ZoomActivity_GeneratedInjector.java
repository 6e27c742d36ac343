/*
 * Declares the Hilt entry point that injects a ZoomActivity.
 */
package com.dravinix.zoom;

public interface ZoomActivity_GeneratedInjector {
  void injectZoomActivity(ZoomActivity zoomActivity);
}
