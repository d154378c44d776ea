// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (UI renderer stand-in).
package J0;

public final class g {
    /** Whether [start1, end1) and [start2, end2) meet; an empty range meets a range that holds its offset. */
    public static boolean c(int start1, int end1, int start2, int end2) {
        if (start1 == end1 || start2 == end2) {
            return start1 == end1 ? start2 <= start1 && start1 <= end2 : start1 <= start2 && start2 <= end1;
        }
        return Math.max(start1, start2) < Math.min(end1, end2);
    }
}
