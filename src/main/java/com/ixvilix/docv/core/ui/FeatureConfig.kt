/*
 * Keeps capture settings from a config response and answers queries from them. updateFeatureConfig
 * replaces the document, passport or selfie setting for each matching entry and stores the SMS
 * settings. getInitialCaptureDelay picks a delay by the session's document type. Capture settings
 * default to objects built with 0.0 until updated and after reset.
 */
package com.ixvilix.docv.core.ui

import ixvilix.api.ConfigResponse
import ixvilix.api.D2mSmsConfig
import ixvilix.api.DocumentCaptureConfig
import ixvilix.api.PassportCapture
import ixvilix.api.SelfieCapture
import ixvilix.cache.Injection
import ixvilix.settings.Marker
import ixvilix.timer.PollDuration

class FeatureConfig : IFeatureConfig {
    companion object

    private val session: ISession by Injection.lazyResolve(ISession::class)
    private val workflow: Marker by Injection.lazyResolve(Marker::class)

    private var _smsConfig: D2mSmsConfig = D2mSmsConfig()

    private var documentConfig: DocumentCaptureConfig = DocumentCaptureConfig(0.0)
    private var passportConfig: PassportCapture = PassportCapture(0.0)
    private var selfieConfig: SelfieCapture = SelfieCapture(threshold = 0.0)

    override fun isDocAutoCaptureEnabled(): Boolean {
        return documentConfig.enabled && documentConfig.auto
    }

    /**
     * Passport, visa and travel document use the passport delay; every other type uses the
     * document delay.
     */
    override fun getInitialCaptureDelay(): PollDuration {
        return when(session.getDocumentType()) {
            DocumentType.PASSPORT,
            DocumentType.VISA,
            DocumentType.TRAVEL_DOCUMENT -> PollDuration(passportConfig.captureDelay)
            else -> PollDuration(documentConfig.captureDelay)
        }
    }

    /**
     * Entries of other types are skipped, and a later entry of one type overrides an earlier one.
     */
    override fun updateFeatureConfig(response: ConfigResponse) {
        response.configurations.forEach { config ->
            when (config) {
                is DocumentCaptureConfig -> documentConfig = config
                is PassportCapture -> passportConfig = config
                is SelfieCapture -> selfieConfig = config
            }
        }
        _smsConfig = response.d2mSms
    }

    /**
     * _smsConfig keeps its last value here, unlike the three capture settings.
     */
    override fun reset() {
        documentConfig =
            DocumentCaptureConfig(0.0)
        passportConfig =
            PassportCapture(0.0)
        selfieConfig =
            SelfieCapture(threshold = 0.0)
    }
}
