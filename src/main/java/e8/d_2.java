/*
 * serializer() returns the value stored in f_2.a on every call.
 */
package e8;

public final class d_2 {
    public final Z7.a_2 serializer() {
        return f_2.a;
    }
}
