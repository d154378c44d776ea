// Stand-in for WebRTC's MediaStream (native library only).
package org.webrtc;

public class MediaStream {
}
