package app.account

/** The signed-in account as the identity state holds it: the code reads that state's value under this name too. */
typealias Credentials = app.identity.Identity
