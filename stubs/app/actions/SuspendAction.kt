// Stands in for a suspend (T) -> Unit function type under an invented name.
package app.actions

typealias SuspendAction<T> = suspend (T) -> Unit
