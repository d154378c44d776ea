package app.groupcall

enum class CallPhase { IDLE, CONNECTING, RINGING, CONNECTED, ENDED }
