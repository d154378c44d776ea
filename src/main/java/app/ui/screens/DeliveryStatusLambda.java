/*
 * Keeps a set of message-status arguments as a two-argument callback that a composer invokes, so
 * the status icon can be drawn again later with the same inputs. The constructor stores the local
 * status, delivery status, highlight flag and change flags, and invoke passes them to
 * MessageStatusViews.statusIcon along with the composer it receives.
 */
package app.ui.screens;

import com.example.securep2pmessenger.data.local.DeliveryStatus;
import com.example.securep2pmessenger.data.local.LocalStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerScope;
import runtime.ComposerUtils;

public final class DeliveryStatusLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final LocalStatus localStatus;
    public final DeliveryStatus deliveryStatus;
    public final boolean highlighted;
    public final int changedFlags;

    public DeliveryStatusLambda(LocalStatus localStatus, DeliveryStatus deliveryStatus, boolean z, int i, int i2) {
        this.variant = i2;
        this.localStatus = localStatus;
        this.deliveryStatus = deliveryStatus;
        this.highlighted = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                LocalStatus localStatus = this.localStatus;
                // Bit 0 is set on the stored flags before they go through
                // ComposerUtils.updateChangedFlags, so a stored value of 6 becomes 7.
                int i = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                DeliveryStatus deliveryStatus = this.deliveryStatus;
                boolean z = this.highlighted;
                MessageStatusViews.statusIcon(localStatus, deliveryStatus, z, composer, i);
                break;
            // Any variant other than 0 lands here and makes the same statusIcon call with the same
            // stored values.
            default:
                LocalStatus localStatus2 = this.localStatus;
                int i2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                DeliveryStatus deliveryStatus2 = this.deliveryStatus;
                boolean z2 = this.highlighted;
                MessageStatusViews.statusIcon(localStatus2, deliveryStatus2, z2, composer, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
