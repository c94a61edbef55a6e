/*
 * Serializable settings holding one enabled flag. The flag defaults to false when it is omitted or
 * when the object is built with no arguments. Equality, hash and the text form use only that flag.
 */
package ixvilix.api;

import kotlinx.serialization.Serializable;

@Serializable
public final class D2mSmsConfig {
   public static final D2mSmsConfigCompanion Companion = new D2mSmsConfigCompanion();
   public final boolean enabled;

   public D2mSmsConfig(boolean enabled) {
      this.enabled = enabled;
   }

   public D2mSmsConfig() {
      this(false);
   }

   // Deserialization constructor: bit 0 of seen0 tells whether "enabled" was present
   public D2mSmsConfig(int seen0, boolean enabled) {
      // Example: seen0 0 with enabled true still gives false, because an absent field takes its
      // default and the passed value is ignored.
      if ((seen0 & 1) == 0) {
         this.enabled = false;
      } else {
         this.enabled = enabled;
      }

   }

   public final String toString() {
      return "D2mSmsConfig(enabled=" + this.enabled + ')';
   }

   public final int hashCode() {
      return this.enabled ? 1 : 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof D2mSmsConfig)) {
         return false;
      } else {
         D2mSmsConfig config = (D2mSmsConfig)other;
         if (this.enabled != config.enabled) {
            return false;
         } else {
            return true;
         }
      }
   }
}
