// Stand-in for androidx.compose.foundation.layout.SizeKt (UI renderer stand-in), with the private FillWholeMaxSize the files read.
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxSize = c_2.c;
}
