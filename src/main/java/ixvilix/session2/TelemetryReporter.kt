/*
 * Buffers data items and queues step, image and metadata payloads on the injected CallbackMarker,
 * which is cast to StepUploader at each upload. Its collaborators are resolved lazily on first
 * use. In demo sessions nothing is uploaded. A non-start step report flushes the buffer first, so
 * the metadata is queued ahead of the step update.
 */
package ixvilix.session2

import com.ixvilix.docv.core.DocvCore
import com.ixvilix.docv.core.ui.ISession
import com.ixvilix.docv.core.ui.Step
import ixvilix.api.StepStatus
import ixvilix.api.StepType
import ixvilix.cache.Injection
import ixvilix.callback.CallbackMarker
import ixvilix.callback.MetadataPayload
import ixvilix.callback.StepImagePayload
import ixvilix.callback.StepStartPayload
import ixvilix.callback.StepUpdatePayload
import ixvilix.callback.StepUploader
import ixvilix.config.ConfigLazyHolder
import ixvilix.config.ConfigProvider
import ixvilix.data.DataItem
import ixvilix.data.TimedDataItem
import ixvilix.image.CapturedImage

/**
 * Collects data items, each also stored with its offset from SDK start, and reports step
 * progress. Pending data is sent before every non-start step update.
 */
class TelemetryReporter : Callback {
    /**
     * These are resolved only on first access, and configProvider exposes the first one read-only.
     */
    private val dispatcher: ConfigProvider by Injection.lazyResolve(ConfigProvider::class)
    private val payloadClient: CallbackMarker by Injection.lazyResolve(CallbackMarker::class)
    private val session: ISession by Injection.lazyResolve(ISession::class)
    val configProvider: ConfigProvider get() = dispatcher

    /**
     * Each addData call adds two entries, the raw item and its timed copy, and only a non-demo
     * flushData empties the list.
     */
    private val pendingData = mutableListOf<DataItem>()
    val batch = ConfigLazyHolder()

    /**
     * findLastStep searches this deque from its newest end.
     */
    val steps = ArrayDeque<Step>()
    var currentStep: Step? = null

    /**
     * Because of apply, the call returns this reporter, so calls can be chained.
     */
    override fun addData(data: DataItem): TelemetryReporter = apply {
        pendingData.add(data)
        // The offset is the current time minus the SDK start time; for example, a start at 1000
        // and a current time of 1250 give 250.
        pendingData.add(TimedDataItem(data, System.currentTimeMillis() - DocvCore.instance.getSdkStartTime()))
    }

    override fun reportStep(type: StepType, status: StepStatus) {
        // A demo session returns here, so it also skips the flush below.
        if (session.isDemo()) {
            return
        }
        // A STARTED status queues only the start payload and leaves pending data buffered.
        if (status == StepStatus.STARTED) {
            val payload = StepStartPayload(type, true)
            (payloadClient as StepUploader).addPayload(payload)
        } else {
            // The flush runs before the update so that the buffered metadata is queued first.
            flushData()
            val payload = StepUpdatePayload(type, status, true)
            (payloadClient as StepUploader).addPayload(payload)
        }
    }

    fun currentStep(): Step? = currentStep

    /** Queues the captured image for upload to its step; demo sessions upload nothing. */
    override fun sendImage(image: CapturedImage, stepType: StepType) {
        if (session.isDemo()) {
            return
        }
        (payloadClient as StepUploader).addPayload(StepImagePayload(stepType, image, true))
    }

    /**
     * This returns the last matching step, or a placeholder with an empty id and ERROR type and
     * status, so the result is never null.
     */
    fun findLastStep(type: StepType): Step =
        steps.findLast { it.type == type } ?: Step("", StepType.ERROR, StepStatus.ERROR)

    override fun flushData() {
        // In a demo session or with an empty buffer the method returns early, and in a demo
        // session the buffered items stay buffered.
        if (session.isDemo() || pendingData.size < 1) {
            return
        }
        // toTypedArray copies the buffer, so clearing it afterwards leaves the payload intact.
        val payload = MetadataPayload(pendingData.toTypedArray(), true)
        (payloadClient as StepUploader).addPayload(payload)
        pendingData.clear()
    }
}
