package com.example.securep2pmessenger.model

// The payloads of the contact_invite, contact_accept and contact_reject signals.
data class ContactInvitePayload(val displayName: String?)

data class ContactAcceptPayload(val pliusc3Id: String, val displayName: String)

data class ContactRejectPayload(val pliusc3Id: String)
