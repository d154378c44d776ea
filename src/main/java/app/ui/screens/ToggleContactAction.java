/*
 * Flips one contact's selected state in a shared SelectionMap when invoked as a no-argument
 * callback. The map is keyed by the contact's id and holds Boolean values. The variant only
 * chooses among branches that each do the same read, negate and write.
 */
package app.ui.screens;

import com.example.securep2pmessenger.model.PliusC3Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snapshot.SelectionMap;

public final class ToggleContactAction implements Function0 {
    public final int variant;
    public final SelectionMap selection;
    public final PliusC3Contact contact;

    public ToggleContactAction(SelectionMap selectionMap, PliusC3Contact pliusC3Contact, int i) {
        this.variant = i;
        this.selection = selectionMap;
        this.contact = pliusC3Contact;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SelectionMap this_put = this.selection;
                PliusC3Contact contact = this.contact;
                String id = contact.getId();
                String key = contact.getId();
                // A contact without an entry counts as not selected.
                Object obj = this_put.get(key);
                // An absent key or false is written back as true, and true is written back as
                // false. A stored value that is not a Boolean would make the cast throw.
                this_put.put(id, Boolean.valueOf(!(obj != null ? ((Boolean) obj).booleanValue() : false)));
                return Unit.INSTANCE;
            case 1:
                SelectionMap selection2 = this.selection;
                PliusC3Contact contact2 = this.contact;
                String id2 = contact2.getId();
                String id3 = contact2.getId();
                Object obj2 = selection2.get(id3);
                selection2.put(id2, Boolean.valueOf(!(obj2 != null ? ((Boolean) obj2).booleanValue() : false)));
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 takes this branch.
            default:
                SelectionMap selection3 = this.selection;
                PliusC3Contact contact3 = this.contact;
                String id4 = contact3.getId();
                String id5 = contact3.getId();
                Object obj3 = selection3.get(id5);
                selection3.put(id4, Boolean.valueOf(!(obj3 != null ? ((Boolean) obj3).booleanValue() : false)));
                return Unit.INSTANCE;
        }
    }
}
