// Stand-in for WebRTC's DataChannel (native library only).
package org.webrtc;

public class DataChannel {
}
