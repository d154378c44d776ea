// Part of the UI renderer stand-in: reads the views an activity shows as indented text, taps and types by text (for tests and the start).
package renderer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * One line per view: text as is, [button], (x) or ( ) before a switch or checkbox, {hint: text} for a field.
 * A layout with more than one shown child indents its children one step.
 */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.findViewById(android.R.id.content), 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "{" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "}";
        } else if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((CompoundButton) view).getText();
        } else if (view instanceof Button) {
            line = "[" + ((Button) view).getText() + "]";
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int shown = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), shown > 1 ? depth + 1 : depth, out);
            }
        }
    }

    /** Clicks the view showing text (exactly, else containing it), or its nearest clickable parent, or the switch of its row. */
    public static void tap(Activity activity, String text) {
        View view = find(activity, text, false);
        while (view != null && !(view.hasOnClickListeners() || view instanceof CompoundButton)) {
            View toggle = null;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i) instanceof CompoundButton) {
                    toggle = ((ViewGroup) view).getChildAt(i);
                }
            }
            view = toggle != null ? toggle : view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.isEnabled()) {
            throw new IllegalStateException("Nothing to tap at \"" + text + "\" on:\n" + dump(activity));
        }
        // As a touch does, the tap goes through the activity's user interaction first.
        activity.onUserInteraction();
        view.performClick();
    }

    /** Sets the text of the field whose hint (or else current text) is label, an empty one first where several share it. */
    public static void type(Activity activity, String label, String value) {
        View view = find(activity, label, true);
        if (!(view instanceof EditText)) {
            throw new IllegalStateException("No field \"" + label + "\" on:\n" + dump(activity));
        }
        activity.onUserInteraction();
        ((EditText) view).setText(value);
    }

    private static View find(Activity activity, String text, boolean fields) {
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        for (int pass = fields ? -1 : 0; pass < 2; pass++) {
            for (View view : views) {
                if (fields != view instanceof EditText) {
                    continue;
                }
                TextView textView = (TextView) view;
                String shown = textView.getText().toString();
                String hint = textView.getHint() != null ? textView.getHint().toString() : "";
                if (pass < 0 ? shown.isEmpty() && hint.equals(text) : pass == 0 ? shown.equals(text) || hint.equals(text) : shown.contains(text) || hint.contains(text)) {
                    return view;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
