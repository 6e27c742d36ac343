// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves (it is a native,
// device-bound meeting client). Receives the result of ZoomSDK.initialize.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
