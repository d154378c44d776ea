/*
 * Adapts WebRTC SDP callbacks to a suspended coroutine. A successful create resumes the
 * continuation with the SessionDescription, and a failed create resumes it with an
 * IllegalStateException. The classId picks a switch branch, but every branch does the same work.
 * The set callbacks resume nothing, so this observer only completes create operations.
 */
package app.groupcall;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import kotlin.ResultKt;

public final class SdpResultObserver implements SdpObserver {
    public final int $r8$classId;
    /**
     * Every resume is guarded by isActive, so this continuation is resumed at most once.
     */
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public SdpResultObserver(kotlinx.coroutines.CancellableContinuation continuation, int classId) {
        this.$r8$classId = classId;
        this.continuation = continuation;
    }

    private final void logCreateFailure(String message) {
    }

    private final void logCreateSuccess(String message) {
    }

    private final void logSetFailure(String message) {
    }

    private final void logSetSuccess() {
    }

    private final void onResultDiscarded() {
    }

    private final void onSdpDone() {
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateFailure(String error) {
        switch (this.$r8$classId) {
            case 0: {
                kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                // A continuation that is already resumed or cancelled is left alone, so a late
                // callback after cancellation has no effect.
                if (pending.isActive()) {
                    if (error == null) {
                        // A null error text is replaced by a fixed message, so the exception
                        // always carries one.
                        error = "sdp create failed";
                    }
                    pending.resumeWith(ResultKt.createFailure(new IllegalStateException(error)));
                    break;
                }
                break;
            }
            case 1: {
                kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                if (pending.isActive()) {
                    if (error == null) {
                        error = "sdp create failed";
                    }
                    pending.resumeWith(ResultKt.createFailure(new IllegalStateException(error)));
                    break;
                }
                break;
            }
            default: {
                // The default branch covers any classId other than 0 and 1.
                kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                if (pending.isActive()) {
                    if (error == null) {
                        error = "sdp create failed";
                    }
                    pending.resumeWith(ResultKt.createFailure(new IllegalStateException(error)));
                    break;
                }
                break;
            }
        }
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        switch (this.$r8$classId) {
            case 0: {
                // A null description resumes nothing, so the caller stays suspended until it is
                // cancelled or another callback resumes it.
                if (sessionDescription != null) {
                    kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                    if (pending.isActive()) {
                        // The description is passed directly as the successful result value.
                        pending.resumeWith(sessionDescription);
                        break;
                    }
                }
                break;
            }
            case 1: {
                if (sessionDescription != null) {
                    kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                    if (pending.isActive()) {
                        pending.resumeWith(sessionDescription);
                        break;
                    }
                }
                break;
            }
            default: {
                if (sessionDescription != null) {
                    kotlinx.coroutines.CancellableContinuation pending = this.continuation;
                    if (pending.isActive()) {
                        pending.resumeWith(sessionDescription);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetFailure(String error) {
        int classId = this.$r8$classId;
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetSuccess() {
        int classId = this.$r8$classId;
    }
}
