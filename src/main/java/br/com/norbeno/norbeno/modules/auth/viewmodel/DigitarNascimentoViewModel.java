/*
 * Supports a password-recovery step with two streams. validarUsuarioFromNetwork passes the id, id
 * type and birth date to UsuarioNetwork.recuperarUsuarioEsqueciSenha, and the result is reported
 * on validacao. requisitarCodigoValidacaoEsqueciSenhaFromNetwork sends a person code and phone
 * number, and the result is reported on codigoValidcao. Both calls pass the inherited disposables
 * along.
 */
package br.com.norbeno.norbeno.modules.auth.viewmodel;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;

public class DigitarNascimentoViewModel extends BaseViewModel {
    private final MutableLiveData<Response> validacao = new MutableLiveData<>();
    private final MutableLiveData<Response> codigoValidcao = new MutableLiveData<>();
    private final UsuarioNetwork usuarioNetwork;

    public DigitarNascimentoViewModel() {
        usuarioNetwork = new UsuarioNetwork();
    }


    public MutableLiveData<Response> validacaoObservable() {
        return validacao;
    }
    public MutableLiveData<Response> codigoValidcaoObservable() {
        return codigoValidcao;
    }

    public void validarUsuarioFromNetwork(String id, String tipoId, String dataNascimento) {
        usuarioNetwork.recuperarUsuarioEsqueciSenha(disposables, validacao,  id, tipoId, dataNascimento);
    }

    public void requisitarCodigoValidacaoEsqueciSenhaFromNetwork(String codigoPessoa, String celular) {
        usuarioNetwork.requisitarCodigoValidacaoEsqueciSenha(disposables, codigoValidcao, codigoPessoa, celular);
    }

}
