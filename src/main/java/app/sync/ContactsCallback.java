package app.sync;

import app.contacts.ContactsContainer;
import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 bodies over the contacts container: kind 0 the context, 1 the identity store,
 * 2 the session token (null before sign-in), 3 this identity's user id.
 */
public final class ContactsCallback implements Function0 {
    public final ContactsContainer container;
    public final int kind;

    public ContactsCallback(ContactsContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.container.context;
            case 1:
                return this.container.identityStore;
            case 2:
                return this.container.jwtStore.token();
            default:
                return this.container.identityStore.currentIdentity().getId();
        }
    }
}
