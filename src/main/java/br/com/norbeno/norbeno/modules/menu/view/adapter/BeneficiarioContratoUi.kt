/*
 * Holds one contract row's display text and its beneficiary count.
 */
package br.com.norbeno.norbeno.modules.menu.view.adapter

data class BeneficiarioContratoUi(
    val numeroContrato: String,
    val nomePlano: String,
    val nomeUsuario: String,
    var numeroBeneficiarios: Int = 0
)
