// Stand-in for WebRTC's MediaSource (native library only): a source holds nothing to release.
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
