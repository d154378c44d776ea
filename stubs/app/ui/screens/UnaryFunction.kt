// Stands in for kotlin.jvm.functions.Function1 under an invented Kotlin-side name; invoke() passes Unit.
package app.ui.screens

interface UnaryFunction : (Any?) -> Any? {
    operator fun invoke(): Any? = invoke(Unit)
}
