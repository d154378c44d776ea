package app.ui.screens;

import com.example.securep2pmessenger.model.ContactStatus;

/** The switch table of the mesh peer row: ACTIVE is case 1 (chat), PENDING_OUTGOING case 2 (waiting). */
public final class ContactStatusMappings {
    public static final int[] $SwitchMap$com$example$securep2pmessenger$model$ContactStatus = new int[ContactStatus.values().length];

    static {
        $SwitchMap$com$example$securep2pmessenger$model$ContactStatus[ContactStatus.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$example$securep2pmessenger$model$ContactStatus[ContactStatus.PENDING_OUTGOING.ordinal()] = 2;
    }

    private ContactStatusMappings() {
    }
}
