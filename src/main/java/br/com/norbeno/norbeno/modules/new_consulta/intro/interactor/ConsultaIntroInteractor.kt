/*
 * Decides which screen the new-consultation flow opens first and returns it as a
 * NavigationDecision wrapped in a Single. For Saude and Exame types it asks
 * CustoOperacionalRepository to validate the logged user, then routes on the company flags in the
 * response. Every other type goes straight to beneficiary selection. A no-content error from that
 * call is treated as nothing to check, while any other error is passed on to the subscriber.
 */
package br.com.norbeno.norbeno.modules.new_consulta.intro.interactor

import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.ValidaCustoOperacional
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.repository.CustoOperacionalRepository
import br.com.norbeno.norbeno.modules.new_consulta.intro.model.NavigationDecision
import br.com.norbeno.norbeno.modules.new_consulta.intro.model.SCREEN_TO_NAVIGATE
import io.reactivex.Single

class ConsultaIntroInteractor(
    private val custoOperacionalRepository: CustoOperacionalRepository,
    private val userPreferences: UserPreferences
) {
    fun makeScreenDecision(consultaType: ConsultaType): Single<NavigationDecision> {
        // Only these two types call the repository: Saude is matched by type with is, Exame by
        // equality.
        return if (consultaType is ConsultaType.Saude || consultaType == ConsultaType.Exame) {
            custoOperacionalRepository.validaUsuarioCustoOperacional(userPreferences.getLoggerUser())
                .flatMap { response ->
                    val empresaCustoOperacional = response.empresaCustoOperacional

                    // The regular screens are chosen unless ativo is "N" or all three flags are
                    // "S". For example, ativo "S", exigeSenha "S" and obrigatorioSenha "N" skips
                    // the cost screen, while ativo "N" alone shows it.
                    if (
                        empresaCustoOperacional.ativo != "N" &&
                        (
                                empresaCustoOperacional.ativo != "S" ||
                                        empresaCustoOperacional.exigeSenha != "S" ||
                                        empresaCustoOperacional.obrigatorioSenha != "S"
                                )
                    ) {
                        if (consultaType is ConsultaType.Saude) escolhaTipoConsultaScreen()
                        else escolhaBeneficiarioScreen()
                    } else {
                        // The validation payload is carried inside the decision for the cost
                        // screen.
                        custoOperacionalScreen(empresaCustoOperacional)
                    }
                }
                .onErrorResumeNext { error ->
                    if (error.networkError().code == HttpErrorCodes.HTTP_NO_CONTENT) {
                        // A no-content reply is handled like a company without operational cost,
                        // with the same Saude/other split as the success path.
                        if (consultaType is ConsultaType.Saude) escolhaTipoConsultaScreen()
                        else escolhaBeneficiarioScreen()
                    } else {
                        // Any other error code is re-emitted unchanged to the subscriber.
                        Single.error(error)
                    }
                }

        } else {
            escolhaBeneficiarioScreen()
        }
    }

    private fun escolhaBeneficiarioScreen() =
        Single.just(NavigationDecision(SCREEN_TO_NAVIGATE.ESCOLHA_BENEFICIARIO))

    private fun escolhaTipoConsultaScreen() =
        Single.just(NavigationDecision(SCREEN_TO_NAVIGATE.ESCOLHA_TIPO_CONSULTA))

    /**
     * This is the only helper that fills custoOperacionalData; the other two leave it null.
     */
    private fun custoOperacionalScreen(custoOperacionalResponse: ValidaCustoOperacional) =
        Single.just(
            NavigationDecision(
                screenToNavigate = SCREEN_TO_NAVIGATE.CUSTO_OPERACIONAL,
                custoOperacionalData = custoOperacionalResponse
            )
        )
}
