package app.vault.ui;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.actions.AppComponents;
import com.example.securep2pmessenger.data.local.VaultFileEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sends a vault file to a contact: the file is read back from the vault into the decrypted view cache
 * (cacheDir/vault_view, emptied on every lock) and handed to the file transfer, which tells the user how it went.
 * A file that can't be read (missing, or the vault locked) sends nothing.
 */
public final class PeerRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultFileEntity file;
    public final PliusC3Contact contact;
    public final Context context;

    public PeerRecord(VaultFileEntity file, PliusC3Contact contact, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.file = file;
        this.contact = contact;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PeerRecord(this.file, this.contact, this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PeerRecord) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        byte[] bytes = new storage.Vault(this.context).read(this.file.getId());
        if (bytes == null) {
            return kotlin.Unit.INSTANCE;
        }
        File dir = new File(this.context.getCacheDir(), "vault_view");
        dir.mkdirs();
        File view = new File(dir, new File(this.file.getName()).getName());
        try {
            Files.write(view.toPath(), bytes);
        } catch (IOException e) {
            return kotlin.Unit.INSTANCE;
        }
        AppComponents.INSTANCE.start(this.context);
        AppComponents.fileTransferManager.sendFile(Uri.fromFile(view), this.contact.getId(), null);
        return kotlin.Unit.INSTANCE;
    }
}
