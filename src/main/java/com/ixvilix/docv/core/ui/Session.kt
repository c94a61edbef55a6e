/*
 * Holds the mutable state of one verification session: tokens and workflow from authorize, the
 * transaction id read from the access token's payload, the chosen document type and region, and
 * captured images grouped by SessionImageType. Setters and capture return this so calls chain, and
 * reset clears every stored value so the same instance can start a new session.
 */
package com.ixvilix.docv.core.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import ixvilix.api.JwtParser
import ixvilix.image.CapturedImage
import ixvilix.settings.ShortCode

class Session : ISession {
    private var refreshToken: String? = null
    private var currentStep: Step? = null
    private var accessToken: String? = null
    /**
     * Keyed by image type; each list keeps every image captured for that type in capture order.
     */
    private var images = HashMap<SessionImageType, ArrayList<CapturedImage>>()
    private var documentType: DocumentType? = null
    private var documentRegion: DocumentRegion? = null
    private var transactionId: String? = null
    private val verificationStatus = MutableSharedFlow<VerifiedStatus>()
    private var configuration: ShortCode? = null

    override fun getDocumentType(): DocumentType? {
        return documentType
    }

    fun setDocumentType(value: DocumentType?) {
        documentType = value
    }

    /**
     * An empty access token counts as unauthenticated, the same as null.
     */
    override fun isAuthenticated(): Boolean {
        return accessToken.isNullOrEmpty().not()
    }

    override fun isDemo(): Boolean {
        // Without a workflow this is false, because null never equals true.
        return workflowOrNull()?.isDemo == true
    }

    override fun workflowOrNull(): ShortCode? {
        return this.configuration
    }

    override fun accessOrNull(): String? {
        return accessToken
    }

    override fun transactionIdOrNull(): String? {
        return transactionId
    }

    override fun documentRegionOrNull(): DocumentRegion? {
        return documentRegion
    }

    override fun setDocumentRegion(region: DocumentRegion?) {
        this.documentRegion = region
    }

    override fun useDocumentType(documentType: DocumentType?): ISession {
        this.documentType = documentType
        return this
    }

    override fun reset(): ISession {
        this.configuration = null
        this.transactionId = null
        this.refreshToken = null
        this.accessToken = null
        this.documentType = null
        this.currentStep = null
        this.documentRegion = null
        this.images.clear()
        return this
    }

    override fun authorize(
        refreshToken: String,
        accessToken: String,
        workflow: ShortCode
    ): ISession {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.configuration = workflow
        // The tokens and workflow are stored before parsing, so if parsing throws they stay set
        // while transactionId keeps its old value.
        this.transactionId = JwtParser(accessToken).payload.transactionId
        return this
    }

    override fun capture(
        type: SessionImageType,
        vararg images: CapturedImage
    ): ISession {
        // The first capture of a type creates its list and later ones append: capturing two
        // fronts, then one more, leaves three fronts.
        if(this.images.containsKey(type).not()) {
            val list = ArrayList<CapturedImage>()
            list.addAll(images)
            this.images[type] = list
        } else {
            this.images[type]?.addAll(images)
        }
        return this
    }

    override fun captured(type: SessionImageType): List<CapturedImage> {
        val result = this.images[type]
        // A type never captured and a type with an empty list both give an empty list.
        return if(result.isNullOrEmpty()) emptyList<CapturedImage>() else result
    }

    /**
     * Counts image types, not images: two fronts and one selfie give 2, and a capture call with no
     * images still adds its type.
     */
    override fun totalCaptured(): Int {
        return this.images.size
    }

    companion object
}
