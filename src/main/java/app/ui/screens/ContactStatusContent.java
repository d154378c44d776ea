/*
 * Draws one peer line: a dot sized 10, colored primaryColor when summary.linked is true and
 * warningColor otherwise, then a column with a title and a detail line, then a trailing control
 * chosen from the contact's status. The detail line joins summary.host, the first 8 characters of
 * summary.id and either a "linked" tag or a seconds-since-seen tag. A status mapped to 1 shows a
 * button that passes the contact to onConnect, 2 and 3 show warning-colored labels, and any other
 * status, or a null contact, shows a button built from actionHandler and the peer. Row and column
 * share the same setter values, and each is opened with its own key.
 */
package app.ui.screens;

import com.example.securep2pmessenger.model.ContactStatus;
import com.example.securep2pmessenger.model.PliusC3Contact;

import actions.ArgAction;
import app.i18n.UiStrings;
import app.mesh.MeshPeer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ContactStatusContent implements Function2<Object, Object, Object> {
    /**
     * Must be non-null: linked, name, id and host are read from it on every drawing pass.
     */
    public final MeshPeer summary;

    /**
     * May be null; the title then falls back to summary.name and the trailing control takes the
     * default branch.
     */
    public final PliusC3Contact contact;

    public final Function1 onConnect;

    public final kotlinx.coroutines.CoroutineScope actionHandler;

    /**
     * Shown only when summary.linked is false, as the argument to the "seen {0}s ago" template.
     */
    public final long secondsSinceSeen;

    public ContactStatusContent(MeshPeer summary, PliusC3Contact contact, Function1 onConnect, kotlinx.coroutines.CoroutineScope actionHandler, long secondsSinceSeen) {
        this.summary = summary;
        this.contact = contact;
        this.onConnect = onConnect;
        this.actionHandler = actionHandler;
        this.secondsSinceSeen = secondsSinceSeen;
    }

    @Override
    public final Object invoke(Object p1, Object p2Changed) {
        String statusText;
        U.o_2 $composer = (U.o_2) p1;
        int $changed = ((Number) p2Changed).intValue();
        // Only the low two bits are tested: a $changed of 6 gives 2 and, with $composer.D() true,
        // skips drawing, while 1 gives 1 and draws.
        if (($changed & 3) == 2 && $composer.D()) {
            $composer.P();
        } else {
            g0.f_2 contentAlignment = g0.b_2.l;
            // row layout node
            $composer.U(693286680);
            g0.m_2 companion = g0.m_2.a;
            z0.F_2 measurePolicy = A.j0_2.a(A.j_2.a_2, contentAlignment, $composer);
            $composer.U(-1323940314);
            int traceGroupKey = $composer.P;
            U.e0_2 traceGroupInputs = $composer.n();
            B0.n_2 composeUiNode = B0.i_2.b;
            c0.a rowContent = z0.T_2.i(companion);
            $composer.X();
            if ($composer.O_2) {
                $composer.m(composeUiNode);
            } else {
                $composer.j0();
            }
            // The setters are held in locals so the column block below reuses them.
            B0.h_2 setMeasurePolicy = B0.i_2.f;
            U.p_2.S($composer, setMeasurePolicy, measurePolicy);
            B0.h_2 setLocals = B0.i_2.e;
            U.p_2.S($composer, setLocals, traceGroupInputs);
            B0.h_2 setKeyHash = B0.i_2.i;
            if ($composer.O_2 || !Intrinsics.areEqual($composer.L(), traceGroupKey)) {
                q2.q_2.o(traceGroupKey, $composer, traceGroupKey, setKeyHash);
            }
            q2.q_2.p(0, rowContent, new U.v0_2($composer), $composer, 2058660585);
            A.k0_2 rowScope = A.k0_2.a;
            // size 10 is used for both the dot and the gap after it.
            float size = 10;
            // status dot, colored by link state
            g0.p_2 modifier = U1.A_2.L(androidx.compose.foundation.layout.c_2.l(companion, size), H.e_2.a);
            MeshPeer summaryRef = summary;
            boolean connected = summaryRef.linked;
            A.r_2.a(androidx.compose.foundation.a.b(modifier, connected ? NtripScreens.primaryColor : NtripScreens.warningColor, m0.C_2.a_2), $composer, 0);
            p2.y_2.b($composer, androidx.compose.foundation.layout.c_2.o(companion, size));
            g0.p_2 columnModifier = rowScope.a(true);
            // column layout node
            $composer.U(-483455358);
            z0.F_2 columnMeasurePolicy = A.z_2.a(A.j_2.c, g0.b_2.n, $composer);
            $composer.U(-1323940314);
            int columnKey = $composer.P;
            U.e0_2 columnInputs = $composer.n();
            c0.a columnContent = z0.T_2.i(columnModifier);
            $composer.X();
            // The column repeats the row's node steps with its own key columnKey, reusing
            // composeUiNode and the row's setters.
            if ($composer.O_2) {
                $composer.m(composeUiNode);
            } else {
                $composer.j0();
            }
            U.p_2.S($composer, setMeasurePolicy, columnMeasurePolicy);
            U.p_2.S($composer, setLocals, columnInputs);
            if ($composer.O_2 || !Intrinsics.areEqual($composer.L(), columnKey)) {
                q2.q_2.o(columnKey, $composer, columnKey, setKeyHash);
            }
            q2.q_2.p(0, columnContent, new U.v0_2($composer), $composer, 2058660585);
            PliusC3Contact contactRef = contact;
            // The title prefers the contact's display name; a null contact or a null display name
            // falls back to summary.name.
            if (contactRef == null || (statusText = contactRef.getDisplayName()) == null) {
                statusText = summaryRef.name;
            }
            S.i4_2.b(statusText, null, 0L, 0L, null, O0.k.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131038);
            // take keeps at most 8 characters, so an id of "abc" stays "abc" and a 20-character id
            // is cut to its first 8.
            String shortId = StringsKt.take(summaryRef.id, 8);
            // With linked false and secondsSinceSeen 42, "42" is the argument given to the "seen
            // {0}s ago" template.
            String tagText = connected ? UiStrings.tr("linked") : UiStrings.tr("seen {0}s ago", String.valueOf(secondsSinceSeen));
            StringBuilder append = new StringBuilder();
            q2.q_2.s(append, summaryRef.host, " \u00b7 ", shortId, " \u00b7 ");
            String subText = append.append(tagText).toString();
            J0.y_2 textStyle = ((S.k4_2) $composer.k(S.l4_2.a)).l;
            O0.l fontFamily = O0.p_2.c;
            S.i4_2.b(subText, null, m0.r_2.c(0.6f, m0.r_2.d), 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 0, 65466);
            q2.q_2.r($composer, false, true, false, false);
            ContactStatus status = null;
            if (contactRef != null) {
                status = contactRef.getStatus();
            }
            // A null status stays at -1, and any mapped value other than 1, 2 or 3 also falls to
            // the default branch.
            int statusCase = -1;
            if (status == null) {
                statusCase = -1;
            } else {
                statusCase = ContactStatusMappings.$SwitchMap$com$example$securep2pmessenger$model$ContactStatus[status.ordinal()];
            }
            U.O empty = U.k.a;
            switch (statusCase) {
                case 1: {
                    $composer.U(-1016673409);
                    $composer.U(-1016672570);
                    Function1 callback = onConnect;
                    // A single | makes both change checks run on every pass, with no
                    // short-circuit.
                    boolean changed = $composer.f(callback) | $composer.h(contactRef);
                    Object inner = $composer.L();
                    if (changed || inner == empty) {
                        // contactRef is non-null here, because a null contact always leaves
                        // statusCase at -1.
                        inner = new ContactCallbackAction(callback, contactRef, 0);
                        $composer.g0(inner);
                    }
                    Function0 onClick = (Function0) inner;
                    $composer.r(false);
                    S.P0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonContents.contactButton, $composer, 805306368, 510);
                    $composer.r(false);
                    break;
                }
                case 2: {
                    $composer.U(-1016668650);
                    S.i4_2.b(UiStrings.tr("Waiting"), null, NtripScreens.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                    $composer.r(false);
                    break;
                }
                case 3: {
                    $composer.U(-1016665153);
                    S.i4_2.b(UiStrings.tr("Wants to connect"), null, NtripScreens.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                    $composer.r(false);
                    break;
                }
                default: {
                    $composer.U(-1016661970);
                    $composer.U(-1016661220);
                    kotlinx.coroutines.CoroutineScope captured = actionHandler;
                    MeshPeer meshPeer = summaryRef;
                    boolean changed = $composer.h(captured) | $composer.f(meshPeer);
                    Object inner = $composer.L();
                    if (changed || inner == empty) {
                        // ArgAction code 4 captures actionHandler and the peer; this branch also
                        // serves rows that have no contact.
                        inner = new ArgAction(captured, 4, meshPeer);
                        $composer.g0(inner);
                    }
                    Function0 onClick = (Function0) inner;
                    $composer.r(false);
                    S.P0_2.m(onClick, null, false, null, null, null, null, null, null, ButtonContents.peerButton, $composer, 805306368, 510);
                    $composer.r(false);
                    break;
                }
            }
            q2.q_2.r($composer, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
