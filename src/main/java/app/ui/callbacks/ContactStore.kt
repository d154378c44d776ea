package app.ui.callbacks

/** The contact-requests view model as the home routes receive it (HomeScreen's ContactRequestsViewModel is one). */
interface ContactStore
