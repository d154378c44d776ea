/*
 * Fills a lazy column with one row per contact. Each invoke reads the current list from
 * contactsState. It then passes the list's size, a key function and a content-type function built
 * over that list, and a ContactRowContent wrapped in c0.a, to LazyColumn.H. Mode 0 builds
 * ContactRowContent mode 0 and mode 1 builds mode 1. Otherwise the two modes differ only in the
 * codes handed to KeyExtractor, ItemKeyFunction and SeenStatusJob. renameState is what
 * ContactRowContent takes as its state, so a row click sets it to null.
 */
package app.vault.ui;

import com.example.securep2pmessenger.data.local.VaultFileEntity;

import app.ui.callbacks.KeyExtractor;
import app.ui.screens.ItemKeyFunction;
import app.ui.screens.SeenStatusJob;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class VaultFileListBuilder implements Function1 {
    public final int mode;
    public final U.U_2 contactsState;
    public final VaultFileEntity file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final android.content.Context context;
    public final U.U_2 renameState;

    /**
     * Parameter order alone separates this constructor from the next one, and it gives mode 0.
     */
    public VaultFileListBuilder(U.U_2 booleanState, VaultFileEntity file, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, U.U_2 renameState) {
        this.mode = 0;
        this.contactsState = booleanState;
        this.file = file;
        this.scope = clock;
        this.context = ctx;
        this.renameState = renameState;
    }

    public VaultFileListBuilder(U.U_2 booleanState, kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, VaultFileEntity file, U.U_2 renameState) {
        this.mode = 1;
        this.contactsState = booleanState;
        this.scope = clock;
        this.context = ctx;
        this.file = file;
        this.renameState = renameState;
    }

    @Override public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                B.h_2 LazyColumn = (B.h_2) obj;
                // checkNotNullParameter throws if the receiver is null, before any state is read.
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The list is read once per invoke. The same list object then supplies the item
                // count, the keys, the content types and the rows, so all of them index one list.
                java.util.List contacts = (java.util.List) this.contactsState.getValue();
                VaultFileEntity file = this.file;
                kotlinx.coroutines.CoroutineScope clock = this.scope;
                android.content.Context context = this.context;
                U.U_2 recipientsState = this.renameState;
                KeyExtractor keyExtractor = new KeyExtractor(12);
                int size = contacts.size();
                ItemKeyFunction item = new ItemKeyFunction(keyExtractor, 19, contacts);
                SeenStatusJob contentType = new SeenStatusJob(19, contacts);
                ContactRowContent contactRowContent = new ContactRowContent(contacts, file, clock, context, recipientsState);
                LazyColumn.H(size, item, contentType, new c0.a(-632812321, contactRowContent, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                B.h_2 LazyColumn = (B.h_2) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Mode 1 reads the same state but builds its key and content-type functions with
                // 13 and 20 instead of 12 and 19.
                java.util.List contacts = (java.util.List) this.contactsState.getValue();
                KeyExtractor keyExtractor = new KeyExtractor(13);
                int size = contacts.size();
                ItemKeyFunction item = new ItemKeyFunction(keyExtractor, 20, contacts);
                SeenStatusJob contentType = new SeenStatusJob(20, contacts);
                kotlinx.coroutines.CoroutineScope clock = this.scope;
                VaultFileEntity file = this.file;
                U.U_2 recipientsState = this.renameState;
                android.content.Context context = this.context;
                ContactRowContent contactRowContent = new ContactRowContent(contacts, clock, context, file, recipientsState);
                LazyColumn.H(size, item, contentType, new c0.a(-632812321, contactRowContent, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
