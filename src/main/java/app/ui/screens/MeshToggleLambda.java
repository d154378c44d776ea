package app.ui.screens;

import mesh.MeshViewModel;

/** Kind 0: the mesh settings card's "Mesh mode" switch. */
public final class MeshToggleLambda implements g5.c_2 {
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
