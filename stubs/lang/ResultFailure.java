// Stands in for kotlin.Result.Failure under an invented name (made by result.ErrorReportKt).
package lang;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
