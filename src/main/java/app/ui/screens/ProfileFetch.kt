package app.ui.screens

import app.sync.ConversationStore

/** The profile of [address] from the backend. */
internal fun fetchProfile(store: ConversationStore, address: String) = store.fetchProfile(address)
