package app.autofill

import android.view.autofill.AutofillManager

// Stores the reported bounds and asks the platform to autofill the node within them.
fun autofillBoundsRequest(autofill: s0.b_2, layoutNode: P0.I_2): (Int, Int, Int, Int) -> Unit =
    { left, top, right, bottom ->
        autofill.f.set(left, top, right, bottom)
        (autofill.a.b as AutofillManager).requestAutofill(autofill.c, layoutNode.b, autofill.f)
    }
