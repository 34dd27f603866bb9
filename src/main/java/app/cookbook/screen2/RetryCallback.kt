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
    // The view model takes the restart as a function reference; it starts the app over at the
    // splash.
    fun restart() = onNavigateBack("splash")
    when (source) {
      0 -> viewModel.tryAgainClick(::restart)
      else -> viewModel.tryAgainClick(::restart)
    }
  }
}
