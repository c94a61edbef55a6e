/*
 * Builds the polymorphic kotlinx serializer for IConfiguredFeature. It covers three subtypes:
 * DocumentCaptureConfig, PassportCapture and SelfieCapture. A single shared companion instance is
 * exposed through the static Instance field.
 */
package ixvilix.api;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class IConfiguredFeatureCompanion {
   public static final IConfiguredFeatureCompanion Instance = new IConfiguredFeatureCompanion();

   public final KSerializer<IConfiguredFeature> serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(IConfiguredFeature.class);
      // subclasses and serializers are parallel arrays: entry i of one must pair with entry i of
      // the other. A new subtype therefore goes into both arrays at the same index.
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(DocumentCaptureConfig.class), Reflection.getOrCreateKotlinClass(PassportCapture.class), Reflection.getOrCreateKotlinClass(SelfieCapture.class)};
      KSerializer[] serializers = new KSerializer[]{DocumentCaptureSerializer.INSTANCE, PassportCapture.Companion.serializer(), SelfieCapture.Companion.serializer()};
      // A new SealedClassSerializer is built on every call. The string is the serial name recorded
      // for the base type.
      return new SealedClassSerializer("com.ixvilix.docv.core.internal.api.APIContract.FeatureConfig.IConfiguredFeature", baseClass, subclasses, serializers, new Annotation[0]);
   }
}
