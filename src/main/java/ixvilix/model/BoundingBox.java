/*
 * Serializable integer rectangle (left, top, width, height) with field-by-field equality, hashing
 * and text form. The constructor rejects decoder input unless all four fields were seen.
 */
package ixvilix.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BoundingBox {
    public static final BoundingBoxCompanion Companion = new BoundingBoxCompanion();
    
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public BoundingBox(int seen, int left, int top, int width, int height) {
        // The low four bits must all be set. For example, seen = 11 masks to 11, not 15, so the
        // missing-field exception is raised.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, BoundingBoxSerializer.INSTANCE.getDescriptor());
        }
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "BoundingBox(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }

    @Override
    public final int hashCode() {
        // Worked example: left=1, top=2, width=3, height=4 gives 31, then (2+31)*31=1023, then
        // (3+1023)*31=31806, then 31806+4=31810.
        int result = Integer.hashCode(left) * 31;
        result = (Integer.hashCode(top) + result) * 31;
        result = (Integer.hashCode(width) + result) * 31;
        return result + Integer.hashCode(height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        BoundingBox box = (BoundingBox) other;
        // Equal boxes have equal fields, so they also produce the same hash.
        if (left != box.left) return false;
        if (top != box.top) return false;
        if (width != box.width) return false;
        if (height != box.height) return false;
        return true;
    }
}
