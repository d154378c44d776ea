package app.ui.screens;

import com.example.securep2pmessenger.model.PliusC3Contact;

/** onCheckedChange of a contact row's checkbox: stores the checked value under the contact id. */
public final class GroupBurnJob implements g5.c_2 {
    public final e0.v_2 selection;
    public final PliusC3Contact contact;
    public final int kind;

    public GroupBurnJob(e0.v_2 selection, PliusC3Contact contact, int kind) {
        this.selection = selection;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object d(Object checked) {
        selection.put(contact.getId(), (Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
