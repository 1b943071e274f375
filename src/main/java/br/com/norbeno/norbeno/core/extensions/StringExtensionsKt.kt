/*
 * Helpers that turn empty text into null and format phone digits.
 */
package br.com.norbeno.norbeno.core.extensions

fun String.orNullIfEmpty():String?{
    return if(isEmpty()){
        null
    }else this
}
/**
 * Each insert shifts the later characters, so every index counts the inserts made before it, e.g.
 * 10 digits 8512345678 become (85) 1234-5678.
 */
fun String.applyPhoneMask(): String{
    return when(this.length){
        8-> this
            .addCharAtIndex('-', 4)
        10-> this
            .addCharAtIndex('(', 0)
            .addCharAtIndex(')', 3)
            .addCharAtIndex(' ', 4)
            .addCharAtIndex('-', 9)
        9-> this
            .addCharAtIndex(' ', 1)
            .addCharAtIndex('-', 6)
        11-> this
            .addCharAtIndex('(', 0)
            .addCharAtIndex(')', 3)
            .addCharAtIndex(' ', 4)
            .addCharAtIndex(' ', 6)
            .addCharAtIndex('-', 11)
        else-> "#ERROR"
    }

}

/**
 * The index must lie in 0..length, or insert throws.
 */
fun String.addCharAtIndex(char: Char, index: Int): String {
    return StringBuilder(this).apply { insert(index, char) }.toString()
}
