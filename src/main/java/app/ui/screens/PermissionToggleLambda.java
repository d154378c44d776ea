package app.ui.screens;

import android.content.Context;
import android.content.pm.PackageManager;

import mesh.MeshViewModel;
import kotlin.jvm.functions.Function1;

/**
 * The mesh settings card's position switches: kind 0 "Share my position", kind 1 "ATAK bridge".
 * Turning one on asks for the location permissions first when they are not granted yet.
 */
public final class PermissionToggleLambda implements Function1 {
    public final d.g launcher;
    public final MeshViewModel viewModel;
    public final Context context;
    public final int kind;

    public PermissionToggleLambda(d.g launcher, MeshViewModel viewModel, Context context, int kind) {
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        if (on && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        }
        if (kind == 0) {
            viewModel.setSharePosition(on);
        } else {
            viewModel.setAtakBridge(on);
        }
        return kotlin.Unit.INSTANCE;
    }
}
