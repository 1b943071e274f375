/*
 * Declares the app's remote API as one interface: each method stands for one server operation,
 * takes its inputs as parameters or body objects, and returns an RxJava Single, Observable or
 * Completable, or a Retrofit Call. Parameters marked @Query go out as URL query keys, and @Body
 * objects are serialized as the request body. The return type decides how a caller sees the
 * outcome. Single gives one parsed value or an error, and Observable<Response<T>> emits the
 * Response for any HTTP status, failing only on transport or parse errors. Completable reports
 * only completion or failure, and Call sends nothing until it is executed or enqueued.
 */
package br.com.norbeno.norbeno.core.network.api

import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyReenviaTokenCadastro
import br.com.norbeno.norbeno.modules.auth.model.CertificacaoCelularResponse
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse
import br.com.norbeno.norbeno.modules.auth.model.RegistroToken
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
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosHorariosDisponiveis
import br.com.norbeno.norbeno.modules.financeiro.model.AnosQuitacaoIR
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto
import br.com.norbeno.norbeno.modules.financeiro.model.HistoricoPagamentos
import br.com.norbeno.norbeno.modules.financeiro.model.ListaImpostoRenda
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento
import br.com.norbeno.norbeno.modules.menu.model.PesquisaSatisfacaoResponse
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush
import br.com.norbeno.norbeno.modules.microservices.receituario.model.EspecialidadeModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FilterModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaResponse
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.body.BairrosBody
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Inadimplencia
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeApoio
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeCredenciada
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.body.RedeCredenciadaBody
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
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.AgendamentosResponse
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarExameBody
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
import retrofit2.http.Body
import retrofit2.http.Query

/**
 * As an interface it holds no state, and each method maps one set of inputs to one reply. Any
 * order between calls comes from the values a caller carries from one reply into the next request,
 * not from this type.
 */
interface Endpoints {

    //    Login
    fun login(
        @Body user: Usuario
    ): Single<LoginResponse>


    /**
     * Wrapping the reply in Response lets the caller read the status code and error body of a
     * rejected registration. The Observable still emits for a non-2xx reply instead of failing
     * with an exception.
     */
    fun validarNovoCadastro(
        @Body bodyNovoCadastro: BodyNovoCadastro
    ): Observable<Response<NovoLoginResponse>>

    /**
     * With Void as the body type, any reply content is discarded, and success is judged only from
     * Response.isSuccessful or the status code.
     */
    fun reenviarTokenCadastro(
        bodyReenviaTokenCadastro: BodyReenviaTokenCadastro
    ): Observable<Response<Void>>

    /**
     * The same BodyConfirmarCadastro class describes both the request body and the parsed reply,
     * so one model covers both directions of this call.
     */
    fun confirmarCadastroLogin(
        @Body bodyConfirmarCadastro: BodyConfirmarCadastro
    ): Observable<Response<BodyConfirmarCadastro>>

    /**
     * Unlike its neighbours, this returns the parsed Usuario directly, so a non-success status
     * reaches the subscriber as an error rather than as a Response to inspect.
     */
    fun mudarSenha(
        @Body usuario: Usuario
    ): Observable<Usuario>

    /**
     * Only the status code matters here. Void means body() is always null, even on success.
     */
    fun confirmarEsqueciSenha(
        @Body usuario: Usuario
    ): Observable<Response<Void>>

    /**
     * Sends the values under the keys id, tipoId and dtNascimento. recuperarUsuario uses the same
     * three keys but returns only a status, whereas this method parses a Usuario and emits it
     * once.
     */
    fun recuperarUsuarioEsqueciSenha(
        @Query("id") identificador: String,
        @Query("tipoId") tipoIdentificador: String,
        @Query("dtNascimento") dataNascimento: String
    ): Single<Usuario>

    /**
     * The person code and phone number go out as the keys cdPessoa and celular. The Single yields
     * one RegistroToken or fails.
     */
    fun requisitarCodigoValidacaoEsqueciSenha(
        @Query("cdPessoa") codigoPessoa: String,
        @Query("celular") celular: String
    ): Single<RegistroToken>

    /**
     * Completable carries no value, only completion or failure. The method below takes the same
     * cdPessoa key but returns the Response, which exposes the status code to the caller.
     */
    fun requisitarReenvioCodigoValidacao(
        @Query("cdPessoa") codigoPessoa: String
    ): Completable

    fun requisitarReenvioCodigoValidacaoEsqueciSenha(
        @Query("cdPessoa") codigoPessoa: String
    ): Observable<Response<Void>>

    /**
     * A non-2xx reply still arrives in onNext as a Response. body() is null in that case, so
     * callers must check isSuccessful before reading the CertificacaoCelularResponse.
     */
    fun capturarCelularParaCertificacao(
        @Query("cdPessoa") codigoPessoa: String
    ): Observable<Response<CertificacaoCelularResponse>>

    /**
     * The code under cdToken is sent together with the person under cdPessoa. With a Void body,
     * whether the token was accepted can only be read from the status code.
     */
    fun validarToken(
        @Query("cdToken") codigo: String,
        @Query("cdPessoa") codigoPessoa: String
    ): Observable<Response<Void>>

    // Login End

    // REST Module

    fun recuperarUsuario(
        @Query("id") id: String,
        @Query("tipoId") tipoId: String,
        @Query("dtNascimento") dataNascimento: String
    ): Observable<Response<Void>>

    /**
     * An image part and a RequestBody for the user data are passed together, which a multipart
     * request combines. The reply is parsed as a list of DocumentoVerificacao that may be empty.
     */
    fun getVerificaDocumento(
        image: MultipartBody.Part,
        user: RequestBody
    ): Observable<Response<List<DocumentoVerificacao>>>

    /**
     * The user code and the CPF travel as the query keys cdUsuario and cpf. Acceptance or refusal
     * is read from the status, because the body is Void.
     */
    fun validarUsuarioNaoCadastrado(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cpf") cpf: String
    ): Observable<Response<Void>>

    /**
     * Same reply type as getBeneficiariosPorCodigoPessoa. The two methods differ only in which
     * identifier the caller supplies.
     */
    fun getBeneficiariosPorCodigoUsuario(
        cdUsuario: String
    ): Single<List<Beneficiario>>

    fun getBeneficiariosPorCodigoPessoa(
        cdPessoa: String
    ): Single<List<Beneficiario>>

    /**
     * Returns the consulta model's EstadosResponse. The variants below return a different class
     * with the same simple name from the new_consulta cidades package, which is spelled out in
     * full to keep the two apart.
     */
    fun getEstados(
    ): Single<EstadosResponse>

    fun getEstadosSaude(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    fun getEstadosOdonto(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    fun getEstadosExame(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    /**
     * Unlike the Saude, Odonto and Exame state lookups, the guia médico variants also take a
     * prestador string.
     */
    fun getEstadosGuiaMedico(prestador: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    fun getEstadosGuiaMedicoOdonto(prestador: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    /**
     * Returns the consulta model's CidadesResponse. The Saude, Odonto, Exame and guia médico
     * variants return the new_consulta class of the same simple name.
     */
    fun getCidades(
        codigoEstado: String
    ): Single<CidadesResponse>

    fun getCidadesSaude(
        codigoEstado: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    fun getCidadesOdonto(
        codigoEstado: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    fun getCidadesExame(
        codigoEstado: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    /**
     * Takes both prestador and uf, the same pair of inputs used by getCidadesGuiaMedicoOdonto, and
     * returns the same type.
     */
    fun getCidadesGuiaMedico(
        prestador: String,
        uf: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    fun getCidadesGuiaMedicoOdonto(
        prestador: String,
        uf: String
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    fun getEspecialidades(
        codigoUsuario: String,
        uf: String,
        cidade: String
    ): Single<EspecialidadeResponse>

    /**
     * This is the only specialty lookup with a teleconsulta flag. getEspecialidadesOdonto takes
     * the other three inputs and returns the same EspecialidadesResponse.
     */
    fun getEspecialidadesSaude(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        teleconsulta: Boolean
    ): Single<EspecialidadesResponse>

    fun getEspecialidadesOdonto(
        codigoUsuario: String,
        uf: String,
        cidade: String
    ): Single<EspecialidadesResponse>

    /**
     * Exam types also depend on sexo and idade. Both are passed as String, so the caller formats
     * the age itself.
     */
    fun getTiposExames(
        codigoUsuario: String,
        uf: String,
        cidade: String,
        sexo: String,
        idade: String
    ): Single<TiposExamesResponse>

    fun getGuiaMedicoSaudeTipoServico(
        prestador: String,
        uf: String,
        cidade: String
    ): Single<ResponseSaudeServico>

    fun getEspecialidadesGuiaMedico(
        prestador: String,
        uf: String,
        cidade: String
    ): Single<ResponseSaudeServico>

    /**
     * Takes seven String arguments in this order: especialidade, codigoBeneficiario, uf, cidade,
     * tipo, cdUsuario, prestador. Because all of them share one type, the compiler cannot catch a
     * swapped pair, and named arguments keep calls readable.
     */
    fun getGuiaMedicoPrestadores(
        especialidade: String,
        codigoBeneficiario: String,
        uf: String,
        cidade: String,
        tipo: String,
        cdUsuario: String,
        prestador: String
    ): Single<ResponseRecuperarPrestadores>

    fun getGuiaOdontoServicos(
        prestador: String,
        uf: String,
        cidade: String
    ): Single<ResponseSaudeServico>

    /**
     * Differs from getGuiaMedicoPrestadores by taking bairro where that method takes cdUsuario.
     * Both parse into ResponseRecuperarPrestadores.
     */
    fun getGuiaOdontoPrestadores(
        especialidade: String,
        codigoBeneficiario: String,
        uf: String,
        cidade: String,
        bairro: String,
        tipo: String,
        prestador: String
    ): Single<ResponseRecuperarPrestadores>

    /**
     * Has the same parameter list and reply type as getDetalhesGuiaOdontoPrestadores, so only the
     * method chosen separates medical from dental details.
     */
    fun getDetalhesGuiaMedicoPrestadores(
        cdRedeHap: String,
        uf: String,
        cidade: String,
        tipo: String,
        prestador: String
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes>

    fun getDetalhesGuiaOdontoPrestadores(
        cdRedeHap: String,
        uf: String,
        cidade: String,
        tipo: String,
        prestador: String
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes>

    /**
     * Returns the BairrosResponse imported from new_consulta.bairros.
     */
    fun getBairrosOdonto(
        bairrosBody: BairrosBody
    ): Single<BairrosResponse>

    /**
     * Keeps the BairrosBody input but parses the reply into the consulta model's BairrosResponse.
     * That type is written out in full because the imported BairrosResponse is the new_consulta
     * one.
     */
    fun getBairrosOdontoV2(
        bairrosBody: BairrosBody
    ): Single<br.com.norbeno.norbeno.modules.consulta.model.BairrosResponse>

    /**
     * Adds a prestador and a servico string to the same BairrosBody that getBairrosOdonto sends.
     */
    fun getBairrosGuiaMedicoOdonto(
        prestador: String,
        bairrosBody: BairrosBody,
        servico: String
    ): Single<BairrosResponse>

    /**
     * Credentialed-network clinics are queried with a dedicated RedeCredenciadaBody. The
     * support-network variant below takes the whole ConsultaBundle instead.
     */
    fun getClinicasSaudeRedeCredenciada(
        redeCredenciadaBody: RedeCredenciadaBody
    ): Single<List<ClinicaRedeCredenciada>>

    fun getClinicasSaudeRedeApoio(
        consulta: ConsultaBundle
    ): Single<List<ClinicaRedeApoio>>

    /**
     * Only this ClinicasResponse lookup takes a teleconsulta flag. The Odonto and Exame variants
     * take just the ConsultaBundle.
     */
    fun getClinicas(
        consulta: ConsultaBundle,
        teleconsulta: Boolean
    ): Single<ClinicasResponse>

    fun getClinicasOdonto(
        consulta: ConsultaBundle
    ): Single<ClinicasResponse>

    fun getClinicasExame(
        consulta: ConsultaBundle
    ): Single<ClinicasResponse>

    /**
     * All seven filters are sent as query keys and every one is a required String.
     * getHorariosSaude, by contrast, lets subEspecialidade default to "0".
     */
    fun getHorariosDisponiveis(
        @Query("usuario") idUsuario: String,
        @Query("especialidade") especialidade: String,
        @Query("subEspecialidade") subEspecialidade: String,
        @Query("prestadorJuridico") prestadorJuridico: String,
        @Query("prestadorFisico") prestadorFisico: String,
        @Query("dataConsulta") dataConsulta: String,
        @Query("filtroTurno") filtroTurno: String
    ): Single<MedicosHorariosDisponiveis>

    /**
     * Health and exam dates are requested with three separate codes, while getDatasOdonto takes
     * the whole ConsultaBundle. All three parse into Datas.
     */
    fun getDatasSaude(
        codigoUsuario: String,
        codigoEspecialidade: String,
        codigoPrestadorJuridico: String
    ): Single<Datas>

    fun getDatasOdonto(
        consultaBundle: ConsultaBundle
    ): Single<Datas>

    fun getDatasExame(
        codigoUsuario: String,
        codigoExame: String,
        codigoPrestadorJuridico: String
    ): Single<Datas>

    fun getEnderecoAgendamentoOdonto(
        consultaBundle: ConsultaBundle
    ): Single<EnderecoAgendamentoResponse>

    /**
     * Dental time slots take the ConsultaBundle plus a shift filter, whereas getHorariosSaude and
     * getHorariosExame take each field separately.
     */
    fun getHorariosOdonto(
        consultaBundle: ConsultaBundle,
        filtroTurno: String
    ): Single<Horarios>

    /**
     * subEspecialidade defaults to "0" when omitted. Because it sits before required parameters, a
     * call that skips it must name the later ones, for example getHorariosSaude(idUsuario = u,
     * especialidade = e, prestadorJuridico = p, dataConsulta = d, filtroTurno = t).
     */
    fun getHorariosSaude(
        idUsuario: String,
        especialidade: String,
        subEspecialidade: String = "0",
        prestadorJuridico: String,
        dataConsulta: String,
        filtroTurno: String
    ): Single<Horarios>

    fun getHorariosExame(
        cdUsuario: String,
        cdTipoExame: String,
        cdPrestadorJuridico: String,
        dtData: String,
        filtroTurno: String
    ): Single<Horarios>

    /**
     * Same input and reply type as getUltimasConsultasOdonto.
     */
    fun getUltimasConsultas(
        codigoBeneficiario: String
    ): Single<UltimaConsultaResponse>

    fun getUltimasConsultasOdonto(
        codigoBeneficiario: String
    ): Single<UltimaConsultaResponse>

    fun getContacts(
        cdUsuario: String
    ): Single<ContactsResponse>

    /**
     * Detail and default status are fetched by the same beneficiary code through two separate
     * calls, each returning its own model.
     */
    fun getBeneficiarioDetalhamento(
        codigoBeneficiario: String
    ): Single<DetalhamentoBeneficiario>

    fun getInadimplencia(
        codigoBeneficiario: String
    ): Single<Inadimplencia>

    /**
     * The value of idUsuario is sent under the query key "usuario".
     */
    fun getPrestadoresFisicos(
        @Query("usuario") idUsuario: String,
        @Query("especialidade") especialidade: String,
        @Query("subEspecialidade") subEspecialidade: String,
        @Query("prestadorJuridico") prestadorJuridico: String
    ): Single<MedicosDisponiveis>

    /**
     * marcarConsultaOdonto is overloaded. This form takes a Consulta and returns
     * ConsultaMarcadaResponse, while the one below takes an AgendamentoBody and returns
     * ConsultaMarcada. The argument's static type picks which one is called.
     */
    fun marcarConsulta(
        @Body novaConsulta: Consulta
    ): Single<ConsultaMarcadaResponse>

    fun marcarConsultaOdonto(
        @Body novaConsulta: Consulta
    ): Single<ConsultaMarcadaResponse>

    /**
     * The AgendamentoBody booking calls for saude, odonto and exame share one input type and the
     * same ConsultaMarcada reply.
     */
    fun marcarConsultaSaude(agendamento: AgendamentoBody): Single<ConsultaMarcada>

    fun marcarConsultaOdonto(agendamento: AgendamentoBody): Single<ConsultaMarcada>

    fun marcarExame(agendamento: AgendamentoBody): Single<ConsultaMarcada>

    /**
     * Mixes query keys and a body. The existing booking is named by cdPontoEntrada and nuConsulta,
     * and the new slot travels in ReagendamentoBody.
     */
    fun remarcarConsultaSaude(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody
    ): Single<Reagendamento>

    fun remarcarConsultaOdonto(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody
    ): Single<Reagendamento>

    /**
     * The exam variant takes only the body, with no query keys, and parses an ExameReagendado
     * instead of a Reagendamento.
     */
    fun remarcarConsultaExame(reagendamentoBody: ReagendamentoBody): Single<ExameReagendado>

    /**
     * The argument named codigoBeneficiario is sent under the key cdUsuario. The same holds for
     * the Odonto variant below.
     */
    fun getConsultasAgendadasSaude(
        @Query("cdUsuario") codigoBeneficiario: String
    ): Single<AgendamentosResponse>

    fun getConsultasAgendadasOdonto(
        @Query("cdUsuario") codigoBeneficiario: String
    ): Single<AgendamentosResponse>

    /**
     * Takes the same three inputs as getExames, but the reply is parsed into Exame rather than
     * Agendamento.
     */
    fun getUltimosExames(
        codigoUsuario: String,
        periodo: String,
        pontoEntrada: String
    ): Single<List<Exame>>

    fun getExames(
        codigoUsuario: String,
        periodo: String,
        pontoEntrada: String
    ): Single<List<Agendamento>>

    /**
     * Takes a dtReferencia where the two methods above take a periodo.
     */
    fun getResultadosExames(
        codigoUsuario: String,
        dtReferencia: String,
        pontoEntrada: String
    ): Single<List<ResultadoExame>>

    /**
     * Confirmations return Completable, with no payload, only completion or error. The
     * cancellations below return a ProtocoloBody instead.
     */
    fun confirmaAgendamentoSaude(confirmaConsultaBody: ConfirmaConsultaBody): Completable

    fun confirmaAgendamentoOdonto(confirmaConsultaBody: ConfirmaConsultaBody): Completable

    fun confirmaAgendamentoExame(confirmaExameBody: ConfirmaExameBody): Completable

    /**
     * A successful cancellation emits one ProtocoloBody. A failure arrives as an error rather than
     * as a Response to inspect.
     */
    fun cancelaAgendamentoSaude(cancelarConsultaBody: CancelarConsultaBody): Single<ProtocoloBody>

    fun cancelaAgendamentoOdonto(cancelarConsultaBody: CancelarConsultaBody): Single<ProtocoloBody>

    fun cancelaAgendamentoExame(cancelarExameBody: CancelarExameBody): Single<ProtocoloBody>

    /**
     * The rating is sent and only the status comes back, since the body type is Void.
     */
    fun avaliaAtendimento(avaliacao: Avaliacao): Observable<Response<Void>>

    /**
     * Same token input and AtendimentoUrgenciaMaida reply as getPositionQueue.
     */
    fun getUrgencia(token: String): Observable<Response<AtendimentoUrgenciaMaida>>

    fun getPositionQueue(token: String): Observable<Response<AtendimentoUrgenciaMaida>>

    fun getAppointmentId(nuConsulta: String): Observable<Response<AppointmentMaida>>

    /**
     * Response<Boolean> keeps the parsed flag in body(), which is null on a non-success reply.
     * Callers must check isSuccessful before unboxing the flag.
     */
    fun getMedicoSala(nuConsulta: String): Observable<Response<Boolean>>

    /**
     * Exchanges UserPasswordMaida for a ResponseAuthMaida wrapped in Response, so a refused login
     * is seen through its status code.
     */
    fun getToken(
        userPasswordMaida: UserPasswordMaida
    ): Observable<Response<ResponseAuthMaida>>

    /**
     * Shares its parameter list and DadosSalaMaida reply with getDadosSalaTwilio. The
     * authorization and content-type values come in as plain strings from the caller.
     */
    fun getFinalizarAtendimento(
        sala: String,
        autohrizationHeader: String,
        contentType: String
    ): Observable<Response<DadosSalaMaida>>

    fun getDadosSalaTwilio(
        sala: String,
        autohrizationHeader: String,
        contentType: String
    ): Observable<Response<DadosSalaMaida>>

    fun getEspecialidadesTeleconsulta(cdEspecialidade: String): Observable<Response<List<EspecialidadeTeleconsulta>>>

    /**
     * Its reply type is the same List<EspecialidadeTeleconsulta> that
     * getEspecialidadesTeleconsulta returns.
     */
    fun setTelefoneTeleconsulta(
        telefone: String,
        nuConsulta: String
    ): Observable<Response<List<EspecialidadeTeleconsulta>>>

    /**
     * Sends an AberturaUrgencia and yields only a status, because the body type is Void.
     */
    fun getUrgenciaNorbeno(
        abreUrgencia : AberturaUrgencia
    ): Observable<Response<Void>>

    /**
     * Looks up by cdPessoa and parses a FacialVerificacao.
     */
    fun getVerificaFacialCadastrada(cdPessoa: String): Observable<Response<FacialVerificacao>>

    /**
     * setBiofaceCadastro and getVerificacaoFacial both send a FacialComputerIDSend. The first
     * parses a FacialComputerID and the second a VerificacaoFacialResponse.
     */
    fun setBiofaceCadastro(
        facialComputerIDSend: FacialComputerIDSend
    ): Observable<Response<FacialComputerID>>

    fun getVerificacaoFacial(
        facialComputerIDSend: FacialComputerIDSend
    ): Observable<Response<VerificacaoFacialResponse>>

    /**
     * The cancel calls identify an authorization by entry point, number and user code, and return
     * the parsed Autorizacao.
     */
    fun cancelaAutorizacaoOdonto(
        pontoEntrada: String,
        numeroAutorizacao: String,
        codigoUsuario: String
    ): Observable<Response<Autorizacao>>

    fun cancelaAutorizacao(
        pontoEntrada: String,
        numeroAutorizacao: String,
        codigoUsuario: String
    ): Observable<Response<Autorizacao>>

    /**
     * The confirm calls take a flagConfirmado string in place of the user code and return only a
     * status.
     */
    fun confirmaAutorizacaoOdonto(
        pontoEntrada: String,
        numeroAutorizacao: String,
        flagConfirmado: String
    ): Observable<Response<Void>>

    fun confirmaAutorizacao(
        pontoEntrada: String,
        numeroAutorizacao: String,
        flagConfirmado: String
    ): Observable<Response<Void>>

    /**
     * The four list lookups below share this beneficiary-code input and the
     * Response<List<Autorizacao>> reply. They differ only in which list the method names.
     */
    fun getUltimasAutorizacoes(
        codigoBeneficiario: String
    ): Observable<Response<List<Autorizacao>>>

    fun getAutorizacaoAgendadasOdonto(
        codigoBeneficiario: String
    ): Observable<Response<List<Autorizacao>>>

    fun getUltimasAutorizacoesOdonto(
        codigoBeneficiario: String
    ): Observable<Response<List<Autorizacao>>>

    fun getAutorizacaoAgendadas(
        codigoBeneficiario: String
    ): Observable<Response<List<Autorizacao>>>

    /**
     * The body parameter is nullable. Single<Response<...>> means every HTTP status arrives as a
     * value, and only transport or parse failures become errors.
     */
    fun solicitarAutorizacao(
        @Body novaAutorizacaoSender: AutorizacaoSender?
    ): Single<Response<AutorizacaoResponse>>

    /**
     * Entry point and number select the authorization, and novaAutorizacao supplies its new
     * content. The updated Autorizacao is returned inside a Response.
     */
    fun remarcarAutorizacao(
        pontoEntrada: String,
        numeroAutorizacao: String,
        novaAutorizacao: Autorizacao
    ): Observable<Response<Autorizacao>>

    /**
     * Takes an Autorizacao and yields only completion or failure.
     */
    fun agendarPush(
        novaAutorizacao: Autorizacao
    ): Completable

    fun getPagamentosPendentes(
        codigoBeneficiario: String,
        cdPontoEntrada: String
    ): Observable<Response<List<Boleto>>>

    /**
     * ResponseBody exposes the raw PDF bytes. The caller must read and close it, and body() is
     * null on a non-success reply.
     */
    fun downloadBoletoPDF(
        codigoObrigacao: String,
        cdPontoEntrada: String
    ): Observable<Response<ResponseBody>>


    /**
     * Ge the List of Authorization FILTER by MONTH and YEAR
     **/
    fun getMinhasAutorizacoesFiltros(cdUsuario: String?,
                                     cdPontoEntrada: String?,
                                     mes: String?,
                                     ano: String?) : Single<ResponseHistoricoMinhasAutorizacoes>

    /**
     * Returns the raw ResponseBody rather than a parsed model. Inside a Single, a non-success
     * status becomes an error.
     */
    fun getTermoIndeferimento(cdAutorizacaoSenha: String)
            : Single<ResponseBody>

    /**
     * Both inputs are nullable, and the status list arrives inside a Response, so a failed lookup
     * is visible through its code instead of as an error.
     */
    fun getTimelineAutorizacao(
        cdPontoEntrada: String?,
        cdAutorizacaoSenha: String?): Single<Response<List<AuthorizationStatus>>>

    fun getBoletos(
        codigoBeneficiario: String
    ): Observable<Response<List<Boleto>>>

    fun getLinhasDigitaveis(
        codigoBeneficiario: String
    ): Observable<Response<List<Boleto>>>

    /**
     * Looks up by obligation code and entry point, while getBoletos and getLinhasDigitaveis look
     * up by beneficiary code. All three return List<Boleto>.
     */
    fun recuperarLinhasDigitaveis(
        codigoObrigacao: String,
        cdPontoEntrada: String
    ): Observable<Response<List<Boleto>>>

    /**
     * The same four inputs feed recuperarDetalhesIR, which parses ListaImpostoRenda. This method
     * returns the raw PDF bytes instead.
     */
    fun recuperarPDFIR(
        codigoBeneficiario: String,
        cdPontoEntrada: String,
        dtExercicio: String,
        cdPessoa: String
    ): Observable<Response<ResponseBody>>

    /**
     * Gives the years to offer for income-tax lookups, as a list of AnosQuitacaoIR.
     */
    fun recuperarAnosIR(
        codigoBeneficiario: String,
        cdPontoEntrada: String
    ): Single<List<AnosQuitacaoIR>>

    fun recuperarAnosObrigacoes(
        codigoBeneficiario: String,
        cdPontoEntrada: String
    ): Observable<Response<List<Boleto>>>

    /**
     * Adds dtExercicio to the inputs of recuperarAnosObrigacoes to narrow the Boleto list to one
     * year.
     */
    fun recuperarPagamentosRealizados(
        codigoBeneficiario: String,
        cdPontoEntrada: String,
        dtExercicio: String
    ): Observable<Response<List<Boleto>>>

    fun recuperarDetalhesIR(
        codigoBeneficiario: String,
        cdPontoEntrada: String,
        dtExercicio: String,
        cdPessoa: String
    ): Single<ListaImpostoRenda>

    /**
     * Paired with getAnosHistoricoPagamento, whose ResponseAnosHistoricoPagamento list holds the
     * years for the dtExercicio passed here.
     */
    fun recuperarHistoricoPagamentos(
        codigoBeneficiario: String,
        dtExercicio: String
    ): Single<HistoricoPagamentos>

    fun getAnosHistoricoPagamento(
        codigoBeneficiario: String
    ): Single<List<ResponseAnosHistoricoPagamento>>

    fun getPesquisaSatisfacao(numBeneficiario: String): Observable<Response<PesquisaSatisfacaoResponse>>

    /**
     * Sends the UsuarioPush as the body and returns only a status.
     */
    fun registraTokenUsuarioPush(@Body usuario: UsuarioPush): Observable<Response<Void>>

    /**
     * Takes no input and emits no value, only completion or failure.
     */
    fun registraPush(): Completable

    /**
     * Returns a Retrofit Call, not an Rx type. Nothing is sent until execute() (blocking) or
     * enqueue() is called. A Call runs only once, so a retry needs clone().
     */
    fun getVersao(): Call<ResponseVersao>

    /**
     * Both inputs are nullable, and like getVersao this must be executed or enqueued explicitly.
     */
    fun getFiltroMesAno(cdUsuario : String?, cdPontoEntrada : String?): Call<List<ResponseFiltroMesAno>>

    /**
     * Sends a RequestObject as the body and parses a ResponseObject.
     */
    fun enviarMensagemBody(
        requestObject: RequestObject): Call<ResponseObject>

    /**
     * Takes five strings in this fixed order: assunto, carteira, celular, comentario, email. The
     * reply is parsed into a RequestObject, the same type enviarMensagemBody sends.
     */
    fun enviarMensagemQuery(
        assunto: String,
        carteira: String,
        celular: String,
        comentario: String,
        email: String): Call<RequestObject>

    /**
     * Checks the beneficiary first and returns a ValidaCustoOperacionalResponse.
     * validarSenhaCustoOperacional below then reports only completion or failure.
     */
    fun validaUsuarioCustoOperacional(codigoBeneficiario: String) : Single<ValidaCustoOperacionalResponse>

    fun validarSenhaCustoOperacional(body: CustoOperacionalBody) : Completable


    /**
     * page is the only Int parameter in this interface. The user id is nullable, while the
     * FilterModel is required.
     */
    fun getAllPrescriptions(
        userId: String?, filter: FilterModel, page: Int
    ): Single<ReceitaResponse>

    /**
     * Takes no input and returns the full specialty list as EspecialidadeModel items.
     */
    fun getprescriptionEspecialidade(): Single<List<EspecialidadeModel>>
}
