package app.turn

import com.example.securep2pmessenger.network.TurnApi

/** Holds the TURN API and the token it is called with, for the call managers. */
class TurnClient(private val api: TurnApi, private val tokenProvider: suspend () -> String)
