/*
 * Reads JSON streams into a requested class with Jackson. Each fromJson call builds and configures
 * a new ObjectMapper.
 */
package br.com.norbeno.norbeno.core.network.serialization

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import java.io.InputStream

class JacksonModule {
    /**
     * readValue throws if the stream does not map onto clazz.
     */
    fun <T> fromJson(inputStream: InputStream, clazz: Class<T>): T {
        return objectMapper().readValue(inputStream, clazz)
    }

    private fun objectMapper(): ObjectMapper {
        val mapper = ObjectMapper()

        // JSON fields with no matching property are skipped instead of failing the read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        mapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
        mapper.enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)
        // Enum values are matched on toString() output, ignoring case.
        mapper.enable(DeserializationFeature.READ_ENUMS_USING_TO_STRING)
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)

        return mapper
    }
}
