// Stands in for androidx.compose.runtime.MutableLongState as the Kotlin code names it (UI renderer stand-in); U.Z_2 implements it.
package app.ui.screens

interface Ticker {
    fun update(now: Long)

    fun elapsed(): Long
}
