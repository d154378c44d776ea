/*
 * Enumerates three constants, SENDING, SENT and FAILED. MessageDao's markSent and markFailed take
 * them as arguments.
 */
package com.example.securep2pmessenger.data.local;

import util.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum LocalStatus {
    SENDING,
    SENT,
    FAILED;

    // Cached list of all constants.
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
