/*
 * Produces a value chosen by kind, for use wherever a no-argument provider is expected. Most kinds
 * return a constant or the result of a static factory call. Kind 1 always throws. Kinds 5 and 6 do
 * reflective lookups on SQLite framework classes and turn any failure into null. The class has no
 * fields besides kind, so each invoke recomputes its value and repeats any reflective lookup.
 */
package app.postEditor.content;

import app.theme.TypographyDefaults;

import app.ui3.g0_2;
import app.ui3.g1_2;
import app.ui3.r0_2;
import app.ui3.x0_2;
import app.ui3.y0_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.superwall.sdk.delegate.SubscriptionStatus;
import com.superwall.sdk.models.entitlements.Entitlement;
import com.superwall.sdk.models.internal.RedemptionOwnership;
import com.superwall.sdk.models.internal.RedemptionOwnershipType;
import com.superwall.sdk.models.internal.RedemptionResult;
import com.superwall.sdk.models.internal.StoreIdentifiers;
import com.superwall.sdk.models.paywall.PaywallPresentationStyle;
import com.superwall.sdk.models.product.ProductItem;
import com.superwall.sdk.models.product.ProductType;
import com.superwall.sdk.models.product.Store;

import f0.b1_2;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class LazyValueProvider implements Function0 {
    /**
     * Values 0 through 28 have their own branches; anything else, negatives included, reaches the
     * default, which builds a new m1.f_2 with 48 on each call.
     */
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 21 both return this same object.
        C_2 unit = C_2.a;
        Method transactionMethod = null;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                // Kind 1 never returns a value; every invocation throws, with a message naming
                // LocalSavedStateRegistryOwner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                // Kinds 2, 3 and 4 are identical, each passing an empty string to f0.b_2.u.
                return f0.b_2.u("");
            case 3:
                return f0.b_2.u("");
            case 4:
                return f0.b_2.u("");
            case 5:
                // Hidden framework method, looked up reflectively; null when unavailable
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 6:
                try {
                    // The value read here must be a Method or null, or the cast throws and the
                    // catch returns null; a non-null Method supplies, through its return type, the
                    // class searched for beginTransaction.
                    Method method = (Method) ((n7.i_2) J2.c_2.d).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // Only the exact four-parameter signature (int,
                            // SQLiteTransactionListener, int, CancellationSignal) matches;
                            // transactionMethod stays null when the Method or its return type is
                            // null.
                            transactionMethod = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return transactionMethod;
                } catch (Throwable unused2) {
                    return null;
                }
            case 7:
                return TypographyDefaults.typography;
            case 8:
                // Kinds 8 through 20 each return whatever the static a() or b() of the named SDK
                // model type gives, called with no argument.
                return SubscriptionStatus.a();
            case 9:
                return Entitlement.Type.a();
            case 10:
                return com.superwall.sdk.models.entitlements.SubscriptionStatus.a();
            case 11:
                return com.superwall.sdk.models.entitlements.SubscriptionStatus.Inactive.b();
            case 12:
                return com.superwall.sdk.models.entitlements.SubscriptionStatus.Unknown.b();
            case 13:
                return RedemptionOwnership.a();
            case 14:
                return RedemptionOwnershipType.a();
            case 15:
                return RedemptionResult.a();
            case 16:
                return StoreIdentifiers.a();
            case 17:
                return PaywallPresentationStyle.a();
            case 18:
                return ProductItem.StoreProductType.a();
            case 19:
                return ProductType.a();
            case 20:
                return Store.a();
            case 21:
                return unit;
            case 22:
                float preloaded = a0.j_2.a;
                return r0_2.a;
            case 23:
                float preloaded2 = a0.y_2.a;
                return x0_2.a;
            case 24:
                float preloaded3 = a0.y_2.a;
                return y0_2.a;
            case 25:
                // Kind 25 passes forty-eight zero longs followed by -1 and 65535.
                return g0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, -1, 65535);
            case 26:
                b1_2 preloaded4 = g0_2.a;
                return Boolean.TRUE;
            case 27:
                // Kind 27 returns a boxed 1.0f, while kinds 26 and 28 return Boolean.TRUE.
                return Float.valueOf(1.0F);
            case 28:
                N0.o_2 preloaded5 = g1_2.a;
                return Boolean.TRUE;
            default:
                return new m1.f_2(48);
        }
    }
}
