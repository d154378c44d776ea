package app.contacts;

import android.content.Context;

import app.handshake.HandshakeManager;
import app.identity.IdentityStore;
import app.signaling.KeyManager;
import app.tokens.JwtStore;

import com.example.securep2pmessenger.network.ContactRequestsApi;

/** What the contact part of the app works with; AppComponents fills it once the database is open. */
public final class ContactsContainer implements HandshakeManager {
    public Context context;
    public IdentityStore identityStore;
    public ContactRepository contactRepository;
    public KeyManager signalingClient;
    public ContactRequestRepository contactRequestRepository;
    public JwtStore jwtStore;
    public ContactRequestsApi contactRequestsApi;

    /** The contact handshake is the contact repository's: it sends again the requests that wait for an answer. */
    @Override
    public Object flush(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return contactRepository.flush(completion);
    }
}
