package app.ui.screens;

import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The mesh peer row's chat button: hands the contact's id to onConnect, which opens the chat. */
public final class ContactCallbackAction implements Function0 {
    public final Function1 onConnect;
    public final PliusC3Contact contact;
    public final int kind;

    public ContactCallbackAction(Function1 onConnect, PliusC3Contact contact, int kind) {
        this.onConnect = onConnect;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConnect.invoke(contact.getId());
        return kotlin.Unit.INSTANCE;
    }
}
