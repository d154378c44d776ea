/*
 * Holds the suspended state of CotBroadcaster.sendPositionToContacts, whose locals, including the
 * iterator over recipients and the current recipient, live in these fields across suspensions.
 * Resuming stores the result, sets label's top bit and re-enters that function with this object.
 */
package app.mesh;

import android.location.Location;

import V2.OutgoingMessage;
import e3.Settings;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public CotBroadcaster broadcaster;
    public Settings settings;
    public Location location;
    public String name;
    public OutgoingMessage message;
    public Iterator iterator;
    public Recipient recipient;
    public Object result;
    public int label;

    public LocationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CotBroadcaster.sendPositionToContacts(this);
    }
}
