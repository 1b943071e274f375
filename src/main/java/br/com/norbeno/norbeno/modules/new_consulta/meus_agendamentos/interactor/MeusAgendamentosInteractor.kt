/*
 * Builds the "my appointments" screen model for one appointment kind. It combines four
 * asynchronous sources: the remote appointment list for the selected beneficiary, the
 * beneficiaries of the selected contract, the selected beneficiary record, and a beneficiary
 * detail record from the repository. getMeusAgendamentos zips them into a card list. As a side
 * effect, it replaces the local consultation table with the appointments it kept, through
 * salvarConsultas. The beneficiary code and contract number are read from user preferences when
 * the Singles are built. The companion provider wires the default repositories, mappers, DAOs and
 * schedulers, so only the kind must be chosen.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.interactor

import br.com.norbeno.norbeno.core.extensions.networkError
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes
import br.com.norbeno.norbeno.core.provider.DefaultSchedulerProvider
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao
import br.com.norbeno.norbeno.modules.consulta.database.ConsultaDao
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.EscolhaBeneficiarioModule
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository
import br.com.norbeno.norbeno.modules.new_consulta.intro.ConsultaIntroModule
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.AgendamentosResponse
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.repository.AgendamentosRepository
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.mapper.AgendamentoButtonsUiMapper
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.mapper.AgendamentosCardUiMapper
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.BaseAgendamentoUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.EmptyConsultaCardUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.EmptyExamesCardUiModel
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.MeusAgendamentosUiModel
import io.reactivex.Single

class MeusAgendamentosInteractor(
    private val agendamentosRepository: AgendamentosRepository,
    private val beneficiarioRepository: BeneficiarioRepository,
    private val agendamentoButtonsUiMapper: AgendamentoButtonsUiMapper,
    private val agendamentoCardsUiMapper: AgendamentosCardUiMapper,
    private val beneficiarioDao: BeneficiarioDao,
    private val consultaDao: ConsultaDao,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val marcacaoType: MarcacaoType,
) {
    /**
     * Getter without a backing field, so each access re-reads the preference instead of keeping
     * the value seen at construction.
     */
    private val codigoBeneficiario get() = userPreferences.codigoBeneficiarioSelecionado

    /**
     * Returns a Single that fails if any of the four sources fails, except for the two
     * empty-result status codes handled below. The table rewrite happens only when this Single
     * succeeds.
     */
    fun getMeusAgendamentos(): Single<MeusAgendamentosUiModel> {
        val agendamentos: Single<AgendamentosResponse> = agendamentosRepository
            .getAgendamentos(codigoBeneficiario, marcacaoType)
            .subscribeOn(schedulerProvider.io())
            .onErrorResumeNext { error ->
                // 404 and 204 mean there are no appointments: treat as an empty list
                when (error.networkError().code) {
                    // Only these two codes become a successful empty response; every other error
                    // propagates and makes the whole zip fail.
                    HttpErrorCodes.HTTP_NOT_FOUND, HttpErrorCodes.HTTP_NO_CONTENT -> Single.just(AgendamentosResponse(listOf()))
                    else -> Single.error(error)
                }
            }

        val beneficiarios: Single<List<Beneficiario>> = beneficiarioDao
            .getBeneficiariosByCodigoContratoSingle(userPreferences.numeroContratoSelecionado.orEmpty())
            .subscribeOn(schedulerProvider.io())

        val beneficiarioSelecionado: Single<Beneficiario> = beneficiarioDao
            .beneficiarioByCodigo(codigoBeneficiario)
            .subscribeOn(schedulerProvider.io())

        val detalhamentoBeneficiario: Single<DetalhamentoBeneficiario> = beneficiarioRepository
            .getDetalhamentoBeneficiario()
            .subscribeOn(schedulerProvider.io())

        // zip waits for all four results. Each source is subscribed on the io scheduler, so they
        // can run concurrently, and the combiner runs on whichever thread delivers last. Example:
        // three appointments, one with status 2, give two mapped cards plus the buttons entry;
        // zero kept appointments give one placeholder card plus the buttons entry.
        return Single.zip(
            agendamentos,
            beneficiarios,
            beneficiarioSelecionado,
            detalhamentoBeneficiario
        ) { response, beneficiariosList, beneficiarioSelecionado, detalhamentoBeneficiario ->
            val agendamentosList = response.agendamentos
            val cardsList = mutableListOf<BaseAgendamentoUiModel>()
            // Entries with status code 2 are dropped here, so they get no card and are not written
            // to the local table.
            val filteredList = agendamentosList.filter {
                it.cdStatus.toInt() != 2
            }
            // The placeholder depends on the kind, so every MarcacaoType value must stay covered
            // by this when.
            if (filteredList.isEmpty()) cardsList.add(
                when (marcacaoType) {
                    MarcacaoType.CONSULTAS -> EmptyConsultaCardUiModel()
                    MarcacaoType.EXAMES -> EmptyExamesCardUiModel()
                }
            ) else {
                cardsList.addAll(
                    agendamentoCardsUiMapper.mapAgendamentoCards(beneficiarioSelecionado, filteredList)
                )
            }
            // Runs inside the combiner, so the local table is rewritten before the UI model is
            // emitted; an exception thrown here fails the Single.
            salvarConsultas(filteredList)
            // The buttons entry is always appended last, after either the placeholder or the
            // appointment cards.
            cardsList.add(agendamentoButtonsUiMapper.mapAgendamentoButtons(marcacaoType, beneficiariosList, detalhamentoBeneficiario))
            return@zip MeusAgendamentosUiModel(cardsList)
        }
    }

    /**
     * Maps each appointment field by field to a Consulta entity. The whole list is built before
     * anything is deleted, so if a conversion throws, the existing rows stay untouched.
     */
    fun salvarConsultas(agendamentos : List<Agendamento>) {
        val consultas = agendamentos.map {
            val consulta = Consulta()
            consulta.idAgendamento = it.nuConsulta
            consulta.status = it.cdStatus
            consulta.dataConsulta = it.dtConsulta
            consulta.bairro = it.bairro
            consulta.confirmado = it.confirmado
            consulta.protocolo = it.nuProtocolo
            consulta.idProfissional = it.cdPrestadorFisico.toLong()
            consulta.nomeProfissional = it.nmPrestadorFisico
            consulta.idEstabelecimento = it.cdPrestadorJuridico.toLong()
            consulta.nomeEstabelecimento = it.nmPrestadorJuridico
            consulta.idEspecialidade = it.cdEspecialidade.toInt()
            consulta.nomeEspecialidade = it.dsEspecialidade
            consulta.idSubEspecialidade = it.cdSubEspecialidade
            consulta.nomeSubEspecialidade = it.dsSubEspecialidade
            consulta.cidade = it.nmCidade
            consulta.uf = it.cdUf
            consulta.logradouro = it.logradouro
            consulta.complemento = it.complemento
            consulta.pontoReferencia = it.pontoReferencia
            // Saude is matched by type, while Odonto and Exame are matched by equality; any other
            // value stores an empty sector.
            consulta.setor = when (it.consultaType) {
                is ConsultaType.Saude -> "saude"
                ConsultaType.Odonto -> "odonto"
                ConsultaType.Exame -> "exame"
                else -> ""
            }
            consulta
        }
        // Clearing first makes the table hold exactly this call's list, so an empty list leaves it
        // empty.
        consultaDao.deleteAll()
        consultaDao.insertAll(consultas)
    }

    companion object {
        /**
         * Each call creates a new interactor with its own DefaultSchedulerProvider and the default
         * repositories, mappers and DAOs.
         */
        fun provider(marcacaoType: MarcacaoType): MeusAgendamentosInteractor {
            return MeusAgendamentosInteractor(
                agendamentosRepository = AgendamentosRepository.provider(),
                beneficiarioRepository = BeneficiarioRepository.provider(),
                agendamentoButtonsUiMapper = AgendamentoButtonsUiMapper.provider(),
                agendamentoCardsUiMapper = AgendamentosCardUiMapper.provider(),
                beneficiarioDao = EscolhaBeneficiarioModule.beneficiarioDao(),
                consultaDao = ConsultaIntroModule.consultaDao(),
                userPreferences = UserPreferences.provider(),
                schedulerProvider = DefaultSchedulerProvider(),
                marcacaoType = marcacaoType
            )
        }
    }
}
