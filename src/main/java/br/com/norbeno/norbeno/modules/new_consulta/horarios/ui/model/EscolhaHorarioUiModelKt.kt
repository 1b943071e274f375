@file:JvmName("EscolhaHorarioUiModelKt")

package br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.model

// Copies every prestador with its horarios, all of them unchecked
fun List<PrestadorFisicoUiModel>.deepCopy() = mutableListOf<PrestadorFisicoUiModel>().apply {
    for (item in this@deepCopy) {
        add(
            PrestadorFisicoUiModel(
                nome = item.nome,
                item.horariosList.map { horario -> horario.copy(checked = false) }
            )
        )
    }
}
