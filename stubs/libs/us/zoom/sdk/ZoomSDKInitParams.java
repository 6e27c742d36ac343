// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: the settings passed to
// ZoomSDK.initialize.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String jwtToken;
    public boolean enableLog;
    public boolean enableGenerateDump;
    public int logSize;
    public String domain;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
}
