package m4;

// Stand-in for Tink's proto KeyStatusType, by the same constant names.
public enum Z_2 {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED, UNRECOGNIZED
}
