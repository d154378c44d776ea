package app.ui.screens;

/** One dot of the typing indicator, drawn at the given alpha. */
public final class TypingDot {
    private TypingDot() {
    }

    public static void render(float alpha, U.o_2 composer, int changed) {
        A.r_2.a(androidx.compose.foundation.a.b(U1.A_2.L(androidx.compose.foundation.layout.c_2.l(g0.m_2.a, 7), H.e_2.a),
                m0.r_2.c(alpha, m0.r_2.d), m0.C_2.a_2), composer, 0);
    }
}
