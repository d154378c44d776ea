package app.ui.screens;

import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.jvm.functions.Function0;

/** The mesh peer row's chat button: hands the contact's id to onConnect, which opens the chat. */
public final class ContactCallbackAction implements Function0 {
    public final g5.c_2 onConnect;
    public final PliusC3Contact contact;
    public final int kind;

    public ContactCallbackAction(g5.c_2 onConnect, PliusC3Contact contact, int kind) {
        this.onConnect = onConnect;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConnect.d(contact.getId());
        return kotlin.Unit.INSTANCE;
    }
}
