package app.requests

/** The open contact-request dialog: [dismiss] closes it. */
class RequestDialog(private val openRequest: U.U_2<Any?>) {
    fun dismiss() {
        openRequest.value = null
    }
}
