package app.chat

import app.i18n.UiStrings

/** Shows in the chat that a file could not be sent. */
class FileSendErrorTask(private val viewModel: ChatViewModel, private val failure: Throwable, completion: Any? = null) : g5.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.error.value = UiStrings.translate("File could not be sent") + ": " + (failure.message ?: failure.toString())
        return Unit
    }
}
