package app.store;

import com.superwall.sdk.store.abstractions.product.RawStoreProduct;

import kotlin.jvm.functions.Function0;

/**
 * Deferred getter for one RawStoreProduct value. actionId selects which static accessor runs.
 */
public final class RawStoreProductGetterSetA implements Function0 {
    public final int actionId;
    public final RawStoreProduct storeProduct;

    /**
     * Ids 0–28 each map to their own accessor. Any other id, negative ones included, silently uses
     * the default accessor.
     */
    public RawStoreProductGetterSetA(RawStoreProduct storeProduct, int actionId) {
        this.actionId = actionId;
        this.storeProduct = storeProduct;
    }

    /**
     * The accessor is called on every invoke, and nothing is cached here.
     */
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return RawStoreProduct.k(this.storeProduct);
            case 1:
                return RawStoreProduct.y(this.storeProduct);
            case 2:
                return RawStoreProduct.s(this.storeProduct);
            case 3:
                return RawStoreProduct.m(this.storeProduct);
            case 4:
                return RawStoreProduct.a(this.storeProduct);
            case 5:
                return RawStoreProduct.f(this.storeProduct);
            case 6:
                return RawStoreProduct.K(this.storeProduct);
            case 7:
                return RawStoreProduct.b(this.storeProduct);
            case 8:
                return RawStoreProduct.d(this.storeProduct);
            case 9:
                return RawStoreProduct.v(this.storeProduct);
            case 10:
                return RawStoreProduct.j(this.storeProduct);
            case 11:
                return RawStoreProduct.p(this.storeProduct);
            case 12:
                return RawStoreProduct.o(this.storeProduct);
            case 13:
                return RawStoreProduct.u(this.storeProduct);
            case 14:
                return RawStoreProduct.I(this.storeProduct);
            case 15:
                return RawStoreProduct.P(this.storeProduct);
            case 16:
                return RawStoreProduct.l(this.storeProduct);
            case 17:
                return RawStoreProduct.A(this.storeProduct);
            case 18:
                return RawStoreProduct.E(this.storeProduct);
            case 19:
                return RawStoreProduct.N(this.storeProduct);
            case 20:
                return RawStoreProduct.h(this.storeProduct);
            case 21:
                return RawStoreProduct.L(this.storeProduct);
            case 22:
                return RawStoreProduct.x(this.storeProduct);
            case 23:
                return RawStoreProduct.F(this.storeProduct);
            case 24:
                return RawStoreProduct.w(this.storeProduct);
            case 25:
                return RawStoreProduct.c(this.storeProduct);
            case 26:
                return RawStoreProduct.n(this.storeProduct);
            case 27:
                return RawStoreProduct.t(this.storeProduct);
            case 28:
                return RawStoreProduct.B(this.storeProduct);
            // Reached by every id above 28 or below 0. Passing an id meant for
            // RawStoreProductGetterSetB lands here or on an unrelated accessor without error.
            default:
                return RawStoreProduct.J(this.storeProduct);
        }
    }
}
