/*
 * Declares the state of one verification session: credentials and workflow set by authorize, the
 * chosen document type and region, and captured images grouped by SessionImageType. Mutators
 * return the session so calls can be chained, and reset returns it emptied for reuse.
 */
package com.ixvilix.docv.core.ui

import ixvilix.image.CapturedImage
import ixvilix.settings.ShortCode

interface ISession {
    fun getDocumentType(): DocumentType?

    fun isAuthenticated(): Boolean

    fun workflowOrNull(): ShortCode?

    fun accessOrNull(): String?

    fun transactionIdOrNull(): String?

    fun documentRegionOrNull(): DocumentRegion?

    fun useDocumentType(documentType: DocumentType?): ISession

    fun reset(): ISession

    fun authorize(
        refreshToken: String,
        accessToken: String,
        workflow: ShortCode
    ): ISession

    fun capture(
        type: SessionImageType,
        vararg images: CapturedImage,
    ): ISession

    fun captured(type: SessionImageType): List<CapturedImage>

    fun totalCaptured(): Int

    fun setDocumentRegion(region: DocumentRegion?)

    fun isDemo(): Boolean
}
