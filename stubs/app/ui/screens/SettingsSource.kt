// Stands in for kotlinx.coroutines.flow.FlowCollector under an invented Kotlin-side name; save() is emit().
package app.ui.screens

typealias SettingsSource = kotlinx.coroutines.flow.FlowCollector<Any?>

suspend fun SettingsSource.save(value: Any?) = emit(value)
