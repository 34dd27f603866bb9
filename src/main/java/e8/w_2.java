/*
 * serializer() hands back the value stored in y_2.a.
 */
package e8;

public final class w_2 {
    public final Z7.a_2 serializer() {
        return y_2.a;
    }
}
