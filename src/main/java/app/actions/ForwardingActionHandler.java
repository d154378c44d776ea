/*
 * Adapts a one-argument delegate so it fits callers expecting a particular input. Kinds 0 and 1
 * forward a non-null string. Kind 2 forwards a Uri only when one is present. Any other kind treats
 * the argument as a Context and builds a G1.A_2 view whose emoji-picked listener wraps the
 * delegate in N1.s_2.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ForwardingActionHandler implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ForwardingActionHandler(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 behave the same: a null argument throws from checkNotNullParameter before
        // the delegate is called.
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                this.delegate.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 1:
                String serverId = (String) obj;
                Intrinsics.checkNotNullParameter(serverId, "it");
                this.delegate.invoke(serverId);
                return kotlin.Unit.INSTANCE;
            case 2:
                Uri bodyText = (Uri) obj;
                // A null Uri ends the call without touching the delegate, so the delegate never
                // receives null.
                if (bodyText != null) {
                    this.delegate.invoke(bodyText);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // A new view is built on each call, using the Context passed in.
                G1.A_2 pickerView = new G1.A_2(ctx);
                pickerView.setOnEmojiPickedListener(new N1.s_2(2, this.delegate));
                // This kind returns the new view instead of kotlin.Unit.INSTANCE.
                return pickerView;
        }
    }
}
