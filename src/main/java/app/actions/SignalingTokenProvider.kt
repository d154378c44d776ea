package app.actions

import app.auth.AuthRepository

/** Hands the signalling client a fresh backend token; the trailing argument is the unused continuation slot Java passes. */
open class SignalingTokenProvider(private val authRepository: AuthRepository, completion: Any? = null) : suspend () -> String {
    override suspend fun invoke(): String = authRepository.token()
}
