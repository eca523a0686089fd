/*
 * Fare lists grouped by string key, an empty map by default.
 */
package vn.solbetor.androidx.data.models.booking

data class FareResponse(var data: Map<String, List<FareModel>> = emptyMap())
