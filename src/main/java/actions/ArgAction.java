package actions;

import com.example.securep2pmessenger.data.local.GroupEntity;

/** Kind 2: flips a group's entry, keyed by its group id, in the selection map of the pick list. */
public final class ArgAction implements g5.a {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ArgAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object a() {
        e0.v_2 selection = (e0.v_2) target;
        String groupId = ((GroupEntity) arg).getGroupId();
        Object selected = selection.get(groupId);
        selection.put(groupId, !(selected != null && (Boolean) selected));
        return S4.k.a;
    }
}
