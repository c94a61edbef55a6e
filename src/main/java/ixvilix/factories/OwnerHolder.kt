package ixvilix.factories

/**
 * What a ServiceFactory builds its service for.
 */
interface OwnerHolder
