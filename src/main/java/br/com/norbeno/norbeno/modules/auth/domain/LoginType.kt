/*
 * Sorts a login input into a type carrying its id.
 */
package br.com.norbeno.norbeno.modules.auth.domain

import br.com.norbeno.norbeno.core.util.Mask

enum class LoginType(val typeId: String) {
    CPF("1"),
    CARTEIRA("2"),
    EMAIL("3");

    companion object {

        fun getLoginType(input: String): LoginType {

            // The order matters: input of 11 characters without "@" is CPF first, so CARTEIRA only
            // gets 12 to 14, and everything else becomes EMAIL.
            return if (Mask.unmask(input).length <= 11 && !input.contains("@")) {
                CPF
            } else if (Mask.unmask(input).length in 11..14 && !input.contains("@")) {
                CARTEIRA
            } else {
                EMAIL
            }

        }

    }
}
