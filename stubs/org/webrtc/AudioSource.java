// Stand-in for WebRTC's AudioSource (native library only): no microphone.
package org.webrtc;

public class AudioSource extends MediaSource {
}
