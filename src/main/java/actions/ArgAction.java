package actions;

import app.actions.AppComponents;
import app.actions.ContactSaveAction;
import app.mesh.MeshPeer;
import com.example.securep2pmessenger.data.local.GroupEntity;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 2: flips a group's entry, keyed by its group id, in the selection map of the pick list. Kind 4: a mesh peer's
 * Add contact: in the scope, asks the peer to be a contact under its mesh name, as the contacts page's add does.
 */
public final class ArgAction implements Function0 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ArgAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            MeshPeer peer = (MeshPeer) arg;
            BuildersKt.launch((kotlinx.coroutines.CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactSaveAction(AppComponents.contactRepository, peer.id, peer.name, AppComponents.profileRepository, null));
            return kotlin.Unit.INSTANCE;
        }
        e0.v_2 selection = (e0.v_2) target;
        String groupId = ((GroupEntity) arg).getGroupId();
        Object selected = selection.get(groupId);
        selection.put(groupId, !(selected != null && (Boolean) selected));
        return kotlin.Unit.INSTANCE;
    }
}
