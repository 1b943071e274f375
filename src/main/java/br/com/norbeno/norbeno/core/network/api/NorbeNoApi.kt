/*
 * Routes every network call the app makes through one class. Each method hands its arguments to
 * one of seven injected service objects and returns that service's reactive or Call result
 * untouched, so screens and repositories depend on a single Endpoints type instead of on each
 * backend. Most methods are one-line delegations. A few reshape input first: they unpack a
 * ConsultaBundle or BairrosBody into separate values, wrap codes into request bodies, uppercase a
 * city or pin a constant argument. The class holds no state beyond the service references, stores
 * no tokens and never subscribes or picks schedulers, so call order, tokens and threading are left
 * to callers.
 */
package br.com.norbeno.norbeno.core.network.api

import br.com.norbeno.norbeno.core.extensions.isStupidSN
import br.com.norbeno.norbeno.core.network.services.NorbenoService
import br.com.norbeno.norbeno.core.network.services.HealthIntelligenceService
import br.com.norbeno.norbeno.core.network.services.MaidaService
import br.com.norbeno.norbeno.core.network.services.MarketingCloudAuthService
import br.com.norbeno.norbeno.core.network.services.MarketingCloudEndpointService
import br.com.norbeno.norbeno.core.network.services.SensediaService
import br.com.norbeno.norbeno.core.network.services.TerceptaService
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyEsqueciSenha
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyReenviaTokenCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyReenvioSenha
import br.com.norbeno.norbeno.modules.auth.model.CertificacaoCelularResponse
import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse
import br.com.norbeno.norbeno.modules.auth.model.RegistroToken
import br.com.norbeno.norbeno.modules.auth.model.ResponseToken
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoResponse
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender
import br.com.norbeno.norbeno.modules.centralatendimento.model.RequestObject
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseObject
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseVersao
import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia
import br.com.norbeno.norbeno.modules.consulta.model.AppointmentMaida
import br.com.norbeno.norbeno.modules.consulta.model.Avaliacao
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse
import br.com.norbeno.norbeno.modules.consulta.model.DadosSalaMaida
import br.com.norbeno.norbeno.modules.consulta.model.DocumentoVerificacao
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeResponse
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeTeleconsulta
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerID
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao
import br.com.norbeno.norbeno.modules.consulta.model.UserPasswordMaida
import br.com.norbeno.norbeno.modules.consulta.model.VerificacaoFacialResponse
import br.com.norbeno.norbeno.modules.consulta.remoteModel.ClinicasDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosHorariosDisponiveis
import br.com.norbeno.norbeno.modules.exames.remoteModel.TiposExamesResponseV2
import br.com.norbeno.norbeno.modules.financeiro.model.AnosQuitacaoIR
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto
import br.com.norbeno.norbeno.modules.financeiro.model.HistoricoPagamentos
import br.com.norbeno.norbeno.modules.financeiro.model.ListaImpostoRenda
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento
import br.com.norbeno.norbeno.modules.marketingcloud.model.ContactKey
import br.com.norbeno.norbeno.modules.marketingcloud.model.EventInstanceResponse
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush
import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaResponse
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Inadimplencia
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasExameResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.body.RedeCredenciadaBody
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoRequest
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoResponse
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model.ContactsResponse
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.ValidaCustoOperacionalResponse
import br.com.norbeno.norbeno.modules.new_consulta.datas.network.model.Datas
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas.EspecialidadesResponse
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.exames.TiposExamesResponse
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.Horarios
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Exame
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ExameReagendado
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Reagendamento
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.AgendamentosResponse
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarExameBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarSaudeBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.ProtocoloBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaExameBody
import br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model.ResultadoExame
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.model.UltimaConsultaResponse
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseGuiaMedicoPrestadoresDetalhes
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseRecuperarPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseSaudeServico
import br.com.norbeno.norbeno.modules.teleatendimento.model.AtendimentoUrgenciaMaida
import br.com.norbeno.norbeno.modules.teleatendimento.model.ResponseAuthMaida

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * All seven services arrive through the constructor and are only read afterwards; there are no
 * other fields. Members without override are extra to Endpoints, because Kotlin refuses to compile
 * a method that matches an interface member but lacks override. Return types follow each service
 * declaration. Response-wrapped types let callers read isSuccessful, the status and the error
 * body. Bare Single, Observable and Completable carry only the parsed outcome. A Call does nothing
 * until it is run with execute or enqueue.
 */
class NorbeNoApi(
        private val sensediaService: SensediaService,
        private val maidaService: MaidaService,
        private val terceptaService: TerceptaService,
        private val norbenoService: NorbenoService,
        private val healthIntelligenceService: HealthIntelligenceService,
        private val marketingCloudAuthService: MarketingCloudAuthService,
        private val marketingCloudEndpointService: MarketingCloudEndpointService
) : Endpoints {

    /**
     * Scheduled authorizations for a beneficiary. The Response wrapper keeps the status visible,
     * so callers check isSuccessful before reading body().
     */
    override fun getAutorizacaoAgendadas(codigoBeneficiario: String): Observable<Response<List<Autorizacao>>> = sensediaService.getAutorizacaoAgendadas(codigoBeneficiario)

    /**
     * Dental counterpart of getAutorizacaoAgendadas, with the same argument and return type.
     * Because the signatures match, swapping the two compiles silently.
     */
    override fun getAutorizacaoAgendadasOdonto(codigoBeneficiario: String): Observable<Response<List<Autorizacao>>> =
            sensediaService.getAutorizacaoAgendadasOdonto(codigoBeneficiario)

    /**
     * Most recent authorizations, with the same Response-based contract as the scheduled list
     * above.
     */
    override fun getUltimasAutorizacoes(codigoBeneficiario: String): Observable<Response<List<Autorizacao>>> =
            sensediaService.getUltimasAutorizacoes(codigoBeneficiario)

    /**
     * Dental variant of getUltimasAutorizacoes, forwarding the beneficiary code unchanged.
     */
    override fun getUltimasAutorizacoesOdonto(codigoBeneficiario: String): Observable<Response<List<Autorizacao>>> =
            sensediaService.getUltimasAutorizacoesOdonto(codigoBeneficiario)

    /**
     * The three strings go to the service in the order they arrive. Response<Void> leaves success
     * to the status code alone, since a Void body is always null.
     */
    override fun confirmaAutorizacao(pontoEntrada: String, numeroAutorizacao: String, flagConfirmado: String): Observable<Response<Void>> =
            sensediaService.confirmaAutorizacao(pontoEntrada, numeroAutorizacao, flagConfirmado)

    /**
     * Dental confirmation with the same three-string order as confirmaAutorizacao. All three are
     * String, so swapping pontoEntrada and numeroAutorizacao would still compile.
     */
    override fun confirmaAutorizacaoOdonto(pontoEntrada: String, numeroAutorizacao: String, flagConfirmado: String): Observable<Response<Void>> =
            sensediaService.confirmaAutorizacaoOdonto(pontoEntrada, numeroAutorizacao, flagConfirmado)

    /**
     * Cancels and returns the updated Autorizacao inside the Response. The third argument is a
     * user code, not the flag used by the confirm calls.
     */
    override fun cancelaAutorizacao(pontoEntrada: String, numeroAutorizacao: String, codigoUsuario: String): Observable<Response<Autorizacao>> =
            sensediaService.cancelaAutorizacao(pontoEntrada, numeroAutorizacao, codigoUsuario)

    /**
     * Dental cancel with the same argument order and return type as cancelaAutorizacao.
     */
    override fun cancelaAutorizacaoOdonto(pontoEntrada: String, numeroAutorizacao: String, codigoUsuario: String): Observable<Response<Autorizacao>> =
            sensediaService.cancelaAutorizacaoOdonto(pontoEntrada, numeroAutorizacao, codigoUsuario)

    /**
     * The sender is nullable and is forwarded as is, with no check added at this layer. The Single
     * emits once with the wrapped response.
     */
    override fun solicitarAutorizacao(novaAutorizacaoSender: AutorizacaoSender?): Single<Response<AutorizacaoResponse>> =
            sensediaService.solicitarAutorizacao(novaAutorizacaoSender)

    /**
     * The existing authorization is identified by entry point and number, and novaAutorizacao
     * carries the replacement data.
     */
    override fun remarcarAutorizacao(pontoEntrada: String, numeroAutorizacao: String, novaAutorizacao: Autorizacao): Observable<Response<Autorizacao>> =
            sensediaService.remarcarAutorizacao(pontoEntrada, numeroAutorizacao, novaAutorizacao)

    /**
     * As a Completable, this reports only completion or an error, with no response body.
     */
    override fun agendarPush(novaAutorizacao: Autorizacao): Completable = sensediaService.agendarPush(novaAutorizacao)

    /**
     * Takes no arguments, so this class passes nothing that identifies the device or user.
     */
    override fun registraPush(): Completable = sensediaService.registraPush()

    /**
     * Sends a support message as five separate strings, and the returned Call is typed
     * RequestObject, unlike enviarMensagemBody. A Retrofit Call runs only once, so a retry needs
     * clone().
     */
    override fun enviarMensagemQuery(assunto: String,
                                     carteira: String,
                                     celular: String,
                                     comentario: String,
                                     email: String): Call<RequestObject> =
            sensediaService.enviarMensagemQuery(assunto, carteira, celular, comentario, email)

    /**
     * Body-based variant of the support message: the whole RequestObject is sent and a
     * ResponseObject comes back, as a Call the caller must run.
     */
    override fun enviarMensagemBody(requestObject: RequestObject): Call<ResponseObject> =
            sensediaService.enviarMensagemBody(requestObject)

    /**
     * Version lookup as a plain Call, which can run synchronously with execute off the main thread
     * or asynchronously with enqueue.
     */
    override fun getVersao(): Call<ResponseVersao> = sensediaService.getVersao()

    /**
     * The same FacialComputerIDSend type also drives getVerificacaoFacial, so a field change in it
     * affects both registering and verifying.
     */
    override fun setBiofaceCadastro(facialComputerIDSend: FacialComputerIDSend): Observable<Response<FacialComputerID>> =
            sensediaService.setBiofaceCadastro(facialComputerIDSend)

    /**
     * Verification reuses the registration payload type but returns VerificacaoFacialResponse.
     */
    override fun getVerificacaoFacial(facialComputerIDSend: FacialComputerIDSend): Observable<Response<VerificacaoFacialResponse>> =
            sensediaService.getVerificacaoFacial(facialComputerIDSend)

    /**
     * Boletos for a beneficiary. Several calls below return the same List<Boleto>, so that model
     * is shared across pending, digitable-line and year queries.
     */
    override fun getBoletos(codigoBeneficiario: String): Observable<Response<List<Boleto>>> =
            sensediaService.getBoletos(codigoBeneficiario)

    /**
     * Pending payments need cdPontoEntrada as well as the beneficiary code, unlike getBoletos.
     */
    override fun getPagamentosPendentes(codigoBeneficiario: String, cdPontoEntrada: String): Observable<Response<List<Boleto>>> =
            sensediaService.getPagamentosPendentes(codigoBeneficiario, cdPontoEntrada)

    /**
     * Digitable lines by beneficiary code; recuperarLinhasDigitaveis below looks them up by
     * obligation code instead.
     */
    override fun getLinhasDigitaveis(codigoBeneficiario: String): Observable<Response<List<Boleto>>> =
            sensediaService.getLinhasDigitaveis(codigoBeneficiario)


    /**
     * Keyed by codigoObrigacao rather than by beneficiary, plus the entry point.
     */
    override fun recuperarLinhasDigitaveis(codigoObrigacao: String, cdPontoEntrada: String): Observable<Response<List<Boleto>>> =
            sensediaService.recuperarLinhasDigitaveis(codigoObrigacao, cdPontoEntrada)

    /**
     * Returns the PDF as an unparsed ResponseBody. The caller reads the bytes and must close the
     * body, since an OkHttp response body holds its resources until closed.
     */
    override fun downloadBoletoPDF(codigoObrigacao: String, cdPontoEntrada: String): Observable<Response<ResponseBody>> =
            sensediaService.downloadBoletoPDF(codigoObrigacao, cdPontoEntrada)

    /**
     * Years with obligations for the beneficiary and entry point, returned in the shared Boleto
     * model.
     */
    override fun recuperarAnosObrigacoes(codigoBeneficiario: String, cdPontoEntrada: String): Observable<Response<List<Boleto>>> =
            sensediaService.recuperarAnosObrigacoes(codigoBeneficiario, cdPontoEntrada)

    /**
     * Adds dtExercicio after the usual beneficiary and entry point, forwarded in that order.
     */
    override fun recuperarPagamentosRealizados(codigoBeneficiario: String, cdPontoEntrada: String, dtExercicio: String): Observable<Response<List<Boleto>>> =
            sensediaService.recuperarPagamentosRealizados(codigoBeneficiario, cdPontoEntrada, dtExercicio)


    /**
     * Delegates to recuperarAnosIRV2 on the service even though this name has no suffix. With no
     * Response wrapper, callers get only the parsed list, not headers or status.
     */
    override fun recuperarAnosIR(codigoBeneficiario: String, cdPontoEntrada: String): Single<List<AnosQuitacaoIR>> =
            sensediaService.recuperarAnosIRV2(codigoBeneficiario, cdPontoEntrada)

    /**
     * PDF bytes for one year and person. The four strings are forwarded in declaration order, and
     * since all share one type, an order mistake still compiles.
     */
    override fun recuperarPDFIR(codigoBeneficiario: String, cdPontoEntrada: String, dtExercicio: String, cdPessoa: String): Observable<Response<ResponseBody>> =
            sensediaService.recuperarPDFIR(codigoBeneficiario, cdPontoEntrada, dtExercicio, cdPessoa)

    /**
     * Same four keys as recuperarPDFIR, but parsed into ListaImpostoRenda instead of raw bytes.
     */
    override fun recuperarDetalhesIR(codigoBeneficiario: String, cdPontoEntrada: String, dtExercicio: String, cdPessoa: String): Single<ListaImpostoRenda> =
            sensediaService.recuperarDetalhesIR(codigoBeneficiario, cdPontoEntrada, dtExercicio, cdPessoa)

    /**
     * These parameters are non-null. Kotlin rejects a null at the
     * call site before any request is built.
     */
    override fun getBeneficiarioDetalhamento(codigoBeneficiario: String): Single<DetalhamentoBeneficiario> =
            sensediaService.getBeneficiarioDetalhamento(codigoBeneficiario)

    /**
     * Bare Single: the parsed Inadimplencia comes straight through with no status attached.
     */
    override fun getInadimplencia(codigoBeneficiario: String): Single<Inadimplencia> =
            sensediaService.getInadimplencia(codigoBeneficiario)

    /**
     * Beneficiaries by person code. The next method looks them up by user code, and both return
     * List<Beneficiario>.
     */
    override fun getBeneficiariosPorCodigoPessoa(cdPessoa: String): Single<List<Beneficiario>> =
            sensediaService.getBeneficiariosPorCodigoPessoa(cdPessoa)

    /**
     * User-code variant. cdUsuario and cdPessoa are distinct keys, so callers must pass the
     * matching one.
     */
    override fun getBeneficiariosPorCodigoUsuario(cdUsuario: String): Single<List<Beneficiario>> =
           sensediaService.getBeneficiariosPorCodigoUsuario(cdUsuario)

    /**
     * All four filters are nullable and forwarded unchanged; this layer substitutes no default for
     * a missing month or year.
     */
    override fun getMinhasAutorizacoesFiltros(cdUsuario: String?, cdPontoEntrada: String?, mes: String?, ano: String?): Single<ResponseHistoricoMinhasAutorizacoes> =
            sensediaService.getMinhasAutorizacoesFiltros(cdUsuario, cdPontoEntrada, mes, ano)

    /**
     * Month-year options as a Call, so this one is run with execute or enqueue rather than
     * subscribed to.
     */
    override fun getFiltroMesAno(cdUsuario: String?, cdPontoEntrada: String?): Call<List<ResponseFiltroMesAno>> =
            sensediaService.getFiltroMesAno(cdUsuario, cdPontoEntrada)

    /**
     * Nullable keys are forwarded as is. The Single wraps a Response, so the timeline's status
     * stays readable.
     */
    override fun getTimelineAutorizacao(cdPontoEntrada: String?, cdAutorizacaoSenha: String?): Single<Response<List<AuthorizationStatus>>> =
            sensediaService.getTimelineAutorizacao(cdPontoEntrada, cdAutorizacaoSenha)

    /**
     * Teleconsultation specialties filtered by cdEspecialidade.
     */
    override fun getEspecialidadesTeleconsulta(cdEspecialidade: String): Observable<Response<List<EspecialidadeTeleconsulta>>> =
            sensediaService.getEspecialidadesTeleconsulta(cdEspecialidade)

    /**
     * Sends the phone for a consultation number and returns the same list type as
     * getEspecialidadesTeleconsulta.
     */
    override fun setTelefoneTeleconsulta(telefone: String, nuConsulta: String): Observable<Response<List<EspecialidadeTeleconsulta>>> =
            sensediaService.setTelefoneTeleconsulta(telefone, nuConsulta)

    /**
     * Asks whether a person already has facial data, keyed by cdPessoa rather than by beneficiary
     * code.
     */
    override fun getVerificaFacialCadastrada(cdPessoa: String): Observable<Response<FacialVerificacao>> =
            sensediaService.getVerificaFacialCadastrada(cdPessoa)

    /**
     * A Boolean wrapped in Response: body() is null on an unsuccessful status, so it cannot be
     * unboxed before checking isSuccessful.
     */
    override fun getMedicoSala(nuConsulta: String): Observable<Response<Boolean>> =
            sensediaService.getMedicoSala(nuConsulta)

    /**
     * Maps a consultation number to its AppointmentMaida record through sensediaService, not
     * maidaService.
     */
    override fun getAppointmentId(nuConsulta: String): Observable<Response<AppointmentMaida>> =
            sensediaService.getAppointmentId(nuConsulta)

    /**
     * Posts the urgency opening payload; Response<Void> leaves only the status to check.
     */
    override fun getUrgenciaNorbeno(abreUrgencia: AberturaUrgencia): Observable<Response<Void>> =
            sensediaService.getUrgenciaNorbeno(abreUrgencia)

    /**
     * The only call on terceptaService. The image goes as a multipart part and user as a separate
     * RequestBody, both built by the caller.
     */
    override fun getVerificaDocumento(image: MultipartBody.Part, user: RequestBody
    ): Observable<Response<List<DocumentoVerificacao>>> = terceptaService.getVerificaDocumento(image, user)


    /**
     * The authorization header and content type are plain strings built by the caller, since this
     * class stores no token.
     */
    override fun getDadosSalaTwilio(sala: String, autohrizationHeader: String, contentType: String): Observable<Response<DadosSalaMaida>> =
            maidaService.getDadosSalaTwilio(sala, autohrizationHeader, contentType)

    /**
     * Exchanges UserPasswordMaida for a ResponseAuthMaida. The token string that getUrgencia and
     * getPositionQueue take is not kept here, so the caller carries it.
     */
    override fun getToken(userPasswordMaida: UserPasswordMaida): Observable<Response<ResponseAuthMaida>> =
            maidaService.getToken(userPasswordMaida)

    /**
     * Takes the token as a parameter on every call, so the caller must already hold one.
     */
    override fun getUrgencia(token: String): Observable<Response<AtendimentoUrgenciaMaida>> =
            maidaService.getUrgencia(token)

    /**
     * Same token-based contract and return type as getUrgencia.
     */
    override fun getPositionQueue(token: String): Observable<Response<AtendimentoUrgenciaMaida>>  =
            maidaService.getPositionQueue(token)

    /**
     * Mirrors the three-string signature and DadosSalaMaida result of getDadosSalaTwilio.
     */
    override fun getFinalizarAtendimento(sala: String, autohrizationHeader: String, contentType: String): Observable<Response<DadosSalaMaida>> =
            maidaService.getFinalizarAtendimento(sala, autohrizationHeader, contentType)

    /**
     * One of two calls on norbenoService; looks up the satisfaction survey for a beneficiary
     * number.
     */
    override fun getPesquisaSatisfacao(numBeneficiario: String): Observable<Response<PesquisaSatisfacaoResponse>> =
            norbenoService.getPesquisaSatisfacao(numBeneficiario)

    /**
     * Posts the rating; Response<Void> means only the status reports the result.
     */
    override fun avaliaAtendimento(avaliacao: Avaliacao): Observable<Response<Void>> =
            norbenoService.avaliaAtendimento(avaliacao)

    /**
     * Login returns a bare Single<LoginResponse>, so there is no Response wrapper to read status
     * or headers from.
     */
    override fun login(user: Usuario): Single<LoginResponse> = sensediaService.login(user)

    /**
     * Validates new-registration data, with the status visible through Response.
     */
    override fun validarNovoCadastro(bodyNovoCadastro: BodyNovoCadastro): Observable<Response<NovoLoginResponse>> = sensediaService.validarNovoCadastro(bodyNovoCadastro)

    /**
     * The Response body type is the same BodyConfirmarCadastro type that was sent.
     */
    override fun confirmarCadastroLogin(bodyConfirmarCadastro: BodyConfirmarCadastro): Observable<Response<BodyConfirmarCadastro>> =
            sensediaService.confirmarCadastroLogin(bodyConfirmarCadastro)

    /**
     * Wraps the two strings into BodyEsqueciSenha in the order codigoPessoa, celular, so callers
     * pass plain values and never build the body.
     */
    override fun requisitarCodigoValidacaoEsqueciSenha(codigoPessoa: String,
                                                       celular: String
    ): Single<RegistroToken> = sensediaService.requisitarCodigoValidacaoEsqueciSenha(BodyEsqueciSenha(codigoPessoa, celular))

    /**
     * Forwards to recoverUserWithDateOfBirth. The three strings keep their order: identifier,
     * identifier type, birth date.
     */
    override fun recuperarUsuarioEsqueciSenha(identificador: String,
                                              tipoIdentificador: String,
                                              dataNascimento: String
    ): Single<Usuario> = sensediaService.recoverUserWithDateOfBirth(identificador, tipoIdentificador, dataNascimento)

    /**
     * Resend for the forgot-password code, keyed by person code only; only the status comes back.
     */
    override fun requisitarReenvioCodigoValidacaoEsqueciSenha(codigoPessoa: String
    ): Observable<Response<Void>> = sensediaService.requisitarReenvioCodigoValidacaoEsqueciSenha(codigoPessoa)

    /**
     * Completes forgot-password with a full Usuario, and Response<Void> carries no body.
     */
    override fun confirmarEsqueciSenha(usuario: Usuario): Observable<Response<Void>> =
            sensediaService.confirmarEsqueciSenha(usuario)

    /**
     * Returns Observable<Usuario> with no Response wrapper, unlike confirmarEsqueciSenha.
     */
    override fun mudarSenha(usuario: Usuario): Observable<Usuario> =
            sensediaService.mudarSenha(usuario)

    /**
     * Wraps codigoPessoa into BodyReenvioSenha. As a Completable, it reports only completion or an
     * error.
     */
    override fun requisitarReenvioCodigoValidacao(codigoPessoa: String): Completable =
            sensediaService.requisitarReenvioCodigoValidacao(BodyReenvioSenha(codigoPessoa))

    /**
     * Fetches the phone used to certify a person's account.
     */
    override fun capturarCelularParaCertificacao(codigoPessoa: String): Observable<Response<CertificacaoCelularResponse>> =
            sensediaService.capturarCelularParaCertificacao(codigoPessoa)

    /**
     * Token first, person second. Both are Strings, so swapped arguments would compile.
     */
    override fun validarToken(cdToken: String, cdPessoa: String): Observable<Response<Void>> =
            sensediaService.validarToken(cdToken, cdPessoa)

    /**
     * Resends the registration token from a body the caller has already built.
     */
    override fun reenviarTokenCadastro(bodyReenviaTokenCadastro: BodyReenviaTokenCadastro): Observable<Response<Void>> =
            sensediaService.reenviarTokenCadastro(bodyReenviaTokenCadastro)

    /**
     * The return type is inferred from the service method, so changing that method changes this
     * override's type, and it must still match Endpoints or compilation fails.
     */
    override fun recuperarUsuario(id: String, tipoId: String, dataNascimento: String) =
            sensediaService.recuperarUsuario(id, tipoId, dataNascimento)

    /**
     * Same inferred-return arrangement as recuperarUsuario; user code comes before CPF.
     */
    override fun validarUsuarioNaoCadastrado(codigoUsuario: String, cpf: String) = sensediaService.validarUsuarioNaoCadastrado(codigoUsuario, cpf)

    /**
     * Registers the push token record held in UsuarioPush.
     */
    override fun registraTokenUsuarioPush(usuario: UsuarioPush): Observable<Response<Void>> =
            sensediaService.registraTokenUsuarioPush(usuario)

    /**
     * Health appointments for a beneficiary, parsed into AgendamentosResponse.
     */
    override fun getConsultasAgendadasSaude(codigoBeneficiario: String): Single<AgendamentosResponse> =
            sensediaService.getConsultasAgendadasSaude(codigoBeneficiario)

    /**
     * Dental appointments with the same return type as the health variant, so callers can handle
     * both alike.
     */
    override fun getConsultasAgendadasOdonto(
        codigoBeneficiario: String
    ): Single<AgendamentosResponse> = sensediaService.getConsultasAgendadasOdonto(codigoBeneficiario)

    /**
     * Exams come back as a plain List<Agendamento>, not AgendamentosResponse, and need a period
     * and entry point besides the user code.
     */
    override fun getExames(
        codigoUsuario: String, periodo: String, pontoEntrada: String
    ): Single<List<Agendamento>> = sensediaService.getExames(codigoUsuario, periodo, pontoEntrada)

    /**
     * Always passes "1" as the second service argument; callers cannot change it through this
     * method.
     */
    override fun getUltimasConsultas(codigoBeneficiario: String): Single<UltimaConsultaResponse> =
        sensediaService.getUltimasConsultas(codigoBeneficiario, "1")

    /**
     * Dental counterpart that pins the same "1" second argument.
     */
    override fun getUltimasConsultasOdonto(codigoBeneficiario: String): Single<UltimaConsultaResponse> =
        sensediaService.getUltimasConsultasOdonto(codigoBeneficiario, "1")

    /**
     * Last exams as List<Exame>, using the same three keys as getExames.
     */
    override fun getUltimosExames(
        codigoUsuario: String, periodo: String, pontoEntrada: String
    ): Single<List<Exame>> = sensediaService.getUltimosExames(codigoUsuario, periodo, pontoEntrada)

    /**
     * Confirmations are Completable: success is completion, failure is an error, and there is no
     * body.
     */
    override fun confirmaAgendamentoSaude(
        confirmaConsultaBody: ConfirmaConsultaBody
    ): Completable = sensediaService.confirmaAgendamentoSaude(confirmaConsultaBody)

    /**
     * Dental confirmation reuses ConfirmaConsultaBody, so one body type serves both health and
     * dental.
     */
    override fun confirmaAgendamentoOdonto(
        confirmaConsultaBody: ConfirmaConsultaBody
    ): Completable = sensediaService.confirmaAgendamentoOdonto(confirmaConsultaBody)

    /**
     * Exam confirmation takes its own ConfirmaExameBody.
     */
    override fun confirmaAgendamentoExame(
        confirmaExameBody: ConfirmaExameBody
    ): Completable = sensediaService.confirmaAgendamentoExame(confirmaExameBody)

    /**
     * Returns the ProtocoloBody produced by the cancellation.
     */
    override fun cancelaAgendamentoSaude(
        cancelarConsultaBody: CancelarConsultaBody
    ): Single<ProtocoloBody> = sensediaService.cancelaAgendamentoSaude(cancelarConsultaBody)

    /**
     * This method is not part of Endpoints. It is only reachable by code holding a NorbeNoApi, not
     * an Endpoints reference.
     */
    fun cancelaAgendamentoSaudeV2(cancelarSaudeBody: CancelarSaudeBody): Single<Consulta> =
        sensediaService.cancelaAgendamentoSaudeV2(cancelarSaudeBody)

    /**
     * Dental cancel shares CancelarConsultaBody and ProtocoloBody with the health version.
     */
    override fun cancelaAgendamentoOdonto(
        cancelarConsultaBody: CancelarConsultaBody
    ): Single<ProtocoloBody> = sensediaService.cancelaAgendamentoOdonto(cancelarConsultaBody)

    /**
     * Exam cancel returns the same ProtocoloBody type.
     */
    override fun cancelaAgendamentoExame(
        cancelarExameBody: CancelarExameBody
    ): Single<ProtocoloBody> = sensediaService.cancelaAgendamentoExame(cancelarExameBody)

    /**
     * One of two marcarConsultaOdonto overloads: this one takes a Consulta and returns
     * ConsultaMarcadaResponse. Kotlin picks the overload by argument type.
     */
    override fun marcarConsultaOdonto(novaConsulta: Consulta): Single<ConsultaMarcadaResponse> =
            sensediaService.marcarConsultaOdonto(novaConsulta)

    /**
     * Delegates to remarcarConsultaSaudeV2 on the service. Entry point and consultation number
     * identify the booking, and the body carries the rescheduling data.
     */
    override fun remarcarConsultaSaude(
        pontoEntrada: String,
        numeroConsulta: String,
        reagendamentoBody: ReagendamentoBody
    ): Single<Reagendamento> = sensediaService.remarcarConsultaSaudeV2(pontoEntrada, numeroConsulta, reagendamentoBody)

    /**
     * Dental reschedule routed to remarcarConsultaOdontoV2, with the same three-part signature.
     */
    override fun remarcarConsultaOdonto(
        pontoEntrada: String,
        numeroConsulta: String,
        reagendamentoBody: ReagendamentoBody
    ): Single<Reagendamento> = sensediaService.remarcarConsultaOdontoV2(pontoEntrada, numeroConsulta, reagendamentoBody)

    /**
     * Exam reschedule needs only the body and returns ExameReagendado.
     */
    override fun remarcarConsultaExame(reagendamentoBody: ReagendamentoBody):
            Single<ExameReagendado> = sensediaService.remarcarConsultaExame(reagendamentoBody)

    /**
     * Deprecated but still an Endpoints override: callers get a compiler warning, and the call
     * still reaches getEstados on the service.
     */
    @Deprecated(message = "Migração para unificação de saúde e odonto")
    override fun getEstados(): Single<EstadosResponse> = sensediaService.getEstados()

    /**
     * Same deprecation as getEstados; codigoEstado is forwarded unchanged.
     */
    @Deprecated(message = "Migração para unificação de saúde e odonto")
    override fun getCidades(codigoEstado: String): Single<CidadesResponse> =
            sensediaService.getCidades(codigoEstado)

    // region methods for Estados and Cidades (Saúde)
    override fun getEstadosSaude(
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse> =
        sensediaService.getEstadosSaude()

    /**
     * Returns the new_consulta CidadesResponse, a different class from the deprecated getCidades
     * result despite the shared simple name.
     */
    override fun getCidadesSaude(codigoEstado: String):
            Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse> =
        sensediaService.getCidadesSaude(codigoEstado)

    //endregion

    // region methods for Estados, Cidades and Bairros (Odonto)
    override fun getEstadosOdonto(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse> =
        sensediaService.getEstadosOdonto()

    /**
     * Deprecated helper outside Endpoints; its return type is inferred from the service.
     */
    @Deprecated(message = "Remover após a refatoração para o novo fluxo.")
    fun getEstadosOdontoV2() = sensediaService.getEstadosOdontoV2()

    /**
     * Dental cities by state code, returning the new_consulta CidadesResponse.
     */
    override fun getCidadesOdonto(codigoEstado: String):
            Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse> =
        sensediaService.getCidadesOdonto(codigoEstado)

    /**
     * Deprecated helper outside Endpoints; its return type follows the service's
     * getCidadesOdontoV2.
     */
    @Deprecated(message = "Remover após a refatoração para o novo fluxo.")
    fun getCidadesOdontoV2(codigoEstado: String) = sensediaService.getCidadesOdontoV2(codigoEstado)

    /**
     * Unpacks BairrosBody into five values: state, city, specialty, subspecialty and
     * special-access code. A new field on BairrosBody is not sent unless it is added here.
     */
    override fun getBairrosOdonto(bairrosBody: BairrosBody): Single<BairrosResponse> =
            sensediaService.getBairrosOdonto(bairrosBody.cdUf, bairrosBody.nmCidade, bairrosBody.cdEspecialidade, bairrosBody.cdSubEspecialidade, bairrosBody.cdAtendimentoAcessoEspecial)

    /**
     * Sends the same five values as getBairrosOdonto, but the result is
     * consulta.model.BairrosResponse rather than the new_consulta one.
     */
    override fun getBairrosOdontoV2(bairrosBody: BairrosBody): Single<br.com.norbeno.norbeno.modules.consulta.model.BairrosResponse> =
            sensediaService.getBairrosOdontoV2(bairrosBody.cdUf, bairrosBody.nmCidade, bairrosBody.cdEspecialidade, bairrosBody.cdSubEspecialidade, bairrosBody.cdAtendimentoAcessoEspecial)

    //endregion

    // region methods for Estados and Cidades (Exame)
    override fun getEstadosExame(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse> =
        sensediaService.getEstadosExame()

    /**
     * Deprecated exam-state helper outside Endpoints, with an inferred return type.
     */
    @Deprecated(message = "Migração para unificação de saúde e odonto")
    fun getEstadosExameV2() = sensediaService.getEstadosExameV2()

    /**
     * Exam cities by state, returning the new_consulta CidadesResponse.
     */
    override fun getCidadesExame(codigoEstado: String):
            Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse> =
        sensediaService.getCidadesExame(codigoEstado)

    /**
     * Deprecated exam-city helper outside Endpoints, with an inferred return type.
     */
    @Deprecated(message = "Migração para unificação de saúde e odonto")
    fun getCidadesExameV2(codigoEstado: String) = sensediaService.getCidadesExameV2(codigoEstado)

    //endregion

    override fun getClinicas(consulta: ConsultaBundle, teleconsulta: Boolean): Single<ClinicasResponse> =
            when (teleconsulta) {
                // Teleconsultation branch: the city is uppercased, so "Recife" becomes "RECIFE",
                // and teleconsulta.isStupidSN() goes as a fifth argument. As a when over a
                // Boolean, the true and false branches cover every case without an else.
                true -> sensediaService.getClinicas(consulta.cidade.uppercase(), consulta.uf, consulta.cdUsuario, consulta.codigoEspecialidade, teleconsulta.isStupidSN())
                // Sends the same four values, still with the uppercased city, but no fifth
                // argument, so the service call's own default or overload supplies that position.
                false -> sensediaService.getClinicas(consulta.cidade.uppercase(), consulta.uf, consulta.cdUsuario, consulta.codigoEspecialidade)
            }

    /**
     * Deprecated; unlike getClinicas, it sends the city without uppercasing it.
     */
    @Deprecated(message = "Remover após a refatoração")
    fun getClinicasV2(consulta: ConsultaBundle): Single<ClinicasDisponiveis> =
            sensediaService.getClinicasV2(consulta.cidade, consulta.uf, consulta.cdUsuario, consulta.codigoEspecialidade)

    /**
     * Seven bundle fields go out, including bairro, incluirBairrosVizinhos and
     * cdAtendimentoAcessoEspecial. The city is sent exactly as stored in the bundle.
     */
    override fun getClinicasOdonto(consulta: ConsultaBundle): Single<ClinicasResponse> =
            sensediaService.getClinicasOdonto(consulta.cidade, consulta.bairro, consulta.uf, consulta.cdUsuario, consulta.codigoEspecialidade, consulta.incluirBairrosVizinhos, consulta.cdAtendimentoAcessoEspecial)

    /**
     * Exam clinics use four bundle fields, with the city sent as stored and not uppercased.
     */
    override fun getClinicasExame(consulta: ConsultaBundle): Single<ClinicasResponse> =
            sensediaService.getClinicasExame(consulta.cidade, consulta.uf, consulta.cdUsuario, consulta.codigoEspecialidade)

    /**
     * The service receives nmCidade, cdUf, cdUsuario and cdTipoExame in that order, which differs
     * from this method's parameter order.
     */
    @Deprecated(message = "Remover após a refatoração")
    fun getClinicasExameV2(cdPontoEntrada: String, cdTipoExame: String,
                           cdUf: String, nmCidade: String, cdUsuario: String): Single<ClinicasExameResponse> =
            sensediaService.getClinicasExameV2(nmCidade, cdUf, cdUsuario, cdTipoExame)

    /**
     * Passes specialty, city and state in that order, and infers its return type from the service.
     */
    override fun getClinicasSaudeRedeApoio(consulta: ConsultaBundle) = sensediaService.getClinicasSaudeRedeApoio(consulta.codigoEspecialidade, consulta.cidade, consulta.uf)

    /**
     * Sends the RedeCredenciadaBody whole; the return type is inferred.
     */
    override fun getClinicasSaudeRedeCredenciada(redeCredenciadaBody: RedeCredenciadaBody) = sensediaService.getClinicasSaudeRedeCredenciada(redeCredenciadaBody)

    /**
     * Chooses the service call by teleconsulta, as getClinicas does, but leaves the city text
     * unchanged.
     */
    override fun getEspecialidadesSaude(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        teleconsulta: Boolean
    ):
            Single<EspecialidadesResponse> = when (teleconsulta) {
        // Teleconsultation adds teleconsulta.isStupidSN() as a fourth argument.
        true -> sensediaService.getEspecialidadesSaude(codigoUsuario, uf, cidade, teleconsulta.isStupidSN())
        // Sends three arguments and leaves the fourth position to the service call's default or
        // overload.
        false -> sensediaService.getEspecialidadesSaude(codigoUsuario, uf, cidade)
    }

    /**
     * Named arguments keep the five same-typed strings bound to the right service parameters, even
     * if the service declares them in another order.
     */
    override fun getTiposExames(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        sexo: String,
        idade: String
    ):
            Single<TiposExamesResponse> =
        sensediaService.getTiposExames(codigoUsuario = codigoUsuario, uf = uf, cidade = cidade, sexo = sexo, idade = idade)

    /**
     * Deprecated twin of getTiposExames, returning TiposExamesResponseV2 from the exames module.
     */
    @Deprecated(message = "Remover após a refatoração")
    fun getTiposExamesV2(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        sexo: String,
        idade: String
    ):
            Single<TiposExamesResponseV2> =
        sensediaService.getTiposExamesV2(codigoUsuario = codigoUsuario, uf = uf, cidade = cidade, sexo = sexo, idade = idade)

    /**
     * Dental specialties by user, state and city.
     */
    override fun getEspecialidadesOdonto(
        codigoUsuario: String,
        uf: String,
        cidade: String
    ): Single<EspecialidadesResponse> =
        sensediaService.getEspecialidadesOdonto(codigoUsuario, uf, cidade)

    /**
     * Deprecated; takes nullable values, forwards them as is and returns the older
     * EspecialidadeResponse.
     */
    @Deprecated(message = "Remover após a refatoração")
    fun getEspecialidadesOdontoV2(codigoUsuario: String?, uf: String?, cidade: String?
    ): Single<EspecialidadeResponse> =
            sensediaService.getEspecialidadesOdontoV2(codigoUsuario, uf, cidade)

    /**
     * Available health dates for a user, specialty and legal provider.
     */
    override fun getDatasSaude(codigoUsuario: String,
                               codigoEspecialidade: String,
                               codigoPrestadorJuridico: String): Single<Datas> =
            sensediaService.getDatasSaude(codigoUsuario, codigoEspecialidade, codigoPrestadorJuridico)

    /**
     * Exam dates take codigoExame in the position where the health version takes a specialty.
     */
    override fun getDatasExame(codigoUsuario: String,
                               codigoExame: String,
                               codigoPrestadorJuridico: String): Single<Datas> =
            sensediaService.getDatasExame(codigoUsuario, codigoExame, codigoPrestadorJuridico)


    /**
     * Builds the request from the bundle. dataConsulta and horarioConsulta become dtConsulta
     * and horarioConsulta, so the bundle must already hold the chosen date and time.
     */
    override fun getEnderecoAgendamentoOdonto(consultaBundle: ConsultaBundle): Single<EnderecoAgendamentoResponse> =
        sensediaService.getEnderecoAgendamentoOdonto(
            EnderecoAgendamentoRequest(
                cdEspecialidade = consultaBundle.codigoEspecialidade,
                cdPrestadorFisico = consultaBundle.codigoPrestadorFisico,
                cdPrestadorJuridico = consultaBundle.codigoPrestadorJuridico,
                cdSubEspecialidade = consultaBundle.codigoSubespecialidade,
                dtConsulta = consultaBundle.dataConsulta,
                horarioConsulta = consultaBundle.horarioConsulta
            )
        )

    /**
     * tipoPesquisa is always "C" here, and callers cannot override it.
     */
    override fun getDatasOdonto(consultaBundle: ConsultaBundle): Single<Datas> =
        sensediaService.getDatasOdonto(
            codigoUsuario = consultaBundle.cdUsuario,
            codigoEspecialidade = consultaBundle.codigoEspecialidade,
            codigoPrestadorJuridico = consultaBundle.codigoPrestadorJuridico,
            subEspecialidade = consultaBundle.codigoSubespecialidade,
            cdUf = consultaBundle.uf,
            nmCidade = consultaBundle.cidade,
            nmBairro = consultaBundle.bairro,
            cdAtendimentoAcessoEspecial = consultaBundle.cdAtendimentoAcessoEspecial,
            tipoPesquisa = "C"
        )

    /**
     * Books a health appointment from an AgendamentoBody; marcarExame below takes the same body
     * type.
     */
    override fun marcarConsultaSaude(agendamento: AgendamentoBody): Single<ConsultaMarcada> =
            sensediaService.marcarConsultaSaude(agendamento)

    /**
     * Exam booking shares AgendamentoBody and ConsultaMarcada with marcarConsultaSaude.
     */
    override fun marcarExame(agendamento: AgendamentoBody): Single<ConsultaMarcada> =
            sensediaService.marcarExame(agendamento)

    /**
     * The password check is a Completable, so its only outcomes are completion and an error.
     */
    override fun validarSenhaCustoOperacional(body: CustoOperacionalBody): Completable =
            sensediaService.validarSenhaCustoOperacional(body)

    /**
     * Returns ValidaCustoOperacionalResponse; the V2 below returns CustoOperacionalResponse for
     * the same beneficiary code.
     */
    override fun validaUsuarioCustoOperacional(codigoBeneficiario: String)
            : Single<ValidaCustoOperacionalResponse> = sensediaService.validaUsuarioCustoOperacional(codigoBeneficiario)

    //region [custo_operacional]
    fun validaUsuarioCustoOperacionalV2(codigoBeneficiario: String): Single<CustoOperacionalResponse> =
        sensediaService.validaUsuarioCustoOperacionalV2(codigoBeneficiario)
//endregion

    override fun getResultadosExames(codigoUsuario: String,
                                     dtReferencia: String,
                                     pontoEntrada: String): Single<List<ResultadoExame>> =
            sensediaService.getResultadosExames(codigoUsuario, dtReferencia, pontoEntrada)

    /**
     * Second marcarConsultaOdonto overload: an AgendamentoBody goes in and a ConsultaMarcada comes
     * out.
     */
    override fun marcarConsultaOdonto(agendamento: AgendamentoBody): Single<ConsultaMarcada> =
            sensediaService.marcarConsultaOdonto(agendamento)

    /**
     * Third dental booking path, outside Endpoints, taking an AgendamentoOdontoBody.
     */
    fun marcarConsultaOdontoV2(
        novaConsulta: AgendamentoOdontoBody,
    ): Single<ConsultaMarcadaResponse> =
        sensediaService.marcarConsultaOdontoV2(novaConsulta)

    /**
     * Forwards to getMedicoDisponiveis with four strings in fixed order: user, specialty,
     * subspecialty, legal provider.
     */
    override fun getPrestadoresFisicos(idUsuario: String,
                                       especialidade: String,
                                       subEspecialidade: String,
                                       prestadorJuridico: String
    ): Single<MedicosDisponiveis> =
            sensediaService.getMedicoDisponiveis(idUsuario, especialidade, subEspecialidade, prestadorJuridico)


    /**
     * Routed to getHorarioDisponiveis. Seven strings go in the listed order, so a swap still
     * compiles.
     */
    override fun getHorariosDisponiveis(idUsuario: String,
                                        especialidade: String,
                                        subEspecialidade: String,
                                        prestadorJuridico: String,
                                        prestadorFisico: String,
                                        dataConsulta: String,
                                        filtroTurno: String
    ): Single<MedicosHorariosDisponiveis> = sensediaService.getHorarioDisponiveis(
            idUsuario,
            especialidade,
            subEspecialidade,
            prestadorJuridico,
            prestadorFisico,
            dataConsulta,
            filtroTurno
    )

    /**
     * Like getHorariosDisponiveis but without prestadorFisico, and it returns Horarios.
     */
    override fun getHorariosSaude(idUsuario: String,
                                  especialidade: String,
                                  subEspecialidade: String,
                                  prestadorJuridico: String,
                                  dataConsulta: String,
                                  filtroTurno: String
    ): Single<Horarios> =  sensediaService.getHorariosSaude(
            idUsuario,
            especialidade,
            subEspecialidade,
            prestadorJuridico,
            dataConsulta,
            filtroTurno
    )

    /**
     * Unpacks nine bundle fields plus filtroTurno into the service's ten positions, so
     * dataConsulta must already be set in the bundle.
     */
    override fun getHorariosOdonto(consultaBundle: ConsultaBundle, filtroTurno: String): Single<Horarios> =
            sensediaService.getHorariosOdonto(consultaBundle.cdUsuario, consultaBundle.uf,
                    consultaBundle.cidade, consultaBundle.bairro, consultaBundle.codigoEspecialidade, consultaBundle.codigoSubespecialidade,
                    consultaBundle.codigoPrestadorJuridico, consultaBundle.cdAtendimentoAcessoEspecial, consultaBundle.dataConsulta, filtroTurno)

    /**
     * Exam times take the values directly instead of through a bundle.
     */
    override fun getHorariosExame(cdUsuario: String,
                                  cdTipoExame: String,
                                  cdPrestadorJuridico: String,
                                  dtData: String,
                                  filtroTurno: String
    ): Single<Horarios> =
            sensediaService.getHorariosExame(cdUsuario, cdTipoExame, cdPrestadorJuridico, dtData,
                    filtroTurno)

    /**
     * Books from a Consulta and returns ConsultaMarcadaResponse.
     */
    override fun marcarConsulta(novaConsulta: Consulta): Single<ConsultaMarcadaResponse> =
            sensediaService.marcarConsulta(novaConsulta)

    /**
     * Older specialty lookup returning EspecialidadeResponse.
     */
    override fun getEspecialidades(
        codigoUsuario: String,
        uf: String,
        cidade: String
    ): Single<EspecialidadeResponse> =
        sensediaService.getEspecialidades(codigoUsuario, uf, cidade)

    /**
     * Raw ResponseBody of the term document, which the caller reads and closes.
     */
    override fun getTermoIndeferimento(cdAutorizacaoSenha: String): Single<ResponseBody> =
            sensediaService.getTermoIndeferimento(cdAutorizacaoSenha)

    /**
     * Payment history for a beneficiary and year of exercise.
     */
    override fun recuperarHistoricoPagamentos(codigoBeneficiario: String, dtExercicio: String): Single<HistoricoPagamentos> =
            sensediaService.recuperarHistoricoPagamentos(codigoBeneficiario, dtExercicio)

    /**
     * Pins "1" as the second argument, as getUltimasConsultas does.
     */
    override fun getAnosHistoricoPagamento(codigoBeneficiario: String): Single<List<ResponseAnosHistoricoPagamento>>
     =  sensediaService.getAnosHistoricoPagamento(codigoBeneficiario, "1")

    /**
     * Seven strings forwarded in order; codigoBeneficiario and cdUsuario are separate parameters.
     */
    override fun getGuiaMedicoPrestadores(especialidade: String, codigoBeneficiario: String,
                                          uf: String, cidade: String, tipo: String,
                                          cdUsuario: String, prestador: String
    ): Single<ResponseRecuperarPrestadores> =
            sensediaService.getGuiaMedicoPrestadores(especialidade, codigoBeneficiario, uf, cidade, tipo, cdUsuario, prestador)

    /**
     * Provider details by cdRedeHap plus state, city, type and prestador.
     */
    override fun getDetalhesGuiaMedicoPrestadores(cdRedeHap: String, uf: String, cidade: String,
                                                  tipo: String, prestador: String
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes> =
            sensediaService.getDetalhesGuiaMedicoPrestadores(cdRedeHap, uf, cidade, tipo, prestador)

    /**
     * Service types for a provider kind in a state and city.
     */
    override fun getGuiaMedicoSaudeTipoServico(prestador: String, uf: String, cidade: String): Single<ResponseSaudeServico> =
            sensediaService.getGuiaMedicoSaudeTipoServico(prestador, uf, cidade)

    /**
     * States for the medical guide, keyed by prestador.
     */
    override fun getEstadosGuiaMedico(prestador: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse> =
        sensediaService.getEstadosGuiaMedico(prestador)

    /**
     * Dental guide states, with the same return type as the medical version.
     */
    override fun getEstadosGuiaMedicoOdonto(prestador: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse> =
        sensediaService.getEstadosGuiaMedicoOdonto(prestador)

    /**
     * Cities for a prestador within one state.
     */
    override fun getCidadesGuiaMedico(prestador: String,
                                      uf: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse> =
        sensediaService.getCidadesGuiaMedico(prestador, uf)

    /**
     * Dental guide cities, the same shape as getCidadesGuiaMedico.
     */
    override fun getCidadesGuiaMedicoOdonto(prestador: String,
                                            uf: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse> =
        sensediaService.getCidadesGuiaMedicoOdonto(prestador, uf)

    /**
     * Takes only cdUf, nmCidade and cdEspecialidade from the body, plus servico, and routes to
     * getBairrosGuiaOdonto.
     */
    override fun getBairrosGuiaMedicoOdonto(prestador: String,
                                            bairrosBody: BairrosBody,
                                            servico: String
    ): Single<BairrosResponse> =
            sensediaService.getBairrosGuiaOdonto(prestador, bairrosBody.cdUf, bairrosBody.nmCidade, bairrosBody.cdEspecialidade, servico)

    /**
     * Returns ResponseSaudeServico, the same type as getGuiaMedicoSaudeTipoServico.
     */
    override fun getEspecialidadesGuiaMedico(prestador: String,
                                             uf: String,
                                             cidade: String
    ): Single<ResponseSaudeServico> =
            sensediaService.getEspecialidadesGuiaMedico(prestador, uf, cidade)

    /**
     * Dental providers add bairro between cidade and tipo; the seven strings are forwarded in
     * order.
     */
    override fun getGuiaOdontoPrestadores(especialidade: String, codigoBeneficiario: String,
                                          uf: String, cidade: String, bairro: String, tipo: String,
                                          prestador: String
    ): Single<ResponseRecuperarPrestadores> =
            sensediaService.getGuiaOdontoPrestadores(especialidade, codigoBeneficiario, uf, cidade, bairro, tipo, prestador)

    /**
     * Dental provider details, with the same five keys as the medical version.
     */
    override fun getDetalhesGuiaOdontoPrestadores(cdRedeHap: String, uf: String, cidade: String,
                                                  tipo: String, prestador: String
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes> =
            sensediaService.getDetalhesGuiaOdontoPrestadores(cdRedeHap, uf, cidade, tipo, prestador)

    /**
     * Dental services for a provider kind and location.
     */
    override fun getGuiaOdontoServicos(prestador: String,
                                       uf: String,
                                       cidade: String
    ): Single<ResponseSaudeServico> =
            sensediaService.getGuiaOdontoServicos(prestador, uf, cidade)


    //region [cancela_agendamento]
    fun cancelaAgendamentoOdontoV2(cancelarOdontoBody: CancelarOdontoBody): Single<Consulta> =
        sensediaService.cancelaAgendamentoOdontoV2(cancelarOdontoBody)
    // endregion


    // HEALTH INTELLIGENCE SERVICE

    override fun getAllPrescriptions(userId: String?, filter: FilterModel, page: Int): Single<ReceitaResponse> {
        // A missing especiality or type sends null for slug or source, while date, name and page
        // pass through as given. The same literal key string is the first argument of each of the
        // four healthIntelligenceService calls here, so changing it means changing all four.
        return healthIntelligenceService.getAll(
            "YOUR_HEALTH_INTELLIGENCE_APP_KEY",
            userId,
            filter.date,
            filter.especiality?.slug,
            filter.type?.source,filter.name, page)
    }

    /**
     * Downloads a file by path, outside Endpoints, and returns a raw ResponseBody the caller must
     * close.
     */
    fun downloadPdf(filePath: String): Single<ResponseBody> =
            healthIntelligenceService.downloadPdfFile("YOUR_HEALTH_INTELLIGENCE_APP_KEY", filePath)

    /**
     * Prescription specialty list, sent with the same literal key string.
     */
    override fun getprescriptionEspecialidade(): Single<List<EspecialidadeModel>> =
            healthIntelligenceService.getEspecialidades("YOUR_HEALTH_INTELLIGENCE_APP_KEY")

    /**
     * Sends FirebaseCredentials, outside Endpoints, and returns a raw ResponseBody.
     */
    fun sendFirebaseTokenToServer(firebaseCredentials: FirebaseCredentials): Single<ResponseBody> =
            healthIntelligenceService.sendFirebaseTokenToServer("YOUR_HEALTH_INTELLIGENCE_APP_KEY", firebaseCredentials)

    /**
     * Sits in the health intelligence region but calls sensediaService.
     */
    override fun getContacts(cdUsuario: String): Single<ContactsResponse> =  sensediaService.getContacts(cdUsuario)

    //  HEALtH INTELLIGENCE SERVICE ----------- END

    // MARKETING CLOUD SERVICE

    fun getAccessTokenMarketingCloud(credentials: CredentialMarketingCloud): Observable<Response<ResponseToken>> =
        marketingCloudAuthService.getToken(credentials)

    /**
     * The only call on marketingCloudEndpointService. It takes the token as a parameter and this
     * class keeps none, so the caller must supply one on each call.
     */
    fun registerEvent(contactKey: ContactKey, token: String): Single<Response<EventInstanceResponse>> =
        marketingCloudEndpointService.registerEvent(contactKey, token)
}
