/*
 * Translate between the service's text flags and Kotlin values, and fill in empty city fields.
 */
package br.com.norbeno.norbeno.core.extensions

/**
 * A null receiver gives false.
 */
fun String?.isStupidSim(): Boolean = this.equals(other = "Sim", ignoreCase = true) || this.equals(other = "S", ignoreCase = true)
fun String.isStupidTeleconsulta(): Boolean{
    return this.equals("Hapclínica digital",true)
            || this.equals("Hapclinica digital", true)
            || this.equals("digital", true)
            || this.equals("teleconsulta - digital", true)
}
/**
 * Only an empty string is replaced, so blank text stays as it is.
 */
fun String.orDefaultCity(): String = if (this.isEmpty()) "Fortaleza" else this
fun String.orDefaultUf(): String = if (this.isEmpty()) "CE" else this
/**
 * Reverse of isStupidSim.
 */
fun Boolean.isStupidSN(): String = if(this) "S" else "N"
