package com.example.securep2pmessenger.model

enum class ContactStatus { PENDING_OUTGOING, ACTIVE }
