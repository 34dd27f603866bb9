/*
 * Supplies default values chosen by the kind code fixed at construction: kinds 0 and 3 give Unit,
 * kind 1 and any unknown kind give a new integer snapshot state starting at 0, and kind 2 gives a
 * new string snapshot state compared by structural equality.
 */
package onboarding;


import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {
   public final int kind;

   public FactoryFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The empty default callbacks of RMOnboardingImportViewModel (kind 0) and
         // RMPostScreenViewModel (kind 3) do nothing.
         return kotlin.Unit.INSTANCE;
      case 1:
         return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      case 2:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 3:
         return kotlin.Unit.INSTANCE;
      default:
         return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      }
   }
}
