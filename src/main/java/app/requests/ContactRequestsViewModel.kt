package app.requests

import app.contacts.ContactRequestRepository

/** The contact requests of the home screen. */
class ContactRequestsViewModel(@JvmField val repository: ContactRequestRepository) : androidx.lifecycle.c0_2()
