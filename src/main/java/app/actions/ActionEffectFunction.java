/*
 * Nine one-argument callbacks share this class. The constructor stores three captured objects and
 * a kind, and invoke casts them and the argument to the types that kind expects. A wrong type
 * shows up as a ClassCastException only when the callback runs. Kinds 0, 1 and 4 launch jobs in a
 * captured coroutine scope. Kinds 2 and 3 forward a connection to MessageDao_Impl status updates,
 * and kind 5 stores an auto-lock timeout. Kinds 6 and 8 return disposer objects, kind 7 applies a
 * health fix, and any other kind routes an ICE candidate.
 */
package app.actions;

import app.chats.ChatEntry;
import app.chats.ChatStore;
import app.contacts.ContactRepository;
import app.diagnostics.HealthChecker;
import app.groupcall.CallPhase;
import app.groupcall.CallSnapshot;
import app.groupcall.GroupCallSession;
import app.groupcall.Participant;
import app.groupcall.PeerSlot;
import app.groupcall.GroupCallManager;
import app.health.AutostartSettings;
import app.health.HealthFix;
import app.health.HealthReport;
import app.health.NotificationPermission;
import app.p2p.PeerConnectionManager;
import app.p2p.SendCandidateJob;
import app.requests.RequestDialog;
import app.settings.Settings;
import app.settings.SettingsStore;
import app.sync.CalendarSyncHandler;
import app.ui.callbacks.LifecycleRefreshObserver;
import app.ui.components.RendererDisposer;
import app.ui.effects.ObserverDisposer;
import app.ui.screens.UriImportJob;
import app.vault.VaultManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.securep2pmessenger.data.local.ContactRequestEntity;
import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.data.local.LocalStatus;
import com.example.securep2pmessenger.data.local.MessageDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// One-argument callbacks sharing one class; kind selects the behaviour.
public final class ActionEffectFunction implements Function1 {
    /**
     * Branch selector: values 0 to 8 each have a branch, and any other value falls to the
     * ICE-candidate branch.
     */
    public final int kind;
    /**
     * The types of first, second and third depend on kind. For kind 0, first is the coroutine
     * scope, second the dialog and third the repository.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last among the parameters, and nothing is checked here, so mismatched objects
     * only fail later inside invoke.
     */
    public ActionEffectFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContactRequestEntity req = (ContactRequestEntity) obj;
                // A null request throws here, before any job is launched or the dialog is
                // dismissed.
                Intrinsics.checkNotNullParameter(req, "req");
                ContactRepository repository = (ContactRepository) this.third;
                RejectContactRequestAction rejectAction = new RejectContactRequestAction(repository, req, null);
                // The reject job runs asynchronously, so the dialog is dismissed right away
                // without waiting for the rejection to finish.
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, rejectAction);
                ((RequestDialog) this.second).dismiss();
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatEntry chat = (ChatEntry) obj;
                Intrinsics.checkNotNullParameter(chat, "chat");
                ChatStore chatStore = (ChatStore) this.second;
                CalendarSyncHandler syncService = (CalendarSyncHandler) this.third;
                // The leave job gets the chat, the store and the sync handler; launch returns at
                // once and this branch returns Unit.
                GroupLeaveJob leaveJob = new GroupLeaveJob(chat, chatStore, syncService, null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, leaveJob);
                return kotlin.Unit.INSTANCE;
            case 2:
                g2.a connection = (g2.a) obj;
                // Returns the DAO helper's own result rather than Unit, so the caller receives
                // whatever the update produces.
                return MessageDao_Impl.runUpdateLocalStatus((MessageDao_Impl) this.first, (LocalStatus) this.second, (String) this.third, connection);
            case 3:
                g2.a connection2 = (g2.a) obj;
                return MessageDao_Impl.runUpdateDeliveryStatus((MessageDao_Impl) this.first, (DeliveryStatus) this.second, (String) this.third, connection2);
            case 4:
                Uri uri = (Uri) obj;
                // A null uri skips the import and still returns Unit.
                if (uri != null) {
                    UriImportJob importJob = new UriImportJob((Context) this.second, uri, (String) this.third, null);
                    BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importJob);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                int newTimeoutSeconds = ((Integer) obj).intValue();
                SettingsStore store = (SettingsStore) this.first;
                // The timeout is written to preferences first and then copied into the settings
                // flow, so stored and observed values match.
                store.prefs.edit().putInt("auto_lock_timeout", newTimeoutSeconds).apply();
                kotlinx.coroutines.flow.MutableStateFlow settingsState = (kotlinx.coroutines.flow.MutableStateFlow) store.settings;
                // Only newTimeoutSeconds comes from the argument here. The vault then gets it in
                // milliseconds: 30 becomes 30000, while 0 or -5 becomes 0.
                settingsState.setValue(Settings.copyWith((Settings) settingsState.getValue(), false, newTimeoutSeconds, null, null, 0, false, false, false, null, false, false, false, 4093));
                // A non-positive timeout disables auto-lock.
                VaultManager.cache.getInstance((Context) this.second).autoLockMillis = newTimeoutSeconds <= 0 ? 0L : newTimeoutSeconds * 1000L;
                ((U.U_2) this.third).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Only the receiver is checked; the registration uses the captured owner, context
                // and state holder.
                Intrinsics.checkNotNullParameter((U.D_2) obj, "$this$DisposableEffect");
                // The observer gets the context and the state holder. The returned disposer gets
                // the same owner and receiver, with 7 as its kind.
                LifecycleRefreshObserver receiver = new LifecycleRefreshObserver((Context) this.second, 1, (U.U_2) this.third);
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.first;
                owner.h().e(receiver);
                return new ObserverDisposer(owner, 7, receiver);
            case 7:
                HealthFix fix = (HealthFix) obj;
                Intrinsics.checkNotNullParameter(fix, "fix");
                Context context = (Context) this.second;
                // The helper-install fix only runs the captured callback: no system screen opens,
                // but the report below is still refreshed.
                if (fix == HealthFix.INSTALL_HELPER) {
                    ((Function0) this.first).invoke();
                } else {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Context appCtx = context.getApplicationContext();
                    // Opens the system screen for the chosen fix; failures are swallowed.
                    try {
                        // Branches on the enum's declaration position, so reordering HealthFix
                        // constants changes which screen each fix opens.
                        switch (fix.ordinal()) {
                            case 0:
                                // Asks for this package to be exempted from battery optimisation,
                                // addressed by a package: uri built from the application context.
                                Intent batteryIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + appCtx.getPackageName())).addFlags(268435456);
                                context.startActivity(batteryIntent);
                                break;
                            case 1:
                                // The app details screen is a fallback, used only when tryOpen
                                // returns false.
                                if (!AutostartSettings.tryOpen(context)) {
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + appCtx.getPackageName())).addFlags(268435456);
                                    context.startActivity(intent);
                                }
                                Intrinsics.checkNotNull(appCtx);
                                // The flag is set after either path, even if no screen actually
                                // opened. If startActivity throws, the catch skips this write.
                                appCtx.getApplicationContext().getSharedPreferences("pliusc3_delivery_health", 0).edit().putBoolean("autostart_confirmed", true).apply();
                                break;
                            case 2:
                                // Position 2 takes no action here; the report is still recomputed.
                                break;
                            case 3:
                                NotificationPermission.request(context);
                                break;
                            case 4:
                                Intent notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", appCtx.getPackageName()).addFlags(268435456);
                                context.startActivity(notificationIntent);
                                break;
                            default:
                                // Any position above 4 throws, and the catch below absorbs it like
                                // any other failure.
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } catch (Throwable th) {
                        // The failure result is built and dropped, so errors from opening screens
                        // never reach the caller.
                        ResultKt.createFailure(th);
                    }
                }
                // The report is recomputed after every fix, on the callback path too, and
                // published to the captured state holder.
                HealthReport report = HealthChecker.check(context);
                ((U.U_2) this.third).setValue(report);
                return kotlin.Unit.INSTANCE;
            case 8:
                U.D_2 effectScope = (U.D_2) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Participant participant = (Participant) this.second;
                String peerId = participant.userId;
                GroupCallManager callManager = (GroupCallManager) this.first;
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) this.third;
                Intrinsics.checkNotNullParameter(renderer, "renderer");
                // The renderer is attached only while the call is not idle and an active session
                // with an EGL base exists. Otherwise nothing is set up, but a disposer is still
                // returned.
                if (((CallSnapshot) callManager.callState.getValue()).phase != CallPhase.IDLE) {
                    GroupCallSession session = callManager.activeSession;
                    if (session != null) {
                        EglBase eglBase = session.eglBase;
                        if (eglBase != null) {
                            try {
                                // An init failure is ignored; mirroring and binding to the peer
                                // still go ahead.
                                renderer.init(eglBase.getEglBaseContext(), null);
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                            renderer.setMirror(false);
                            // The renderer is stored on the peer's slot even when that slot has no
                            // video track yet.
                            PeerSlot peer = session.peerFor(peerId);
                            peer.renderer = renderer;
                            VideoTrack videoTrack = peer.videoTrack;
                            if (videoTrack != null) {
                                try {
                                    // The track is wired to the renderer only when the slot
                                    // already holds one; a failure here is absorbed.
                                    videoTrack.addSink(renderer);
                                } catch (Throwable th3) {
                                    ResultKt.createFailure(th3);
                                }
                            }
                        }
                    }
                }
                // Built on every path, including when the call is idle and nothing was attached.
                return new RendererDisposer(callManager, participant, effectScope, renderer);
            default:
                // Routes an ICE candidate for the peer keyed by second. It is buffered while that
                // key is not in connectedPeers, and otherwise sent by a job on the manager's
                // scope.
                IceCandidate cand = (IceCandidate) obj;
                Intrinsics.checkNotNullParameter(cand, "cand");
                PeerConnectionManager signaling = (PeerConnectionManager) this.first;
                Set connectedPeers = signaling.connectedPeers;
                String key2 = (String) this.second;
                if (!connectedPeers.contains(key2)) {
                    // Candidates are queued until the peer connection is ready.
                    ConcurrentHashMap pending = signaling.pendingCandidates;
                    // get followed by putIfAbsent: if another thread stored a list first, that
                    // list wins and the new one is dropped. Concurrent candidates all land in one
                    // synchronized list.
                    Object candidates = pending.get(key2);
                    if (candidates == null) {
                        candidates = Collections.synchronizedList(new ArrayList<>());
                        Object existing = pending.putIfAbsent(key2, candidates);
                        if (existing != null) {
                            candidates = existing;
                        }
                    }
                    ((List) candidates).add(cand);
                } else {
                    // The send job gets third alongside the peer key and the candidate.
                    SendCandidateJob sendJob = new SendCandidateJob(signaling, (String) this.third, key2, cand, null);
                    BuildersKt.launch(signaling.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendJob);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
