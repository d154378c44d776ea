package app.keys

/** The notification helper as the home routes receive it (HomeScreen's NotificationHelper is one). */
interface KeyRepository
