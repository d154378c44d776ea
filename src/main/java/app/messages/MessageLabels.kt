package app.messages

import app.ui.pages.PlainUi

/** The notes list's floating button content: a new note. */
object MessageLabels {
    @JvmField val fabIcon = c0.a(-1094320984, { c: Any?, _: Any? -> PlainUi.text("+", c); Unit }, false)
}
