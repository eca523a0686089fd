package vn.solbetor.androidx.shared.libs

/**
 * Marker for the app's long-running services (location and the like).
 */
interface CoreService
