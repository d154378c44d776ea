package app.ui.screens;

import app.groupcall.Participant;

import java.util.List;

import kotlin.jvm.functions.Function4;

/** A row of the group call's participant list (kind 1): the participant's name. */
public final class IndexedContent implements Function4<Object, Object, Object, Object, Object> {
    private final List items;

    public IndexedContent(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Participant participant = (Participant) items.get((Integer) index);
        S.i4_2.b(participant.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
