// Stands in for the owner class of a function reference (a file facade); only its class literal is used.
package h5;

public final class j_2 {
}
