/*
 * Names three build kinds, each carrying a fixed integer id from 0 through 2.
 */
package br.com.norbeno.norbeno.core.application

enum class BuildTypes(val id: Int) {
    DEBUG(0),
    HOMOLOG(1),
    RELEASE(2)
}
