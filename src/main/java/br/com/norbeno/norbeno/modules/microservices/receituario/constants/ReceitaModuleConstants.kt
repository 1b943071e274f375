/*
 * Shared values for the prescription screens: the empty-list message, the source picker options,
 * the UI state names and the keys for Bundle extras.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.constants

import br.com.norbeno.norbeno.modules.microservices.receituario.model.SourceModel

class ReceitaModuleConstants {
    companion object {
        const val emptyMessage = "Nenhuma receita encontrada"
        /**
         * The first entry carries a null value, so the placeholder option can be told apart from a
         * real source choice.
         */
        val sourceList = listOf(
            SourceModel("Selecione...", null),
            SourceModel("Urgência", "urgencia"),
            SourceModel("Eletiva", "eletiva"),
            SourceModel("Teleconsulta", "teleconsulta")
        )
    }

    enum class UiStatesValue {
        Display, Loading, Empty, Error
    }

    object BUNDLE {
        const val BENEFICIARIO = "numBeneficiario"
        const val RECEITA = "RECEITA"
    }
}
