/*
 * Renders one item of a lazy list, with the layout chosen by mode. Modes 0 and 1 take a contact by
 * list index and show its display name, or its id, as clickable text whose click handler is a
 * VaultActionCallback built from the shared file, scope, context and state. The two modes differ
 * only in which VaultActionCallback constructor they use, and so in which background task a click
 * starts. Mode 2 takes a MeshPeer instead, looks for the saved contact with the same id, and hands
 * both to NtripScreens.sectionCard through ContactStatusContent. VaultFileListBuilder creates
 * modes 0 and 1 and also uses the list to size the column.
 */
package app.vault.ui;

import S.i4_2;
import S.k4_2;
import S.l4_2;

import app.mesh.MeshPeer;
import app.ui.screens.ContactStatusContent;
import app.ui.screens.NtripScreens;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One row renderer serving three list shapes. file and context are typed Object, so the casts in f
 * must match the constructor that set mode. Modes 0 and 1 expect a VaultFileEntity and a Context;
 * mode 2 expects U.Z_2 and Function1.
 */
public final class ContactRowContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Only the constructors set this: the first sets 2, the second 0 and the third 1. invoke
     * switches on it, and every value other than 0 and 1 takes the peer branch.
     */
    public final int mode;
    /**
     * Indexed by the second argument of invoke. Each branch casts the element it reads: to
     * PliusC3Contact in modes 0 and 1 and to MeshPeer in mode 2, so the list must hold the type
     * its mode expects.
     */
    public final java.util.List contacts;
    public final Object file;
    /**
     * In modes 0 and 1 this goes to VaultActionCallback, which sets it to null when the row is
     * clicked. In mode 2 its value is read as the list of saved PliusC3Contact entries that peers
     * are matched against.
     */
    public final U.U_2 contactsState;
    public final Object context;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ContactRowContent(java.util.List list, U.Z_2 z_2, U.U_2 booleanState, Function1 access, kotlinx.coroutines.CoroutineScope clock) {
        super(4);
        this.mode = 2;
        this.contacts = list;
        this.file = z_2;
        this.contactsState = booleanState;
        this.context = access;
        this.scope = clock;
    }

    /**
     * Differs from the next constructor only in parameter order, and that order fixes mode 0. A
     * mode 0 row clears the state and launches PeerRecord when clicked, while a mode 1 row
     * launches ContactIdTask with the contact id.
     */
    public ContactRowContent(java.util.List list, com.example.securep2pmessenger.data.local.VaultFileEntity file, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, U.U_2 booleanState) {
        super(4);
        this.mode = 0;
        this.contacts = list;
        this.file = file;
        this.scope = clock;
        this.context = ctx;
        this.contactsState = booleanState;
    }

    public ContactRowContent(java.util.List list, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, com.example.securep2pmessenger.data.local.VaultFileEntity file, U.U_2 booleanState) {
        super(4);
        this.mode = 1;
        this.contacts = list;
        this.scope = clock;
        this.context = ctx;
        this.file = file;
        this.contactsState = booleanState;
    }

    /**
     * obj is the item scope, obj2 the list index, obj3 the composer and obj4 an int of flag bits.
     * All three branches read them in that order.
     */
    @Override public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int lazyItemAccessor;
        Object numericNodeId;
        switch (this.mode) {
            case 0: {
                B.b_2 LazyRow = (B.b_2) obj;
                int i = ((Number) obj2).intValue();
                U.o_2 composer2 = (U.o_2) obj3;
                int i2 = ((Number) obj4).intValue();
                // Fills in flag bits that the caller left at zero. Example: obj4 = 0 gives 0 & 14
                // = 0, so 4 or 2 is added depending on composer2.f. Then 0 & 112 = 0, so 32 or 16
                // is added depending on composer2.d. With both checks false the result is 2 | 16 =
                // 18.
                if ((i2 & 14) == 0) {
                    lazyItemAccessor = i2 | (composer2.f(LazyRow) ? 4 : 2);
                } else {
                    lazyItemAccessor = i2;
                }
                if ((lazyItemAccessor & 112) == 0) {
                    lazyItemAccessor |= composer2.d(i) ? 32 : 16;
                }
                // Example: obj4 = 128 with both checks false becomes 146, and 146 & 731 = 146, so
                // the row is skipped only if composer2.D() is also true. Starting from obj4 = 0,
                // the possible values 18, 20, 34 and 36 never match, so the row is drawn.
                if ((lazyItemAccessor & 731) == 146 && composer2.D()) {
                    composer2.P();
                    break;
                }
                java.util.List contacts = this.contacts;
                // List.get throws IndexOutOfBoundsException when i falls outside the list, so the
                // index must come from a range sized by this same list.
                com.example.securep2pmessenger.model.PliusC3Contact peer = (com.example.securep2pmessenger.model.PliusC3Contact) contacts.get(i);
                composer2.U(-699763515);
                String displayName = peer.getDisplayName();
                // A name accepted by StringsKt.isBlank is replaced with the contact id, so the row always
                // has text to show.
                if (StringsKt.isBlank(displayName)) {
                    displayName = peer.getId();
                }
                J0.y_2 rowElevation = ((k4_2) composer2.k(l4_2.a)).j;
                g0.p_2 paddingValues = androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f);
                composer2.U(-1408036395);
                com.example.securep2pmessenger.data.local.VaultFileEntity idString = (com.example.securep2pmessenger.data.local.VaultFileEntity) this.file;
                // The callback is rebuilt based on four checks: file, scope, peer and context.
                // They are joined with | rather than ||, so every check call runs on every pass,
                // even after an earlier one returns true.
                boolean changedContext = composer2.f(idString);
                boolean changedModel = changedContext | composer2.h(this.scope);
                boolean changedListVersion = changedModel | composer2.h(peer) | composer2.h((android.content.Context) this.context);
                Object vaultFile = composer2.L();
                // A new VaultActionCallback is built when any check returned true or composer2.L()
                // yields U.k.a. Otherwise the object from composer2.L() is used as the click
                // handler.
                if (changedListVersion || vaultFile == U.k.a) {
                    U.U_2 contactsState = this.contactsState;
                    vaultFile = new VaultActionCallback(idString, this.scope, contactsState, peer, (android.content.Context) this.context);
                    composer2.g0(vaultFile);
                }
                Function0 item = (Function0) vaultFile;
                composer2.r(false);
                // The shown text is displayName. The callback goes in through
                // androidx.compose.foundation.a.f together with paddingValues. Apart from the
                // modifier, rowElevation and the composer, the remaining arguments are zeros,
                // nulls and false.
                i4_2.b(displayName, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(paddingValues, false, item, 7), 0.0f, 12, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowElevation, composer2, 0, 0, 65532);
                composer2.r(false);
                break;
            }
            case 1: {
                B.b_2 LazyRow = (B.b_2) obj;
                int i3 = ((Number) obj2).intValue();
                U.o_2 composer3 = (U.o_2) obj3;
                int i4 = ((Number) obj4).intValue();
                if ((i4 & 14) == 0) {
                    lazyItemAccessor = i4 | (composer3.f(LazyRow) ? 4 : 2);
                } else {
                    lazyItemAccessor = i4;
                }
                if ((lazyItemAccessor & 112) == 0) {
                    lazyItemAccessor |= composer3.d(i3) ? 32 : 16;
                }
                if ((lazyItemAccessor & 731) == 146 && composer3.D()) {
                    composer3.P();
                    break;
                }
                java.util.List contacts2 = this.contacts;
                com.example.securep2pmessenger.model.PliusC3Contact idString2 = (com.example.securep2pmessenger.model.PliusC3Contact) contacts2.get(i3);
                // Same as mode 0 except for the group key, the order of the rebuild checks, and
                // the VaultActionCallback constructor, which gives the callback mode 1.
                composer3.U(-693700132);
                String displayName2 = idString2.getDisplayName();
                if (StringsKt.isBlank(displayName2)) {
                    displayName2 = idString2.getId();
                }
                J0.y_2 rowElevation2 = ((k4_2) composer3.k(l4_2.a)).j;
                g0.p_2 paddingValues2 = androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f);
                composer3.U(-1407840802);
                boolean changedContext2 = composer3.h(this.scope);
                boolean changedModel2 = composer3.h((android.content.Context) this.context) | changedContext2;
                com.example.securep2pmessenger.data.local.VaultFileEntity idString3 = (com.example.securep2pmessenger.data.local.VaultFileEntity) this.file;
                boolean changedListVersion2 = changedModel2 | composer3.f(idString3) | composer3.h(idString2);
                Object vaultFile2 = composer3.L();
                if (changedListVersion2 || vaultFile2 == U.k.a) {
                    U.U_2 contactsState2 = this.contactsState;
                    vaultFile2 = new VaultActionCallback(this.scope, (android.content.Context) this.context, idString3, idString2, contactsState2);
                    composer3.g0(vaultFile2);
                }
                Function0 item2 = (Function0) vaultFile2;
                composer3.r(false);
                i4_2.b(displayName2, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(paddingValues2, false, item2, 7), 0.0f, 12, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowElevation2, composer3, 0, 0, 65532);
                composer3.r(false);
                break;
            }
            default: {
                B.b_2 LazyRow = (B.b_2) obj;
                int listIndex = ((Number) obj2).intValue();
                U.o_2 composer4 = (U.o_2) obj3;
                int i5 = ((Number) obj4).intValue();
                if ((i5 & 14) == 0) {
                    lazyItemAccessor = i5 | (composer4.f(LazyRow) ? 4 : 2);
                } else {
                    lazyItemAccessor = i5;
                }
                if ((lazyItemAccessor & 112) == 0) {
                    lazyItemAccessor |= composer4.d(listIndex) ? 32 : 16;
                }
                if ((lazyItemAccessor & 731) == 146 && composer4.D()) {
                    composer4.P();
                    break;
                } else {
                    MeshPeer bleMesh = (MeshPeer) this.contacts.get(listIndex);
                    composer4.U(-1746781066);
                    int favoriteItemPlusC0 = NtripScreens.defaultIndex;
                    java.util.List existingContacts = (java.util.List) this.contactsState.getValue();
                    // first contact whose id matches the peer, or null
                    java.util.Iterator existingItem4 = existingContacts.iterator();
                    while (true) {
                        if (!existingItem4.hasNext()) {
                            numericNodeId = null;
                            break;
                        }
                        Object opId = existingItem4.next();
                        // Ids are compared with ignoreCase true, so a peer id "AB12" matches a
                        // contact id "ab12". An empty list, or no match, leaves numericNodeId
                        // null.
                        if (StringsKt.equals(((com.example.securep2pmessenger.model.PliusC3Contact) opId).getId(), bleMesh.id, true)) {
                            numericNodeId = opId;
                            break;
                        }
                    }
                    com.example.securep2pmessenger.model.PliusC3Contact nullableDisplayName = (com.example.securep2pmessenger.model.PliusC3Contact) numericNodeId;
                    // The difference between ((U.Z_2) file).e() and lastSeen is divided by 1000
                    // with Java truncation toward zero. A gap of 65432 gives 65 and a gap of -2500
                    // gives -2, and then U4.c_2.G is applied with 0L.
                    long expirationSeconds = U4.c_2.G((((U.Z_2) this.file).e() - bleMesh.lastSeen) / 1000, 0L);
                    // ContactStatusContent receives the peer, the matched contact (which may be
                    // null), the Function1 stored in context, the scope and the computed value.
                    NtripScreens.sectionCard(c0.f_2.b(composer4, 414443914, new ContactStatusContent(bleMesh, nullableDisplayName, (Function1) this.context, this.scope, expirationSeconds)), composer4, 6);
                    composer4.r(false);
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
