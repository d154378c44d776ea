package U1;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Members that R8 merged under one name, here on the renderer stand-in: s is navigation-compose's NavHost, L is
 * ClipKt.clip and Z, a0, b0, c0 are the outlined tab-bar icons.
 */
public final class A_2 {
    private A_2() {
    }

    /** A tappable row of the app: title over subtitle. */
    public static void q(String title, String subtitle, Function0 onClick, U.o_2 composer, int changed) {
        app.ui.pages.PlainUi.row(title, subtitle, onClick, composer);
    }

    /** The back button of a NavHost: pops its controller while more than one entry is on the stack. */
    private static final class BackHandler implements Function0<Boolean>, RememberObserver {
        final T1.B_2 controller;
        final ComponentActivity activity;

        BackHandler(T1.B_2 controller, Object owner) {
            this.controller = controller;
            this.activity = owner instanceof ComponentActivity ? (ComponentActivity) owner : null;
            if (activity != null) {
                activity.addBackHandler(this);
            }
        }

        @Override
        public Boolean invoke() {
            return controller.navigateUp();
        }

        @Override
        public void onForgotten() {
            if (activity != null) {
                activity.removeBackHandler(this);
            }
        }
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit,
     * builder): builds the graph (again when builder changes) and shows the current entry's content, with the
     * entry as the view-model store owner.
     */
    public static void s(T1.B_2 navController, String startDestination, Object modifier, Object contentAlignment,
            Object route, Object enterTransition, Object exitTransition, Object popEnterTransition,
            Object popExitTransition, Object builder, U.o_2 composer, int changed, int defaults) {
        composer.startGroup("NavHost");
        Object back = composer.rememberedValue();
        if (!(back instanceof BackHandler) || ((BackHandler) back).controller != navController) {
            composer.updateRememberedValue(new BackHandler(navController, composer.owner));
        }
        if (composer.rememberedValue() != builder) {
            T1.z_2 graph = new T1.z_2(startDestination);
            ((Function1) builder).invoke(graph);
            navController.setGraph(graph.build());
            composer.updateRememberedValue(builder);
        }
        composer.open(LayoutNode.BOX, modifier);
        T1.k entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            composer.startGroup(entry);
            composer.provide(R1.b_2.local, entry);
            ((Function4) entry.b.content).invoke(new u.e_2(), entry, composer, 0);
            composer.endGroup();
        }
        composer.close();
        composer.endGroup();
    }

    /** modifier.clip(shape). */
    public static g0.p_2 L(Object modifier, Object shape) {
        return androidx.compose.ui.Modifier.with(modifier, "clip", shape);
    }

    public static q0.f_2 Z() {
        return new q0.f_2("Outlined.Call");
    }

    public static q0.f_2 a0() {
        return new q0.f_2("Outlined.Chat");
    }

    public static q0.f_2 b0() {
        return new q0.f_2("Outlined.People");
    }

    public static q0.f_2 c0() {
        return new q0.f_2("Outlined.Lock");
    }

    /** The group call over the home screen (app.call.CallOverlays.groupCall). */
    public static void j(app.groupcall.GroupCallManager groupCallManager, Function0 onInvite, U.o_2 composer, int changed) {
        app.call.CallOverlays.groupCall(groupCallManager, onInvite, composer);
    }
}
