/*
 * Gives callers a type for receiving SDK initialization results; it adds nothing to
 * ZoomSDKInitializeListener.
 */
package com.dravinix.zoom

import us.zoom.sdk.ZoomSDKInitializeListener

interface InitAuthSDKCallback : ZoomSDKInitializeListener
