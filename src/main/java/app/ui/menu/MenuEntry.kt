package app.ui.menu

/** One entry of a long-press menu, handed to the menu's callback. */
class MenuEntry
