// Stand-in for a Compose runtime class whose static is read only to initialise it (UI renderer stand-in).
package U;

public class b_2 {
    public static int b;
}
