/*
 * Builds immutable descriptions of the appointment buttons. Each factory uses one enabled flag to
 * pick drawable, string and color resource ids. It pairs them with the ConsultaType and
 * NextScreenType that a tap should carry. topButton and bottomButton are fixed public aliases for
 * the private consulta and dentista builders. The exam and results builders are public directly.
 * Every disabled variant uses R.color.textCinza.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.NextScreenType

/**
 * icon, text and textColor hold Android resource ids, not resolved drawables, strings or colors.
 * enabled repeats the flag those ids were chosen from.
 */
data class AgendamentoButtonUiModel(
    val icon: Int,
    val text: Int,
    val textColor: Int,
    val enabled: Boolean,
    val consultaType: ConsultaType,
    val nextScreenType: NextScreenType,
) {
    companion object {
        /**
         * The top slot always yields the consulta button. Swapping slots means changing only these
         * two delegations.
         */
        fun topButton(enabled: Boolean): AgendamentoButtonUiModel = marcarConsultaButton(enabled)

        fun bottomButton(enabled: Boolean): AgendamentoButtonUiModel = marcarDentistaButton(enabled)

        /**
         * For example, marcarConsultaButton(false) gives ic_stethoscope_disabled and textCinza,
         * while text stays label_marcar_consulta in both states.
         */
        private fun marcarConsultaButton(enabled: Boolean): AgendamentoButtonUiModel {
            return AgendamentoButtonUiModel(
                icon = if (enabled) {
                    R.drawable.support_ic_stethoscope
                } else {
                    R.drawable.ic_stethoscope_disabled
                },
                text = R.string.label_marcar_consulta,
                textColor = if (enabled) {
                    R.color.colorPrimary
                } else {
                    R.color.textCinza
                },
                enabled = enabled,
                consultaType = ConsultaType.Saude(),
                nextScreenType = NextScreenType.AGENDAMENTO,
            )
        }

        /**
         * Matches marcarConsultaButton apart from the tooth icons, the orange enabled color and
         * ConsultaType.Odonto.
         */
        private fun marcarDentistaButton(enabled: Boolean): AgendamentoButtonUiModel {
            return AgendamentoButtonUiModel(
                icon = if (enabled) {
                    R.drawable.support_ic_tooth
                } else {
                    R.drawable.support_ic_tooth_disable
                },
                text = R.string.label_marcar_dentista,
                textColor = if (enabled) {
                    R.color.orange
                } else {
                    R.color.textCinza
                },
                enabled = enabled,
                consultaType = ConsultaType.Odonto,
                nextScreenType = NextScreenType.AGENDAMENTO
            )
        }

        fun marcarExameButton(enabled: Boolean): AgendamentoButtonUiModel {
            return AgendamentoButtonUiModel(
                icon = if (enabled) {
                    R.drawable.ic_botao_marcar_exame_meus_exames
                } else {
                    R.drawable.support_ic_marcar_exame_white
                },
                text = R.string.label_marcar_exame,
                textColor = if (enabled) {
                    R.color.colorAccent
                } else {
                    R.color.textCinza
                },
                enabled = enabled,
                consultaType = ConsultaType.Exame,
                nextScreenType = NextScreenType.AGENDAMENTO,
            )
        }

        /**
         * Shares ConsultaType.Exame with marcarExameButton. It is the only builder here whose
         * nextScreenType is RESULTADOS rather than AGENDAMENTO.
         */
        fun resultadosExamesButton(enabled: Boolean): AgendamentoButtonUiModel {
            return AgendamentoButtonUiModel(
                icon = if (enabled) {
                    R.drawable.ic_botao_resultado_exame
                } else {
                    // The same disabled icon as marcarExameButton, so the two exam buttons differ
                    // only by text and nextScreenType when off.
                    R.drawable.support_ic_marcar_exame_white
                },
                text = R.string.label_resultados_de_exame,
                textColor = if (enabled) {
                    R.color.colorAccent
                } else {
                    R.color.textCinza
                },
                enabled = enabled,
                consultaType = ConsultaType.Exame,
                nextScreenType = NextScreenType.RESULTADOS,
            )
        }
    }
}
