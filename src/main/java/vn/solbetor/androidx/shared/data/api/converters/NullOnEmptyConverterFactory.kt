package vn.solbetor.androidx.shared.data.api.converters

import java.lang.reflect.Type
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Put before the JSON converter: an empty response body (length 0) becomes null instead of a
 * parse error; any other body goes on to the next converter.
 */
class NullOnEmptyConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }

    companion object {
        @JvmStatic
        fun create(): NullOnEmptyConverterFactory = NullOnEmptyConverterFactory()
    }
}
