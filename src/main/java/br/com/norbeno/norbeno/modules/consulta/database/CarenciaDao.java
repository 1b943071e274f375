/*
 * Declares the Room data-access contract for the Carencia table. It covers single and bulk writes,
 * a delete of every row, and reads filtered by day count or specialty code, plus grouped and
 * maximum day-count queries. The conflict rule on each write becomes the INSERT OR REPLACE or
 * UPDATE OR ABORT clause of the implementing statements.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.menu.model.Carencia;

import java.util.List;

/**
 * Interface com métodos de acesso ao banco de Carência
 */

@Dao
public interface CarenciaDao {

    @Query("SELECT * FROM Carencia")
    List<Carencia> getCarencias();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Carencia carencia);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Carencia> listaCarencia);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Carencia carencia);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAll(List<Carencia> listaCarencia);

    @Query("DELETE FROM Carencia")
    void deleteAll();

    @Query("SELECT * FROM Carencia WHERE Carencia.qtDiasCarencia = :quantidadeDias")
    List<Carencia> getCarenciasPorQuantidadeDeDias(String quantidadeDias);

    @Query("SELECT distinct c.dsGrupo, c.qtDiasCarencia, c.dtCarencia FROM Carencia c " +
    												"group by c.qtDiasCarencia ")
    List<Carencia> getQuantidadeDiasCarencias();

    @Query("SELECT max(c.qtDiasCarencia) FROM Carencia c")
    int getMaximaQuantidadeDiasCarencias();

    /**
     * The return type is a single String, so only one matching row's value is returned when
     * several rows share the specialty code.
     */
    @Query("SELECT qtDiasCarencia FROM Carencia WHERE Carencia.cdEspecialidade = :especialidade")
    String getQuantiddadeDiasCarenciaPorEspecialidade(String especialidade);
}
