/*
 * Declares the Room operations on the Boleto table: inserts that overwrite a row with the same id,
 * updates, a full delete, and reads filtered or ordered by due date. vencimento is stored as
 * dd/MM/yyyy text, so each query rebuilds a sortable date from substr pieces: characters 7-10 are
 * the year, 4-5 the month and 1-2 the day. A slip counts as paid when dtPagamento is neither null
 * nor empty.
 */
package br.com.norbeno.norbeno.modules.financeiro.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;

import java.util.List;

/**
 * The Boleto table (open slips of the selected contract), as BoletoDao_Impl implements it.
 */
@Dao
public interface BoletoDao {

    /**
     * With REPLACE, a slip whose id already exists deletes and rewrites that row instead of
     * failing. insertAll does the same for each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Boleto boleto);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Boleto> boletos);

    @Update
    void update(Boleto boleto);

    @Update
    void updateAll(List<Boleto> boletos);

    @Query("DELETE FROM Boleto")
    void deleteAll();

    /**
     * Returns unpaid slips that have a barcode, with the earliest due date first. The dd/MM/yyyy
     * text is rebuilt as yyyy-MM-dd so that datetime() can read it.
     */
    @Query("SELECT * FROM Boleto b where (b.dtPagamento isnull or b.dtPagamento = '') AND (codigoBarras is not null and codigoBarras <> '') order by datetime(substr(b.vencimento, 7,4) || '-' ||                                     substr(b.vencimento, 4, 2)|| '-' ||                                     substr(b.vencimento, 1, 2))")
    List<Boleto> getBoletosEmAbertoLinhasDigitaveis();

    /**
     * Returns every row, paid or not, with the latest due date first. The order comes from
     * comparing the yyyyMMdd string built from vencimento.
     */
    @Query("SELECT * FROM Boleto b order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc")
    List<Boleto> getBoletosEmAberto();

    /**
     * Returns the distinct years of paid slips, newest first. The year is characters 7 to 10 of
     * vencimento.
     */
    @Query("SELECT distinct substr(b.vencimento, 7, 4) FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '' )order by substr(b.vencimento, 7, 4) desc")
    List<String> getAnosBoleto();

    @Query("SELECT distinct substr(b.vencimento, 7, 4) FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '' )and b.contrato = :numeroContrato order by substr(b.vencimento, 7, 4) desc")
    List<String> getAnosBoletoPorContrato(String numeroContrato);

    /**
     * Returns at most 12 paid slips of one year and one contract, with the latest due date first.
     */
    @Query("SELECT * FROM Boleto b where (b.dtPagamento is not null and b.dtPagamento <> '') and substr(b.vencimento, 7, 4) = :ano and b.contrato = :numeroContrato order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc limit 12")
    List<Boleto> getHistoricoPagamentos(String ano, String numeroContrato);

    /**
     * With a single Boleto return type, only the first row of the ordered result comes back, which
     * is the contract's slip with the latest due date. The result is null when the contract has no
     * rows.
     */
    @Query("SELECT * FROM Boleto b WHERE b.contrato = :codigo_beneficiario order by substr(b.vencimento, 7, 4) || substr(b.vencimento, 4, 2) || substr(b.vencimento, 1, 2) desc limit 12")
    Boleto getBoletosPorContrato(String codigo_beneficiario);
}
