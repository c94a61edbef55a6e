package ixvilix.feedback2

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class FeedbackFlowBase {
    init {
        // The created flow is not kept
        MutableSharedFlow<ImageFeedback>()
    }
}
