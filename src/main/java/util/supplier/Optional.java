/*
 * Serializable base type for values that report presence through isPresent and return them through
 * get.
 */
package util.supplier;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    private static final long serialVersionUID = 0;

    public abstract boolean isPresent();

    public abstract Object get();
}
