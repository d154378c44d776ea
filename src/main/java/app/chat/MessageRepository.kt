package app.chat

/** The contacts view model as the home routes receive it (HomeScreen's ContactsViewModel is one). */
interface MessageRepository
