// Stand-in for a material3 colour helper (UI renderer stand-in): muted text is onSurface at 70 % alpha.
package platform;

public final class PasscodeColors {
    public static long mutedText(Object composer) {
        return m0.r_2.c(0.7f, ((S.F0_2) U.o_2.of(composer).k(S.H0_2.a)).q);
    }
}
