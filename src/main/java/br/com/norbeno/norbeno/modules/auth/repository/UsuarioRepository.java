/*
 * Gives the auth screens one object for user data, backed by two sources: stored Usuario records
 * are read and written through the DAO that UsuarioDatabase hands out, and server calls go to a
 * UsuarioNetwork. The database methods return the DAO's results directly and add no thread
 * switching, so the calling thread matters. The API methods are void and only forward the caller's
 * CompositeDisposable, the MutableLiveData<Response> and the request body. Any result of those
 * calls must therefore come back through the objects the caller passed in.
 */
package br.com.norbeno.norbeno.modules.auth.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.auth.database.UsuarioDao;
import br.com.norbeno.norbeno.modules.auth.database.UsuarioDatabase;
import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro;
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro;
import br.com.norbeno.norbeno.modules.auth.model.Usuario;
import br.com.norbeno.norbeno.modules.auth.network.UsuarioNetwork;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UsuarioRepository {

    private UsuarioDao usuarioDao;
    private UsuarioDatabase usuarioDatabase;
    private UsuarioNetwork usuarioNetwork;

    /**
     * Sets all three fields, and nothing reassigns them, so each repository keeps one DAO and one
     * UsuarioNetwork for its whole life.
     */
    public UsuarioRepository(Application application) {
        usuarioDatabase = UsuarioDatabase.getDatabase(application);
        usuarioDao = usuarioDatabase.UsuarioDao();
        usuarioNetwork = new UsuarioNetwork();
    }

    public void inserirUsuarioDB(Usuario usuario) {
        usuarioDao.insert(usuario);
    }

    public List<Usuario> getUsuarioDB() {
        return usuarioDao.getUsuario();
    }

    /**
     * Returns at most one Usuario for a beneficiary code, while the lookup by person code returns
     * a List.
     */
    public Usuario getUsuarioPorCodigoBeneficiarioDB(String CodigoBeneficiario) {
        return usuarioDao.getUsuarioPorCodigoBeneficiarioDB(CodigoBeneficiario);
    }

    /**
     * The same LiveData object can be passed to every API method, so the caller tells replies
     * apart only by which call it made last.
     */
    public void inserirUsuarioApi(CompositeDisposable disposable, MutableLiveData<Response> autenticacao,
                                  BodyNovoCadastro bodyNovoCadastro) {
        usuarioNetwork.cadastraLogin(disposable, autenticacao, bodyNovoCadastro);
    }

    public void confirmarCadastroUsuarioApi(CompositeDisposable disposable, MutableLiveData<Response> autenticacao,
                                            BodyConfirmarCadastro bodyConfirmarCadastro) {
        usuarioNetwork.confirmaCadastroLogin(disposable, autenticacao, bodyConfirmarCadastro);
    }

    public void confirmarEsqueciSenhaApi(CompositeDisposable disposable, MutableLiveData<Response> autenticacao,
                                                     Usuario usuario) {
        usuarioNetwork.confirmaCadastroEsqueciSenha(disposable, autenticacao, usuario);
    }

    public void logar(CompositeDisposable disposable,MutableLiveData<Response> autenticacao,
                      Usuario usuario) {
        usuarioNetwork.loginFromApi(disposable, autenticacao, usuario);
    }

    public void mudarSenhaApi(CompositeDisposable disposable,MutableLiveData<Response> autenticacao,
                              Usuario usuario) {
        usuarioNetwork.mudarSenha(disposable, autenticacao, usuario);
    }

    public List<Usuario> getUsuarioPorCodigoPessoaDB(String codigoPessoa){
        return usuarioDao.getUsuarioPorCodigoPessoaDB(codigoPessoa);
    }
}
