/*
 * Declares the Room queries on the beneficiario table: a bulk replacing insert, delete-all, full
 * reads, and lookups by user code, contract number or person code. Results come as plain values,
 * RxJava Singles or LiveData. The plain-returning methods block the calling thread, while the
 * Single and LiveData variants run when subscribed to or observed.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Single;

import java.util.List;

/**
 * The logged-in person's beneficiaries (table beneficiario, key cdUsuarioC), as the login and
 * contract screens store them and every part reads them.
 */
@Dao
public interface BeneficiarioDao {

    /**
     * A row whose primary key matches an incoming one is replaced, so reloading the list
     * overwrites rows rather than duplicating them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Beneficiario> beneficiarios);

    @Query("DELETE FROM Beneficiario")
    void deleteAll();

    @Query("SELECT * FROM Beneficiario")
    List<Beneficiario> getBeneficiarios();

    @Query("SELECT * FROM Beneficiario")
    Single<List<Beneficiario>> getBeneficiariosSingle();

    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = :id")
    Beneficiario getBeneficiarioById(String id);

    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = :cdUsuario")
    Beneficiario getBeneficiarioByCodigoBeneficiario(String cdUsuario);

    /**
     * When no row matches, this Single fails with an error instead of emitting null.
     */
    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = :cdUsuario")
    Single<Beneficiario> beneficiarioByCodigo(String cdUsuario);

    /**
     * Emits null when nothing matches, and emits again after each change to the table.
     */
    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = :cdUsuario")
    LiveData<Beneficiario> getLiveDataBeneficiarioByCodigoBeneficiario(String cdUsuario);

    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.nuContrato = :codigoContrato")
    List<Beneficiario> getBeneficiariosByCodigoContrato(String codigoContrato);

    @Query("SELECT * FROM Beneficiario WHERE Beneficiario.nuContrato = :codigoContrato")
    Single<List<Beneficiario>> getBeneficiariosByCodigoContratoSingle(String codigoContrato);

    @Query("SELECT * FROM Beneficiario b WHERE b.cdPessoaC = :codigoPessoa")
    List<Beneficiario> getBeneficiariosPorCodigoPessoa(String codigoPessoa);

    /**
     * With several TITULAR rows on one contract only one name is returned; with none the result is
     * null.
     */
    @Query("SELECT b.nmUsuarioC FROM Beneficiario b WHERE b.nuContrato = :contrato AND b.tipoUsuarioC = 'TITULAR'")
    String getNomeTitularContrato(String contrato);

    @Query("SELECT * FROM Beneficiario b WHERE b.nuContrato = :contrato AND b.tipoUsuarioC = 'TITULAR'")
    Beneficiario getTitularContrato(String contrato);

    /**
     * There is no ORDER BY, so SQLite decides which row LIMIT 1 picks when the contract has
     * several.
     */
    @Query("SELECT * FROM Beneficiario b WHERE b.nuContrato = :numeroContrato LIMIT 1")
    Beneficiario getBeneficiarioContrato(String numeroContrato);
}
