package com.pellafen.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base ViewModel for the PellaFen app that standardizes exception handling within coroutines.
 *
 * This ViewModel wraps coroutine launching with an exception handler.
 */
open class PellaFenAppViewModel : ViewModel() {

    /**
     * Runs the block in viewModelScope, so it is cancelled with the ViewModel. The handler drops
     * any uncaught exception without logging or rethrowing it.
     */
    fun launchCatching(
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, _ ->
            // Uncaught exceptions of the launched block end here instead of crashing the app
        },
        block = block
    )
}
