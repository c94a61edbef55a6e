package ixvilix.api;

import kotlinx.serialization.Serializable;

/**
 * Extends IConfiguredFeature, so every implementer is also a configured feature.
 */
@Serializable
public interface IModelConfigFeature extends IConfiguredFeature {
   public static final IModelConfigFeatureCompanion Companion = IModelConfigFeatureCompanion.Instance;
}
