// Stand-in for androidx.compose.ui.platform.ComposeView (UI renderer stand-in): hosts a composition and shows its nodes as plain views.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Composes its content at once, and again on the main looper after each state change; after each
 * composition the node tree is shown as views: text as TextView, buttons and clickable nodes as Button,
 * fields as EditText wired to onValueChange, switches and checkboxes as such, icons and images as a labelled
 * TextView, a Canvas as a view that runs its draw block, the layouts as LinearLayout or FrameLayout.
 */
public class ComposeView extends FrameLayout implements Runnable {
    private final CoroutineScope scope;
    private final U.o_2 composer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();
    private Object content;

    /** owner: the lifecycle, view-model store and saved-state owner the composables see (the activity). */
    public ComposeView(Context context, Object owner) {
        super(context);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        composer = new U.o_2(context, owner, scope);
    }

    /** content: a composable Function2 (composer, changed). */
    public void setContent(Object content) {
        this.content = content;
        Recomposer.register(this);
        recompose();
    }

    /** A state changed: recompose once on the main looper. */
    @Override
    public void run() {
        if (pending.compareAndSet(false, true)) {
            main.post(this::recompose);
        }
    }

    private void recompose() {
        pending.set(false);
        if (content == null) {
            return;
        }
        LayoutNode root = composer.compose(content);
        removeAllViews();
        addView(viewOf(root), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The composition ends: its effects and remembered scopes are forgotten. */
    public void dispose() {
        Recomposer.unregister(this);
        content = null;
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }

    private View viewOf(LayoutNode node) {
        Context context = getContext();
        Object onClick = Modifier.find(node.modifier, "clickable");
        switch (node.kind) {
            case LayoutNode.TEXT: {
                TextView text = new TextView(context);
                text.setText(node.text);
                return clickable(text, onClick);
            }
            case LayoutNode.ICON:
                return clickable(label(context, "[" + (node.label != null ? node.label : "icon") + "]"), onClick);
            case LayoutNode.BUTTON:
                return button(context, node.allText(), node.enabled ? node.onClick : null);
            case LayoutNode.FIELD:
                return field(context, node);
            case LayoutNode.SWITCH:
            case LayoutNode.CHECKBOX: {
                CompoundButton toggle = LayoutNode.SWITCH.equals(node.kind) ? new Switch(context) : new CheckBox(context);
                toggle.setText(node.label != null ? node.label : "");
                toggle.setChecked(node.checked);
                toggle.setEnabled(node.enabled && node.onChange != null);
                toggle.setOnCheckedChangeListener((view, checked) -> ((Function1) node.onChange).invoke(checked));
                return toggle;
            }
            case LayoutNode.CANVAS:
                return new DrawView(context, node.draw);
            case LayoutNode.PROGRESS:
                return new ProgressBar(context);
            case LayoutNode.SPACER:
                return new Space(context);
            default:
                break;
        }
        if (onClick != null && !interactive(node, false)) {
            return button(context, node.allText(), onClick);
        }
        ViewGroup group;
        if (LayoutNode.BOX.equals(node.kind)) {
            group = new FrameLayout(context);
        } else {
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(LayoutNode.ROW.equals(node.kind) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            group = linear;
        }
        for (LayoutNode child : node.children) {
            group.addView(viewOf(child));
        }
        return clickable(group, onClick);
    }

    private static boolean interactive(LayoutNode node, boolean self) {
        if (self && (node.onClick != null || node.onChange != null || Modifier.find(node.modifier, "clickable") != null)) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (interactive(child, true)) {
                return true;
            }
        }
        return false;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    private static View clickable(View view, Object onClick) {
        if (onClick != null) {
            view.setOnClickListener(v -> ((Function0) onClick).invoke());
        }
        return view;
    }

    private static Button button(Context context, String text, Object onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setEnabled(onClick != null);
        clickable(button, onClick);
        return button;
    }

    private static EditText field(Context context, LayoutNode node) {
        EditText field = new EditText(context);
        field.setHint(node.label != null ? node.label : "");
        field.setText(node.text != null ? node.text : "");
        field.setEnabled(node.enabled);
        if (node.password) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (node.onChange != null) {
                    ((Function1) node.onChange).invoke(s.toString());
                }
            }
        });
        return field;
    }

    /** A Canvas composable: its draw block gets the android.graphics.Canvas of each draw. */
    private static final class DrawView extends View {
        private final Object draw;

        DrawView(Context context, Object draw) {
            super(context);
            this.draw = draw;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (draw != null) {
                ((Function1) draw).invoke(canvas);
            }
        }
    }
}
