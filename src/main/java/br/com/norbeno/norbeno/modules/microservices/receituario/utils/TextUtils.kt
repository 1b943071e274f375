/*
 * Cleans up a label for display. Underscores become spaces. Each space-separated word of three or
 * more characters is title-cased, and shorter words are lowercased. It uses Locale.ROOT so the
 * result does not depend on the device language.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.utils

import java.util.Locale

class TextUtils {

    companion object {
        fun formatText(text: String?): String {
            if (text != null) {
                val newText = if (text.contains("_")) text.replace("_", " ") else text
                val arrayString = newText.split(" ")
                val setResult = ArrayList<String>()
                for (i in arrayString.indices) {
                    // Example: "hello_WORLD de" splits into hello, WORLD and de, which gives
                    // "Hello World de".
                    if (arrayString[i].length >= 3) {
                        setResult.add(arrayString[i].substring(0, 1).uppercase(Locale.ROOT) + arrayString[i].substring(1).lowercase(Locale.ROOT))
                    } else {
                        setResult.add(arrayString[i].lowercase(Locale.ROOT))
                    }
                }
                var result = ""
                for (i in setResult.indices) {
                    result += setResult[i] + " "
                }
                return result.trim()
            }
            // Null input returns a single space, not an empty string.
            return " "
        }
    }

}
