/*
 * serializer() returns m.a each time and uses no instance state.
 */
package e8;

public final class k_2 {
    public final Z7.a_2 serializer() {
        return m.a;
    }
}
