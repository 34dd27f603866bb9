package onboarding;

import com.pellafen.screens.onboarding.RMOnboardingImportViewModel;
import com.pellafen.screens.post.RMPostScreenViewModel;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves several lambdas: kind picks the body, and any unknown kind returns the same
 * as kind 1.
 */
public final class FactoryFunction implements Function0 {
   public final int kind;

   public FactoryFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return RMOnboardingImportViewModel.returnUnit();
      case 1:
         return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      case 2:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 3:
         return RMPostScreenViewModel.doNothing();
      default:
         return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      }
   }
}
