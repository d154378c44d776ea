/*
 * Renders one list row for a given index, with rowKind choosing the layout: 0 draws a
 * SelectableChip for a contact, 1 draws one for a group, and any other value draws a row holding a
 * checked control, a gap and the contact's display name. Each branch reads items.get(index) and
 * looks the item's id up in selectionMap to get its checked state. It keeps its click handler in
 * the slot read by $composer.L(), so a handler is rebuilt only when the item is reported changed.
 * items and selectionMap are shared by reference with whoever built this object.
 */
package app.ui.screens;

import com.example.securep2pmessenger.data.local.GroupEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import java.util.ArrayList;

import actions.ArgAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactRowsContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0 expects PliusC3Contact elements, 1 expects GroupEntity
     * elements, anything else expects PliusC3Contact again; an element of the wrong type fails its
     * cast with ClassCastException.
     */
    public final int rowKind;
    public final ArrayList items;
    public final e0.v_2 selectionMap;

    public ContactRowsContent(ArrayList items, e0.v_2 selectionMap, int rowKind) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.rowKind = rowKind;
        this.items = items;
        this.selectionMap = selectionMap;
    }

    @Override
    public final Object invoke(Object p1, Object p2Index, Object p3, Object p4) {
        switch (rowKind) {
            case 0: {
                B.b_2 $this$item = (B.b_2) p1;
                int index = ((Number) p2Index).intValue();
                U.o_2 $composer = (U.o_2) p3;
                int $changed = ((Number) p4).intValue();
                // $changed holds per-argument codes in 3-bit groups; the group under mask 14
                // belongs to p1 and is filled only when the caller left it 0, with 4 if
                // $composer.f returns true and 2 otherwise.
                if (($changed & 14) == 0) {
                    $changed |= $composer.f($this$item) ? 4 : 2;
                }
                // The group under mask 112 does the same for index, with 32 or 16.
                if (($changed & 112) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                // skip when nothing changed
                if (($changed & 731) == 146 && $composer.D()) {
                    // Worked mask: 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 + 16
                    // + 128, so this path needs p1 coded 2, index coded 16, bit 128 set, bits 1,
                    // 64 and 512 clear, and $composer.D() true; a 4 or 32 from above always
                    // reaches the else branch.
                    $composer.P();
                } else {
                    // index must lie inside items, or get throws IndexOutOfBoundsException.
                    PliusC3Contact contact = (PliusC3Contact) items.get(index);
                    $composer.U(450300242);
                    String displayName = contact.getDisplayName();
                    String id = contact.getId();
                    Boolean selected = (Boolean) selectionMap.get(id);
                    // A contact with no entry in selectionMap, or a null entry, shows as
                    // unchecked.
                    boolean checked = selected != null ? selected.booleanValue() : false;
                    $composer.U(-1232394005);
                    boolean contactChanged = $composer.h(contact);
                    Object remembered = $composer.L();
                    // A new handler is built and stored with g0 only when $composer.h returns true
                    // for the contact or L() returns U.k.a; otherwise the instance from the
                    // earlier pass is reused, so the chip receives the same object again.
                    if (contactChanged || remembered == U.k.a) {
                        // The cast to snapshot.SelectionMap throws unless the map given to the
                        // constructor has that type.
                        remembered = new ToggleContactAction((snapshot.SelectionMap) selectionMap, contact, 1);
                        $composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.r(false);
                    AvatarStore.SelectableChip(displayName, checked, onClick, $composer, 0);
                    $composer.r(false);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                B.b_2 $this$item = (B.b_2) p1;
                int index = ((Number) p2Index).intValue();
                U.o_2 $composer = (U.o_2) p3;
                int $changed = ((Number) p4).intValue();
                if (($changed & 14) == 0) {
                    $changed |= $composer.f($this$item) ? 4 : 2;
                }
                if (($changed & 112) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                if (($changed & 731) == 146 && $composer.D()) {
                    $composer.P();
                } else {
                    GroupEntity group = (GroupEntity) items.get(index);
                    $composer.U(450780959);
                    String name = group.getName();
                    String groupId = group.getGroupId();
                    // Group rows look selection up by getGroupId, so contacts and groups share one
                    // map keyed by their id strings.
                    Boolean selected = (Boolean) selectionMap.get(groupId);
                    boolean checked = selected != null ? selected.booleanValue() : false;
                    $composer.U(-1232378285);
                    boolean groupChanged = $composer.f(group);
                    Object remembered = $composer.L();
                    if (groupChanged || remembered == U.k.a) {
                        // ArgAction code 2 carries the map and the group; it is remembered under
                        // the same rule as the contact chip.
                        remembered = new ArgAction(selectionMap, 2, group);
                        $composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.r(false);
                    AvatarStore.SelectableChip(name, checked, onClick, $composer, 0);
                    $composer.r(false);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                B.b_2 $this$items = (B.b_2) p1;
                int index = ((Number) p2Index).intValue();
                U.o_2 $composer = (U.o_2) p3;
                int $changed = ((Number) p4).intValue();
                if (($changed & 14) == 0) {
                    $changed |= $composer.f($this$items) ? 4 : 2;
                }
                if (($changed & 112) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                if (($changed & 731) == 146 && $composer.D()) {
                    $composer.P();
                } else {
                    PliusC3Contact contact = (PliusC3Contact) items.get(index);
                    $composer.U(515552120);
                    g0.m_2 companion = g0.m_2.a;
                    g0.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    $composer.U(1679202964);
                    boolean contactChanged = $composer.h(contact);
                    Object remembered = $composer.L();
                    // Both remembered slots in this branch compare against this one local copy of
                    // U.k.a.
                    U.O empty = U.k.a;
                    if (contactChanged || remembered == empty) {
                        // Variant 2 here, where the chip row uses variant 1.
                        remembered = new ToggleContactAction((snapshot.SelectionMap) selectionMap, contact, 2);
                        $composer.g0(remembered);
                    }
                    Function0 captured = (Function0) remembered;
                    $composer.r(false);
                    // The remembered click action goes into the row's modifier chain, and spacing
                    // 8 is used both in the next modifier step and for the gap between the control
                    // and the name.
                    g0.p_2 modifier2 = androidx.compose.foundation.a.f(modifier, false, captured, 7);
                    float spacing = 8;
                    g0.p_2 modifier3 = androidx.compose.foundation.layout.a.k(modifier2, 0.0f, spacing, 1);
                    g0.f_2 contentAlignment = g0.b_2.l;
                    // row layout node
                    $composer.U(693286680);
                    z0.F_2 measurePolicy = A.j0_2.a(A.j_2.a_2, contentAlignment, $composer);
                    $composer.U(-1323940314);
                    int traceGroupKey = $composer.P;
                    U.e0_2 traceGroupInputs = $composer.n();
                    B0.n_2 composeUiNode = B0.i_2.b;
                    c0.a rowContent = z0.T_2.i(modifier3);
                    $composer.X();
                    if ($composer.O_2) {
                        $composer.m(composeUiNode);
                    } else {
                        $composer.j0();
                    }
                    U.p_2.S($composer, B0.i_2.f, measurePolicy);
                    U.p_2.S($composer, B0.i_2.e, traceGroupInputs);
                    B0.h_2 setKeyHash = B0.i_2.i;
                    // The key is written only when $composer.O_2 is set or the value from L()
                    // differs from traceGroupKey, so an unchanged key costs one comparison per
                    // pass.
                    if ($composer.O_2 || !Intrinsics.areEqual($composer.L(), traceGroupKey)) {
                        q2.q_2.o(traceGroupKey, $composer, traceGroupKey, setKeyHash);
                    }
                    q2.q_2.p(0, rowContent, new U.v0_2($composer), $composer, 2058660585);
                    // The checked state is read inside the row and defaults to false for a missing
                    // entry, as in the chip branches.
                    Boolean selected = (Boolean) selectionMap.get(contact.getId());
                    boolean checked = selected != null ? selected.booleanValue() : false;
                    $composer.U(-317787691);
                    boolean contactChanged2 = $composer.h(contact);
                    Object inner = $composer.L();
                    if (contactChanged2 || inner == empty) {
                        // The Function1 handed to the control as onCheckedChange is a GroupBurnJob
                        // built from selectionMap, the contact and code 1, remembered under the
                        // same rule as the row action.
                        inner = new GroupBurnJob(selectionMap, contact, 1);
                        $composer.g0(inner);
                    }
                    Function1 onCheckedChange = (Function1) inner;
                    $composer.r(false);
                    S.p0_2.a(checked, onCheckedChange, null, false, null, null, $composer, 0);
                    p2.y_2.b($composer, androidx.compose.foundation.layout.c_2.o(companion, spacing));
                    String displayName = contact.getDisplayName();
                    S.i4_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    q2.q_2.r($composer, false, true, false, false);
                    $composer.r(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
