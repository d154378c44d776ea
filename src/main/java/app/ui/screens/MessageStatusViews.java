package app.ui.screens;

import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.data.local.LocalStatus;

/** The status mark of an own message: sending, failed, or how far delivery has got (read in the accent colour when highlighted). */
public final class MessageStatusViews {
    private MessageStatusViews() {
    }

    public static void statusIcon(LocalStatus localStatus, DeliveryStatus deliveryStatus, boolean highlighted,
            runtime.ComposerScope composer, int changed) {
        U.o_2.of(composer).V(-1584316190);
        String status = localStatus == LocalStatus.SENDING ? "Sending"
                : localStatus == LocalStatus.FAILED ? "Failed"
                : deliveryStatus == DeliveryStatus.READ ? "Read"
                : deliveryStatus == DeliveryStatus.READ_SOME ? "Read by some"
                : deliveryStatus == DeliveryStatus.DELIVERED ? "Delivered" : "Sent";
        long tint = highlighted && deliveryStatus == DeliveryStatus.READ ? m0.C_2.c(0xFF3DDC84L) : 0L;
        S.l1_2.a(new q0.f_2("Filled." + status), Y2.UiStrings.tr(status), null, tint, composer, 0, 4);
        U.j0_2 scope = U.o_2.of(composer).v();
        if (scope != null) {
            scope.d = new DeliveryStatusLambda(localStatus, deliveryStatus, highlighted, changed, 0);
        }
    }
}
