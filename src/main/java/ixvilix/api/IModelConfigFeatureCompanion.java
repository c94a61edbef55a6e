/*
 * Builds the polymorphic kotlinx serializer for IModelConfigFeature. It covers the same three
 * subtypes as IConfiguredFeatureCompanion, and the shared companion is exposed through the static
 * Instance field.
 */
package ixvilix.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class IModelConfigFeatureCompanion {
   public static final IModelConfigFeatureCompanion Instance = new IModelConfigFeatureCompanion();

   public final KSerializer<IModelConfigFeature> serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(IModelConfigFeature.class);
      // Entry i of subclasses must match entry i of serializers, so any added subtype needs its
      // class and serializer at the same position.
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(DocumentCaptureConfig.class), Reflection.getOrCreateKotlinClass(PassportCapture.class), Reflection.getOrCreateKotlinClass(SelfieCapture.class)};
      KSerializer[] serializers = new KSerializer[]{DocumentCaptureSerializer.INSTANCE, PassportCapture.Companion.serializer(), SelfieCapture.Companion.serializer()};
      // Creates a fresh serializer on each call, under this base serial name and with no
      // annotations.
      return new SealedClassSerializer("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.IModelConfigFeature", baseClass, subclasses, serializers, new Annotation[0]);
   }
}
