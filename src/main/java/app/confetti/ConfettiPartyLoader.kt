/*
 * Pairs a rebuilt copy of each party with the system display density, stores the list in the
 * shared holder, then endlessly passes the holder and three states to A.f_2.t.
 */
package app.confetti

import android.content.res.Resources
import kotlin.jvm.internal.Ref

suspend fun confettiPartyLoader(
    partiesHolder: Ref.ObjectRef<List<i8.d_2>>,
    parties: List<i8.b_2>,
    imageStore: l8.a_2,
    startPosition: f0.b0_2,
    endPosition: f0.b0_2,
    progressState: f0.b0_2
) {
    partiesHolder.element = parties.map { party ->
        val particles = party.h.map { it }

        val scaledParty = i8.b_2(
            party.a,
            party.b,
            party.c,
            party.d,
            party.e,
            party.f,
            party.g,
            particles,
            party.i,
            party.j,
            party.k,
            party.l,
            party.m_2,
            party.n_2
        )

        i8.d_2(scaledParty, Resources.getSystem().displayMetrics.density)
    }

    while (true) {
        A.f_2.t(A.a_2(startPosition, endPosition, partiesHolder, progressState, 6))
    }
}
