/*
 * Adds no members; its constructor passes both arguments unchanged to c_2.
 */
package e8;

public final class b_2 extends c_2 {
    public b_2(i_2 config, a1.r_2 module) {
        super(config, module);
    }
}
