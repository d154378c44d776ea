// Stands in for kotlin.text.ScreenFloatValueRegEx under its obfuscated name (a: the regex of a Java float literal).
package p5;

public final class h_2 {
    public static final g a = new g("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)|"
            + "(0[xX]\\p{XDigit}*\\.?\\p{XDigit}*[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");
}
