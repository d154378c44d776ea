// Stand-in for a Room internal under an invented name: decodes a stored text value; the code shows no other form, so the text is its own value.
package decoding;

public final class Decoder {
    private Decoder() {
    }

    public static Object decode(String value) {
        return value;
    }
}
