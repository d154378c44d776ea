// Stands in for a suspend (Any?) -> Any? function type (a Function2 with its continuation) under an invented name.
package app.ui.screens

typealias BinaryFunction = suspend (Any?) -> Any?
