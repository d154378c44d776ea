// Stands in for androidx.compose.runtime.State under an invented Kotlin-side name (UI renderer stand-in).
package app.ui.screens

typealias StateHolder = androidx.compose.runtime.State<Any?>
