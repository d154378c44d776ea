package app.ui.screens

/** The actions a screen hands to its dialogs. */
class ScreenActions(@JvmField val onDismiss: Function0<Any?>)
