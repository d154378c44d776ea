/*
 * Two one-argument contact callbacks share a captured scope and repository: kind 0 launches a
 * remove job and any other kind launches a block job. Each callback rejects a null contact first,
 * then returns as soon as its job is launched, without waiting for it.
 */
package app.actions;

import app.contacts.ContactRepository;

import com.example.securep2pmessenger.model.PliusC3Contact;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactEffectFunction implements Function1 {
    /**
     * Only 0 selects removal; any other value blocks the contact.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope2;
    public final ContactRepository $contactRepo;

    public ContactEffectFunction(kotlinx.coroutines.CoroutineScope $scope2, ContactRepository $contactRepo, int kind) {
        this.kind = kind;
        this.$scope2 = $scope2;
        this.$contactRepo = $contactRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PliusC3Contact contact = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "contact");
                ContactRemoveAction removeAction = new ContactRemoveAction(this.$contactRepo, contact, null);
                BuildersKt.launch(this.$scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, removeAction);
                return kotlin.Unit.INSTANCE;
            default:
                PliusC3Contact contact2 = (PliusC3Contact) obj;
                Intrinsics.checkNotNullParameter(contact2, "contact");
                ContactBlockAction blockAction = new ContactBlockAction(this.$contactRepo, contact2, null);
                BuildersKt.launch(this.$scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, blockAction);
                return kotlin.Unit.INSTANCE;
        }
    }
}
