// Stands in for androidx.compose.runtime.MutableState under an invented Kotlin-side name (the same type as runtime.BooleanState).
package app.ui.screens

typealias BooleanState = runtime.BooleanState<Any?>
