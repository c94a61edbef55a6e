/*
 * Declares a detection type interface that has no members.
 */
package com.ixvilix.docv.core.internal.api.gRPC

interface IDetectionType
