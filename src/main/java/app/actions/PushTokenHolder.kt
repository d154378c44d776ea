package app.actions

/** The push token the device was last given; blank until a push provider hands one in. */
object PushTokenHolder {
    @Volatile @JvmField var token: String = ""
}
