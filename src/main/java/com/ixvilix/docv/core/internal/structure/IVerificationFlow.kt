package com.ixvilix.docv.core.internal.structure

/**
 * The verification flow chosen for the session (standard, document only or selfie only).
 */
interface IVerificationFlow
