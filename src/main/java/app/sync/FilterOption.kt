package app.sync

/** A filter picked for a list, shown by its label. */
data class FilterOption(val label: String)
