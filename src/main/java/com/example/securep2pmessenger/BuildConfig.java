package com.example.securep2pmessenger;

/** The build's version, which the update check compares with the backend's. */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
