package app.ui.screens;

import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.jvm.functions.Function1;

/** onCheckedChange of a contact row's checkbox: stores the checked value under the contact id. */
public final class GroupBurnJob implements Function1 {
    public final e0.v_2 selection;
    public final PliusC3Contact contact;
    public final int kind;

    public GroupBurnJob(e0.v_2 selection, PliusC3Contact contact, int kind) {
        this.selection = selection;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        selection.put(contact.getId(), (Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
