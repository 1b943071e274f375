/*
 * Parses day/month/year hour:minute text into a Date.
 */
package br.com.norbeno.norbeno.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun String.asDate(): Date?{
    return try {
        SimpleDateFormat("dd/MM/yyyy HH:mm").parse(this)
    }catch (e: ParseException){
        e.printStackTrace()
        // Text in any other format yields null.
        null
    }
}
