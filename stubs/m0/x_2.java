// Stand-in for a ui-graphics/text style type named only as a field's type (UI renderer stand-in): nothing reads it.
package m0;

public final class x_2 {
}
