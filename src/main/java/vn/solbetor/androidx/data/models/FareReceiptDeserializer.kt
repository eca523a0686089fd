/*
 * Gson deserializer that reads a JSON object whose keys map to lists of fares into a FareResponse;
 * any other input yields an empty response.
 */
package vn.solbetor.androidx.data.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import vn.solbetor.androidx.data.models.booking.FareModel
import vn.solbetor.androidx.data.models.booking.FareResponse

class FareReceiptDeserializer : JsonDeserializer<FareResponse> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FareResponse {
        val response = FareResponse()
        // Null, arrays and primitives skip parsing and leave data unset.
        if (json != null && json.isJsonObject) {
            // A new Gson with no adapters parses the object, so the passed context and any
            // adapters registered on it are not used.
            val mapped = Gson().fromJson<Map<String, List<FareModel>>>(
                json.asJsonObject,
                object : TypeToken<Map<String, List<FareModel>>>() {}.type
            )
            response.data = mapped
        }
        return response
    }
}
