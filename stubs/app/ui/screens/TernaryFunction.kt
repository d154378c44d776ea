// Stands in for a suspend (Any?, Any?) -> Any? function type (a Function3 with its continuation) under an invented name.
package app.ui.screens

typealias TernaryFunction = suspend (Any?, Any?) -> Any?
