package contactlist

import app.viewmodels.ContactsViewModel

/** Work on one contact of the list, run in the list's scope; the first commit shows no more of it than its start. */
class ContactJob(private val viewModel: ContactsViewModel, private val id: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
