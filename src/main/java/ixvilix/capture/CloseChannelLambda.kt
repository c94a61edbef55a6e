/*
 * Closes the producer scope's channel when invoked, ending the image flow it feeds.
 */
package ixvilix.capture

import kotlinx.coroutines.channels.ProducerScope
import ixvilix.image.CapturedImage

class CloseChannelLambda(private val scope: ProducerScope<CapturedImage>) : () -> Unit {

    override fun invoke() {
        scope.close()
    }
}
