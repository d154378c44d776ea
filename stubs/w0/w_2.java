// Stand-in for a pointer-input constant (PointerEventPass.Main) under an obfuscated name (UI renderer stand-in); read and ignored.
package w0;

public class w_2 {
    public static final h_2 a = new h_2();
}
