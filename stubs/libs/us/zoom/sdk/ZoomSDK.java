// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves (a native meeting client
// bound to a device). Holds no meeting engine: initialize marks the SDK initialized and reports
// success to the listener on the main thread, so the code around it runs.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ZoomSDK {
    /** The result code of a successful initialize. */
    private static final int ERROR_SUCCESS = 0;

    private static ZoomSDK instance;

    private boolean initialized;

    private final MeetingService meetingService = new MeetingService();

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    /** Null until the SDK is initialized, as in the real SDK. */
    public MeetingService getMeetingService() {
        return initialized ? meetingService : null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onZoomSDKInitializeResult(ERROR_SUCCESS, 0));
    }
}
