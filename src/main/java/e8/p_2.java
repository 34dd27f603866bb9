/*
 * Adds no members and forwards config and module to c_2 untouched.
 */
package e8;

public final class p_2 extends c_2 {
    public p_2(i_2 config, a1.r_2 module) {
        super(config, module);
    }
}
