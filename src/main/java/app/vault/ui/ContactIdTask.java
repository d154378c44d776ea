package app.vault.ui;

import android.content.Context;
import android.widget.Toast;

import app.i18n.UiStrings;
import app.vault.VaultComponents;
import com.example.securep2pmessenger.data.local.AppDatabase;
import com.example.securep2pmessenger.data.local.VaultFileEntity;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Keeps a vault file in a contact's vault: the contact joins the file's members (comma-separated ids) and the
 * row is saved again; a contact already among them changes nothing. Then "Added to their Vault" is shown.
 */
public final class ContactIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final VaultFileEntity file;
    public final String contactId;
    public int label;

    public ContactIdTask(Context context, VaultFileEntity file, String contactId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
        this.contactId = contactId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ContactIdTask(this.context, this.file, this.contactId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContactIdTask) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(value);
                List<String> holders = VaultComponents.holders(this.file);
                if (!holders.contains(this.contactId)) {
                    holders.remove(VaultComponents.THIS_DEVICE);
                    holders.add(this.contactId);
                    VaultFileEntity f = this.file;
                    VaultFileEntity kept = new VaultFileEntity(f.getId(), f.getName(), f.getMime(), f.getSize(), f.getAddedAt(), f.getOwner(),
                            String.join(",", holders), f.getMemberTimes(), f.getRemovedTimes(), f.getPlaceholder());
                    this.label = 1;
                    if (AppDatabase.Companion.get(this.context).vaultFileDao().upsert(kept, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Toast.makeText(this.context, UiStrings.translate("Added to their Vault"), Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
