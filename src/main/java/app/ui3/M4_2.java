package app.ui3;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holder for the shrunk material3 LocalTypography. Java may call TypographyKt.getLocalTypography()
 * directly, but the local is internal in Kotlin, so the Kotlin files that read it through this
 * shrunk name (composer.consume(M4_2.a)) need this Java field.
 */
public final class M4_2 {
    /** material3 LocalTypography: the Typography that MaterialTheme provides. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private M4_2() {
    }
}
