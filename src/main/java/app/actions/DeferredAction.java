/*
 * Wraps one deferred, argument-free action, selected by an int kind and applied to a single
 * captured argument. The actions range from database setup and list queries to vault locking,
 * stream selection and building a tone buffer. invoke switches on kind, casts the argument to the
 * type that branch needs, and returns the branch's result or Unit. Any Throwable escaping a branch
 * is rethrown unchanged through sneakyThrow.
 */
package app.actions;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.contacts.ListState;
import app.groupcall.TonePlayer;
import app.mesh.NtripRelay;
import app.mesh.StreamInfo;
import app.ui.screens.ScreenActions;
import app.vault.VaultManager;

import com.example.securep2pmessenger.MainActivity;
import com.example.securep2pmessenger.e2e.signal.SignalEngine;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12 builds the tone.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object arg;

    public /* synthetic */ DeferredAction(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Object invoke;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object obj = this.arg;
            switch (this.kind) {
                case 0:
                    kotlin.Lazy lazy = (kotlin.Lazy) obj;
                    try {
                        // Any Throwable from the lazy engine or the bundle call is caught and
                        // turned into a failure, which yields null. Callers therefore see null
                        // both for an error and for a null bundle.
                        invoke = ((SignalEngine) lazy.getValue()).meshBundleJson();
                    } catch (Throwable th) {
                        invoke = kotlin.ResultKt.createFailure(th);
                    }
                    return (JSONObject) (invoke instanceof kotlin.Result.Failure ? null : invoke);
                case 1:
                    int i = MainActivity.instanceId;
                    return VaultManager.cache.getInstance((MainActivity) obj);
                case 2:
                    ((VaultManager) obj).lockVault("settings-lock");
                    return unit;
                case 3:
                    // ":memory:" is the SQLite name for a database held only in memory.
                    return ((storage.DriverFactory) obj).open(":memory:");
                case 4:
                    ((Runnable) obj).run();
                    return unit;
                case 5:
                    // Checked exceptions from call() reach the caller unwrapped through the outer
                    // catch.
                    return ((Callable) obj).call();
                case 6:
                    SharedSQLiteStatement statement = (SharedSQLiteStatement) obj;
                    return statement.acquire();
                case 7:
                    sqlite.FrameworkOpenHelper openConfig = (sqlite.FrameworkOpenHelper) obj;
                    // A null name or a disabled no-backup flag opens the helper with the name as
                    // given. Only a named database with the flag set is placed under the no-backup
                    // files directory; for example, "chat.db" becomes that directory's absolute
                    // path joined with "chat.db".
                    if (openConfig.name == null || !openConfig.useNoBackupDirectory) {
                        sqlite.OpenHelper helper = new sqlite.OpenHelper(openConfig.context, openConfig.name, new holders.RefHolder(17, false), openConfig.callback, openConfig.allowDataLossOnRecovery);
                        // Both branches apply the write-ahead logging setting before returning the
                        // helper.
                        helper.setWriteAheadLoggingEnabled(openConfig.writeAheadLoggingEnabled);
                        return helper;
                    }
                    Context context = openConfig.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    String absolutePath = new File(noBackupFilesDir, openConfig.name).getAbsolutePath();
                    holders.RefHolder refHolder = new holders.RefHolder(17, false);
                    boolean z = openConfig.allowDataLossOnRecovery;
                    Context context2 = openConfig.context;
                    sqlite.OpenHelper helper2 = new sqlite.OpenHelper(context2, absolutePath, refHolder, openConfig.callback, z);
                    helper2.setWriteAheadLoggingEnabled(openConfig.writeAheadLoggingEnabled);
                    return helper2;
                case 8:
                    return ((ListState) obj).layoutInfo().totalItems;
                case 9:
                    return Integer.valueOf(((List) obj).size());
                case 10:
                    NtripRelay ntripRelay = NtripRelay.INSTANCE;
                    String str2 = ((StreamInfo) obj).sid;
                    kotlinx.coroutines.flow.MutableStateFlow rtkFlow = NtripRelay.rtkFlow;
                    // Publishes the stream's sid on the relay's shared flow, replacing the
                    // previous value.
                    rtkFlow.setValue(str2);
                    return unit;
                case 11:
                    ScreenActions actions = (ScreenActions) obj;
                    actions.onDismiss.invoke();
                    return unit;
                case 12:
                    // Returns the captured argument itself, acting as a constant supplier.
                    return obj;
                default:
                    // Two short decaying clicks, a short gap between them and a long pause at the end.
                    TonePlayer tonePlayer = (TonePlayer) obj;
                    int i2 = tonePlayer.sampleRate;
                    // Each click lasts 60 ms of samples. At 48000 Hz that is 2880 samples, while
                    // the 95 ms gap is 4560 and the 1150 ms closing pause is 55200.
                    int i3 = (i2 * 60) / 1000;
                    short[] sArr = new short[i3];
                    for (int i4 = 0; i4 < i3; i4++) {
                        double d = i4;
                        double t = d / i2;
                        double sin = Math.sin(1036.7255756846316d * t);
                        double sample = Math.exp((-t) / 0.014d) * sin;
                        // Only the first 70 samples get the second sine, whose weight falls
                        // linearly from 0.35 toward zero.
                        if (i4 < 70) {
                            sample += (1.0d - (d / 70.0d)) * Math.sin(t * 8796.45943005142d) * 0.35d;
                        }
                        // The sum is scaled to 0.55 of full 16-bit range and clamped to the short
                        // range before storing.
                        sArr[i4] = (short) kotlin.ranges.RangesKt.coerceIn((int) (sample * 0.55d * 32767), -32768, 32767);
                    }
                    short[] sArr2 = new short[((tonePlayer.sampleRate * 95) / 1000)];
                    short[] sArr3 = new short[((tonePlayer.sampleRate * 1150) / 1000)];
                    // The copies below lay out click, gap, click, pause, so the buffer must hold
                    // at least twice the click length plus both silences; at 48000 Hz that is
                    // 65520 samples. The gap and pause arrays are never written, so they copy in
                    // as zeros, which is silence.
                    short[] sArr4 = new short[arrays.IntMath.mulAdd(sArr.length, 2, sArr2.length, sArr3.length)];
                    System.arraycopy(sArr, 0, sArr4, 0, sArr.length);
                    int length = sArr.length + 0;
                    System.arraycopy(sArr2, 0, sArr4, length, sArr2.length);
                    int length2 = sArr2.length + length;
                    System.arraycopy(sArr, 0, sArr4, length2, sArr.length);
                    System.arraycopy(sArr3, 0, sArr4, length2 + sArr.length, sArr3.length);
                    return sArr4;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Callable.call() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
