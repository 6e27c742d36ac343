// Stand-in for the Zoom Meeting SDK (see ZoomSDK.java): the meeting to join and the name shown in it.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String meetingNo;
    public String password;
    public String displayName;
}
