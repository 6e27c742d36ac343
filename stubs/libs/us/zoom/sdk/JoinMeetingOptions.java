// Stand-in for the Zoom Meeting SDK (see ZoomSDK.java): the meeting screen's options; the stand-in has none.
package us.zoom.sdk;

public class JoinMeetingOptions {
}
