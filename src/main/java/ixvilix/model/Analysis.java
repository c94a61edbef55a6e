/*
 * Serializable value holding three AnalysisStatus results (barcode, face, mrz) and a blur flag,
 * with field-by-field equality, hashing and text form. The constructor takes a bitmask of the
 * fields the decoder saw. It raises kotlinx's missing-field exception, built with
 * AnalysisSerializer's descriptor, unless all four low bits are set.
 */
package ixvilix.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Analysis {
    public static final AnalysisCompanion Companion = new AnalysisCompanion();
    
    /**
     * There are four entries, matching the four properties in order: three simple enum serializers
     * for the statuses, and null in the boolean's slot.
     */
    public static final KSerializer[] childSerializers = {
        EnumsKt.createSimpleEnumSerializer("com.ixvilix.docv.core.internal.recognition.model.AnalysisStatus", AnalysisStatus.values()),
        EnumsKt.createSimpleEnumSerializer("com.ixvilix.docv.core.internal.recognition.model.AnalysisStatus", AnalysisStatus.values()),
        EnumsKt.createSimpleEnumSerializer("com.ixvilix.docv.core.internal.recognition.model.AnalysisStatus", AnalysisStatus.values()), null
    };
    
    public final AnalysisStatus barcode;
    public final AnalysisStatus face;
    public final AnalysisStatus mrz;
    public final boolean isBlurred;

    public Analysis(int seen, AnalysisStatus barcode, AnalysisStatus face, AnalysisStatus mrz, boolean isBlurred) {
        // Each of the four properties needs its bit. For example, seen = 7 masks to 7, not 15, so
        // the exception is raised, while seen = 15 or 31 passes.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AnalysisSerializer.INSTANCE.getDescriptor());
        }
        this.barcode = barcode;
        this.face = face;
        this.mrz = mrz;
        this.isBlurred = isBlurred;
    }

    @Override
    public final String toString() {
        return "Analysis(barcode=" + barcode + ", face=" + face + ", mrz=" + mrz + ", isBlurred=" + isBlurred + ")";
    }

    @Override
    public final int hashCode() {
        // The hash folds each part in as (hash + result) * 31, then adds 1 when blurred and 0
        // otherwise, so it covers the same four fields that equals compares.
        int result = barcode.hashCode() * 31;
        result = (face.hashCode() + result) * 31;
        result = (mrz.hashCode() + result) * 31;
        int blurFlag = isBlurred ? 1 : 0;
        if (blurFlag != 0) {
            blurFlag = 1;
        }
        return result + blurFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Analysis)) {
            return false;
        }
        Analysis analysis = (Analysis) other;
        // Identity comparison is exact here because the statuses are enum constants.
        if (barcode != analysis.barcode) {
            return false;
        }
        if (face != analysis.face) {
            return false;
        }
        if (mrz != analysis.mrz) {
            return false;
        }
        if (isBlurred != analysis.isBlurred) {
            return false;
        }
        return true;
    }
}
