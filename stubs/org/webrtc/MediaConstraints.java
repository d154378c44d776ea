// Stand-in for WebRTC's MediaConstraints (native library only).
package org.webrtc;

public class MediaConstraints {
}
