package app.actions

/** The signed-in account that ExportDataAction reads, under the name it uses. */
typealias Credentials = app.account.Credentials
