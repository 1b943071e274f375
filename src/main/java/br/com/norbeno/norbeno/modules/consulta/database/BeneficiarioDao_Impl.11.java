package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

/**
 * Implements BeneficiarioDao over the RoomDatabase in __db. Each query takes a pooled statement,
 * binds its argument, runs it on the calling thread and maps the first row. The cursor and
 * statement are always freed in a finally block, even when mapping throws.
 */
public final class BeneficiarioDao_Impl implements BeneficiarioDao {
  private final RoomDatabase __db;

  @Override
  public String getNomeTitularContrato(final String contrato) {
    // Filters by contract and by the literal 'TITULAR'. With no ORDER BY, SQL leaves the row order
    // unspecified, so if several titular rows share a contract, which one is returned is not
    // defined.
    final String _sql = "SELECT b.nmUsuarioC FROM Beneficiario b WHERE b.nuContrato = ? AND b.tipoUsuarioC = 'TITULAR'";
    // The argument count 1 must match the single ? placeholder. The statement comes from a shared
    // pool, so it must be released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null contract is bound as SQL NULL. In SQL, "nuContrato = NULL" is never true, so no row
    // matches and the method returns null instead of throwing.
    if (contrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contrato);
    }
    // Fails fast if this blocking call is made from inside a suspending transaction, where running
    // it would block that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory. null means the query has no cancellation
    // signal, so it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. An empty result and a titular whose nmUsuarioC is NULL both
      // give null, so callers cannot tell "no titular" from "titular without a name".
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Column 0 is nmUsuarioC, the only column in the SELECT list. Adding columns ahead of it
          // in the query would shift this index.
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the titular Beneficiario of the contract, fully populated from its first matching row.
   * Returns null for no match or a null contract; as above, the SQL NULL comparison matches
   * nothing.
   */
  @Override
  public Beneficiario getTitularContrato(final String contrato) {
    // SELECT * is mapped by column name below, not by position. Reordering the table's columns is
    // harmless, but renaming or dropping one breaks this method.
    final String _sql = "SELECT * FROM Beneficiario b WHERE b.nuContrato = ? AND b.tipoUsuarioC = 'TITULAR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contrato);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException when a listed column is absent from the result. All
      // indices are resolved before the first row is read, so a schema mismatch fails even when no
      // row would match.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
      final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
      final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
      final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
      final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
      final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
      final int _cursorIndexOfCdUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuarioC");
      final int _cursorIndexOfCdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "cdUsuario");
      final int _cursorIndexOfNuContrato = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContrato");
      final int _cursorIndexOfNmUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuario");
      final int _cursorIndexOfNmSocialUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuario");
      final int _cursorIndexOfDtNascimentoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuario");
      final int _cursorIndexOfNmMaeUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuario");
      final int _cursorIndexOfNmPaiUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuario");
      final int _cursorIndexOfFlSexoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuario");
      final int _cursorIndexOfNuCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpf");
      final int _cursorIndexOfCdPessoaC = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoaC");
      final int _cursorIndexOfCdPessoa = CursorUtil.getColumnIndexOrThrow(_cursor, "cdPessoa");
      final int _cursorIndexOfNuCpfC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCpfC");
      final int _cursorIndexOfNuCNS = CursorUtil.getColumnIndexOrThrow(_cursor, "nuCNS");
      final int _cursorIndexOfNmUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmUsuarioC");
      final int _cursorIndexOfNmSocialUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmSocialUsuarioC");
      final int _cursorIndexOfDtNascimentoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtNascimentoUsuarioC");
      final int _cursorIndexOfIdadeC = CursorUtil.getColumnIndexOrThrow(_cursor, "idadeC");
      final int _cursorIndexOfNmMaeUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmMaeUsuarioC");
      final int _cursorIndexOfNmPaiUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPaiUsuarioC");
      final int _cursorIndexOfFlSexoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "flSexoUsuarioC");
      final int _cursorIndexOfTipoUsuarioC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuarioC");
      final int _cursorIndexOfNuContratoC = CursorUtil.getColumnIndexOrThrow(_cursor, "nuContratoC");
      final int _cursorIndexOfDtAdesaoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAdesaoC");
      final int _cursorIndexOfDtCarenciaC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaC");
      final int _cursorIndexOfDtCarenciaOdontoC = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCarenciaOdontoC");
      final int _cursorIndexOfTipoPlanoC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPlanoC");
      final int _cursorIndexOfTipoDependenteC = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDependenteC");
      final int _cursorIndexOfNmPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nmPlano");
      final int _cursorIndexOfNuRegistroPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "nuRegistroPlano");
      final int _cursorIndexOfSegmentacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentacaoPlano");
      final int _cursorIndexOfRedePlano = CursorUtil.getColumnIndexOrThrow(_cursor, "redePlano");
      final int _cursorIndexOfTipoAcomodacaoPlano = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAcomodacaoPlano");
      final int _cursorIndexOfTipoLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoLogradouro");
      final int _cursorIndexOfRuaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ruaEndereco");
      final int _cursorIndexOfNuEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "nuEndereco");
      final int _cursorIndexOfComplementoEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "complementoEndereco");
      final int _cursorIndexOfPontoReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "pontoReferencia");
      final int _cursorIndexOfBairroEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "bairroEndereco");
      final int _cursorIndexOfCidadeEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cidadeEndereco");
      final int _cursorIndexOfUfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "ufEndereco");
      final int _cursorIndexOfCepEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "cepEndereco");
      final int _cursorIndexOfTipoContratacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoContratacao");
      final int _cursorIndexOfNmOpeContratada = CursorUtil.getColumnIndexOrThrow(_cursor, "nmOpeContratada");
      final int _cursorIndexOfCdEmpresaConveniada = CursorUtil.getColumnIndexOrThrow(_cursor, "cdEmpresaConveniada");
      final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEmpresa");
      final int _cursorIndexOfNuMatriculaEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nuMatriculaEmpresa");
      final int _cursorIndexOfCdFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "cdFilial");
      final int _cursorIndexOfNmFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "nmFilial");
      final int _cursorIndexOfDataReferenciaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataReferenciaConsulta");
      // Assigned exactly once in each branch, either to a new Beneficiario or to null.
      final Beneficiario _result;
      // Only the first row is mapped. Any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        // Every setter call below must stay paired with its own index variable. Swapping two
        // same-typed String columns would compile and silently store the wrong values.
        _result = new Beneficiario();
        final String _tmpId;
        // The isNull check comes first because a Cursor may throw or return a placeholder when
        // getString is called on NULL. SQL NULL therefore always arrives as Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
          _tmpUltimaConsulta = null;
        } else {
          _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
        }
        _result.setUltimaConsulta(_tmpUltimaConsulta);
        // isAvaliado is stored as an integer and kept as Integer rather than int, so that NULL
        // survives as null.
        final Integer _tmpIsAvaliado;
        if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
          _tmpIsAvaliado = null;
        } else {
          _tmpIsAvaliado = _cursor.getInt(_cursorIndexOfIsAvaliado);
        }
        final Boolean _tmp;
        // Three-state conversion: NULL gives null, 0 gives false, and any other value gives true.
        // For example, 1 and 2 both give true. Unboxing the result into a primitive boolean would
        // throw on null.
        _tmp = _tmpIsAvaliado == null ? null : _tmpIsAvaliado != 0;
        _result.setIsAvaliado(_tmp);
        final String _tmpDataUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
          _tmpDataUltimaConsulta = null;
        } else {
          _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
        }
        _result.setDataUltimaConsulta(_tmpDataUltimaConsulta);
        final String _tmpLocalUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
          _tmpLocalUltimaConsulta = null;
        } else {
          _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
        }
        _result.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
        final String _tmpNomeMedico;
        if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
          _tmpNomeMedico = null;
        } else {
          _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
        }
        _result.setNomeMedico(_tmpNomeMedico);
        final String _tmpEspecialidadeUltimaConsulta;
        if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
          _tmpEspecialidadeUltimaConsulta = null;
        } else {
          _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
        }
        _result.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
        final String _tmpCdUsuarioC;
        if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
          _tmpCdUsuarioC = null;
        } else {
          _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
        }
        _result.setCdUsuarioC(_tmpCdUsuarioC);
        final String _tmpCdUsuario;
        if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
          _tmpCdUsuario = null;
        } else {
          _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
        }
        _result.setCdUsuario(_tmpCdUsuario);
        final String _tmpNuContrato;
        if (_cursor.isNull(_cursorIndexOfNuContrato)) {
          _tmpNuContrato = null;
        } else {
          _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
        }
        _result.setNuContrato(_tmpNuContrato);
        final String _tmpNmUsuario;
        if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
          _tmpNmUsuario = null;
        } else {
          _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
        }
        _result.setNmUsuario(_tmpNmUsuario);
        final String _tmpNmSocialUsuario;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
          _tmpNmSocialUsuario = null;
        } else {
          _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
        }
        _result.setNmSocialUsuario(_tmpNmSocialUsuario);
        final String _tmpDtNascimentoUsuario;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
          _tmpDtNascimentoUsuario = null;
        } else {
          _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
        }
        _result.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
        final String _tmpNmMaeUsuario;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
          _tmpNmMaeUsuario = null;
        } else {
          _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
        }
        _result.setNmMaeUsuario(_tmpNmMaeUsuario);
        final String _tmpNmPaiUsuario;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
          _tmpNmPaiUsuario = null;
        } else {
          _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
        }
        _result.setNmPaiUsuario(_tmpNmPaiUsuario);
        final String _tmpFlSexoUsuario;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
          _tmpFlSexoUsuario = null;
        } else {
          _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
        }
        _result.setFlSexoUsuario(_tmpFlSexoUsuario);
        final String _tmpNuCpf;
        if (_cursor.isNull(_cursorIndexOfNuCpf)) {
          _tmpNuCpf = null;
        } else {
          _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
        }
        _result.setNuCpf(_tmpNuCpf);
        final String _tmpCdPessoaC;
        if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
          _tmpCdPessoaC = null;
        } else {
          _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
        }
        _result.setCdPessoaC(_tmpCdPessoaC);
        final String _tmpCdPessoa;
        if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
          _tmpCdPessoa = null;
        } else {
          _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
        }
        _result.setCdPessoa(_tmpCdPessoa);
        final String _tmpNuCpfC;
        if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
          _tmpNuCpfC = null;
        } else {
          _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
        }
        _result.setNuCpfC(_tmpNuCpfC);
        final String _tmpNuCNS;
        if (_cursor.isNull(_cursorIndexOfNuCNS)) {
          _tmpNuCNS = null;
        } else {
          _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
        }
        _result.setNuCNS(_tmpNuCNS);
        final String _tmpNmUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
          _tmpNmUsuarioC = null;
        } else {
          _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
        }
        _result.setNmUsuarioC(_tmpNmUsuarioC);
        final String _tmpNmSocialUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
          _tmpNmSocialUsuarioC = null;
        } else {
          _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
        }
        _result.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
        final String _tmpDtNascimentoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
          _tmpDtNascimentoUsuarioC = null;
        } else {
          _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
        }
        _result.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
        // Read as text like every other column here. No numeric parsing happens at this layer, so
        // a non-numeric value passes through unchanged.
        final String _tmpIdadeC;
        if (_cursor.isNull(_cursorIndexOfIdadeC)) {
          _tmpIdadeC = null;
        } else {
          _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
        }
        _result.setIdadeC(_tmpIdadeC);
        final String _tmpNmMaeUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
          _tmpNmMaeUsuarioC = null;
        } else {
          _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
        }
        _result.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
        final String _tmpNmPaiUsuarioC;
        if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
          _tmpNmPaiUsuarioC = null;
        } else {
          _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
        }
        _result.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
        final String _tmpFlSexoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
          _tmpFlSexoUsuarioC = null;
        } else {
          _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
        }
        _result.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
        final String _tmpTipoUsuarioC;
        if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
          _tmpTipoUsuarioC = null;
        } else {
          _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
        }
        _result.setTipoUsuarioC(_tmpTipoUsuarioC);
        final String _tmpNuContratoC;
        if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
          _tmpNuContratoC = null;
        } else {
          _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
        }
        _result.setNuContratoC(_tmpNuContratoC);
        final String _tmpDtAdesaoC;
        if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
          _tmpDtAdesaoC = null;
        } else {
          _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
        }
        _result.setDtAdesaoC(_tmpDtAdesaoC);
        final String _tmpDtCarenciaC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
          _tmpDtCarenciaC = null;
        } else {
          _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
        }
        _result.setDtCarenciaC(_tmpDtCarenciaC);
        final String _tmpDtCarenciaOdontoC;
        if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
          _tmpDtCarenciaOdontoC = null;
        } else {
          _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
        }
        _result.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
        final String _tmpTipoPlanoC;
        if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
          _tmpTipoPlanoC = null;
        } else {
          _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
        }
        _result.setTipoPlanoC(_tmpTipoPlanoC);
        final String _tmpTipoDependenteC;
        if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
          _tmpTipoDependenteC = null;
        } else {
          _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
        }
        _result.setTipoDependenteC(_tmpTipoDependenteC);
        final String _tmpNmPlano;
        if (_cursor.isNull(_cursorIndexOfNmPlano)) {
          _tmpNmPlano = null;
        } else {
          _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
        }
        _result.setNmPlano(_tmpNmPlano);
        final String _tmpNuRegistroPlano;
        if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
          _tmpNuRegistroPlano = null;
        } else {
          _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
        }
        _result.setNuRegistroPlano(_tmpNuRegistroPlano);
        final String _tmpSegmentacaoPlano;
        if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
          _tmpSegmentacaoPlano = null;
        } else {
          _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
        }
        _result.setSegmentacaoPlano(_tmpSegmentacaoPlano);
        final String _tmpRedePlano;
        if (_cursor.isNull(_cursorIndexOfRedePlano)) {
          _tmpRedePlano = null;
        } else {
          _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
        }
        _result.setRedePlano(_tmpRedePlano);
        final String _tmpTipoAcomodacaoPlano;
        if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
          _tmpTipoAcomodacaoPlano = null;
        } else {
          _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
        }
        _result.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
        final String _tmpTipoLogradouro;
        if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
          _tmpTipoLogradouro = null;
        } else {
          _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
        }
        _result.setTipoLogradouro(_tmpTipoLogradouro);
        final String _tmpRuaEndereco;
        if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
          _tmpRuaEndereco = null;
        } else {
          _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
        }
        _result.setRuaEndereco(_tmpRuaEndereco);
        final String _tmpNuEndereco;
        if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
          _tmpNuEndereco = null;
        } else {
          _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
        }
        _result.setNuEndereco(_tmpNuEndereco);
        final String _tmpComplementoEndereco;
        if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
          _tmpComplementoEndereco = null;
        } else {
          _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        }
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpPontoReferencia;
        if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
          _tmpPontoReferencia = null;
        } else {
          _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
        }
        _result.setPontoReferencia(_tmpPontoReferencia);
        final String _tmpBairroEndereco;
        if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
          _tmpBairroEndereco = null;
        } else {
          _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
        }
        _result.setBairroEndereco(_tmpBairroEndereco);
        final String _tmpCidadeEndereco;
        if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
          _tmpCidadeEndereco = null;
        } else {
          _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
        }
        _result.setCidadeEndereco(_tmpCidadeEndereco);
        final String _tmpUfEndereco;
        if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
          _tmpUfEndereco = null;
        } else {
          _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
        }
        _result.setUfEndereco(_tmpUfEndereco);
        final String _tmpCepEndereco;
        if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
          _tmpCepEndereco = null;
        } else {
          _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
        }
        _result.setCepEndereco(_tmpCepEndereco);
        final String _tmpTipoContratacao;
        if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
          _tmpTipoContratacao = null;
        } else {
          _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
        }
        _result.setTipoContratacao(_tmpTipoContratacao);
        final String _tmpNmOpeContratada;
        if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
          _tmpNmOpeContratada = null;
        } else {
          _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
        }
        _result.setNmOpeContratada(_tmpNmOpeContratada);
        final String _tmpCdEmpresaConveniada;
        if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
          _tmpCdEmpresaConveniada = null;
        } else {
          _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
        }
        _result.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final String _tmpNuMatriculaEmpresa;
        if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
          _tmpNuMatriculaEmpresa = null;
        } else {
          _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
        }
        _result.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
        final String _tmpCdFilial;
        if (_cursor.isNull(_cursorIndexOfCdFilial)) {
          _tmpCdFilial = null;
        } else {
          _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
        }
        _result.setCdFilial(_tmpCdFilial);
        final String _tmpNmFilial;
        if (_cursor.isNull(_cursorIndexOfNmFilial)) {
          _tmpNmFilial = null;
        } else {
          _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
        }
        _result.setNmFilial(_tmpNmFilial);
        final String _tmpDataReferenciaConsulta;
        if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
          _tmpDataReferenciaConsulta = null;
        } else {
          _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
        }
        _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
      } else {
        // A missing titular is reported as null, not as an exception. Callers must check for null
        // before using the result.
        _result = null;
      }
      // Returning from inside the try still runs the finally block, so the cursor and statement
      // are freed before the caller sees the object.
      return _result;
    } finally {
      // Same order as the other query: close the cursor first, then release the statement back to
      // the pool. After release, _statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }
}
