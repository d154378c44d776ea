package groups;

import app.ui.screens.FormComposables;
import lambdas.ContentLambda;

/** Prebuilt content of the new-group dialog's Create button. */
public final class GroupSingletons {
    public static final ContentLambda createButtonContent = new ContentLambda(-1583601810, new FormComposables.LabelText("Create"), false);

    private GroupSingletons() {
    }
}
