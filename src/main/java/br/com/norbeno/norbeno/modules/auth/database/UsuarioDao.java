package br.com.norbeno.norbeno.modules.auth.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.norbeno.norbeno.modules.auth.model.Usuario;

import java.util.List;

/**
 * The signed-in member kept on the device. The login replaces the table's content with the member
 * who signed in; the sign-up adds the new one.
 */
@Dao
public interface UsuarioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Usuario usuario);

    @Query("DELETE FROM usuario")
    void deleteAll();

    @Query("SELECT * FROM usuario")
    List<Usuario> getUsuario();

    /**
     * Null when no row has that card code.
     */
    @Query("SELECT * FROM usuario WHERE codigoBeneficiario = :codigoBeneficiario")
    Usuario getUsuarioPorCodigoBeneficiarioDB(String codigoBeneficiario);

    @Query("SELECT * FROM usuario WHERE codigoPessoa = :codigoPessoa")
    List<Usuario> getUsuarioPorCodigoPessoaDB(String codigoPessoa);
}
