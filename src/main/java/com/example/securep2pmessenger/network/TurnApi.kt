package com.example.securep2pmessenger.network

import okhttp3.OkHttpClient

/** The backend's TURN-credential API. Nothing in the app asks it for credentials yet. */
class TurnApi(
    private val client: OkHttpClient = PinnedHttp.client,
    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.messenger.example",
)
