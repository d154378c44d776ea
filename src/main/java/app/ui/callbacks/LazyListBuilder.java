/*
 * Fills a lazy column scope in a fixed order: a header, an optional block built from notes, an
 * optional groups section and an optional contacts section. These are followed by an
 * always-present statuses section and a closing divider that appears only when pending is empty.
 * Each list section is a divider plus one keyed item per element, with keys from ItemKeyFunction,
 * per-item data from SeenStatusJob and rows from a ComposableLambda wrapping that section's
 * content class. The captured handlers and state holders are only handed on to those content
 * classes.
 */
package app.ui.callbacks;

import runtime.BooleanState;

import lazylayout.ContactListScope;

import screens.GroupContent;
import screens.HeaderContent;
import app.ui.screens.ItemKeyFunction;
import screens.NoteListContent;
import app.ui.screens.SeenStatusJob;
import screens.StickerPostJob;

import com.example.securep2pmessenger.data.local.EntityKeyMapper;

import composables.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements Function1 {
    public final List notes;
    public final List groups;
    public final List contacts;
    public final List statuses;
    public final List pending;
    public final Function0 onHeader;
    public final Function1 onGroupAction;
    public final Function1 onContactAction;
    public final Function1 onNoteAction;
    public final Function1 onNoteEdit;
    public final Function1 onNoteOpen;
    public final Function1 onNoteSelect;
    /**
     * Goes only to the contacts rows; scrollState and expandState go to the statuses rows instead.
     */
    public final BooleanState selection;
    /**
     * Read only by the statuses rows, alongside the eight onStatus handlers.
     */
    public final Map counts;
    public final Function1 onStatusA;
    public final Function1 onStatusB;
    public final Function1 onStatusC;
    public final Function1 onStatusD;
    public final Function1 onStatusE;
    public final Function1 onStatusF;
    public final Function1 onStatusG;
    public final Function1 onStatusH;
    public final BooleanState scrollState;
    public final BooleanState expandState;

    public LazyListBuilder(List notes, List groups, List contacts, List statuses, List pending, Function0 onHeader, Function1 onGroupAction, Function1 onContactAction, Function1 onNoteAction, Function1 onNoteEdit, Function1 onNoteOpen, Function1 onNoteSelect, BooleanState selection, Map counts, Function1 onStatusA, Function1 onStatusB, Function1 onStatusC, Function1 onStatusD, Function1 onStatusE, Function1 onStatusF, Function1 onStatusG, Function1 onStatusH, BooleanState scrollState, BooleanState expandState) {
        this.notes = notes;
        this.groups = groups;
        this.contacts = contacts;
        this.statuses = statuses;
        this.pending = pending;
        this.onHeader = onHeader;
        this.onGroupAction = onGroupAction;
        this.onContactAction = onContactAction;
        this.onNoteAction = onNoteAction;
        this.onNoteEdit = onNoteEdit;
        this.onNoteOpen = onNoteOpen;
        this.onNoteSelect = onNoteSelect;
        this.selection = selection;
        this.counts = counts;
        this.onStatusA = onStatusA;
        this.onStatusB = onStatusB;
        this.onStatusC = onStatusC;
        this.onStatusD = onStatusD;
        this.onStatusE = onStatusE;
        this.onStatusF = onStatusF;
        this.onStatusG = onStatusG;
        this.onStatusH = onStatusH;
        this.scrollState = scrollState;
        this.expandState = expandState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        ContactListScope contactListScope = (ContactListScope) receiver;
        Intrinsics.checkNotNullParameter(contactListScope, "$this$LazyColumn");
        // The header is added first and unconditionally. With every list empty the column holds
        // just this header, the statuses divider and, since pending is then empty, the final
        // divider.
        ContactListScope.addItem(contactListScope, new ComposableLambda(-1405536778, new HeaderContent(1, this.onHeader), true));
        List notes = this.notes;
        if (!notes.isEmpty()) {
            // The notes block is a single item for the whole list, not one per note, and it
            // receives the group and contact handlers.
            ContactListScope.addItem(contactListScope, new ComposableLambda(-1833916549, new StickerPostJob(notes, this.onGroupAction, this.onContactAction, 4), true));
        }
        List groups = this.groups;
        boolean isEmpty = groups.isEmpty();
        // onNoteAction feeds both the groups rows and the contacts rows.
        Function1 onNoteAction = this.onNoteAction;
        if (!isEmpty) {
            ContactListScope.addItem(contactListScope, ListDividers.headerA);
            contactListScope.items(groups.size(), new ItemKeyFunction(new EntityKeyMapper(29), 10, groups), new SeenStatusJob(14, groups), new ComposableLambda(-632812321, new NoteListContent(groups, onNoteAction, this.onNoteEdit, this.onNoteOpen, 1), true));
        }
        List contacts = this.contacts;
        if (!contacts.isEmpty()) {
            ContactListScope.addItem(contactListScope, ListDividers.headerB);
            // KeyExtractor(0) casts each element to GroupEntity, so this list must hold
            // GroupEntity values or key computation throws ClassCastException.
            contactListScope.items(contacts.size(), new ItemKeyFunction(new KeyExtractor(0), 11, contacts), new SeenStatusJob(15, contacts), new ComposableLambda(-632812321, new GroupContent(contacts, onNoteAction, this.onNoteSelect, this.selection, 1), true));
        }
        ContactListScope.addItem(contactListScope, ListDividers.headerC);
        List statuses = this.statuses;
        // KeyExtractor(1) casts each element to PliusC3Contact, so statuses must hold contacts.
        // The statuses divider is written even when this list is empty, which gives a header with
        // zero rows.
        contactListScope.items(statuses.size(), new ItemKeyFunction(new KeyExtractor(1), 9, statuses), new SeenStatusJob(13, statuses), new ComposableLambda(-632812321, new StatusListFunction(statuses, this.counts, this.onStatusA, this.onStatusB, this.onStatusC, this.onStatusD, this.onStatusE, this.onStatusF, this.onStatusG, this.onStatusH, this.scrollState, this.expandState), true));
        // pending is read only here: a non-empty list suppresses the final divider, and its
        // elements are never shown by this builder.
        if (this.pending.isEmpty()) {
            ContactListScope.addItem(contactListScope, ListDividers.headerD);
        }
        return Unit.INSTANCE;
    }
}
