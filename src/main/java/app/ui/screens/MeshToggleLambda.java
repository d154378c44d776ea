package app.ui.screens;

import mesh.MeshViewModel;
import kotlin.jvm.functions.Function1;

/** Kind 0: the mesh settings card's "Mesh mode" switch. */
public final class MeshToggleLambda implements Function1 {
    public final MeshViewModel viewModel;
    public final int kind;

    public MeshToggleLambda(MeshViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        viewModel.setMeshEnabled((Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
