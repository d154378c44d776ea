package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import app.handshake.HandshakeManager;
import app.i18n.UiStrings;
import app.sync.ConversationStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.example.securep2pmessenger.model.PliusC3Contact;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 takes the image the launcher picked: the contact id in its QR code is asked to become a contact (as
 * ContactSaveAction does with no name given); an image without a code only shows a toast.
 * Kind 9 builds the plan-invite list: one row a contact, a tap runs onInvite with the contact's id and name.
 */
public final class BlockListChecker implements Function1 {
    public final Context context;
    public final CoroutineScope scope;
    public final HandshakeManager handshakeManager;
    public final ConversationStore profileRepository;
    public final int kind;
    public final ArrayList<PliusC3Contact> contacts;
    public final Function2 onInvite;

    public BlockListChecker(Context context, CoroutineScope scope, HandshakeManager handshakeManager, ConversationStore profileRepository, int kind) {
        this.context = context;
        this.scope = scope;
        this.handshakeManager = handshakeManager;
        this.profileRepository = profileRepository;
        this.kind = kind;
        this.contacts = null;
        this.onInvite = null;
    }

    public BlockListChecker(int kind, Context context, ArrayList<PliusC3Contact> contacts, Function2 onInvite, U.U_2 expandedId) {
        this.kind = kind;
        this.context = context;
        this.scope = null;
        this.handshakeManager = null;
        this.profileRepository = null;
        this.contacts = contacts;
        this.onInvite = onInvite;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 9) {
            Function4<Object, Object, Object, Object, Object> row = (item, index, composer, changed) -> {
                PliusC3Contact contact = this.contacts.get((Integer) index);
                Function0 invite = new Function0() {
                    @Override
                    public Object invoke() {
                        return onInvite.invoke(contact.getId(), contact.getDisplayName());
                    }
                };
                app.ui.pages.PlainUi.row(contact.getDisplayName(), contact.getId(), invite, composer);
                return kotlin.Unit.INSTANCE;
            };
            ((B.h_2) result).H(this.contacts.size(), null, null, row);
            return kotlin.Unit.INSTANCE;
        }
        Uri image = (Uri) result;
        if (image == null) {
            return kotlin.Unit.INSTANCE;
        }
        String contactId = readQrCode(this.context, image);
        if (contactId == null || contactId.trim().isEmpty()) {
            Toast.makeText(this.context, UiStrings.translate("No QR code found"), Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSaveAction(AppComponents.contactRepository, contactId.trim(), "", this.profileRepository, null));
        return kotlin.Unit.INSTANCE;
    }

    /** The text of the QR code in the image, or null when it can't be read or holds none. */
    static String readQrCode(Context context, Uri image) {
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (IOException | ReaderException e) {
            return null;
        }
    }
}
