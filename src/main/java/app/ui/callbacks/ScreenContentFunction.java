/*
 * Captures the full argument set of ScreenActions.screenContent, plus four change-flag words, and
 * replays them into that call whenever it is invoked with a composer. Fields are declared in a
 * different order from the constructor and the call. invoke copies each field to a local and
 * passes them in screenContent's order, so the declaration order has no effect on behaviour.
 */
package app.ui.callbacks;

import runtime.ChangedFlags;

import runtime.Composer;

import kotlin.Unit;

import lists.ListState;

import theming.ThemeState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import actions.ScreenActions;

import java.util.List;

public final class ScreenContentFunction implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1 extraA;
    public final Function1 extraB;
    public final Function1 extraC;
    public final Function1 extraD;
    public final Function1 extraE;
    public final Function0 extraF;
    public final Function0 extraG;
    public final List extraItems;
    public final List extraGroups;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 onFilter;
    public final ListState listState;
    public final Function1 onLongPress;
    public final Function2 onRefresh;
    public final Function1 onToggle;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final Function1 onArchive;
    public final Function1 onPin;
    public final Function1 labels;
    public final Function1 onMove;
    public final Function1 onCopy;
    public final Function1 onSelect;
    public final List items;
    public final List groups;
    public final ThemeState theme;
    public final Function0 onBack;
    /**
     * The four flag words are stored separately and each is updated on its own before the call;
     * they are never combined.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    /**
     * Despite the name this is an int, forwarded as is between extraG and the composer.
     */
    public final int showInfoPanel;

    /**
     * Parameters follow screenContent's argument order, not the field order. Many neighbours share
     * a type (Function1, Function0, List), so two swapped arguments would still compile and
     * would wire the wrong handler.
     */
    public ScreenContentFunction(boolean enabled, Function1 onSelect, List items, List groups, ListState listState, Function1 onLongPress, Function2 onRefresh, Function1 onToggle, Function1 onDelete, Function1 onEdit, Function1 onShare, Function1 onArchive, Function1 onPin, Function1 labels, Function1 onMove, Function1 onCopy, Function2 onFilter, ThemeState theme, Function0 onBack, Function0 onConfirm, Function0 onCancel, List extraItems, List extraGroups, Function1 extraA, Function1 extraB, Function1 extraC, Function1 extraD, Function1 extraE, Function0 extraF, Function0 extraG, int showInfoPanel, int $$changed, int $$changed1, int $$changed2, int $$changed3) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.items = items;
        this.groups = groups;
        this.listState = listState;
        this.onLongPress = onLongPress;
        this.onRefresh = onRefresh;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onArchive = onArchive;
        this.onPin = onPin;
        this.labels = labels;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onFilter = onFilter;
        this.theme = theme;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.extraItems = extraItems;
        this.extraGroups = extraGroups;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.extraD = extraD;
        this.extraE = extraE;
        this.extraF = extraF;
        this.extraG = extraG;
        this.showInfoPanel = showInfoPanel;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$changed2 = $$changed2;
        this.$$changed3 = $$changed3;
    }

    /**
     * Requires the second argument to be an Integer. The cast throws on anything else and the
     * value is discarded, so every call uses only the flags stored at construction.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word has bit 0 forced on, so a stored 6 becomes 7 before
        // updateChangedFlags. $$changed1 to $$changed3 go in unmodified.
        int changedFlags = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = ChangedFlags.updateChangedFlags(this.$$changed1);
        int changedFlags2 = ChangedFlags.updateChangedFlags(this.$$changed2);
        int changedFlags3 = ChangedFlags.updateChangedFlags(this.$$changed3);
        // These locals add no behaviour; they read each field once for the single call below.
        boolean enabled = this.enabled;
        Function1 onSelect = this.onSelect;
        List items = this.items;
        List groups = this.groups;
        ListState listState = this.listState;
        Function1 onLongPress = this.onLongPress;
        Function2 onRefresh = this.onRefresh;
        Function1 onToggle = this.onToggle;
        Function1 onDelete = this.onDelete;
        Function1 onEdit = this.onEdit;
        Function1 onShare = this.onShare;
        Function1 onArchive = this.onArchive;
        Function1 onPin = this.onPin;
        Function1 labels = this.labels;
        Function1 onMove = this.onMove;
        Function1 onCopy = this.onCopy;
        Function2 onFilter = this.onFilter;
        ThemeState theme = this.theme;
        Function0 onBack = this.onBack;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        List extraItems = this.extraItems;
        List extraGroups = this.extraGroups;
        Function1 extraA = this.extraA;
        Function1 extraB = this.extraB;
        Function1 extraC = this.extraC;
        Function1 extraD = this.extraD;
        Function1 extraE = this.extraE;
        Function0 extraF = this.extraF;
        Function0 extraG = this.extraG;
        int showInfoPanel = this.showInfoPanel;
        // Thirty-one values come before the composer, then the four updated flag words. Adding a
        // parameter to screenContent means updating the constructor, the field, the local and this
        // call together. The method always returns Unit.
        ScreenActions.screenContent(enabled, onSelect, items, groups, listState, onLongPress, onRefresh, onToggle, onDelete, onEdit, onShare, onArchive, onPin, labels, onMove, onCopy, onFilter, theme, onBack, onConfirm, onCancel, extraItems, extraGroups, extraA, extraB, extraC, extraD, extraE, extraF, extraG, showInfoPanel, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
