/*
 * Renders one of several unrelated Compose screen bodies through a single two-argument Function2,
 * picked by the integer branch fixed at construction. The bodies include the RTK
 * correction-sharing card and the incoming stream list, a full-screen image preview with caption,
 * a startup screen, the mesh settings switches, the passcode lock screen, and single buttons for
 * contact, settings, export, share, group and vault-file dialogs. Each constructor writes its four
 * arguments into the same four Object slots, in a different order per branch, and invoke casts
 * them back to the types that branch expects. Every body first tests changedArg and the composer.
 * It then builds layout nodes and stores click or edit lambdas through composer.g0, reusing
 * whatever composer.L() returns unless a key check or the `empty` marker asks for a new one.
 */
package app.ui.screens;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import attachments.ImagePreviewSingletons;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import app.viewmodels.ContactsViewModel;
import groups.GroupActionLambda;
import groups.GroupSingletons;
import i18n.Strings;
import lambdas.DeferredAction3;
import lambdas.SimpleActions;
import app.actions.StateUpdater;
import media.StateSetterLambda;
import mesh.MeshState;
import mesh.MeshViewModel;
import platform.Features;
import platform.PasscodeColors;
import app.mesh.SourceStatus;
import app.mesh.SourceConfig;
import app.mesh.StreamInfo;
import app.settings.SettingsViewModel;
import share.ShareSingletons;
import app.vault.VaultManager;
import vault.VaultFileSingletons;
import vault.VaultLockSingletons;
import app.vault.ui.VaultFileViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Composable content lambdas for several screens; the branch selects which one runs.
public final class RtkSettingsContent implements Function2 {
    /**
     * Picks the body in invoke. Values 0 to 12 have their own case, and 7 and 11 go to the private
     * helpers. Any other value, such as the 13 set by the passcode constructor, falls to the
     * default lock-screen body. The field is final, so an instance always renders the same body.
     */
    public final int branch;
    /**
     * The four slots below are untyped and shared by every branch. Which object sits in which slot
     * depends on the constructor used, so the casts in invoke must match it. Putting, say, a
     * Context into actionSlot for branch 5 fails with a ClassCastException only when the body
     * first runs, not at construction.
     */
    public final Object contextSlot;
    public final Object stateSlot;
    public final Object actionSlot;
    public final Object payloadSlot;

    /**
     * Branch 7, the RTK share card. contextSlot holds the Context for the start lambda, and
     * stateSlot the status holder read for sourcing, sourceState, sourceRate and casterClients.
     * actionSlot holds the Boolean holder that reveals the form, and payloadSlot the SourceConfig
     * holder the form fields edit.
     */
    public RtkSettingsContent(Context context, U.U_2 shareState, U.U_2 showSourceForm, U.U_2 sourceConfig) {
        branch = 7;
        contextSlot = context;
        stateSlot = shareState;
        this.actionSlot = showSourceForm;
        payloadSlot = sourceConfig;
    }

    /**
     * Branch 2. invoke casts contextSlot to Context, payloadSlot and actionSlot to d.g, and
     * stateSlot to U.U_2, then hands all four to one DeferredAction3. The second d.g argument
     * lands in actionSlot, not payloadSlot, so swapping the two arguments swaps their roles in
     * that lambda.
     */
    public RtkSettingsContent(Context context, d.g launcher, d.g otherLauncher, U.U_2 state) {
        branch = 2;
        contextSlot = context;
        payloadSlot = launcher;
        this.actionSlot = otherLauncher;
        stateSlot = state;
    }

    /**
     * Branch 11, the image preview. The Bitmap goes to payloadSlot, and the close callback to
     * actionSlot, where it is used directly as the close button's click. The send callback goes to
     * contextSlot. The caption holder goes to stateSlot and feeds both the text field and the send
     * lambda.
     */
    public RtkSettingsContent(Bitmap bitmap, Function0 onClose, Function1 onSend, U.U_2 captionState) {
        branch = 11;
        payloadSlot = bitmap;
        this.actionSlot = onClose;
        contextSlot = onSend;
        stateSlot = captionState;
    }

    /**
     * Branch 9. The selection is checked for emptiness to set the button's third argument. The
     * share callback, item list and done callback are the change keys of the stored click lambda,
     * which also captures the selection.
     */
    public RtkSettingsContent(e0.s_2 selection, Function1 onShare, List items, Function0 onDone) {
        branch = 9;
        payloadSlot = selection;
        contextSlot = onShare;
        stateSlot = items;
        this.actionSlot = onDone;
    }

    /**
     * Branch 0, the startup screen. onBack feeds the top bar's back button, and the launcher is
     * wrapped in LauncherAction for the primary button. The Context and the state holder are read
     * only when Features.isSupported() returns true.
     */
    public RtkSettingsContent(Function0 onBack, d.g launcher, Context context, U.U_2 state) {
        branch = 0;
        this.actionSlot = onBack;
        payloadSlot = launcher;
        contextSlot = context;
        stateSlot = state;
    }

    /**
     * Branch 13 has no case of its own in invoke, so the default body runs. checkPasscode and
     * onUnlocked are the keys of the unlock lambda. passcodeState holds the typed text, and
     * errorState holds the Boolean that shows the wrong-passcode line.
     */
    public RtkSettingsContent(Function1 checkPasscode, Function0 onUnlocked, U.U_2 passcodeState, U.U_2 errorState) {
        branch = 13;
        payloadSlot = checkPasscode;
        this.actionSlot = onUnlocked;
        stateSlot = passcodeState;
        contextSlot = errorState;
    }

    /**
     * General layout with the branch number given explicitly. Branches 1 and 4 cast all three of
     * stateSlot, payloadSlot and contextSlot to U.U_2, which is the shape this constructor
     * supplies. Their actionSlot holds a Function1 and a SettingsViewModel respectively.
     */
    public RtkSettingsContent(Object action, U.U_2 state, U.U_2 payloadState, U.U_2 contextState, int branch) {
        this.branch = branch;
        actionSlot = action;
        stateSlot = state;
        payloadSlot = payloadState;
        contextSlot = contextState;
    }

    /**
     * Of the constructors that take an explicit branch, this is the only one typed for a Context
     * in contextSlot. Branches 5, 8 and 12 read contextSlot as a Context. Their actionSlot holds a
     * MeshViewModel, a CoroutineScope or a VaultFileViewModel, and their payloadSlot a d.g
     * launcher, a VaultManager or a VaultFileEntity.
     */
    public RtkSettingsContent(Object action, Context context, Object payload, U.U_2 state, int branch) {
        this.branch = branch;
        actionSlot = action;
        contextSlot = context;
        payloadSlot = payload;
        stateSlot = state;
    }

    /**
     * Leaves payloadSlot untyped and types the other two as state holders. Branch 3 (Function2
     * callback, SettingsViewModel payload) and branch 10 (ContactsViewModel action, member List
     * payload) read their slots in this shape.
     */
    public RtkSettingsContent(Object action, Object payload, U.U_2 state, U.U_2 contextState, int branch) {
        this.branch = branch;
        actionSlot = action;
        payloadSlot = payload;
        stateSlot = state;
        contextSlot = contextState;
    }

    /**
     * Body for branch 7. It draws a header row with title and description, and a button that
     * reveals the source form while not sourcing. It then draws one of three things chosen from
     * the state: a live status row with a stop button, the source form when the form flag is true,
     * or an empty group. It always returns Unit.INSTANCE.
     */
    private final Object rtkShareContent(Object composerArg, Object changedArg) {
        U.o_2 composer = (U.o_2) composerArg;
        // The body is skipped, leaving only composer.P(), when the low two bits of changedArg
        // equal 2 and composer.D() returns true. For example, changedArg 6 gives 6 & 3 = 2 and can
        // skip, while 7 gives 3 and always renders. Every body in this class starts with this same
        // test, and case 6 writes it inverted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            // Header row: children use the start arrangement and are centered vertically. Its only
            // child is a column given the weighted modifier, so the title and description take the
            // width left in the row.
            g0.f_2 centerVertically = g0.b_2.l;
            composer.U(693286680);
            g0.m_2 modifier = g0.m_2.a;
            A.d_2 startArrangement = A.j_2.a_2;
            z0.F_2 rowPolicy = A.j0_2.a(startArrangement, centerVertically, composer);
            composer.U(-1323940314);
            // The key hash is read before the node is created. It is compared with composer.L()
            // further down, and setKeyHash is applied only on the composer.O_2 path or when the
            // two differ.
            int rowKeyHash = composer.P;
            U.e0_2 rowLocals = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a rowContent = z0.T_2.i(modifier);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            // After the node is created or reused, the policy, the composition locals and the key
            // hash are applied in that fixed order. The same three setters and nodeFactory are
            // reused for the nested column and the status row.
            B0.h_2 setPolicy = B0.i_2.f;
            U.p_2.S(composer, setPolicy, rowPolicy);
            B0.h_2 setLocals = B0.i_2.e;
            U.p_2.S(composer, setLocals, rowLocals);
            B0.h_2 setKeyHash = B0.i_2.i;
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                q2.q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q2.q_2.p(0, rowContent, new U.v0_2(composer), composer, 2058660585);
            A.k0_2 rowScope = A.k0_2.a;
            // rowScope.a(true) produces the weighted modifier for the inner column. The same call
            // with true is repeated for the status text and for the host, username and password
            // fields.
            g0.p_2 weighted = rowScope.a(true);
            composer.U(-483455358);
            z0.F_2 columnPolicy = A.z_2.a(A.j_2.c, g0.b_2.n, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            U.e0_2 columnLocals = composer.n();
            c0.a columnContent = z0.T_2.i(weighted);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, setPolicy, columnPolicy);
            U.p_2.S(composer, setLocals, columnLocals);
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                q2.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            q2.q_2.p(0, columnContent, new U.v0_2(composer), composer, 2058660585);
            S.i4_2.b(Strings.tr("Share corrections from this device"), null, 0L, 0L, null, O0.k.e, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            // The description uses the body style l from the theme typography and a color built
            // from m0.r_2.d with factor 0.6F. The same color pairing appears on the other
            // secondary lines in this class.
            String description = Strings.tr("Command post: take RTCM from an NTRIP caster or a base receiver and send it to the team over the mesh, encrypted and signed.");
            U.O0_2 typography = S.l4_2.a;
            J0.y_2 bodyStyle = ((S.k4_2) composer.k(typography)).l;
            S.i4_2.b(description, null, m0.r_2.c(0.6F, m0.r_2.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 384, 0, 65530);
            q2.q_2.r(composer, false, true, false, false);
            composer.U(-360128802);
            U.N0_2 shareState = (U.U_2) stateSlot;
            // The reveal button is offered only while sourcing is false. Once a source is running,
            // this spot stays empty and the status row below takes over.
            boolean active = ((SourceStatus) shareState.getValue()).sourcing;
            U.O empty = U.k.a;
            U.U_2 showSourceForm = (U.U_2) this.actionSlot;
            if (!active) {
                composer.U(-360127409);
                // Store pattern used throughout: composer.L() is read, and a new lambda is built
                // and passed to composer.g0 only when the result is the `empty` value U.k.a.
                // Otherwise the returned object is cast and used. With no key check here, the
                // StateLambda keeps the showSourceForm holder it first captured.
                Object rememberedToggle = composer.L();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateLambda(29, showSourceForm);
                    composer.g0(rememberedToggle);
                }
                Function0 onToggleForm = (Function0) rememberedToggle;
                composer.r(false);
                c0.a toggleContent = c0.f_2.b(composer, -125614453, new ContentLambda(4, showSourceForm));
                S.P0_2.m(onToggleForm, null, false, null, null, null, null, null, null, toggleContent, composer, 805306374, 510);
            }
            q2.q_2.r(composer, false, false, true, false);
            composer.r(false);
            // Status branch: sourceState decides the text and the dot color. "connected" gives the
            // sending-rate line with okColor. "error: timeout" passes startsWith("error"), and
            // removePrefix leaves "timeout". A bare "error" also matches but keeps the whole word,
            // because the "error: " prefix is absent. Any other value, such as "connecting", shows
            // the connecting line with errorColor.
            if (((SourceStatus) shareState.getValue()).sourcing) {
                composer.U(-1639696505);
                String status = ((SourceStatus) shareState.getValue()).sourceState;
                Pair statusLine;
                if (Intrinsics.areEqual(status, "connected")) {
                    // sourceRate is turned into text with String.valueOf, so a rate of 0 still
                    // prints as a sending line with 0 rather than switching to the connecting
                    // text.
                    String text = Strings.tr("Sending: {0} B/s", String.valueOf(((SourceStatus) shareState.getValue()).sourceRate));
                    Boolean ok = Boolean.TRUE;
                    statusLine = new Pair(text, ok);
                } else if (StringsKt.startsWith(status, "error", false)) {
                    String text = Strings.tr("Source error: {0}", StringsKt.removePrefix(status, "error: "));
                    Boolean ok = Boolean.FALSE;
                    statusLine = new Pair(text, ok);
                } else {
                    String text = Strings.tr("Connecting to the source...");
                    Boolean ok = Boolean.FALSE;
                    statusLine = new Pair(text, ok);
                }
                // The Pair only carries the text and the flag to the shared row code below. The
                // Boolean is unboxed into connected, which picks the dot color.
                String statusText = (String) statusLine.getFirst();
                boolean connected = (Boolean) statusLine.getSecond();
                composer.U(693286680);
                z0.F_2 statusRowPolicy = A.j0_2.a(startArrangement, centerVertically, composer);
                composer.U(-1323940314);
                int statusRowKeyHash = composer.P;
                U.e0_2 statusRowLocals = composer.n();
                c0.a statusRowContent = z0.T_2.i(modifier);
                composer.X();
                if (composer.O_2) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                U.p_2.S(composer, setPolicy, statusRowPolicy);
                U.p_2.S(composer, setLocals, statusRowLocals);
                if (composer.O_2 || !Intrinsics.areEqual(composer.L(), statusRowKeyHash)) {
                    q2.q_2.o(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash);
                }
                q2.q_2.p(0, statusRowContent, new U.v0_2(composer), composer, 2058660585);
                // dotSize is used twice, for the dot and for the spacer after it, so changing it
                // resizes both. The dot's background is okColor when connected is true and
                // errorColor otherwise.
                float dotSize = 8;
                A.r_2.a(androidx.compose.foundation.a.b(U1.A_2.L(androidx.compose.foundation.layout.c_2.l(modifier, dotSize),
                        H.e_2.a), connected ? MeshSettingsContent.okColor : MeshSettingsContent.errorColor, m0.C_2.a_2), composer, 0);
                p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, dotSize));
                J0.y_2 statusStyle = ((S.k4_2) composer.k(typography)).l;
                S.i4_2.b(statusText, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0,
                        0, 65532);
                composer.U(-360099764);
                // The stop lambda is SimpleActions(16), which captures no state and has no key.
                // After the first pass the same object is reused each time.
                Object rememberedStop = composer.L();
                if (rememberedStop == empty) {
                    rememberedStop = new SimpleActions(16);
                    composer.g0(rememberedStop);
                }
                Function0 onStop = (Function0) rememberedStop;
                composer.r(false);
                S.P0_2.g(onStop, null, false, null, null, null, null, null, null, RtkSingletons.stopButtonContent, composer, 805306374, 510);
                q2.q_2.r(composer, false, true, false, false);
                composer.r(false);
            } else if ((Boolean) showSourceForm.getValue()) {
                composer.U(-1638822894);
                composer.U(693286680);
                g0.f_2 top = g0.b_2.k;
                z0.F_2 typeRowPolicy = A.j0_2.a(startArrangement, top, composer);
                composer.U(-1323940314);
                int typeRowKeyHash = composer.P;
                U.e0_2 typeRowLocals = composer.n();
                c0.a typeRowContent = z0.T_2.i(modifier);
                composer.X();
                if (composer.O_2) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                U.p_2.S(composer, setPolicy, typeRowPolicy);
                U.p_2.S(composer, setLocals, typeRowLocals);
                if (composer.O_2 || !Intrinsics.areEqual(composer.L(), typeRowKeyHash)) {
                    q2.q_2.o(typeRowKeyHash, composer, typeRowKeyHash, setKeyHash);
                }
                q2.q_2.p(0, typeRowContent, new U.v0_2(composer), composer, 2058660585);
                composer.U(-360093104);
                // There are exactly two source types, each a Pair of stored id and label. Only the
                // TCP label goes through Strings.tr; the NTRIP label is shown as written. The id
                // is what gets compared with SourceConfig.type and captured by the select lambda.
                Pair[] sourceTypes = new Pair[2];
                sourceTypes[0] = new Pair("ntrip", "NTRIP");
                String tcpLabel = Strings.tr("Base receiver (TCP)");
                sourceTypes[1] = new Pair("tcp", tcpLabel);
                Iterator iterator = CollectionsKt.listOf(sourceTypes).iterator();
                // sourceState is assigned before the hasNext test, so it is set even when the loop
                // ends on its first check. The host, port, mount and start code after the loop
                // depends on it.
                U.U_2 sourceState;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    sourceState = (U.U_2) payloadSlot;
                    if (!hasNext) {
                        break;
                    }
                    Pair sourceType = (Pair) iterator.next();
                    String typeId = (String) sourceType.getFirst();
                    String typeLabel = (String) sourceType.getSecond();
                    // The type matching SourceConfig.type is drawn with S.P0_2.g and a fixed
                    // SimpleActions(6) click. The other type is drawn with S.P0_2.m and a lambda
                    // capturing its own id. With type "tcp", the NTRIP button carries
                    // DeferredAction2("ntrip", 6, sourceState). If type matches neither id, both
                    // buttons take the second form.
                    if (((SourceConfig) sourceState.getValue()).type.equals(typeId)) {
                        Object rememberedSelected = v.i_2.a(383591105, 383591956, composer);
                        if (rememberedSelected == empty) {
                            rememberedSelected = new SimpleActions(6);
                            composer.g0(rememberedSelected);
                        }
                        Function0 onSelected = (Function0) rememberedSelected;
                        composer.r(false);
                        S.P0_2.g(onSelected, null, false, null, null, null, null, null, null,
                                c0.f_2.b(composer, 180411662, new LabelLambda(typeLabel, 0)), composer, 805306374, 510);
                    } else {
                        composer.U(383592824);
                        composer.U(383593582);
                        // The select lambda is rebuilt when typeChanged is true or composer.L()
                        // returned `empty`. It captures both typeId and sourceState, so each
                        // button keeps its own id even though both share this call site.
                        boolean typeChanged = composer.f(typeId);
                        Object rememberedSelect = composer.L();
                        if (typeChanged || rememberedSelect == empty) {
                            rememberedSelect = new app.actions.DeferredAction2(typeId, 6, sourceState);
                            composer.g0(rememberedSelect);
                        }
                        Function0 onSelect = (Function0) rememberedSelect;
                        composer.r(false);
                        S.P0_2.m(onSelect, null, false, null, null, null, null, null, null,
                                c0.f_2.b(composer, -623326587, new LabelLambda(typeLabel, 1)), composer, 805306368, 510);
                    }
                    composer.r(false);
                    // An 8-unit spacer follows each type button, the last one included, so the row
                    // ends with trailing space.
                    p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8));
                }
                q2.q_2.r(composer, false, false, true, false);
                composer.r(false);
                composer.U(693286680);
                A.d_2 fieldArrangement = A.j_2.a_2;
                z0.F_2 hostRowPolicy = A.j0_2.a(fieldArrangement, top, composer);
                composer.U(-1323940314);
                int hostRowKeyHash = composer.P;
                U.e0_2 hostRowLocals = composer.n();
                B0.j_2.i.getClass();
                B0.n_2 fieldNodeFactory = B0.i_2.b;
                c0.a hostRowContent = z0.T_2.i(modifier);
                composer.X();
                if (composer.O_2) {
                    composer.m(fieldNodeFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 fieldSetPolicy = B0.i_2.f;
                U.p_2.S(composer, fieldSetPolicy, hostRowPolicy);
                B0.h_2 fieldSetLocals = B0.i_2.e;
                U.p_2.S(composer, fieldSetLocals, hostRowLocals);
                B0.h_2 fieldSetKeyHash = B0.i_2.i;
                if (composer.O_2 || !Intrinsics.areEqual(composer.L(), hostRowKeyHash)) {
                    q2.q_2.o(hostRowKeyHash, composer, hostRowKeyHash, fieldSetKeyHash);
                }
                q2.q_2.p(0, hostRowContent, new U.v0_2(composer), composer, 2058660585);
                // The host is shown exactly as stored. Edits go through StateUpdater(14,
                // sourceState), which has no key and keeps the holder it first captured.
                String host = ((SourceConfig) sourceState.getValue()).host;
                g0.p_2 hostModifier = rowScope.a(true);
                // The host, port, password and passcode fields each build their own I.a0_2,
                // differing only in the second argument. The mount and username fields pass null
                // in that position.
                I.a0_2 hostKeyboard = new I.a0_2(0, 5, 0, 27);
                composer.U(-360081769);
                Object rememberedHost = composer.L();
                if (rememberedHost == empty) {
                    rememberedHost = new StateUpdater(14, sourceState);
                    composer.g0(rememberedHost);
                }
                Function1 onHostChange = (Function1) rememberedHost;
                composer.r(false);
                S.j2_2.a(host, onHostChange, hostModifier, false, false, null, RtkSingletons.hostLabel, null, null, null, null, null, null, false, null, hostKeyboard,
                        null, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8224696);
                float gap = 8;
                p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
                // The port number is shown through String.valueOf, so a port of 0 appears as "0"
                // in the field. Edits go through StateUpdater(15, sourceState). The field is a
                // fixed 100 units wide beside the weighted host field.
                String port = String.valueOf(((SourceConfig) sourceState.getValue()).port);
                g0.p_2 portModifier = androidx.compose.foundation.layout.c_2.o(modifier, 100);
                I.a0_2 portKeyboard = new I.a0_2(0, 3, 0, 27);
                composer.U(-360071666);
                Object rememberedPort = composer.L();
                if (rememberedPort == empty) {
                    rememberedPort = new StateUpdater(15, sourceState);
                    composer.g0(rememberedPort);
                }
                Function1 onPortChange = (Function1) rememberedPort;
                composer.r(false);
                S.j2_2.a(port, onPortChange, portModifier, false, false, null, RtkSingletons.portLabel, null, null, null, null, null, null, false, null,
                        portKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                q2.q_2.r(composer, false, true, false, false);
                // The mount point, credentials and position switch are composed only when type
                // equals "ntrip". With "tcp" they are not drawn, and nothing in this method clears
                // their SourceConfig values.
                composer.U(-1438304821);
                if (((SourceConfig) sourceState.getValue()).type.equals("ntrip")) {
                    String mountPoint = ((SourceConfig) sourceState.getValue()).mount;
                    g0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.U(-1438303591);
                    Object rememberedMountPoint = composer.L();
                    if (rememberedMountPoint == empty) {
                        rememberedMountPoint = new StateUpdater(16, sourceState);
                        composer.g0(rememberedMountPoint);
                    }
                    Function1 onMountPointChange = (Function1) rememberedMountPoint;
                    composer.r(false);
                    S.j2_2.a(mountPoint, onMountPointChange, fullWidth, false, false, null, RtkSingletons.mountPointLabel, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    composer.U(693286680);
                    z0.F_2 credentialsRowPolicy = A.j0_2.a(fieldArrangement, top, composer);
                    composer.U(-1323940314);
                    int credentialsRowKeyHash = composer.P;
                    U.e0_2 credentialsRowLocals = composer.n();
                    c0.a credentialsRowContent = z0.T_2.i(modifier);
                    composer.X();
                    if (composer.O_2) {
                        composer.m(fieldNodeFactory);
                    } else {
                        composer.j0();
                    }
                    U.p_2.S(composer, fieldSetPolicy, credentialsRowPolicy);
                    U.p_2.S(composer, fieldSetLocals, credentialsRowLocals);
                    if (composer.O_2 || !Intrinsics.areEqual(composer.L(), credentialsRowKeyHash)) {
                        q2.q_2.o(credentialsRowKeyHash, composer, credentialsRowKeyHash, fieldSetKeyHash);
                    }
                    q2.q_2.p(0, credentialsRowContent, new U.v0_2(composer), composer, 2058660585);
                    // Username and password share one row, each with the weighted modifier,
                    // separated by the same gap used between host and port.
                    String username = ((SourceConfig) sourceState.getValue()).user;
                    g0.p_2 usernameModifier = rowScope.a(true);
                    composer.U(-360052041);
                    Object rememberedUsername = composer.L();
                    if (rememberedUsername == empty) {
                        rememberedUsername = new StateUpdater(17, sourceState);
                        composer.g0(rememberedUsername);
                    }
                    Function1 onUsernameChange = (Function1) rememberedUsername;
                    composer.r(false);
                    S.j2_2.a(username, onUsernameChange, usernameModifier, false, false, null, RtkSingletons.usernameLabel, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464);
                    p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
                    String password = ((SourceConfig) sourceState.getValue()).pass;
                    g0.p_2 passwordModifier = rowScope.a(true);
                    // passwordMask is passed only to the password field in this form. The lock
                    // screen's passcode field gets its own P0.q_2 in the same argument position,
                    // while host, port, mount and username pass null there.
                    P0.q_2 passwordMask = new P0.q_2();
                    I.a0_2 passwordKeyboard = new I.a0_2(0, 7, 0, 27);
                    composer.U(-360044240);
                    Object rememberedPassword = composer.L();
                    if (rememberedPassword == empty) {
                        rememberedPassword = new StateUpdater(18, sourceState);
                        composer.g0(rememberedPassword);
                    }
                    Function1 onPasswordChange = (Function1) rememberedPassword;
                    composer.r(false);
                    S.j2_2.a(password, onPasswordChange, passwordModifier, false, false, null, RtkSingletons.passwordLabel, null, null, null, null, null, null, false, passwordMask,
                            passwordKeyboard, null, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8208312);
                    q2.q_2.r(composer, false, true, false, false);
                    // The position switch shows sendGga and writes through StateUpdater(19,
                    // sourceState). Like the other form updaters, it is built once and has no key.
                    String sendPositionTitle = Strings.tr("Send my position to the caster");
                    String sendPositionHint = Strings.tr("Needed for network RTK (VRS) mount points.");
                    boolean sendPosition = ((SourceConfig) sourceState.getValue()).sendGga;
                    composer.U(-1438271820);
                    Object rememberedSendPosition = composer.L();
                    if (rememberedSendPosition == empty) {
                        rememberedSendPosition = new StateUpdater(19, sourceState);
                        composer.g0(rememberedSendPosition);
                    }
                    Function1 onSendPositionChange = (Function1) rememberedSendPosition;
                    composer.r(false);
                    MeshSettingsContent.SwitchRow(sendPositionTitle, sendPositionHint, sendPosition, false, onSendPositionChange, composer, 24576, 8);
                }
                composer.r(false);
                composer.U(-1438268486);
                // onStart is keyed on the Context. contextChanged, from composer.h(context),
                // forces a new ContextStateLambda(context, sourceState, 1), while a different
                // sourceState alone never causes a rebuild.
                Context context = (Context) contextSlot;
                boolean contextChanged = composer.h(context);
                Object rememberedStart = composer.L();
                if (contextChanged || rememberedStart == empty) {
                    rememberedStart = new ContextStateLambda(context, sourceState, 1);
                    composer.g0(rememberedStart);
                }
                Function0 onStart = (Function0) rememberedStart;
                composer.r(false);
                // The third argument is true only when host is non-blank and either type is "tcp"
                // or mount is non-blank. Host set, type "ntrip" and mount blank gives false; the
                // same config with type "tcp" gives true. A host made only of spaces counts as
                // blank.
                S.P0_2.g(onStart, null,
                        !StringsKt.isBlank(((SourceConfig) sourceState.getValue()).host)
                        && (((SourceConfig) sourceState.getValue()).type.equals("tcp") || !StringsKt.isBlank(((SourceConfig) sourceState.getValue()).mount)), null,
                        null, null, null, null, null, RtkSingletons.startButtonContent, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.U(-1636458834);
                composer.r(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for branch 11. It draws a black full-size box holding the bitmap, a caption row placed
     * inside the box with a text field and a send button, and a close button at the top-start
     * corner. It returns Unit.INSTANCE.
     */
    private final Object imagePreviewContent(Object composerArg, Object changedArg) {
        U.o_2 composer = (U.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            g0.m_2 modifier = g0.m_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long black = m0.r_2.b;
            V1.l rectangle = m0.C_2.a_2;
            // The box's own modifier is fillMaxSize plus the black background over a rectangle.
            // The image below reuses the plain fillMaxSize with extra padding, not this background
            // modifier.
            g0.p_2 background = androidx.compose.foundation.a.b(fillMaxSize, black, rectangle);
            composer.U(733328855);
            g0.g topStart = g0.b_2.a;
            z0.F_2 boxPolicy = A.r_2.c(topStart, false, composer);
            composer.U(-1323940314);
            int boxKeyHash = composer.P;
            U.e0_2 boxLocals = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a boxContent = z0.T_2.i(background);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.i_2.f;
            U.p_2.S(composer, setPolicy, boxPolicy);
            B0.h_2 setLocals = B0.i_2.e;
            U.p_2.S(composer, setLocals, boxLocals);
            B0.h_2 setKeyHash = B0.i_2.i;
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                q2.q_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            q2.q_2.p(0, boxContent, new U.v0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The bitmap is wrapped in a new m0.e_2 on every pass. Its modifier passes 96 in the
            // fourth position of the padding call, the same call shape branch 0 uses with 40.
            U4.c_2.i(new m0.e_2((Bitmap) payloadSlot), null, androidx.compose.foundation.layout.a.m(fillMaxSize, 0.0F, 0.0F, 0.0F, 96, 7),
                    z0.i_2.b, composer, 25008, 232);
            // The caption bar is placed with boxScope.a at g0.b_2.h, filled to full width, and
            // given a fixed color value over the same rectangle shape. It is padded by 12 and then
            // used as the row's modifier.
            g0.p_2 captionBar = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier,
                    g0.b_2.h), 1.0F), m0.C_2.c(3422552064L), rectangle), 12);
            g0.f_2 centerVertically = g0.b_2.l;
            composer.U(693286680);
            z0.F_2 rowPolicy = A.j0_2.a(A.j_2.a_2, centerVertically, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            U.e0_2 rowLocals = composer.n();
            c0.a rowContent = z0.T_2.i(captionBar);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, setPolicy, rowPolicy);
            U.p_2.S(composer, setLocals, rowLocals);
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                q2.q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q2.q_2.p(0, rowContent, new U.v0_2(composer), composer, 2058660585);
            A.k0_2 rowScope = A.k0_2.a;
            // captionState feeds the field text, the StateSetterLambda(16) edit callback, and the
            // send lambda. The edit callback is built only when composer.L() returns `empty`, so
            // it keeps the first captured holder.
            U.U_2 captionState = (U.U_2) stateSlot;
            String caption = (String) captionState.getValue();
            g0.p_2 captionModifier = rowScope.a(true);
            composer.U(-1313130126);
            Object rememberedCaption = composer.L();
            U.O empty = U.k.a;
            if (rememberedCaption == empty) {
                rememberedCaption = new StateSetterLambda(16, captionState);
                composer.g0(rememberedCaption);
            }
            Function1 onCaptionChange = (Function1) rememberedCaption;
            composer.r(false);
            S.j2_2.a(caption, onCaptionChange, captionModifier, false, false, null, null, ImagePreviewSingletons.captionPlaceholder, null, null, null, null, null, false, null,
                    null, null, false, 3, 0, null, null, null, composer, 12582960, 100663296, 0, 8126328);
            float gap = 8;
            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
            // onSendClick is rebuilt when composer.f(onSend) returns true or nothing was stored
            // yet. It captures the current onSend and captionState with variant 14.
            composer.U(-1313120554);
            Function1 onSend = (Function1) contextSlot;
            boolean onSendChanged = composer.f(onSend);
            Object rememberedSend = composer.L();
            if (onSendChanged || rememberedSend == empty) {
                rememberedSend = new app.actions.DeferredAction2(onSend, 14, captionState);
                composer.g0(rememberedSend);
            }
            Function0 onSendClick = (Function0) rememberedSend;
            composer.r(false);
            S.P0_2.f(onSendClick, null, false, null, null, null, composer, 1572864);
            q2.q_2.r(composer, false, true, false, false);
            // The close button is placed through boxScope, so it sits in the box rather than in
            // the caption row. Its modifier anchors it at topStart with gap padding, and it comes
            // after the row's closing q2.q_2.r call.
            g0.p_2 closeModifier = androidx.compose.foundation.layout.a.i(boxScope.a(modifier, topStart), gap);
            c0.a closeContent = ImagePreviewSingletons.closeButtonContent;
            // actionSlot already holds a Function0, so it is passed straight in as the click with
            // no stored wrapper and no key check.
            S.P0_2.o((Function0) this.actionSlot, closeModifier, false, null, null, null, null, null, null, closeContent, composer, 805306368, 508);
            q2.q_2.r(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on branch. All slots are copied into locals before the switch, so each case reads
     * the same values. Cases 7 and 11 hand the original arguments to the private helpers, and the
     * default case covers any branch number not listed, 13 included.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.m_2 modifier = g0.m_2.a;
        Unit unit = Unit.INSTANCE;
        Object action = this.actionSlot;
        Object payload = payloadSlot;
        U.O empty = U.k.a;
        Object contextValue = contextSlot;
        Object state = stateSlot;
        switch (branch) {
            case 0:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        // Startup screen: an outer full-size column holds the top bar. An inner
                        // column below it has 16-unit spacing between children and uses
                        // scrollModifier, built from V.n_2.V(composer) with horizontal and bottom
                        // padding.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        composer.U(-483455358);
                        A.b_2 topArrangement = A.j_2.c;
                        g0.e_2 start = g0.b_2.n;
                        z0.F_2 columnPolicy = A.z_2.a(topArrangement, start, composer);
                        composer.U(-1323940314);
                        int columnKeyHash = composer.P;
                        U.e0_2 columnLocals = composer.n();
                        B0.j_2.i.getClass();
                        B0.n_2 nodeFactory = B0.i_2.b;
                        c0.a columnContent = z0.T_2.i(fillMaxSize);
                        composer.X();
                        if (composer.O_2) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setPolicy = B0.i_2.f;
                        U.p_2.S(composer, setPolicy, columnPolicy);
                        B0.h_2 setLocals = B0.i_2.e;
                        U.p_2.S(composer, setLocals, columnLocals);
                        B0.h_2 setKeyHash = B0.i_2.i;
                        if (composer.O_2 || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            q2.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        q2.q_2.p(0, columnContent, new U.v0_2(composer), composer, 2058660585);
                        c0.a title = StartupSingletons.titleContent;
                        Function0 onBack = (Function0) action;
                        // The top bar gets the title content, a back-button content keyed
                        // 217568953 that wraps onBack, and colors from S.P0_2.w with m0.r_2.g_2.
                        // onBack is used as given, with no stored wrapper.
                        S.N.b(title, null, c0.f_2.b(composer, 217568953, new BackButtonContent(onBack)), null, null,
                                S.P0_2.w(m0.r_2.g_2, 0L, 0L, 0L, composer, 30), composer, 390, 90);
                        g0.p_2 scrollModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(V.n_2.d0(fillMaxSize,
                                V.n_2.V(composer)), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 40, 7);
                        A.g spaced = A.j_2.g(16);
                        composer.U(-483455358);
                        z0.F_2 contentPolicy = A.z_2.a(spaced, start, composer);
                        composer.U(-1323940314);
                        int contentKeyHash = composer.P;
                        U.e0_2 contentLocals = composer.n();
                        c0.a scrollContent = z0.T_2.i(scrollModifier);
                        composer.X();
                        if (composer.O_2) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        U.p_2.S(composer, setPolicy, contentPolicy);
                        U.p_2.S(composer, setLocals, contentLocals);
                        if (composer.O_2 || !Intrinsics.areEqual(composer.L(), contentKeyHash)) {
                            q2.q_2.o(contentKeyHash, composer, contentKeyHash, setKeyHash);
                        }
                        q2.q_2.p(0, scrollContent, new U.v0_2(composer), composer, 2058660585);
                        V.n_2.h(0, composer);
                        composer.U(-1871332593);
                        // LauncherAction(launcher, 0) is rebuilt only when launcherChanged is true
                        // or nothing was stored. A different d.g instance in payloadSlot therefore
                        // replaces the captured launcher on the next pass.
                        d.g launcher = (d.g) payload;
                        boolean launcherChanged = composer.h(launcher);
                        Object rememberedLaunch = composer.L();
                        if (launcherChanged || rememberedLaunch == empty) {
                            rememberedLaunch = new LauncherAction(launcher, 0);
                            composer.g0(rememberedLaunch);
                        }
                        Function0 onLaunch = (Function0) rememberedLaunch;
                        composer.r(false);
                        // The primary button fills the width and passes 52 to c_2.f. It uses
                        // H.e_2.a(26) as its shape argument and colors built from m0.r_2.d and
                        // m0.r_2.b.
                        g0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 52);
                        H.d_2 buttonShape = H.e_2.a(26);
                        A.d0_2 defaultPadding = S.Y_2.a;
                        S.P0_2.a(onLaunch, buttonModifier, false, buttonShape, S.Y_2.a(m0.r_2.d, m0.r_2.b, 0L, 0L, composer, 12), null, null, null,
                                null, StartupSingletons.primaryButtonContent, composer, 805306416, 484);
                        composer.U(-1871307097);
                        // The whole secondary block, StateHolderBox and the second button, is
                        // composed only when Features.isSupported() returns true. When it returns
                        // false, contextValue and state are never read in this case.
                        if (Features.isSupported()) {
                            Context context = (Context) contextValue;
                            V.n_2.f(c0.f_2.b(composer, 302640537, new StateHolderBox(0, context)), composer, 6);
                            composer.U(-1871228405);
                            Object rememberedSecondary = composer.L();
                            // StateResetAction(8, flagState) is built only when composer.L()
                            // returned `empty`. The first flagState captured is kept even if
                            // stateSlot later holds a different holder.
                            if (rememberedSecondary == empty) {
                                U.U_2 flagState = (U.U_2) state;
                                rememberedSecondary = new app.ui.callbacks.StateResetAction(8, flagState);
                                composer.g0(rememberedSecondary);
                            }
                            Function0 onSecondary = (Function0) rememberedSecondary;
                            composer.r(false);
                            S.P0_2.o(onSecondary, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null,
                                    null, null, null, StartupSingletons.secondaryButtonContent, composer, 805306422, 508);
                        }
                        // Two q2.q_2.r calls follow, one for each column opened in this case.
                        q2.q_2.r(composer, false, false, true, false);
                        q2.q_2.r(composer, false, false, true, false);
                        composer.r(false);
                    }
                    return unit;
                }
            case 1:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(-881620007);
                        // Only callback is checked for a change. The three holders are cast and
                        // captured only when the lambda is built, passed as callback, state,
                        // payload and context with variant 7.
                        Function1 callback = (Function1) action;
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.L();
                        if (callbackChanged || remembered == empty) {
                            U.U_2 payloadState = (U.U_2) payload;
                            U.U_2 contextState = (U.U_2) contextValue;
                            U.U_2 stateValue = (U.U_2) state;
                            composer.g0(remembered = new DeferredAction3(callback, stateValue, payloadState, contextState, 7));
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, ContactSingletons.textButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(-881222068);
                        Context context = (Context) contextValue;
                        boolean contextChanged = composer.h(context);
                        d.g launcher = (d.g) payload;
                        // The non-short-circuit | runs every composer.h call on each pass,
                        // whatever earlier calls return. With ||, a true contextChanged would skip
                        // the launcher checks, and the sequence of calls would vary from pass to
                        // pass.
                        boolean launcherChanged = contextChanged | composer.h(launcher);
                        d.g otherLauncher = (d.g) action;
                        boolean anyChanged = launcherChanged | composer.h(otherLauncher);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            U.U_2 stateValue = (U.U_2) state;
                            // Variant 9 receives context, otherLauncher, state and launcher in
                            // that order, which differs from the slot order they came from.
                            composer.g0(remembered = new DeferredAction3(9, context, otherLauncher, stateValue, launcher));
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.a(onClick, null, false, null, null, null, null, null, null, ContactSingletons.buttonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 3:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(1697727264);
                        // The change check covers the Function2 callback through composer.f and
                        // the SettingsViewModel through composer.h, joined with | so both calls
                        // always run. state and contextValue are captured but not checked.
                        Function2 callback = (Function2) action;
                        boolean callbackChanged = composer.f(callback);
                        SettingsViewModel viewModel = (SettingsViewModel) payload;
                        boolean anyChanged = callbackChanged | composer.h(viewModel);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            U.U_2 contextState = (U.U_2) contextValue;
                            U.U_2 stateValue = (U.U_2) state;
                            composer.g0(remembered = new DeferredAction3(callback, viewModel, stateValue, contextState, 10));
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, SettingsSingletons.confirmButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 4:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(1697693841);
                        // Here the SettingsViewModel sits in actionSlot rather than payloadSlot as
                        // in case 3, and payload is a state holder. The variant 11 lambda is
                        // rebuilt only when the view model check reports a change.
                        SettingsViewModel viewModel = (SettingsViewModel) action;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.L();
                        if (viewModelChanged || remembered == empty) {
                            U.U_2 contextState = (U.U_2) contextValue;
                            U.U_2 stateValue = (U.U_2) state;
                            U.U_2 payloadState = (U.U_2) payload;
                            composer.g0(remembered = new DeferredAction3(viewModel, stateValue, payloadState, contextState, 11));
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, SettingsSingletons.applyButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 5:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        // Three switch rows read one MeshState holder: mesh mode, position sharing
                        // and the ATAK bridge. The position and ATAK rows pass MeshState.enabled
                        // as their fourth argument, while the mesh row passes false there.
                        String meshTitle = Strings.tr("Mesh mode");
                        String meshHint = Strings.tr("Find team members on this network (Wi-Fi or mesh radio) and talk to them directly, with no server or internet. Messages stay end-to-end encrypted.");
                        int switchFlags = MeshSettingsContent.switchRowFlags;
                        U.N0_2 meshState = (U.U_2) state;
                        boolean meshEnabled = ((MeshState) meshState.getValue()).enabled;
                        composer.U(1428953065);
                        MeshViewModel viewModel = (MeshViewModel) action;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object rememberedMesh = composer.L();
                        if (viewModelChanged || rememberedMesh == empty) {
                            // MeshToggleLambda(viewModel, 0) is keyed only on the view model. Its
                            // stored instance survives changes to the context or launcher.
                            rememberedMesh = new MeshToggleLambda(viewModel, 0);
                            composer.g0(rememberedMesh);
                        }
                        Function1 onMeshChange = (Function1) rememberedMesh;
                        composer.r(false);
                        MeshSettingsContent.SwitchRow(meshTitle, meshHint, meshEnabled, false, onMeshChange, composer, 0, 8);
                        String positionTitle = Strings.tr("Share my position");
                        String positionHint = Strings.tr("Send your GPS position to your contacts on the mesh every 10 seconds, end-to-end encrypted.");
                        boolean sharePosition = ((MeshState) meshState.getValue()).sharePosition;
                        boolean positionEnabled = ((MeshState) meshState.getValue()).enabled;
                        composer.U(1428964102);
                        Context context = (Context) contextValue;
                        boolean contextChanged = composer.h(context);
                        d.g launcher = (d.g) payload;
                        // The position and ATAK lambdas are both PermissionToggleLambda over
                        // launcher, viewModel and context, told apart only by the last argument, 0
                        // or 1. Each is rebuilt when any of its three checks reports a change,
                        // joined with | so all three run.
                        boolean positionChanged = contextChanged | composer.h(launcher) | composer.h(viewModel);
                        Object rememberedPosition = composer.L();
                        if (positionChanged || rememberedPosition == empty) {
                            rememberedPosition = new PermissionToggleLambda(launcher, viewModel, context, 0);
                            composer.g0(rememberedPosition);
                        }
                        Function1 onPositionChange = (Function1) rememberedPosition;
                        composer.r(false);
                        MeshSettingsContent.SwitchRow(positionTitle, positionHint, sharePosition, positionEnabled, onPositionChange, composer, 0, 0);
                        String atakTitle = Strings.tr("ATAK bridge");
                        String atakHint = Strings.tr("Show the team in ATAK and ATAK units here (Cursor-on-Target, SA multicast). Warning: this channel is NOT encrypted - anyone on the network can see these positions.");
                        boolean atakBridge = ((MeshState) meshState.getValue()).atakBridge;
                        boolean atakEnabled = ((MeshState) meshState.getValue()).enabled;
                        composer.U(1428985926);
                        boolean atakChanged = composer.h(context) | composer.h(launcher) | composer.h(viewModel);
                        Object rememberedAtak = composer.L();
                        if (atakChanged || rememberedAtak == empty) {
                            rememberedAtak = new PermissionToggleLambda(launcher, viewModel, context, 1);
                            composer.g0(rememberedAtak);
                        }
                        Function1 onAtakChange = (Function1) rememberedAtak;
                        composer.r(false);
                        MeshSettingsContent.SwitchRow(atakTitle, atakHint, atakBridge, atakEnabled, onAtakChange, composer, 0, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    // The guard is written inverted: the body runs when the low bits differ from 2
                    // or composer.D() is false. composer.P() at the end runs only in the opposite
                    // case, matching the other cases.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                        composer.U(-1438456255);
                        U.U_2 streamsState = (U.U_2) state;
                        // The empty-list hint appears only when there are no streams and this
                        // device is not sourcing. With at least one stream, or while sourcing, it
                        // is left out.
                        boolean noStreams = ((List) streamsState.getValue()).isEmpty();
                        U.N0_2 shareState = (U.U_2) payload;
                        if (noStreams && !((SourceStatus) shareState.getValue()).sourcing) {
                            String hint = Strings.tr("No correction stream yet. A contact who shares RTK corrections on the mesh appears here.");
                            J0.y_2 hintStyle = ((S.k4_2) composer.k(S.l4_2.a)).l;
                            S.i4_2.b(hint, null, m0.r_2.c(0.6F, m0.r_2.d), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                        }
                        // Streams are iterated from the list returned by a1.a.f for streamsState
                        // under key -1438445480. Each becomes a row with a dot, a name and rate
                        // column, and a select button unless it is the selected one.
                        Iterator iterator = ((List) a1.a.f(composer, false, -1438445480, streamsState)).iterator();
                        O0.l streamFontFamily;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // streamFontFamily is assigned at every loop test, so it still holds
                            // O0.p_2.c after the loop and is reused by the caster hint below.
                            streamFontFamily = O0.p_2.c;
                            if (!hasNext) {
                                break;
                            }
                            StreamInfo stream = (StreamInfo) iterator.next();
                            U.N0_2 selectedState = (U.U_2) contextValue;
                            int selected;
                            // With no explicit choice, the first stream counts as selected.
                            if (!Intrinsics.areEqual((String) selectedState.getValue(), stream.sid)
                                    && ((String) selectedState.getValue() != null || !stream.equals(CollectionsKt.firstOrNull((List) streamsState.getValue())))) {
                                // Example with streams A then B. A null holder marks only A. A
                                // holder equal to B.sid marks only B. A holder naming a sid not in
                                // the list marks neither, so every row gets a select button.
                                selected = 0;
                            } else {
                                selected = 1;
                            }
                            g0.f_2 centerVertically = g0.b_2.l;
                            composer.U(693286680);
                            z0.F_2 rowPolicy = A.j0_2.a(A.j_2.a_2, centerVertically, composer);
                            composer.U(-1323940314);
                            int rowKeyHash = composer.P;
                            U.e0_2 rowLocals = composer.n();
                            B0.j_2.i.getClass();
                            B0.n_2 nodeFactory = B0.i_2.b;
                            c0.a rowContent = z0.T_2.i(modifier);
                            composer.X();
                            if (composer.O_2) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setPolicy = B0.i_2.f;
                            U.p_2.S(composer, setPolicy, rowPolicy);
                            B0.h_2 setLocals = B0.i_2.e;
                            U.p_2.S(composer, setLocals, rowLocals);
                            B0.h_2 setKeyHash = B0.i_2.i;
                            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                                q2.q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            q2.q_2.p(0, rowContent, new U.v0_2(composer), composer, 2058660585);
                            A.k0_2 rowScope = A.k0_2.a;
                            float dotSize = 10;
                            // Selected rows get a 10-unit dot in okColor and the others m0.r_2.c.
                            // dotSize also sets the width of the spacer after the dot.
                            A.r_2.a(androidx.compose.foundation.a.b(U1.A_2.L(androidx.compose.foundation.layout.c_2.l(modifier,
                                    dotSize), H.e_2.a), selected != 0 ? MeshSettingsContent.okColor : m0.r_2.c, m0.C_2.a_2), composer, 0);
                            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, dotSize));
                            g0.p_2 weighted = rowScope.a(true);
                            composer.U(-483455358);
                            z0.F_2 columnPolicy = A.z_2.a(A.j_2.c, g0.b_2.n, composer);
                            composer.U(-1323940314);
                            int columnKeyHash = composer.P;
                            U.e0_2 columnLocals = composer.n();
                            c0.a columnContent = z0.T_2.i(weighted);
                            composer.X();
                            if (composer.O_2) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            U.p_2.S(composer, setPolicy, columnPolicy);
                            U.p_2.S(composer, setLocals, columnLocals);
                            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                                q2.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            q2.q_2.p(0, columnContent, new U.v0_2(composer), composer, 2058660585);
                            O0.k bold = O0.k.e;
                            S.i4_2.b(stream.name, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 196608, 0, 131038);
                            // The rate comes from stream.rate through String.valueOf. The line
                            // uses streamFontFamily and the same 0.6F color as the other secondary
                            // text.
                            String rateText = Strings.tr("{0} B/s \u00b7 encrypted, signature verified", String.valueOf(stream.rate));
                            J0.y_2 rateStyle = ((S.k4_2) composer.k(S.l4_2.a)).l;
                            S.i4_2.b(rateText, null, m0.r_2.c(0.6F, m0.r_2.d), 0L, null, null, streamFontFamily, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, rateStyle, composer, 384, 0, 65466);
                            q2.q_2.r(composer, false, true, false, false);
                            composer.U(383504620);
                            // Only unselected rows get a select button. Its DeferredAction(10,
                            // stream) is rebuilt when composer.f(stream) reports a change, so each
                            // row's lambda holds its own StreamInfo.
                            if (selected == 0) {
                                composer.U(383505773);
                                boolean streamChanged = composer.f(stream);
                                Object rememberedUse = composer.L();
                                if (streamChanged || rememberedUse == empty) {
                                    rememberedUse = new app.actions.DeferredAction(10, stream);
                                    composer.g0(rememberedUse);
                                }
                                Function0 onUseStream = (Function0) rememberedUse;
                                composer.r(false);
                                S.P0_2.m(onUseStream, null, false, null, null, null, null, null, null, RtkSingletons.selectStreamContent, composer, 805306368,
                                        510);
                            }
                            q2.q_2.r(composer, false, false, true, false);
                            composer.r(false);
                        }
                        // The caster hint and receiver count need at least one stream or an active
                        // local source. This is the opposite of the empty-hint test above, though
                        // the list here is read through a1.a.f.
                        if (!((List) a1.a.f(composer, false, -1438416633, streamsState)).isEmpty() || ((SourceStatus) shareState.getValue()).sourcing) {
                            // Prefer an address without ':' (IPv4) for the caster hint.
                            Iterator addressIterator = ((List) action).iterator();
                            // The do-while takes each address in turn and stops at the first one
                            // without ':'. If the list is empty or every entry contains ':',
                            // address ends as null and the hint shows 127.0.0.1. For example, a
                            // list whose first entry has ':' and second has none yields the
                            // second.
                            Object address;
                            do {
                                if (!addressIterator.hasNext()) {
                                    address = null;
                                    break;
                                }
                                address = addressIterator.next();
                            } while (StringsKt.contains((String) address, ":", false));
                            String ipv4Address = (String) address;
                            // The port and mount point are literal arguments for {1} and {2}, not
                            // values read from SourceConfig. Only {0} depends on the address list.
                            String casterHint = Strings.tr("For GNSS receivers and survey apps: NTRIP {0}:{1}, mount point {2}, no password.",
                                    ipv4Address == null ? "127.0.0.1" : ipv4Address, "2101", "PLIUSC3");
                            U.O0_2 typography = S.l4_2.a;
                            S.i4_2.b(casterHint, null, 0L, 0L, null, null, streamFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((S.k4_2) composer.k(typography)).l, composer, 0, 0, 65470);
                            // casterClients goes through String.valueOf, so zero connected
                            // receivers prints as 0 rather than hiding the line.
                            String receiversText = Strings.tr("Receivers connected: {0}", String.valueOf(((SourceStatus) shareState.getValue()).casterClients));
                            J0.y_2 receiversStyle = ((S.k4_2) composer.k(typography)).l;
                            S.i4_2.b(receiversText, null, m0.r_2.c(0.6F, m0.r_2.d), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, receiversStyle, composer, 384, 0, 65530);
                        }
                        composer.r(false);
                        // A null casterError ends the case early with no error line. Any other
                        // value is shown after the caption text in errorColor.
                        String casterError = ((SourceStatus) shareState.getValue()).casterError;
                        if (casterError == null) {
                            return unit;
                        }
                        String errorText = Strings.tr("Caster could not start: {0}", casterError);
                        J0.y_2 errorStyle = ((S.k4_2) composer.k(S.l4_2.a)).l;
                        S.i4_2.b(errorText, null, MeshSettingsContent.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                                composer, 384, 0, 65530);
                        return unit;
                    }
                    composer.P();
                    return unit;
                }
            case 7:
                return rtkShareContent(composerArg, changedArg);
            case 8:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(404060573);
                        // Export confirm: the CoroutineScope, Context and VaultManager are all
                        // keys, joined with | so all three composer.h calls run. This
                        // DeferredAction3 takes four arguments and no variant number.
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) action;
                        boolean scopeChanged = composer.h(scope);
                        Context context = (Context) contextValue;
                        boolean contextChanged = scopeChanged | composer.h(context);
                        VaultManager vaultManager = (VaultManager) payload;
                        boolean anyChanged = contextChanged | composer.h(vaultManager);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            U.U_2 stateValue = (U.U_2) state;
                            remembered = new DeferredAction3(scope, stateValue, vaultManager, context);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, ExportSingletons.confirmButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 9:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        e0.s_2 selection = (e0.s_2) payload;
                        // hasSelection goes to the third argument of S.P0_2.o, where the other
                        // button cases pass false. With an empty selection the click lambda is
                        // still built and stored.
                        boolean hasSelection = !selection.isEmpty();
                        composer.U(-2135104253);
                        Function1 onShare = (Function1) contextValue;
                        boolean onShareChanged = composer.f(onShare);
                        List items = (List) state;
                        boolean itemsChanged = onShareChanged | composer.h(items);
                        Function0 onDone = (Function0) action;
                        // onShare and onDone are checked through composer.f and items through
                        // composer.h. The lambda captures all three plus the selection, with
                        // variant 19.
                        boolean anyChanged = itemsChanged | composer.f(onDone);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            remembered = new DeferredAction3(onShare, items, onDone, selection, 19);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, hasSelection, null, null, null, null, null, null, ShareSingletons.sendButtonContent, composer, 805306368, 506);
                    }
                    return unit;
                }
            case 10:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(61338425);
                        ContactsViewModel viewModel = (ContactsViewModel) action;
                        // The ContactsViewModel is checked through composer.f and the member list
                        // through composer.h, whereas the settings cases use composer.h for their
                        // view model. GroupActionLambda variant 0 also captures both holders.
                        boolean viewModelChanged = composer.f(viewModel);
                        List members = (List) payload;
                        boolean anyChanged = viewModelChanged | composer.h(members);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            U.U_2 stateValue = (U.U_2) state;
                            U.U_2 contextState = (U.U_2) contextValue;
                            composer.g0(remembered = new GroupActionLambda(viewModel, members, stateValue, contextState, 0));
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, GroupSingletons.createButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 11:
                return imagePreviewContent(composerArg, changedArg);
            case 12:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        composer.U(1119505753);
                        VaultFileViewModel viewModel = (VaultFileViewModel) action;
                        boolean viewModelChanged = composer.h(viewModel);
                        Context context = (Context) contextValue;
                        // The checks run for viewModel, context and entity, all on every pass.
                        // Variant 28 of DeferredAction3 receives viewModel, context, entity and
                        // state.
                        boolean contextChanged = composer.h(context) | viewModelChanged;
                        VaultFileEntity entity = (VaultFileEntity) payload;
                        boolean anyChanged = contextChanged | composer.f(entity);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == empty) {
                            U.U_2 stateValue = (U.U_2) state;
                            remembered = new DeferredAction3(viewModel, context, entity, stateValue, 28);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.r(false);
                        S.P0_2.o(onClick, null, false, null, null, null, null, null, null, VaultFileSingletons.confirmButtonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    U.o_2 composer = (U.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.P();
                    } else {
                        // Lock screen: a column padded by 32 with children centered horizontally.
                        // A.A_2.c spacers at 0.8F above the icon and 1.2F below the button frame
                        // the content, with fixed-size spacers between the items.
                        g0.p_2 screenModifier = androidx.compose.foundation.layout.a.i(u0.c_2.v(androidx.compose.foundation.layout.c_2.c),
                                32);
                        g0.e_2 centerHorizontally = g0.b_2.p;
                        composer.U(-483455358);
                        z0.F_2 columnPolicy = A.z_2.a(A.j_2.c, centerHorizontally, composer);
                        composer.U(-1323940314);
                        int columnKeyHash = composer.P;
                        U.e0_2 columnLocals = composer.n();
                        B0.j_2.i.getClass();
                        B0.n_2 nodeFactory = B0.i_2.b;
                        c0.a columnContent = z0.T_2.i(screenModifier);
                        composer.X();
                        if (composer.O_2) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        U.p_2.S(composer, B0.i_2.f, columnPolicy);
                        U.p_2.S(composer, B0.i_2.e, columnLocals);
                        B0.h_2 setKeyHash = B0.i_2.i;
                        if (composer.O_2 || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            q2.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        q2.q_2.p(0, columnContent, new U.v0_2(composer), composer, 2058660585);
                        p2.y_2.b(composer, A.A_2.c(modifier, 0.8F));
                        q0.f_2 lockIcon = I5.l.w();
                        g0.p_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 56);
                        U.O0_2 colorScheme = S.H0_2.a;
                        // The icon is 56 units and tinted with field a of the theme color scheme.
                        // The title uses typography style f with O0.k.h, and the prompt uses style
                        // k_2 with PasscodeColors.mutedText.
                        S.l1_2.a(lockIcon, null, iconModifier, ((S.F0_2) composer.k(colorScheme)).a, composer, 432, 0);
                        p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16));
                        String title = Strings.tr("Vault locked");
                        U.O0_2 typography = S.l4_2.a;
                        J0.y_2 titleStyle = ((S.k4_2) composer.k(typography)).f;
                        S.i4_2.b(title, null, 0L, 0L, null, O0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                196608, 0, 65502);
                        p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 4));
                        String prompt = Strings.tr("Enter your passcode");
                        J0.y_2 promptStyle = ((S.k4_2) composer.k(typography)).k_2;
                        S.i4_2.b(prompt, null, PasscodeColors.mutedText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                promptStyle, composer, 0, 0, 65530);
                        p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 24));
                        U.U_2 passcodeState = (U.U_2) state;
                        String passcode = (String) passcodeState.getValue();
                        U.U_2 errorState = (U.U_2) contextValue;
                        // wrongPasscode is read once for the field, and errorState is read again
                        // below for the message, so both come from the same holder.
                        boolean wrongPasscode = (Boolean) errorState.getValue();
                        P0.q_2 passcodeMask = new P0.q_2();
                        I.a0_2 passcodeKeyboard = new I.a0_2(0, 8, 0, 27);
                        g0.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.U(-1548564641);
                        Object rememberedChange = composer.L();
                        if (rememberedChange == empty) {
                            // PasscodeChangeAction(passcodeState, errorState, 9) is built only
                            // when composer.L() returns `empty`, so it keeps the first pair of
                            // holders it captured.
                            rememberedChange = new PasscodeChangeAction(passcodeState, errorState, 9);
                            composer.g0(rememberedChange);
                        }
                        Function1 onPasscodeChange = (Function1) rememberedChange;
                        composer.r(false);
                        S.j2_2.a(passcode, onPasscodeChange, fieldModifier, false, false, null, VaultLockSingletons.passcodeLabel, null, null, null, null, null, null,
                                wrongPasscode, passcodeMask, passcodeKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0,
                                8200120);
                        composer.U(-1548550740);
                        // The wrong-passcode line, with a 6-unit spacer above it, is composed only
                        // while errorState holds true. Its color is field w of the theme color
                        // scheme, and its style is typography field n.
                        if ((Boolean) errorState.getValue()) {
                            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
                            S.i4_2.b(Strings.tr("Wrong passcode"), null, ((S.F0_2) composer.k(colorScheme)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((S.k4_2) composer.k(typography)).n, composer, 0, 0, 65530);
                        }
                        composer.r(false);
                        p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 20));
                        // Unlock needs at least four characters: "123" leaves canUnlock false, and
                        // "1234" or longer makes it true. The length is read from passcodeState
                        // again rather than from the local passcode.
                        boolean canUnlock = ((String) passcodeState.getValue()).length() >= 4;
                        g0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.U(-1548541497);
                        Function1 checkPasscode = (Function1) payload;
                        boolean checkChanged = composer.f(checkPasscode);
                        Function0 onUnlocked = (Function0) action;
                        boolean anyChanged = checkChanged | composer.f(onUnlocked);
                        Object rememberedUnlock = composer.L();
                        if (anyChanged || rememberedUnlock == empty) {
                            // PasscodeSubmitAction receives checkPasscode, onUnlocked and both
                            // holders with variant 1. It is rebuilt when either function reports a
                            // change through composer.f, with | so both checks run.
                            rememberedUnlock = new PasscodeSubmitAction((Function1) checkPasscode, (Function0) onUnlocked, passcodeState, errorState, 1);
                            composer.g0(rememberedUnlock);
                        }
                        Function0 onUnlockClick = (Function0) rememberedUnlock;
                        composer.r(false);
                        S.P0_2.a(onUnlockClick, buttonModifier, canUnlock, null, null, null, null, null, null, VaultLockSingletons.unlockButtonContent, composer, 805306416, 504);
                        p2.y_2.b(composer, A.A_2.c(modifier, 1.2F));
                        composer.r(false);
                        composer.r(true);
                        composer.r(false);
                        composer.r(false);
                    }
                    return unit;
                }
        }
    }
}
