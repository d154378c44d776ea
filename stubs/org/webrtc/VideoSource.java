// Stand-in for WebRTC's VideoSource (native library only): no camera.
package org.webrtc;

public class VideoSource extends MediaSource {
}
