// Stand-in for androidx.activity.compose.ComponentActivityKt (UI renderer stand-in): setContent hosts a composable in the activity.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ComponentActivityKt {
    /** setContent(parent, content): content is a composable Function2 (composer, changed). */
    public static void setContent(ComponentActivity activity, Object parent, Object content) {
        ComposeView view = new ComposeView(activity, activity);
        activity.setContentView(view);
        view.setContent(content);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.dispose();
            }
        });
    }

    public static void setContent$default(ComponentActivity activity, Object parent, Object content, int mask, Object unused) {
        setContent(activity, parent, content);
    }
}
