package app.ui.pages

import app.i18n.UiStrings

/** The plain building blocks the home routes draw with: a line of text, a button or text field with a translated label, a remembered value. */
object PlainUi {
    private const val NO_TEXT_DEFAULTS = 131070

    @JvmStatic
    fun text(value: String, composer: Any?) =
        S.i4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, NO_TEXT_DEFAULTS)

    @JvmStatic
    fun button(label: String, onClick: () -> Any?, composer: Any?) =
        S.P0_2.button(onClick, null, true, { _: Any?, c: Any?, _: Any? -> text(UiStrings.tr(label), c); Unit }, composer, 0)

    /** A tappable row: a title over a subtitle. */
    @JvmStatic
    fun row(title: String, subtitle: String, onClick: Any?, composer: Any?) =
        S.P0_2.button(onClick, null, true, { _: Any?, c: Any?, _: Any? -> text(title, c); text(subtitle, c); Unit }, composer, 0)

    /** A one-line text field with a translated label, bound to state. */
    @JvmStatic
    fun field(state: androidx.compose.runtime.MutableState<Any?>, label: String, composer: Any?) =
        S.j2_2.a(state.value ?: "", { value: Any? -> state.value = value; Unit }, null, true, false, null,
            { c: Any?, _: Any? -> text(UiStrings.tr(label), c); Unit }, null, null, null, null, null, null, false,
            P0.q_2(), null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)

    @JvmStatic
    fun <T> remember(composer: U.o_2, make: () -> T): T {
        var value = composer.L()
        if (value === U.k.a) {
            value = make()
            composer.g0(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
