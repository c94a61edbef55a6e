package ixvilix.screens

import ixvilix.capture2.CaptureScreenViewModel
import ixvilix.capture2.CountrySelectScreen

/** Suspend wrapper registering a no-op callback via CaptureScreenViewModel.startScreen */
class DismissStateCoroutine(private val stateHolder: CountrySelectScreen) {
    /**
     * Observed events reach NoOpAction and cause no reaction; the cast throws if stateHolder isn't
     * a CaptureScreenViewModel.
     */
    suspend operator fun invoke() {
        (stateHolder as CaptureScreenViewModel).startScreen(NoOpAction)
    }
}
