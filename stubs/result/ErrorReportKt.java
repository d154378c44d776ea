// Stands in for kotlin.ResultKt under an invented name; its failures are lang.ResultFailure.
package result;

public final class ErrorReportKt {
    public static Object createFailure(Throwable exception) {
        return new lang.ResultFailure(exception);
    }
}
