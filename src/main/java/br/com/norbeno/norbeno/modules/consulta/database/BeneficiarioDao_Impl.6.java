package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Reads Beneficiario rows through Room's RoomDatabase and maps each column of the Beneficiario
 * table onto the matching setter. The argument is bound when the method is called, but the query
 * itself runs only inside the returned Single.
 */
public final class BeneficiarioDao_Impl implements BeneficiarioDao {
  /**
   * Database every query runs against. It is touched only inside call(), so the work happens on
   * whatever thread subscribes, not on the thread that called the DAO method.
   */
  private final RoomDatabase __db;

  // Loads a single Beneficiario by its cdUsuarioC code; fails with EmptyResultSetException when none matches.
  @Override
  public Single<Beneficiario> beneficiarioByCodigo(final String cdUsuario) {
    // SELECT * pulls every column. The index lookups below name each one, so the table must have
    // all of them, or the lookup throws before any row is read.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.cdUsuarioC = ?";
    // Pooled statement with room for exactly one argument, matching the single ? in the SQL. It is
    // kept until finalize() below returns it to the pool, not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null code is bound as SQL NULL. Since "cdUsuarioC = NULL" is never true in SQL, a null
    // argument matches no row. The Single then fails with EmptyResultSetException rather than
    // returning a row whose code is null.
    if (cdUsuario == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cdUsuario);
    }
    // Nothing touches the database until a subscriber arrives. Every subscription runs call()
    // again with the same bound statement, so resubscribing repeats the query and sees the data as
    // it is at that moment.
    return RxRoom.createSingle(new Callable<Beneficiario>() {
      @Override
      public Beneficiario call() throws Exception {
        // false leaves the cursor as returned instead of copying it into memory first, and null
        // means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try opens right after the cursor exists. Any failure below, including a missing
        // column or the empty-result exception, still reaches the close in finally.
        try {
          // Indexes are looked up by name once, before any row is read, so the setter order below
          // need not follow the table's column order. A renamed or dropped column throws
          // IllegalArgumentException here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaConsulta");
          final int _cursorIndexOfIsAvaliado = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvaliado");
          final int _cursorIndexOfDataUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaConsulta");
          final int _cursorIndexOfLocalUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "localUltimaConsulta");
          final int _cursorIndexOfNomeMedico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMedico");
          final int _cursorIndexOfEspecialidadeUltimaConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidadeUltimaConsulta");
          // This is the column the WHERE clause filters on. It is read back and set like any other
          // field.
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
          // Assigned exactly once, in one branch or the other of the moveToFirst check.
          final Beneficiario _result;
          // Only the first row is used. If several rows share the same cdUsuarioC, the rest are
          // ignored. With no ORDER BY in the query, which of them comes first is not fixed.
          if(_cursor.moveToFirst()) {
            // A fresh object is filled field by field through setters. Beneficiario therefore
            // needs a no-argument constructor and a setter for every column read here.
            _result = new Beneficiario();
            final String _tmpId;
            // Every text column follows the same pattern: SQL NULL stays Java null, and anything
            // else is read with getString. An empty string and a null therefore stay distinct.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Each value goes to its setter straight after it is read. A failure partway through
            // throws out of call() and never returns a partly filled object.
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
            // isAvaliado is stored as an integer and read into a Boolean that can hold three
            // states.
            final Boolean _tmpIsAvaliado;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmp = null;
            } else {
              // getInt is reached only for non-null values, so a stored NULL is never turned into
              // 0 here.
              _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            // NULL stays null, not false. A value of 0 gives false and every other value gives
            // true, so 1, 2 and -1 all read as true.
            _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
            _result.setIsAvaliado(_tmpIsAvaliado);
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
            // Last column mapped. A new field in the entity needs both an index lookup above and a
            // read-and-set step here, or it stays at its default.
            _result.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
          } else {
            // With no row, the result is left null so that the check below turns it into an error.
            _result = null;
          }
          // RxJava 2 does not let a Single emit null, so an empty result must surface as an error.
          // Subscribers get onError with EmptyResultSetException instead of a value.
          if (_result == null) {
            // The message carries only the SQL text, not the bound code.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on success and on failure alike. The returned object holds only values already
          // read from the cursor, so it stays usable after the close.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
