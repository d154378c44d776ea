package messagesync;

import kotlin.jvm.functions.Function3;

/** The calendar list's last item: room below the events (the renderer does not measure, so it shows nothing). */
public final class CalendarListSingletons {
    public static final c0.a footer = new c0.a(-1307833618, (Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    private CalendarListSingletons() {
    }
}
