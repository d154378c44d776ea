package C0;

import app.groupcall.CallConnection;

/** Kind 25: a 1:1 call that stayed disconnected past its grace period has failed. */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final CallConnection connection;

    public TimeoutTask(int kind, CallConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.timeoutTask = null;
        if (!connection.ended) {
            connection.onFailed.run();
        }
    }
}
