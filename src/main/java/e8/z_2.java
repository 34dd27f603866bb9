/*
 * serializer() hands back the value stored in A_2.a.
 */
package e8;

public final class z_2 {
    public final Z7.a_2 serializer() {
        return A_2.a;
    }
}
