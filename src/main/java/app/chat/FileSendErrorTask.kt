package app.chat

import app.i18n.UiStrings

/** Shows in the chat that a file could not be sent. */
class FileSendErrorTask(private val viewModel: ChatViewModel, private val failure: Throwable, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.error.value = UiStrings.translate("File could not be sent") + ": " + (failure.message ?: failure.toString())
        return Unit
    }
}
