/*
 * Result of the intro routing: the target screen plus the validation data, which is set only for
 * CUSTO_OPERACIONAL and is otherwise null.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.model

import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.ValidaCustoOperacional

data class NavigationDecision(
    val screenToNavigate: SCREEN_TO_NAVIGATE,
    val custoOperacionalData: ValidaCustoOperacional? = null
)
