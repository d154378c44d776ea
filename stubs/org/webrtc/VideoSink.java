// Stand-in for WebRTC's VideoSink (native library only).
package org.webrtc;

public interface VideoSink {
}
