package app.actions

import app.auth.AuthRepository

/** The same token source, handed to the TURN client. */
class TurnTokenProvider(authRepository: AuthRepository, completion: Any? = null) : SignalingTokenProvider(authRepository, completion)
