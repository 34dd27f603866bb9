package util.supplier;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class FixedSupplier implements Supplier, Serializable
{

    private static final long serialVersionUID = 0L;

    public final Object instance;

    public FixedSupplier(Object instance)
    {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean equals = false;

        if (o instanceof FixedSupplier)
        {
            FixedSupplier supplier = (FixedSupplier) o;
            {
                // The identity check covers the same reference, including both null; otherwise the
                // result is the stored instance's equals, or false when it is null.
                equals = (this.instance == supplier.instance || (this.instance != null && this.instance.equals(supplier.instance)));
            }
        }

        return equals;
    }


    @Override
    public final Object get()
    {
        // Always returns the reference given at construction.
        return instance;
    }


    @Override
    public final int hashCode()
    {
        // Arrays.hashCode of one element gives 31 + instance.hashCode(), or 31 when instance is
        // null.
        return Arrays.hashCode(new Object[]{
                instance
        });
    }

    @Override
    public final String toString()
    {
        return "Suppliers.ofInstance(" + instance + ")";
    }

}
