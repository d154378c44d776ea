// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult under its obfuscated name (N hands it on).
package androidx.room;

public final class M {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public M(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
