/*
 * Turns one navigation event into a call on the shared T1.B_2 navigator, and kind chooses both the
 * argument type and the route. Kinds 3 to 6 build a "chatDetail/" or "groupDetail/" route from a
 * contact, a chat preview, a group or a raw peer id, and pass it to T1.B_2.j. Kind 1 passes a menu
 * item's destinationId to navigator.i together with a new kind-2 instance, whose invoke later sets
 * up the T1.E_2 argument. Kinds 0, 2 and the default differ only in the ActionLambda number they
 * hand to T1.E_2.a.
 */
package app.actions;

import app.chats.ChatPreview;
import app.navigation.NavItem;

import com.example.securep2pmessenger.data.local.GroupEntity;
import com.example.securep2pmessenger.model.PliusC3Contact;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NavigationRoutes implements Function1 {

    /**
     * Fixed per instance. Values 0 to 6 have their own case; any other value falls to the default
     * branch, which also expects a T1.E_2.
     */
    public final int kind;

    public final T1.B_2 navigator;

    /**
     * The navigator comes first and the kind second.
     */
    public NavigationRoutes(T1.B_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    T1.E_2 navigate = (T1.E_2) obj;
                    Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                    // The first argument is read from navigator.e().k_2 on each call, so it
                    // reflects the navigator at invoke time, not at construction.
                    navigate.a(this.navigator.e().k_2, new ActionLambda(0));
                    navigate.b = true;
                    navigate.c = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    NavItem it = (NavItem) obj;
                    Intrinsics.checkNotNullParameter(it, "item");
                    int id1 = it.destinationId;
                    T1.B_2 contact = this.navigator;
                    // Pairs with kind 2: navigator.i gets the item's destinationId and a new
                    // kind-2 instance over the same navigator. Changing what kind 2 sets therefore
                    // affects every menu-item navigation. Example: an item with destinationId 7
                    // leads to i(7, new NavigationRoutes(navigator, 2)).
                    contact.i(id1, new NavigationRoutes(contact, 2));
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    T1.E_2 navigate2 = (T1.E_2) obj;
                    Intrinsics.checkNotNullParameter(navigate2, "$this$navigate");
                    navigate2.a(this.navigator.e().k_2, new ActionLambda(1));
                    navigate2.b = true;
                    navigate2.c = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    PliusC3Contact contact = (PliusC3Contact) obj;
                    Intrinsics.checkNotNullParameter(contact, "contact");
                    // These are the same three pieces that kind 6 joins by hand ("chatDetail/",
                    // the id, "/_"), here handed to q2.q_2.h. The "_" sits where kind 4 places a
                    // threadId.
                    T1.B_2.j(this.navigator, q2.q_2.h("chatDetail/", contact.getId(), "/_"), null, 6);
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    ChatPreview preview = (ChatPreview) obj;
                    Intrinsics.checkNotNullParameter(preview, "preview");
                    T1.B_2 ch = this.navigator;
                    String peerId = preview.peerId;
                    String subscribeTopic = preview.threadId;
                    // A preview without a threadId falls back to the plain peer route that kinds 3
                    // and 6 use. A null threadName with a threadId present still gives a route
                    // ending in "?tname=" with an empty value.
                    if (subscribeTopic != null) {
                        String pushServerUrl = preview.threadName;
                        if (pushServerUrl == null) {
                            pushServerUrl = "";
                        }
                        // Only the name is encoded, as navigation decodes it. The peer and thread
                        // ids go into the path as they are.
                        String str = Uri.encode(pushServerUrl);
                        // Example: peerId "p1", threadId "t9" and threadName "Team A" pass
                        // "chatDetail/", "p1", "/", "t9", "?tname=" to a1.a.u, and the result gets
                        // "Team%20A" from Uri.encode appended.
                        T1.B_2.j(ch, a1.a.u("chatDetail/", peerId, "/", subscribeTopic, "?tname=").append(str).toString(), null, 6);
                    } else {
                        T1.B_2.j(ch, q2.q_2.h("chatDetail/", peerId, "/_"), null, 6);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    GroupEntity group = (GroupEntity) obj;
                    Intrinsics.checkNotNullParameter(group, "group");
                    T1.B_2.j(this.navigator, a1.a.o("groupDetail/", group.getGroupId()), null, 6);
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    String peerId = (String) obj;
                    Intrinsics.checkNotNullParameter(peerId, "peerId");
                    // The only branch that joins the route with plain concatenation; peerId "abc"
                    // gives "chatDetail/abc/_".
                    T1.B_2.j(this.navigator, "chatDetail/" + peerId + "/_", null, 6);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // Unlike the numbered cases, this branch makes no parameter check.
                    T1.E_2 navigate3 = (T1.E_2) obj;
                    navigate3.a(this.navigator.e().k_2, new ActionLambda(5));
                    navigate3.b = true;
                    navigate3.c = true;
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from a branch, checked or not, leaves invoke as the same object,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // URLEncoder.encode declares a checked exception; it is rethrown unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
