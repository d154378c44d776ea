package app.messages

/** The notes page's view model, which the notes list and its editor share. */
class MessageViewModel : androidx.lifecycle.c0_2()
