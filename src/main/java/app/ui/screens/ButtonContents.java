package app.ui.screens;

import lambdas.ContentLambda;

/** Texts of the mesh peer row's buttons: a contact's chat, and a contact request to a peer that is none yet. */
public final class ButtonContents {
    public static final ContentLambda contactButton = new ContentLambda(-1393112530, new FormComposables.LabelText("Message"), false);
    public static final ContentLambda peerButton = new ContentLambda(-1393112531, new FormComposables.LabelText("Add contact"), false);

    private ButtonContents() {
    }
}
