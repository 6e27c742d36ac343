// Stand-in for the Zoom Meeting SDK (see ZoomSDK.java): told of each change of the meeting's state.
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
