package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import java.util.List;

/**
 * Room DAO for the beneficiario table, backed by one insertion adapter and one shared delete
 * statement, both bound to the database passed in.
 */
public final class BeneficiarioDao_Impl implements BeneficiarioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Beneficiario> __insertionAdapterOfBeneficiario;

  /**
   * Compiled on first use and then reused across calls to deleteAll, which is why it must be
   * acquired and released around each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BeneficiarioDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfBeneficiario = new EntityInsertionAdapter<Beneficiario>(db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes used in bind: 58 columns, 58
        // placeholders, index 1 is id and index 58 is dataReferenciaConsulta. Adding, removing or
        // reordering a column means changing both lists together. OR REPLACE makes a row that
        // clashes on a unique or primary key be deleted and rewritten, so inserting the same list
        // twice never fails on a duplicate.
        return "INSERT OR REPLACE INTO `beneficiario` (`id`,`nome`,`ultimaConsulta`,`isAvaliado`,`dataUltimaConsulta`,`localUltimaConsulta`,`nomeMedico`,`especialidadeUltimaConsulta`,`cdUsuarioC`,`cdUsuario`,`nuContrato`,`nmUsuario`,`nmSocialUsuario`,`dtNascimentoUsuario`,`nmMaeUsuario`,`nmPaiUsuario`,`flSexoUsuario`,`nuCpf`,`cdPessoaC`,`cdPessoa`,`nuCpfC`,`nuCNS`,`nmUsuarioC`,`nmSocialUsuarioC`,`dtNascimentoUsuarioC`,`idadeC`,`nmMaeUsuarioC`,`nmPaiUsuarioC`,`flSexoUsuarioC`,`tipoUsuarioC`,`nuContratoC`,`dtAdesaoC`,`dtCarenciaC`,`dtCarenciaOdontoC`,`tipoPlanoC`,`tipoDependenteC`,`nmPlano`,`nuRegistroPlano`,`segmentacaoPlano`,`redePlano`,`tipoAcomodacaoPlano`,`tipoLogradouro`,`ruaEndereco`,`nuEndereco`,`complementoEndereco`,`pontoReferencia`,`bairroEndereco`,`cidadeEndereco`,`ufEndereco`,`cepEndereco`,`tipoContratacao`,`nmOpeContratada`,`cdEmpresaConveniada`,`nomeEmpresa`,`nuMatriculaEmpresa`,`cdFilial`,`nmFilial`,`dataReferenciaConsulta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beneficiario value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getUltimaConsulta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUltimaConsulta());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer, true as 1 and false as 0, while null stays NULL.
        // That keeps three states, so reading code must not treat NULL as false.
        _tmp = value.getIsAvaliado() == null ? null : (value.getIsAvaliado() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDataUltimaConsulta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataUltimaConsulta());
        }
        if (value.getLocalUltimaConsulta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalUltimaConsulta());
        }
        if (value.getNomeMedico() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeMedico());
        }
        if (value.getEspecialidadeUltimaConsulta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEspecialidadeUltimaConsulta());
        }
        if (value.getCdUsuarioC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCdUsuarioC());
        }
        if (value.getCdUsuario() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCdUsuario());
        }
        if (value.getNuContrato() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNuContrato());
        }
        if (value.getNmUsuario() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNmUsuario());
        }
        if (value.getNmSocialUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNmSocialUsuario());
        }
        if (value.getDtNascimentoUsuario() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDtNascimentoUsuario());
        }
        if (value.getNmMaeUsuario() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNmMaeUsuario());
        }
        if (value.getNmPaiUsuario() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNmPaiUsuario());
        }
        if (value.getFlSexoUsuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFlSexoUsuario());
        }
        if (value.getNuCpf() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNuCpf());
        }
        if (value.getCdPessoaC() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCdPessoaC());
        }
        if (value.getCdPessoa() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCdPessoa());
        }
        if (value.getNuCpfC() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNuCpfC());
        }
        if (value.getNuCNS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNuCNS());
        }
        if (value.getNmUsuarioC() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNmUsuarioC());
        }
        if (value.getNmSocialUsuarioC() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNmSocialUsuarioC());
        }
        if (value.getDtNascimentoUsuarioC() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtNascimentoUsuarioC());
        }
        if (value.getIdadeC() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdadeC());
        }
        if (value.getNmMaeUsuarioC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNmMaeUsuarioC());
        }
        if (value.getNmPaiUsuarioC() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNmPaiUsuarioC());
        }
        if (value.getFlSexoUsuarioC() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFlSexoUsuarioC());
        }
        if (value.getTipoUsuarioC() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTipoUsuarioC());
        }
        if (value.getNuContratoC() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNuContratoC());
        }
        if (value.getDtAdesaoC() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDtAdesaoC());
        }
        if (value.getDtCarenciaC() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDtCarenciaC());
        }
        if (value.getDtCarenciaOdontoC() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDtCarenciaOdontoC());
        }
        if (value.getTipoPlanoC() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTipoPlanoC());
        }
        if (value.getTipoDependenteC() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTipoDependenteC());
        }
        if (value.getNmPlano() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNmPlano());
        }
        if (value.getNuRegistroPlano() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNuRegistroPlano());
        }
        if (value.getSegmentacaoPlano() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSegmentacaoPlano());
        }
        if (value.getRedePlano() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRedePlano());
        }
        if (value.getTipoAcomodacaoPlano() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getTipoAcomodacaoPlano());
        }
        if (value.getTipoLogradouro() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTipoLogradouro());
        }
        if (value.getRuaEndereco() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRuaEndereco());
        }
        if (value.getNuEndereco() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNuEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getComplementoEndereco());
        }
        if (value.getPontoReferencia() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPontoReferencia());
        }
        if (value.getBairroEndereco() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBairroEndereco());
        }
        if (value.getCidadeEndereco() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCidadeEndereco());
        }
        if (value.getUfEndereco() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getUfEndereco());
        }
        if (value.getCepEndereco() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCepEndereco());
        }
        if (value.getTipoContratacao() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getTipoContratacao());
        }
        if (value.getNmOpeContratada() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getNmOpeContratada());
        }
        if (value.getCdEmpresaConveniada() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getCdEmpresaConveniada());
        }
        if (value.getNomeEmpresa() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNomeEmpresa());
        }
        if (value.getNuMatriculaEmpresa() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getNuMatriculaEmpresa());
        }
        if (value.getCdFilial() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCdFilial());
        }
        if (value.getNmFilial() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getNmFilial());
        }
        if (value.getDataReferenciaConsulta() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDataReferenciaConsulta());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so this names the same table the
        // insert writes to.
        final String _query = "DELETE FROM Beneficiario";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Beneficiario> beneficiarios) {
    // Blocking DAO calls are refused while a suspending transaction is open on this database, so
    // the call fails early instead of running inside it.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so it lands all or nothing. If any row throws,
    // endTransaction runs without setTransactionSuccessful and every row from this call is rolled
    // back. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeneficiario.insert(beneficiarios);
      __db.setTransactionSuccessful();
    } finally {
      // Must run even on failure, or the transaction and its lock stay open.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, because the
    // statement is shared. Releasing it while still in use could let another caller take it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with no filter. Running it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction in the same finally, so the shared statement goes back even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

}
