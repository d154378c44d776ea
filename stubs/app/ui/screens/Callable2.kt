// Stands in for kotlin.jvm.functions.Function0 under an invented Kotlin-side name (the same type as functions.Callable2).
package app.ui.screens

typealias Callable2 = functions.Callable2
