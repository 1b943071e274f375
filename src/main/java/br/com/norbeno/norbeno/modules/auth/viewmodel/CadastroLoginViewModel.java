/*
 * Backs the sign-up and password screens of the auth module with one LiveData stream per server
 * operation. Each action method passes the inherited disposables and the stream for its operation
 * to UsuarioNetwork or UsuarioRepository. Screens observe a stream through the matching Observable
 * getter, so a result reaches only the observers of the stream named in that call. salvarLoginDB
 * stands apart: it writes a user locally through the repository and uses no stream and no
 * disposables.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro;
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;
import br.com.norbeno.norbeno.modules.auth.repository.UsuarioRepository;

public class CadastroLoginViewModel extends BaseViewModel {
    /**
     * Receives the result of validarCodigoRecebidoNaApi, so screens that check a received code
     * observe autenticacaoObservable.
     */
    private final MutableLiveData<Response> autenticacao = new MutableLiveData<>();
    private final MutableLiveData<Response> validacaoCodigoEmail = new MutableLiveData<>();
    private final MutableLiveData<Response> validacaoCodigoSms = new MutableLiveData<>();
    private final MutableLiveData<Response> novoLogin = new MutableLiveData<>();
    private final MutableLiveData<Response> confirmacaoNovoLogin = new MutableLiveData<>();
    private final MutableLiveData<Response> confirmacaoNovaSenha = new MutableLiveData<>();

private final MutableLiveData<Response> mudarSenhaSenha = new MutableLiveData<>();

private final MutableLiveData<Response> validarUsuarioNaoCadastrado = new MutableLiveData<>();
    private final UsuarioNetwork usuarioNetwork;
    private final UsuarioRepository usuarioRepository;

    /**
     * The Application is needed only to build the repository; UsuarioNetwork is created without
     * any context.
     */
    public CadastroLoginViewModel(Application application) {
        usuarioNetwork = new UsuarioNetwork();
        usuarioRepository = new UsuarioRepository(application);
    }



    public MutableLiveData<Response> autenticacaoObservable() {
        return autenticacao;
    }

    public MutableLiveData<Response> validacaoCodigoSmsObservable() {
        return validacaoCodigoSms;
    }
    public MutableLiveData<Response> validacaoCodigoEmailObservable() {
        return validacaoCodigoEmail;
    }

    public MutableLiveData<Response> novoLoginObservable() {
        return novoLogin;
    }

    public MutableLiveData<Response> confirmacaoNovoLoginObservable() {
        return confirmacaoNovoLogin;
    }

    public MutableLiveData<Response> confirmacaoNovaSenhaObservable() {
        return confirmacaoNovaSenha;
    }

    public MutableLiveData<Response> mudarSenhaSenhaObservable() {
        return mudarSenhaSenha;
    }

    public MutableLiveData<Response> validarUsuarioNaoCadastradoObservable() {
        return validarUsuarioNaoCadastrado;
    }


    public void validarCodigoRecebidoNaApi(String codigo, String codigoPessoa) {
        usuarioNetwork.validarCodigoRecebido(disposables, autenticacao, codigo, codigoPessoa);
    }

    /**
     * Registration goes through the repository rather than straight to UsuarioNetwork, and its
     * outcome appears on novoLogin. Confirming the registration is a separate call that reports on
     * confirmacaoNovoLogin.
     */
    public void cadastraLoginApi(BodyNovoCadastro bodyNovoCadastro) {
        usuarioRepository.inserirUsuarioApi(disposables, novoLogin, bodyNovoCadastro);
    }

    public void confirmarCadastraLoginApi(BodyConfirmarCadastro bodyConfirmarCadastro) {
        usuarioRepository.confirmarCadastroUsuarioApi(disposables, confirmacaoNovoLogin, bodyConfirmarCadastro);
    }

    /**
     * The forgot-password confirmation reports on confirmacaoNovaSenha, kept apart from the
     * password-change stream below.
     */
    public void confirmarEsqueciSenhaApi(Usuario usuario) {
        usuarioRepository.confirmarEsqueciSenhaApi(disposables, confirmacaoNovaSenha, usuario);
    }

    /**
     * The result goes to mudarSenhaSenha, so observers of the forgot-password confirmation stream
     * do not see it.
     */
    public void mudarSenhaApi(Usuario usuario) {
        usuarioRepository.mudarSenhaApi(disposables, mudarSenhaSenha, usuario);
    }

    /**
     * Saves the user locally only; nothing is posted to any LiveData here.
     */
    public void salvarLoginDB(Usuario usuario){
        usuarioRepository.inserirUsuarioDB(usuario);
    }

    /**
     * Sends the user code and CPF pair to UsuarioNetwork and reports on
     * validarUsuarioNaoCadastrado.
     */
    public void validarUsuarioNaoCadastradoFromApi(String codigoUsuario, String cpf) {
        usuarioNetwork.validarUsuarioNaoCadastrado(disposables, validarUsuarioNaoCadastrado, codigoUsuario, cpf);
    }




}
