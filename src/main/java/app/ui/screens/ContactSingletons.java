package app.ui.screens;

import lambdas.ContentLambda;

/** Prebuilt contents of the contact dialogs' buttons: Add, and Scan QR code. */
public final class ContactSingletons {
    public static final ContentLambda textButtonContent = new ContentLambda(-1583601770, new FormComposables.LabelText("Add"), false);
    public static final ContentLambda buttonContent = new ContentLambda(-1583601771, new FormComposables.LabelText("Scan QR code"), false);

    private ContactSingletons() {
    }
}
