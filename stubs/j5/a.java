// Stands in for kotlin.ResultKt under its obfuscated name (createFailure p, throwOnFailure P); w() is an icon getter.
package j5;

public final class a {
    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Icon getter merged into this class: a named placeholder. */
    public static q0.f_2 w() {
        return new q0.f_2("Filled.Shield");
    }
}
