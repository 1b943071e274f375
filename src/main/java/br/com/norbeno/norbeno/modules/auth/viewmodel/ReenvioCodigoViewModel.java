/*
 * Asks UsuarioNetwork to send a validation code again. The forgot-password request has its own
 * stream, while the two other overloads share a second stream. Every request passes the inherited
 * disposables along with its stream.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;

public class ReenvioCodigoViewModel extends BaseViewModel {

    private final MutableLiveData<Response> reenvioCodigoEsqueciSenha = new MutableLiveData<>();
    private final MutableLiveData<Response> reenvioCodigo = new MutableLiveData<>();
    private final UsuarioNetwork usuarioNetwork;

    public ReenvioCodigoViewModel() {
        usuarioNetwork = new UsuarioNetwork();
    }

    public MutableLiveData<Response> reenvioCodigoEsqueciSenhaObservable() {
        return reenvioCodigoEsqueciSenha;
    }
    public MutableLiveData<Response> reenvioCodigoObservable() {
        return reenvioCodigo;
    }


    /**
     * Reports on its own stream, so observers of reenvioCodigoObservable do not see this result.
     */
    public void requisitarReenvioCodigoValidacaoEsqueciSenhaApi(String codigoPessoa) {
        usuarioNetwork.requisitarReenvioCodigoValidacaoEsqueciSenhaApi(disposables, reenvioCodigoEsqueciSenha, codigoPessoa);
    }

    /**
     * Both overloads report on reenvioCodigo. This one reads the person code from the Usuario, so
     * a null usuario throws before any request is made.
     */
    public void requisitarReenvioCodigoValidacaoApi(Usuario usuario) {
        usuarioNetwork.requisitarReenvioCodigoValidacaoApi(disposables, reenvioCodigo, usuario.getCodigoPessoa());
    }
    public void requisitarReenvioCodigoValidacaoApi(String cdPessoa) {
        usuarioNetwork.requisitarReenvioCodigoValidacaoApi(disposables, reenvioCodigo, cdPessoa);
    }
}
