// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: where raw video data is kept.
package us.zoom.sdk;

public enum ZoomSDKRawDataMemoryMode {
    ZoomSDKRawDataMemoryModeStack,
    ZoomSDKRawDataMemoryModeHeap
}
