/*
 * Renders one of six small composable bodies, picked by kind; invoke receives a composer and an
 * int flag word. The five slot fields are untyped, and each branch casts them to the types its
 * kind needs, so a kind and the constructor that fills it must agree on slot order. Every branch
 * follows one pattern. When the flag's low two bits are 2 and composer.D() is true, only
 * composer.P() runs. Otherwise the branch builds a callback object (ButtonClick, BlockListChecker,
 * ListContent, LauncherAction or StateResetAction), caches it through the composer and passes it
 * to a button or list call; kind 2 also draws mesh and direct Wi-Fi status rows.
 */
package app.actions;

import S.i4_2;
import S.k4_2;
import S.l4_2;

import app.sync.CalendarSyncHandler;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import com.example.securep2pmessenger.data.local.VaultFileEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import app.chats.ChatStore;
import app.i18n.Translator;
import app.lists.ListContent;
import app.mesh.MeshManager;
import app.messages.MessageLabels;
import app.notes.NotesViewModel;
import app.settings.Settings;
import app.ui.callbacks.StateResetAction;
import app.ui.screens.LauncherAction;
import app.ui.screens.NtripScreens;
import app.ui.screens.ScreenLabels;

import app.vault.ui.VaultFileViewModel;
import app.vault.ui.VaultLabels;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ScreenContent implements Function2<Object, Object, Object> {

    // Selects which composable body invoke renders.
    public final int kind;

    /**
     * What a slot holds depends on kind. For example, wifiState holds an kotlinx.coroutines.CoroutineScope in kind 0, the
     * contact ArrayList in kind 3 and a VaultFileViewModel in the default branch.
     */
    public final U.U_2 contactsState;
    public final Object wifiState;
    public final Object peerState;
    public final Object planState;
    public final Object contextState;

    /**
     * Always builds kind 2. contactsState receives the state that case 2 reads as Settings,
     * wifiState the peer list state, peerState the direct Wi-Fi mode string state, planState the
     * permission launcher, and contextState the Context used for the permission check.
     */
    public ScreenContent(U.U_2 contactsState, U.U_2 wifiSnapshotState, U.U_2 wifiPeerModeState, d.g launchPermission, Context appContext) {
        this.kind = 2;
        this.contactsState = contactsState;
        this.wifiState = wifiSnapshotState;
        this.peerState = wifiPeerModeState;
        this.planState = launchPermission;
        this.contextState = appContext;
    }

    /**
     * Always builds kind 0. Argument order differs from slot order: the CoroutineScope goes to
     * wifiState, the contacts List to peerState, the CalendarSyncHandler to planState and the
     * ChatStore to contextState.
     */
    public ScreenContent(U.U_2 contactsState, CalendarSyncHandler planStateHolder, List contacts, kotlinx.coroutines.CoroutineScope wifiAwareSession, ChatStore planContext) {
        this.kind = 0;
        this.wifiState = wifiAwareSession;
        this.peerState = contacts;
        this.planState = planStateHolder;
        this.contextState = planContext;
        this.contactsState = contactsState;
    }

    /**
     * The caller picks kind. The first argument lands in peerState and the second in wifiState,
     * the reverse of the seven-argument constructor. Kind 1 reads peerState as the selected
     * contact and wifiState as a CoroutineScope, which matches this order.
     */
    public ScreenContent(Object selectedPeer, Object onBack, Object onClearPeer, U.U_2 onSend, U.U_2 searchLinkedAdd, int kind) {
        this.kind = kind;
        this.peerState = selectedPeer;
        this.wifiState = onBack;
        this.planState = onClearPeer;
        this.contactsState = onSend;
        this.contextState = searchLinkedAdd;
    }

    /**
     * The caller picks kind. The first and second arguments go to wifiState and peerState, the
     * opposite of the six-argument constructor, while the last three U.U_2 and slot positions map
     * the same way.
     */
    public ScreenContent(Object composer, Object modifier, Object action, U.U_2 selected, U.U_2 id, int i, boolean z) {
        this.kind = i;
        this.wifiState = composer;
        this.peerState = modifier;
        this.planState = action;
        this.contactsState = selected;
        this.contextState = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U.o_2 composer = (U.o_2) obj;
                // This test is shared by every branch. With a flag word of 6 (6 & 3 == 2) and
                // composer.D() true, only composer.P() runs; with 7 (7 & 3 == 3), or any low-bit
                // value other than 2, the body is built.
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    composer.U(777569402);
                    // The checks are joined with | rather than ||, so every composer.h call runs
                    // on each pass even after one returns true. A new ButtonClick is made only
                    // when a check is true or composer.L() yields U.k.a. contactsState is not a
                    // key, so the state object captured at the first build stays until a keyed
                    // value changes.
                    boolean invalid = composer.h((kotlinx.coroutines.CoroutineScope) wifiState) | composer.h((List) peerState)
                            | composer.h((CalendarSyncHandler) planState) | composer.h((ChatStore) contextState);
                    Object rememberedValue = composer.L();
                    if (invalid || rememberedValue == U.k.a) {
                        U.U_2 booleanState = contactsState;
                        List list = (List) peerState;
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) wifiState;
                        CalendarSyncHandler planState = (CalendarSyncHandler) this.planState;
                        ChatStore context = (ChatStore) contextState;
                        rememberedValue = new ButtonClick(booleanState, planState, list, coroutineScope, context);
                        composer.g0(rememberedValue);
                    }
                    composer.r(false);
                    // The remembered ButtonClick is the handler for the button labelled
                    // ButtonLabels.syncLabel.
                    S.P0_2.o((Function0) rememberedValue, null, false, null, null, null, null, null, null, ButtonLabels.syncLabel, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                U.o_2 composer = (U.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    composer.U(798579106);
                    PliusC3Contact selectedPeer = (PliusC3Contact) peerState;
                    // The keys are the selected contact, the scope and the navigator. The U.U_2
                    // states in contactsState and contextState are only captured when the
                    // ButtonClick is built.
                    boolean invalid = composer.h(selectedPeer) | composer.h((kotlinx.coroutines.CoroutineScope) wifiState) | composer.h((T1.B_2) planState);
                    Object rememberedValue = composer.L();
                    if (invalid || rememberedValue == U.k.a) {
                        U.U_2 searchQuery = (U.U_2) contextState;
                        kotlinx.coroutines.CoroutineScope bleSession = (kotlinx.coroutines.CoroutineScope) wifiState;
                        T1.B_2 contact = (T1.B_2) planState;
                        U.U_2 onBack = contactsState;
                        // Unlike kind 0, this ButtonClick receives the contact first, then the
                        // scope and navigator, then the contactsState and contextState states.
                        rememberedValue = new ButtonClick(selectedPeer, bleSession, contact, onBack, searchQuery);
                        composer.g0(rememberedValue);
                    }
                    composer.r(false);
                    S.P0_2.o((Function0) rememberedValue, null, false, null, null, null, null, null, null, ButtonLabels.contactLabel, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                U.o_2 composer = (U.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    // For this kind the slot named contactsState holds a state whose value is
                    // Settings.
                    U.N0_2 uiSettings = this.contactsState;
                    int level = NtripScreens.defaultIndex;
                    // Mesh counts as "on" only when Settings.meshEnabled is set and
                    // MeshManager.running is true. Either one false gives "off", which hides
                    // everything after the header row.
                    String wp = ((Settings) uiSettings.getValue()).meshEnabled && MeshManager.running ? "on" : "off";
                    g0.f_2 verticalArrangement = g0.b_2.l;
                    composer.U(693286680);
                    g0.m_2 companion = g0.m_2.a;
                    A.d_2 arrangement = A.j_2.a_2;
                    z0.F_2 rowMeasurePolicy = A.j0_2.a(arrangement, verticalArrangement, composer);
                    composer.U(-1323940314);
                    int currentCompositeKeyHash = composer.P;
                    U.e0_2 currentCompositionLocalMap = composer.n();
                    B0.j_2.i.getClass();
                    // nodeFactory, setMeasurePolicy, setLocalMap and setKeyHash are fetched once
                    // for this row and reused by the status row below, so they must stay declared
                    // before the mesh-on block.
                    B0.n_2 nodeFactory = B0.i_2.b;
                    c0.a rowContent = z0.T_2.i(companion);
                    composer.X();
                    if (composer.O_2) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.i_2.f;
                    U.p_2.S(composer, setMeasurePolicy, rowMeasurePolicy);
                    B0.h_2 setLocalMap = B0.i_2.e;
                    U.p_2.S(composer, setLocalMap, currentCompositionLocalMap);
                    B0.h_2 setKeyHash = B0.i_2.i;
                    // q2.q_2.o runs when composer.O_2 is true or when composer.L() differs from
                    // the current composite key hash. The same test repeats for the status row and
                    // for the box in kind 4.
                    if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(currentCompositeKeyHash))) {
                        q2.q_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    q2.q_2.p(0, rowContent, new U.v0_2(composer), composer, 2058660585);
                    // The header dot is size 10; the direct Wi-Fi dot below uses 8.
                    g0.p_2 dotSize = androidx.compose.foundation.layout.c_2.l(companion, 10);
                    H.d_2 dotShape = H.e_2.a;
                    g0.p_2 dotModifier = U1.A_2.L(dotSize, dotShape);
                    // The dot uses NtripScreens.primaryColor when mesh is on, otherwise m0.r_2.c.
                    long dotColor = wp.equals("on") ? NtripScreens.primaryColor : m0.r_2.c;
                    V1.l backgroundShape = m0.C_2.a_2;
                    A.r_2.a(androidx.compose.foundation.a.b(dotModifier, dotColor, backgroundShape), composer, 0);
                    p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 8));
                    i4_2.b(wp.equals("on") ? Translator.tr("Mesh active") : Translator.tr("Mesh off"), null, 0L, 0L, null, O0.k.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    q2.q_2.r(composer, false, true, false, false);
                    // The peer, device id and direct Wi-Fi rows appear only when mesh is "on".
                    if (wp.equals("on")) {
                        List availablePeers = (List) ((U.U_2) wifiState).getValue();
                        // Joins every peer with ", ". A limit of -1 means no cap, so "..." is
                        // never added. An empty list gives "", which the blank test turns into
                        // "-". Example: peers ["a", "b"] show "a, b".
                        String joinToString = CollectionsKt.joinToString(availablePeers, ", ", "", "", -1, "...", null);
                        String deviceLine = Translator.tr("This device: {0}", StringsKt.isBlank(joinToString) ? "-" : joinToString);
                        U.O0_2 typographyLocal = l4_2.a;
                        i4_2.b(deviceLine, null, 0L, 0L, null, null, O0.p_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, ((k4_2) composer.k(typographyLocal)).l, composer, 0, 0, 65470);
                        // Shows at most the first 16 characters of AppComponents.localUserId; a
                        // shorter id is shown whole.
                        i4_2.b(Translator.tr("ID: {0}", StringsKt.take(AppComponents.localUserId, 16)), null, 0L, 0L, null, null, O0.p_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, ((k4_2) composer.k(typographyLocal)).l, composer, 0, 0, 65470);
                        // Direct Wi-Fi status row, with a permission button when the permission is missing.
                        String purpose = (String) ((U.U_2) peerState).getValue();
                        // Maps the mode string to a label and a flag. "on" gives the active label
                        // with true. "permission" and "unsupported" give their own labels with
                        // false, and any other value falls to the turn-Wi-Fi-on label with false.
                        kotlin.Pair permState = purpose.equals("on") ? new kotlin.Pair(Translator.tr("Direct Wi-Fi (no router): active"), Boolean.TRUE) : purpose.equals("permission") ? new kotlin.Pair(Translator.tr("Direct Wi-Fi (no router): permission needed"), Boolean.FALSE) : purpose.equals("unsupported") ? new kotlin.Pair(Translator.tr("Direct Wi-Fi (no router): not supported on this phone"), Boolean.FALSE) : new kotlin.Pair(Translator.tr("Direct Wi-Fi (no router): turn Wi-Fi on (no network needed)"), Boolean.FALSE);
                        String statusLabel = (String) permState.getFirst();
                        boolean statusColor = (Boolean) permState.getSecond();
                        d.g launchPermission = (d.g) planState;
                        U.N0_2 purpose2 = (U.U_2) peerState;
                        Context appContext = (Context) contextState;
                        composer.U(693286680);
                        z0.F_2 rowMeasurePolicy2 = A.j0_2.a(arrangement, verticalArrangement, composer);
                        composer.U(-1323940314);
                        int currentCompositeKeyHash2 = composer.P;
                        U.e0_2 currentCompositionLocalMap2 = composer.n();
                        c0.a statusRowContent = z0.T_2.i(companion);
                        composer.X();
                        if (composer.O_2) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        U.p_2.S(composer, setMeasurePolicy, rowMeasurePolicy2);
                        U.p_2.S(composer, setLocalMap, currentCompositionLocalMap2);
                        if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(currentCompositeKeyHash2))) {
                            q2.q_2.o(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash);
                        }
                        q2.q_2.p(0, statusRowContent, new U.v0_2(composer), composer, 2058660585);
                        A.k0_2 rowScope = A.k0_2.a;
                        g0.p_2 statusDot = U1.A_2.L(androidx.compose.foundation.layout.c_2.l(companion, 8), dotShape);
                        // The flag picks primaryColor for "on" and warningColor for every other
                        // mode.
                        long statusDotColor = statusColor ? NtripScreens.primaryColor : NtripScreens.warningColor;
                        g0.p_2 statusDotBackground = androidx.compose.foundation.a.b(statusDot, statusDotColor, backgroundShape);
                        A.r_2.a(statusDotBackground, composer, 0);
                        p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 8));
                        J0.y_2 bodyStyle = ((k4_2) composer.k(typographyLocal)).l;
                        i4_2.b(statusLabel, rowScope.a(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532);
                        composer.U(-1016797208);
                        // Java binds && tighter than ||. The button shows when the mode is
                        // "permission", or when all of these hold: the mode is not "on", the SDK
                        // is 33 or higher, and U3.b_2.o returns nonzero for NEARBY_WIFI_DEVICES.
                        // Example: mode "unsupported" on SDK 34 with a nonzero result shows it;
                        // the same mode on SDK 32 does not; mode "on" never does.
                        if (Intrinsics.areEqual((String) purpose2.getValue(), "permission") || !Intrinsics.areEqual((String) purpose2.getValue(), "on")
                                && Build.VERSION.SDK_INT >= 33
                                && U3.b_2.o(appContext, "android.permission.NEARBY_WIFI_DEVICES") != 0) {
                            composer.U(-1016793173);
                            // The LauncherAction, built with launchPermission, is remade only when
                            // composer.h reports a change to launchPermission or nothing is cached
                            // yet.
                            boolean invalid = composer.h(launchPermission);
                            Object rememberedValue = composer.L();
                            if (invalid || rememberedValue == U.k.a) {
                                rememberedValue = new LauncherAction(launchPermission, 1);
                                composer.g0(rememberedValue);
                            }
                            composer.r(false);
                            S.P0_2.m((Function0) rememberedValue, null, false, null, null, null, null, null, null, ScreenLabels.permissionLabel, composer, 805306368, 510);
                        }
                        q2.q_2.r(composer, false, false, true, false);
                        composer.r(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                U.o_2 composer = (U.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    // For this kind, wifiState holds the list to show and contactsState the state
                    // of all contacts. An empty list reads differently depending on whether any
                    // contacts exist.
                    ArrayList contacts = (ArrayList) wifiState;
                    if (contacts.isEmpty()) {
                        composer.U(-754443057);
                        List allContacts = (List) contactsState.getValue();
                        String stringResource;
                        // Example: an empty list with three known contacts gives "Everyone you
                        // know is already on this plan"; an empty list with no contacts gives "No
                        // contacts yet". Each branch opens its own composer.U key and ends with
                        // composer.r(false).
                        if (!allContacts.isEmpty()) {
                            stringResource = Translator.tr("Everyone you know is already on this plan");
                        } else {
                            stringResource = Translator.tr("No contacts yet");
                        }
                        i4_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.r(false);
                    } else {
                        composer.U(-754227111);
                        g0.m_2 modifierCompanion = g0.m_2.a;
                        g0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                        composer.U(-162875118);
                        // The Function2 is checked with composer.f rather than composer.h. The
                        // expandedId state in contextState is not a key, so replacing only that
                        // state object keeps the earlier BlockListChecker.
                        boolean invalid = composer.h(contacts);
                        Function2 binaryFunction = (Function2) peerState;
                        boolean invalid2 = invalid | composer.f(binaryFunction);
                        Context context = (Context) planState;
                        boolean invalid3 = invalid2 | composer.h(context);
                        Object rememberedValue = composer.L();
                        if (invalid3 || rememberedValue == U.k.a) {
                            U.U_2 expandedId = (U.U_2) contextState;
                            BlockListChecker blockListChecker = new BlockListChecker(9, context, contacts, binaryFunction, expandedId);
                            composer.g0(blockListChecker);
                            rememberedValue = blockListChecker;
                        }
                        composer.r(false);
                        // The remembered BlockListChecker is the content function of this
                        // full-width p2.y_2.a call.
                        p2.y_2.a(fillWidth, null, null, false, null, null, null, false, (Function1) rememberedValue, composer, 6, 254);
                        composer.r(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                U.o_2 composer = (U.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    g0.m_2 modifierCompanion = g0.m_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    composer.U(733328855);
                    // Kind 4 lays out a full-size box holding the list and, placed through
                    // boxScope, the S.g1_2.a call labelled MessageLabels.fabIcon.
                    z0.F_2 boxMeasurePolicy = A.r_2.c(g0.b_2.a, false, composer);
                    composer.U(-1323940314);
                    int currentCompositeKeyHash3 = composer.P;
                    U.e0_2 localMap = composer.n();
                    B0.j_2.i.getClass();
                    B0.n_2 nodeFactory = B0.i_2.b;
                    c0.a boxContent = z0.T_2.i(fillMaxSize);
                    composer.X();
                    if (composer.O_2) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    U.p_2.S(composer, B0.i_2.f, boxMeasurePolicy);
                    U.p_2.S(composer, B0.i_2.e, localMap);
                    B0.h_2 setKeyHash = B0.i_2.i;
                    if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(currentCompositeKeyHash3))) {
                        q2.q_2.o(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setKeyHash);
                    }
                    q2.q_2.p(0, boxContent, new U.v0_2(composer), composer, 2058660585);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    composer.U(1540501486);
                    List otherContacts = (List) peerState;
                    // ListContent is rebuilt when either list or the NotesViewModel changes. The
                    // states in contactsState and contextState are passed in but not compared.
                    boolean invalid4 = composer.h(otherContacts) | composer.h((List) wifiState) | composer.h((NotesViewModel) planState);
                    Object rememberedValue2 = composer.L();
                    // The U.k.a value is read once and serves as the "nothing cached" marker for
                    // both remembered slots in this branch.
                    U.O empty = U.k.a;
                    if (invalid4 || rememberedValue2 == empty) {
                        List me = (List) wifiState;
                        U.U_2 attachments = contactsState;
                        NotesViewModel vm = (NotesViewModel) planState;
                        U.U_2 composerText = (U.U_2) contextState;
                        rememberedValue2 = new ListContent(otherContacts, me, attachments, vm, composerText, 1);
                        composer.g0(rememberedValue2);
                    }
                    Function1 unaryFunction = (Function1) rememberedValue2;
                    composer.r(false);
                    p2.y_2.a(fillMaxSize, null, null, false, null, null, null, false, unaryFunction, composer, 6, 254);
                    composer.U(1540642701);
                    Object rememberedValue3 = composer.L();
                    // This slot has no keys. The StateResetAction is built on the first pass and
                    // kept, holding whichever contextState state object existed then.
                    if (rememberedValue3 == empty) {
                        U.U_2 composerPrefill = (U.U_2) contextState;
                        rememberedValue3 = new StateResetAction(19, composerPrefill);
                        composer.g0(rememberedValue3);
                    }
                    Function0 callable = (Function0) rememberedValue3;
                    composer.r(false);
                    S.g1_2.a(callable, androidx.compose.foundation.layout.a.m(boxScope.a(modifierCompanion, g0.b_2.j), 0.0f, 0.0f, 24, 100, 3), null, 0L, 0L, null, null, MessageLabels.fabIcon, composer, 12582918, 124);
                    q2.q_2.r(composer, false, true, false, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                U.o_2 composer = (U.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2
                        && composer.D()) {
                    composer.P();
                } else {
                    composer.U(-1511854088);
                    VaultFileViewModel vaultFileViewModel = (VaultFileViewModel) wifiState;
                    // The view model and Context are checked with composer.h and the
                    // VaultFileEntity with composer.f. The two key-name states are only captured
                    // when the ButtonClick is built.
                    boolean changed = composer.h(vaultFileViewModel) | composer.h((Context) peerState);
                    VaultFileEntity fileEntity = (VaultFileEntity) planState;
                    boolean invalid5 = changed | composer.f(fileEntity);
                    Object rememberedValue4 = composer.L();
                    if (invalid5 || rememberedValue4 == U.k.a) {
                        VaultFileViewModel viewModel = vaultFileViewModel;
                        Context context = (Context) peerState;
                        VaultFileEntity vaultFileEntity = fileEntity;
                        U.U_2 expandedStorageKey = contactsState;
                        U.U_2 expandedMediaKey = (U.U_2) contextState;
                        rememberedValue4 = new ButtonClick(viewModel, context, vaultFileEntity, expandedStorageKey, expandedMediaKey, 9);
                        composer.g0(rememberedValue4);
                    }
                    composer.r(false);
                    // The button labelled VaultLabels.openLabel runs the remembered ButtonClick.
                    S.P0_2.o((Function0) rememberedValue4, null, false, null, null, null, null, null, null, VaultLabels.openLabel, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
