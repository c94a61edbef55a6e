package ixvilix.api;

import kotlinx.serialization.Serializable;

@Serializable
public interface IConfiguredFeature {
   /**
    * Companion refers to the shared singleton, not a per-interface copy.
    */
   public static final IConfiguredFeatureCompanion Companion = IConfiguredFeatureCompanion.Instance;
}
