/*
 * Zero-argument callback whose behaviour is picked by kind. Most kinds write a fixed Boolean into
 * flagState and return Unit, while kinds 2 and 4 read the QuizState held in flagState and return a
 * new snapshot state built from its saved step data. Kinds 5, 9 and 13 write TRUE; kinds 0, 1, 3,
 * 6, 7, 8, 10, 11, 12 and any other value write FALSE. The same class thus serves as a plain flag
 * setter and as an initializer for remembered state, and the caller must match the kind to what
 * flagState holds, since kinds 2 and 4 cast its value.
 */
package app.onboarding;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import onboarding.QuizState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImportStateReset implements Function0 {
    public final MutableState flagState;
    /**
     * Fixed at construction; it decides both what flagState must hold (a state accepting Booleans,
     * or a QuizState) and whether invoke returns Unit or a new state.
     */
    public final int kind;

    public ImportStateReset(MutableState flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Boolean phoneInputVisible;
        Object step;
        Object recipeImportFrom;
        switch (this.kind) {
            case 0:
                recipeImportFrom = Boolean.FALSE;
                this.flagState.setValue(recipeImportFrom);
                return Unit.INSTANCE;
            case 1:
                recipeImportFrom = Boolean.FALSE;
                this.flagState.setValue(recipeImportFrom);
                return Unit.INSTANCE;
            case 2:
                recipeImportFrom = null;
                // A null QuizState is allowed and yields a state holding null.
                QuizState quizState = (QuizState) this.flagState.getValue();
                if (quizState != null) {
                    step = quizState.getStepData().get(7);
                } else {
                    step = null;
                }
                // Any non-String entry, such as a number, is treated as absent, so the returned
                // state starts at null rather than failing the cast below.
                if (!(step instanceof String)) {
                    step = recipeImportFrom;
                }
                // With the structural equality policy, a later write of an equal string does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf((String) step, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                recipeImportFrom = Boolean.FALSE;
                this.flagState.setValue(recipeImportFrom);
                return Unit.INSTANCE;
            case 4:
                QuizState quizState2 = (QuizState) this.flagState.getValue();
                if (quizState2 != null) {
                    step = quizState2.getStepData().get(9);
                } else {
                    step = null;
                }
                // A missing or non-List entry falls back to an empty list; for example, a String
                // at entry 9 produces a state holding an empty list.
                if (!(step instanceof List)) {
                    step = null;
                }
                if (step == null) {
                    step = CollectionsKt.emptyList();
                }
                // toList gives the state its own list object, separate from the one stored in the
                // quiz's step data.
                List mList = CollectionsKt.toList((List) step);
                return SnapshotStateKt.mutableStateOf(mList, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                phoneInputVisible = Boolean.TRUE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 6:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 7:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 8:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 9:
                phoneInputVisible = Boolean.TRUE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 10:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 11:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 12:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            case 13:
                phoneInputVisible = Boolean.TRUE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
            default:
                phoneInputVisible = Boolean.FALSE;
                this.flagState.setValue(phoneInputVisible);
                return Unit.INSTANCE;
        }
    }
}
