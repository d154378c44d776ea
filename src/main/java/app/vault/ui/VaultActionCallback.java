/*
 * Runs the click action of a contact row built by ContactRowContent. Mode 0 sets the state to null
 * and then launches PeerRecord with the file, contact and context. Mode 1 launches ContactIdTask
 * with the context, file and the contact's id, and then sets the state to null. Both modes launch
 * in the stored scope with EmptyCoroutineContext and CoroutineStart.DEFAULT, and return Unit
 * without waiting for the task.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VaultActionCallback implements Function0 {
    /**
     * Fixed by the constructor that ran. The two constructors differ only in parameter order.
     */
    public final int mode;
    public final com.example.securep2pmessenger.data.local.VaultFileEntity file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final U.U_2 state;
    public final com.example.securep2pmessenger.model.PliusC3Contact contact;
    public final android.content.Context context;

    public VaultActionCallback(com.example.securep2pmessenger.data.local.VaultFileEntity file, kotlinx.coroutines.CoroutineScope clock, U.U_2 booleanState, com.example.securep2pmessenger.model.PliusC3Contact contact, android.content.Context ctx) {
        this.mode = 0;
        this.file = file;
        this.scope = clock;
        this.state = booleanState;
        this.contact = contact;
        this.context = ctx;
    }

    public VaultActionCallback(kotlinx.coroutines.CoroutineScope clock, android.content.Context ctx, com.example.securep2pmessenger.data.local.VaultFileEntity file, com.example.securep2pmessenger.model.PliusC3Contact contact, U.U_2 booleanState) {
        this.mode = 1;
        this.scope = clock;
        this.context = ctx;
        this.file = file;
        this.contact = contact;
        this.state = booleanState;
    }

    @Override public Object invoke() {
        com.example.securep2pmessenger.data.local.VaultFileEntity file;
        com.example.securep2pmessenger.model.PliusC3Contact contact;
        android.content.Context context;
        switch (this.mode) {
            case 0:
                // Here the state is cleared before the launch, while mode 1 clears it after. In
                // both modes it is null by the time invoke returns.
                this.state.setValue(null);
                file = this.file;
                contact = this.contact;
                context = this.context;
                PeerRecord database = new PeerRecord(file, contact, context, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, database);
                return kotlin.Unit.INSTANCE;
            default:
                // Only the id String reaches ContactIdTask. It is read from the contact at click
                // time, not when the callback was built.
                String uniqueIdentifier = this.contact.getId();
                com.example.securep2pmessenger.data.local.VaultFileEntity opFile = this.file;
                android.content.Context opContext = this.context;
                ContactIdTask statement = new ContactIdTask(opContext, opFile, uniqueIdentifier, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, statement);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
