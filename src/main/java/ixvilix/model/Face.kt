package ixvilix.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ixvilix.image.CapturedImage

/**
 * The face recognition result.
 *
 */
@Serializable
@SerialName("com.ixvilix.docv.core.internal.recognition.model.Face")
data class Face(
    /**
     * The image of the face.
     */
    val image: CapturedImage,
    /**
     * The bounding box of the face.
     */
    @Serializable(with = BoundingBoxSerializer::class)
    val boundingBox: BoundingBox? = null
) : Model
