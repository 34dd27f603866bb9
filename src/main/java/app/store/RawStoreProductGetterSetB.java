package app.store;

import com.superwall.sdk.store.abstractions.product.RawStoreProduct;

import kotlin.jvm.functions.Function0;

/**
 * Same pattern as set A, with its own numbering. Ids 0–9 pick an accessor, and anything else uses
 * the default.
 */
public final class RawStoreProductGetterSetB implements Function0 {
    public final int actionId;
    public final RawStoreProduct storeProduct;

    public RawStoreProductGetterSetB(RawStoreProduct storeProduct, int actionId) {
        this.actionId = actionId;
        this.storeProduct = storeProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return RawStoreProduct.R(this.storeProduct);
            case 1:
                return RawStoreProduct.M(this.storeProduct);
            case 2:
                return RawStoreProduct.r(this.storeProduct);
            case 3:
                return RawStoreProduct.C(this.storeProduct);
            case 4:
                return RawStoreProduct.G(this.storeProduct);
            case 5:
                return RawStoreProduct.O(this.storeProduct);
            case 6:
                return RawStoreProduct.Q(this.storeProduct);
            case 7:
                return RawStoreProduct.H(this.storeProduct);
            case 8:
                return RawStoreProduct.q(this.storeProduct);
            case 9:
                return RawStoreProduct.D(this.storeProduct);
            // Ids are local to this class. Id 0 here and id 0 in set A call different accessors.
            default:
                return RawStoreProduct.e(this.storeProduct);
        }
    }
}
