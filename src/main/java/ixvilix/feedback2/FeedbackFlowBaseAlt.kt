package ixvilix.feedback2

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class FeedbackFlowBaseAlt {
    init {
        // The created flow is not kept
        MutableSharedFlow<ImageFeedback>()
    }
}
