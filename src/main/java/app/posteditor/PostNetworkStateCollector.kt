/*
 * Reacts to each connectivity value. Going offline sets the post result to NoInternet and logs a
 * warning. Coming back online refetches the post only if the result is still NoInternet and a post
 * id is set.
 */
package app.posteditor

import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import app.di2.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class PostNetworkStateCollector(
    private val viewModel: RMPostEditorScreenViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val vm = viewModel
        when {
            !value -> {
                vm._postResult.value = NetworkResponse.NoInternet
                AppLogger.logWarning(vm.application.getString(R.string.no_internet))
            }

            else -> {
                // Reload once the connection is back after an offline state
                if (vm._postResult.value is NetworkResponse.NoInternet) {
                    // With a null id there is nothing to refetch, and the NoInternet result stays.
                    val pid = vm.postId.value as String?
                    if (pid != null) {
                        vm.fetchByPostId(pid)
                    }
                }
            }
        }
    }
}
