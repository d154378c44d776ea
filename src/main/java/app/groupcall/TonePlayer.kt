package app.groupcall

/** Plays the call's tones at [sampleRate] samples a second. */
class TonePlayer(@JvmField val sampleRate: Int = 48000)
