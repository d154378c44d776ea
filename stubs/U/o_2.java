// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) (UI renderer stand-in): groups, remembered slots, composition locals and the node tree.
package U;

import android.content.Context;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs composables for real. Each group is found again by its key among the groups its parent held in the
 * last composition, so remembered values stay with their group; a group not met again is forgotten, and its
 * remembered effects, scopes and observers are told so. Every composition runs the whole content from the
 * root (nothing is skipped), and builds a fresh tree of {@link LayoutNode}s that the host shows as views.
 */
public class o_2 implements runtime.ComposerScope {
    /** The composite key hash (currentCompositeKeyHash); a constant here. */
    public int P;
    /** True while the current group is new in this composition (getInserting). */
    public boolean O_2;

    /** The hosting context, lifecycle and view-model owner, and the scope effects run in. */
    public final Context context;
    public final Object owner;
    public final CoroutineScope effectScope;

    private static final class Group {
        final Object key;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();

        Group(Object key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final ArrayList<Group> old;
        final boolean[] used;
        final ArrayList<Group> kept = new ArrayList<>();
        final e0_2 savedLocals;
        int slot;

        Frame(Group group, boolean inserting, e0_2 savedLocals) {
            this.group = group;
            this.inserting = inserting;
            this.old = group.children;
            this.used = new boolean[old.size()];
            this.savedLocals = savedLocals;
        }
    }

    private final Group root = new Group("root");
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private e0_2 locals;
    private boolean composed;

    public o_2(Context context, Object owner, CoroutineScope effectScope) {
        this.context = context;
        this.owner = owner;
        this.effectScope = effectScope;
        this.locals = new e0_2(null);
    }

    /** The composer behind any of its names. */
    public static o_2 of(Object composer) {
        return (o_2) composer;
    }

    // ---- composition -------------------------------------------------------------------------------------

    /** Runs content (a composable Function2 of composer and changed flags) and returns the tree it emitted. */
    public LayoutNode compose(Object content) {
        LayoutNode top = new LayoutNode(LayoutNode.BOX);
        frames.clear();
        nodes.clear();
        nodes.push(top);
        e0_2 rootLocals = locals;
        while (rootLocals.parent != null) {
            rootLocals = rootLocals.parent;
        }
        locals = rootLocals;
        frames.push(new Frame(root, !composed, locals));
        O_2 = !composed;
        ((Function2) content).invoke(this, 0);
        while (frames.size() > 1) {
            endGroup();
        }
        finish(frames.pop());
        composed = true;
        return top;
    }

    /** Forgets everything remembered (the host is gone). */
    public void dispose() {
        forget(root);
        root.children = new ArrayList<>();
        root.slots = new ArrayList<>();
    }

    public void startGroup(Object key) {
        Frame parent = frames.peek();
        Group group = null;
        if (!parent.inserting) {
            for (int i = 0; i < parent.old.size(); i++) {
                if (!parent.used[i] && Objects.equals(parent.old.get(i).key, key)) {
                    parent.used[i] = true;
                    group = parent.old.get(i);
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key);
        }
        parent.kept.add(group);
        frames.push(new Frame(group, inserting, locals));
        O_2 = inserting;
    }

    public void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("endGroup without a group");
        }
        finish(frames.pop());
        O_2 = frames.peek().inserting;
    }

    private void finish(Frame frame) {
        if (!frame.inserting) {
            for (int i = 0; i < frame.old.size(); i++) {
                if (!frame.used[i]) {
                    forget(frame.old.get(i));
                }
            }
            ArrayList<Object> slots = frame.group.slots;
            while (slots.size() > frame.slot) {
                forgetValue(slots.remove(slots.size() - 1));
            }
        }
        frame.group.children = frame.kept;
        locals = frame.savedLocals;
    }

    private static void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    /** rememberedValue: the next slot of the current group, or Empty when there is none yet. */
    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.inserting) {
            return k.a;
        }
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot++;
        return index < slots.size() ? slots.get(index) : k.a;
    }

    /** updateRememberedValue: stores value in the slot just read (a new group appends it). */
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting) {
            slots.add(value);
            return;
        }
        int index = frame.slot - 1;
        if (index < 0) {
            index = frame.slot++;
        }
        while (slots.size() <= index) {
            slots.add(k.a);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    // ---- composition locals ------------------------------------------------------------------------------

    public Object consume(Object local) {
        Object[] out = new Object[1];
        if (locals.lookup(local, out)) {
            return out[0];
        }
        return ((O0_2) local).defaultValue(this);
    }

    /** Provides value for local to the rest of the current group (CompositionLocalProvider). */
    public void provide(Object local, Object value) {
        locals = new e0_2(locals);
        locals.values.put(local, value);
    }

    // ---- nodes -------------------------------------------------------------------------------------------

    /** The node that Updater.set and the modifier materializer write to. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    private void pushNode(LayoutNode node) {
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void endNode() {
        nodes.pop();
    }

    /** Emits a leaf node of the given kind (LayoutNode constants) under the current node; the caller fills it in. */
    public LayoutNode emit(String kind, Object modifier) {
        LayoutNode node = new LayoutNode(kind);
        node.modifier = modifier;
        nodes.peek().children.add(node);
        return node;
    }

    /** Opens a container node in its own group; what is composed until close() goes inside it. */
    public LayoutNode open(String kind, Object modifier) {
        startGroup(kind);
        LayoutNode node = emit(kind, modifier);
        nodes.push(node);
        return node;
    }

    public void close() {
        nodes.pop();
        endGroup();
    }

    /** Runs a composable lambda with its receiver arguments, this composer and changed flags 0. */
    public Object call(Object lambda, Object... args) {
        if (lambda == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                return ((Function2) lambda).invoke(this, 0);
            case 1:
                return ((Function3) lambda).invoke(args[0], this, 0);
            default:
                return ((Function4) lambda).invoke(args[0], args[1], this, 0);
        }
    }

    // ---- the names the decompiled files call -------------------------------------------------------------

    /** startReplaceableGroup(key). */
    public void U(int key) {
        startGroup(key);
    }

    public void startGroup(int key) {
        startGroup((Object) key);
    }

    /** startRestartGroup(key). */
    public void V(int key) {
        startGroup(key);
    }

    /** endRestartGroup(): the scope the caller hands its restart block to. */
    public j0_2 v() {
        endGroup();
        return new j0_2();
    }

    /** endReplaceableGroup(). */
    public void u() {
        endGroup();
    }

    /** end(isNode): ends a group, or the current node. */
    public void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void endGroup(boolean isNode) {
        r(isNode);
    }

    public void t() {
        endNode();
    }

    public Object L() {
        return rememberedValue();
    }

    public Object F() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    /** getSkipping(). */
    public boolean D() {
        return false;
    }

    /** skipToGroupEnd(). */
    public void P() {
    }

    public boolean C() {
        return O_2;
    }

    public Object k(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap. */
    public e0_2 n() {
        return locals;
    }

    public e0_2 z() {
        return locals;
    }

    /** startReusableNode(): the node itself comes with createNode or useNode. */
    public void X() {
    }

    /** createNode(factory). */
    public void m(Object factory) {
        pushNode((LayoutNode) ((Function0) factory).invoke());
    }

    /** useNode(): nodes are built afresh each composition. */
    public void j0() {
        pushNode(new LayoutNode());
    }
}
