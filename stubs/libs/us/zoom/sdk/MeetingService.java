// Stand-in for the Zoom Meeting SDK (see ZoomSDK.java): joining and leaving a meeting. With no
// meeting engine, a join with a meeting number goes through CONNECTING to INMEETING and a leave
// through DISCONNECTING to IDLE; the listeners hear each state on the main thread.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class MeetingService {
    /** The result of a join that was started. */
    public static final int MEETING_ERROR_SUCCESS = 0;
    /** The result of a join without a meeting number. */
    public static final int MEETING_ERROR_INVALID_ARGUMENTS = 99;

    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService() {
    }

    public void addListener(MeetingServiceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public MeetingStatus getMeetingStatus() {
        return status;
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        if (params == null || params.meetingNo == null || params.meetingNo.isEmpty()) {
            return MEETING_ERROR_INVALID_ARGUMENTS;
        }
        report(MeetingStatus.MEETING_STATUS_CONNECTING);
        report(MeetingStatus.MEETING_STATUS_INMEETING);
        return MEETING_ERROR_SUCCESS;
    }

    public void leaveCurrentMeeting(boolean end) {
        if (status == MeetingStatus.MEETING_STATUS_IDLE) {
            return;
        }
        report(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        report(MeetingStatus.MEETING_STATUS_IDLE);
    }

    private void report(MeetingStatus next) {
        status = next;
        main.post(() -> {
            for (MeetingServiceListener listener : new ArrayList<>(listeners)) {
                listener.onMeetingStatusChanged(next, 0, 0);
            }
        });
    }
}
