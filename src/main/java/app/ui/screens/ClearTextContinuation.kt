/*
 * Calls firstStep, empties the output, then calls secondStep.
 */
package app.ui.screens

private suspend fun clearText(
    firstStep: UnaryFunction,
    secondStep: UnaryFunction,
    output: BooleanState
) {
    firstStep.invoke()
    output.setValue("")
    secondStep.invoke()
}
