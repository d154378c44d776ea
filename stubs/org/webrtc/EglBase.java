// Stand-in for WebRTC's EglBase (native library only): no GL, only the context handle.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() { };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
