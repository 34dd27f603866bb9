package app.cookbook.screen2

import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

class RetryCallback(
  val viewModel: RMCookbookScreenViewModel,
  val onNavigateBack: (Any?) -> Unit,
  val source: Int
) : (String) -> Unit {
  /**
   * p1 is not read; every source value calls tryAgainClick with onNavigateBack.
   */
  override fun invoke(p1: String) {
    when (source) {
      0 -> viewModel.tryAgainClick(onNavigateBack)
      else -> viewModel.tryAgainClick(onNavigateBack)
    }
  }
}
