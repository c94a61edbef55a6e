package ixvilix.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ixvilix.components.ErrorType

/**
 * The error state that the verification screens share: which error, whether its dialog or its
 * screen shows, and whether a submit is in progress.
 */
object ResultState {
    val errorVisibility: MutableState<ErrorType> = mutableStateOf(ErrorType.INTERNET)
    val errorDialogState: MutableState<Boolean> = mutableStateOf(false)
    val showError: MutableState<Boolean> = mutableStateOf(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** The error currently set. */
    val state: ErrorType
        get() = errorVisibility.value
}
