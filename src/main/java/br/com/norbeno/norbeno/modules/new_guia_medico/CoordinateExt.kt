/*
 * Turns a free-text address into a latitude and longitude pair with the platform Geocoder. It
 * returns 0.0, 0.0 when the lookup fails or finds nothing. The Context extension only forwards to
 * it.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico

import android.content.Context
import android.location.Geocoder
import java.io.IOException

fun getCoordinatesFromAddress(context: Context, address: String): Pair<Double, Double> {
    val geocoder = Geocoder(context)
    val addresses = try {
        // Asks for up to five matches but uses only the first. An IOException becomes null.
        geocoder.getFromLocationName(address, 5)
    } catch (e: IOException) {
        null
    }
    if (addresses != null) {
        val location = addresses.getOrNull(0)
        // An empty result list makes getOrNull return null, which also yields the zero pair.
        val pair = location?.let { Pair(location.latitude, it.longitude) } ?: Pair(0.0, 0.0)
        return pair
    }
    return Pair(0.0, 0.0)
}

/** The extension form that the guide's route buttons call. */
@JvmName("coordinatesFromAddress")
fun Context.getCoordinatesFromAddress(address: String): Pair<Double, Double> =
    getCoordinatesFromAddress(this, address)
