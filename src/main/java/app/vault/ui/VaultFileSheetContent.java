/*
 * Lays out the contact list of a vault file sheet. p2.y_2.a receives a modifier from c_2.h and, as
 * its content, a VaultFileListBuilder built in the same mode as this object. Mode 0 leads through
 * VaultFileListBuilder to ContactRowContent mode 0, and mode 1 to mode 1, so the mode chosen here
 * decides which VaultActionCallback a row click runs. contactsState supplies the rows, and the
 * recipientsState argument, stored as renameState, becomes the state that each row click sets to
 * null.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class VaultFileSheetContent implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor that ran: the file-before-scope order gives 0 and the
     * scope-before-file order gives 1.
     */
    public final int mode;
    public final U.U_2 contactsState;
    public final com.example.securep2pmessenger.data.local.VaultFileEntity file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final android.content.Context context;
    public final U.U_2 renameState;

    public VaultFileSheetContent(U.U_2 booleanState, com.example.securep2pmessenger.data.local.VaultFileEntity file, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, U.U_2 recipientsState) {
        this.mode = 0;
        this.contactsState = booleanState;
        this.file = file;
        this.scope = clock;
        this.context = ctx;
        this.renameState = recipientsState;
    }

    public VaultFileSheetContent(U.U_2 booleanState, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, com.example.securep2pmessenger.data.local.VaultFileEntity file, U.U_2 recipientsState) {
        this.mode = 1;
        this.contactsState = booleanState;
        this.scope = clock;
        this.context = ctx;
        this.file = file;
        this.renameState = recipientsState;
    }

    @Override public Object invoke(Object obj, Object obj2) {
        Function1 listContent;
        switch (this.mode) {
            case 0:
                U.o_2 composer2 = (U.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Example: intValue 2 gives 2 & 3 = 2, so nothing is laid out when composer2.D()
                // is true. The values 0, 1 and 3 always lead to laying out the list.
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.P();
                    break;
                } else {
                    g0.m_2 companion = g0.m_2.a;
                    g0.p_2 modifier2 = androidx.compose.foundation.layout.c_2.h(companion, 0.0f, 320, 1);
                    composer2.U(-1511820061);
                    // Four checks decide whether the builder is rebuilt: the list state, file,
                    // scope and context. They are joined with |, so every check call runs on every
                    // pass.
                    boolean changedRecipients = composer2.f(this.contactsState);
                    com.example.securep2pmessenger.data.local.VaultFileEntity file = this.file;
                    boolean changedScope = changedRecipients | composer2.f(file);
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    boolean changedContext2 = changedScope | composer2.h(scope) | composer2.h(this.context);
                    Object contentAdapter = composer2.L();
                    // A new VaultFileListBuilder is made when any check returned true or
                    // composer2.L() yields U.k.a. Otherwise the object from composer2.L() is
                    // passed on as the list content.
                    if (changedContext2 || contentAdapter == U.k.a) {
                        U.U_2 contactsState = this.contactsState;
                        android.content.Context context2 = this.context;
                        U.U_2 viaRequestState = this.renameState;
                        contentAdapter = new VaultFileListBuilder(contactsState, file, scope, context2, viaRequestState);
                        composer2.g0(contentAdapter);
                    }
                    listContent = (Function1) contentAdapter;
                    composer2.r(false);
                    // Only the modifier, the builder and the composer are passed. The remaining
                    // arguments are nulls and false.
                    p2.y_2.a(modifier2, null, null, false, null, null, null, false, listContent, composer2, 6, 254);
                    break;
                }
            default:
                U.o_2 composer3 = (U.o_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.D()) {
                    composer3.P();
                    break;
                } else {
                    g0.m_2 companion2 = g0.m_2.a;
                    g0.p_2 modifier3 = androidx.compose.foundation.layout.c_2.h(companion2, 0.0f, 320, 1);
                    composer3.U(-1511624468);
                    // Checks the same four inputs as mode 0, but the file check comes last, so the
                    // composer sees these calls in a different order.
                    boolean changedRecipientsSet = composer3.f(this.contactsState);
                    kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                    boolean changedScope3 = changedRecipientsSet | composer3.h(scope2) | composer3.h(this.context);
                    com.example.securep2pmessenger.data.local.VaultFileEntity file2 = this.file;
                    boolean changedKey1 = changedScope3 | composer3.f(file2);
                    Object contentAdapter2 = composer3.L();
                    if (changedKey1 || contentAdapter2 == U.k.a) {
                        android.content.Context context3 = this.context;
                        U.U_2 recipientsState = this.contactsState;
                        U.U_2 viaRequestState2 = this.renameState;
                        contentAdapter2 = new VaultFileListBuilder(recipientsState, scope2, context3, file2, viaRequestState2);
                        composer3.g0(contentAdapter2);
                    }
                    listContent = (Function1) contentAdapter2;
                    composer3.r(false);
                    p2.y_2.a(modifier3, null, null, false, null, null, null, false, listContent, composer3, 6, 254);
                    break;
                }
        }
        // Both skip paths break out of the switch, so every call returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
