package br.com.norbeno.norbeno.modules.consulta.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BeneficiarioDao. It maps rows of the Beneficiario table onto Beneficiario
 * objects column by column, by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeneficiarioDao_Impl implements BeneficiarioDao {
  // This is the database that every query of this DAO runs against. It is held for the whole life
  // of the object.
  private final RoomDatabase __db;

  // Emits all Beneficiario rows whose nuContrato equals codigoContrato, or an empty list if none
  // match. Row order is whatever SQLite returns, since the query has no ORDER BY.
  @Override
  public Single<List<Beneficiario>> getBeneficiariosByCodigoContratoSingle(
      final String codigoContrato) {
    // The column is qualified with the table name, and SELECT * returns every column that the
    // index lookups below expect.
    final String _sql = "SELECT * FROM Beneficiario WHERE Beneficiario.nuContrato = ?";
    // The second argument, 1, is the number of placeholders in the SQL. It must change together
    // with the count of "?" marks, or binding fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null contract is bound as SQL NULL. Because "nuContrato = NULL" is never true in SQLite, a
    // null argument always produces an empty list, even if some rows have a null nuContrato.
    // Callers who want those rows cannot get them through this method.
    if (codigoContrato == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigoContrato);
    }
    // Nothing touches the database until the Single is subscribed. The binding above is fixed now,
    // but the query runs once per subscription, so two subscriptions read the table twice and may
    // see different rows.
    return RxRoom.createSingle(new Callable<List<Beneficiario>>() {
      @Override
      public List<Beneficiario> call() throws Exception {
        // The third argument, false, asks for no copy of the cursor, and null passes no
        // cancellation signal, so a running query cannot be cancelled from outside. The cursor is
        // owned by this method and must be closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once, before the loop, and not once per row.
          // getColumnIndexOrThrow throws if a column is absent from the result. A renamed or
          // dropped column in the Beneficiario table therefore fails the Single with an error
          // before any row is read, instead of leaving a field silently unset. Because the query
          // uses SELECT *, extra table columns are ignored, but each name listed here must exist.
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
          // The capacity is set to the row count so the list never grows. For example, 3 matching
          // rows give an initial capacity of 3, and 0 rows give an empty list.
          final List<Beneficiario> _result = new ArrayList<Beneficiario>(_cursor.getCount());
          // The cursor starts before the first row. With no matches the loop body never runs, and
          // the Single succeeds with an empty list rather than failing.
          while(_cursor.moveToNext()) {
            final Beneficiario _item;
            // Each row gets a new Beneficiario, so no two items share state. Fields are filled
            // only through setters, in the column order read below.
            _item = new Beneficiario();
            final String _tmpId;
            // Every text column follows this same pattern: SQL NULL stays null in the entity and
            // is never turned into a default value. Callers must null-check any field they read.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            _item.setNome(_tmpNome);
            final String _tmpUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfUltimaConsulta)) {
              _tmpUltimaConsulta = null;
            } else {
              _tmpUltimaConsulta = _cursor.getString(_cursorIndexOfUltimaConsulta);
            }
            _item.setUltimaConsulta(_tmpUltimaConsulta);
            final Boolean _tmpIsAvaliado;
            // The value is boxed as an Integer so it can carry null. Cursor.getInt returns 0 for a
            // NULL column, so reading it straight into an int would turn a missing evaluation into
            // false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAvaliado)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAvaliado);
            }
            // Any non-zero stored value maps to true, and only SQL NULL maps to null. For example,
            // 1 becomes true, 0 becomes false, 2 becomes true and NULL becomes null. Callers must
            // therefore handle three states, not two.
            _tmpIsAvaliado = _tmp == null ? null : _tmp != 0;
            _item.setIsAvaliado(_tmpIsAvaliado);
            final String _tmpDataUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataUltimaConsulta)) {
              _tmpDataUltimaConsulta = null;
            } else {
              _tmpDataUltimaConsulta = _cursor.getString(_cursorIndexOfDataUltimaConsulta);
            }
            _item.setDataUltimaConsulta(_tmpDataUltimaConsulta);
            final String _tmpLocalUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfLocalUltimaConsulta)) {
              _tmpLocalUltimaConsulta = null;
            } else {
              _tmpLocalUltimaConsulta = _cursor.getString(_cursorIndexOfLocalUltimaConsulta);
            }
            _item.setLocalUltimaConsulta(_tmpLocalUltimaConsulta);
            final String _tmpNomeMedico;
            if (_cursor.isNull(_cursorIndexOfNomeMedico)) {
              _tmpNomeMedico = null;
            } else {
              _tmpNomeMedico = _cursor.getString(_cursorIndexOfNomeMedico);
            }
            _item.setNomeMedico(_tmpNomeMedico);
            final String _tmpEspecialidadeUltimaConsulta;
            if (_cursor.isNull(_cursorIndexOfEspecialidadeUltimaConsulta)) {
              _tmpEspecialidadeUltimaConsulta = null;
            } else {
              _tmpEspecialidadeUltimaConsulta = _cursor.getString(_cursorIndexOfEspecialidadeUltimaConsulta);
            }
            _item.setEspecialidadeUltimaConsulta(_tmpEspecialidadeUltimaConsulta);
            final String _tmpCdUsuarioC;
            if (_cursor.isNull(_cursorIndexOfCdUsuarioC)) {
              _tmpCdUsuarioC = null;
            } else {
              _tmpCdUsuarioC = _cursor.getString(_cursorIndexOfCdUsuarioC);
            }
            _item.setCdUsuarioC(_tmpCdUsuarioC);
            final String _tmpCdUsuario;
            if (_cursor.isNull(_cursorIndexOfCdUsuario)) {
              _tmpCdUsuario = null;
            } else {
              _tmpCdUsuario = _cursor.getString(_cursorIndexOfCdUsuario);
            }
            _item.setCdUsuario(_tmpCdUsuario);
            // This is the column the WHERE clause filters on, so for a non-null argument every
            // returned item holds the value that was bound as codigoContrato.
            final String _tmpNuContrato;
            if (_cursor.isNull(_cursorIndexOfNuContrato)) {
              _tmpNuContrato = null;
            } else {
              _tmpNuContrato = _cursor.getString(_cursorIndexOfNuContrato);
            }
            _item.setNuContrato(_tmpNuContrato);
            final String _tmpNmUsuario;
            if (_cursor.isNull(_cursorIndexOfNmUsuario)) {
              _tmpNmUsuario = null;
            } else {
              _tmpNmUsuario = _cursor.getString(_cursorIndexOfNmUsuario);
            }
            _item.setNmUsuario(_tmpNmUsuario);
            final String _tmpNmSocialUsuario;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuario)) {
              _tmpNmSocialUsuario = null;
            } else {
              _tmpNmSocialUsuario = _cursor.getString(_cursorIndexOfNmSocialUsuario);
            }
            _item.setNmSocialUsuario(_tmpNmSocialUsuario);
            final String _tmpDtNascimentoUsuario;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuario)) {
              _tmpDtNascimentoUsuario = null;
            } else {
              _tmpDtNascimentoUsuario = _cursor.getString(_cursorIndexOfDtNascimentoUsuario);
            }
            _item.setDtNascimentoUsuario(_tmpDtNascimentoUsuario);
            final String _tmpNmMaeUsuario;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuario)) {
              _tmpNmMaeUsuario = null;
            } else {
              _tmpNmMaeUsuario = _cursor.getString(_cursorIndexOfNmMaeUsuario);
            }
            _item.setNmMaeUsuario(_tmpNmMaeUsuario);
            final String _tmpNmPaiUsuario;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuario)) {
              _tmpNmPaiUsuario = null;
            } else {
              _tmpNmPaiUsuario = _cursor.getString(_cursorIndexOfNmPaiUsuario);
            }
            _item.setNmPaiUsuario(_tmpNmPaiUsuario);
            final String _tmpFlSexoUsuario;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuario)) {
              _tmpFlSexoUsuario = null;
            } else {
              _tmpFlSexoUsuario = _cursor.getString(_cursorIndexOfFlSexoUsuario);
            }
            _item.setFlSexoUsuario(_tmpFlSexoUsuario);
            final String _tmpNuCpf;
            if (_cursor.isNull(_cursorIndexOfNuCpf)) {
              _tmpNuCpf = null;
            } else {
              _tmpNuCpf = _cursor.getString(_cursorIndexOfNuCpf);
            }
            _item.setNuCpf(_tmpNuCpf);
            final String _tmpCdPessoaC;
            if (_cursor.isNull(_cursorIndexOfCdPessoaC)) {
              _tmpCdPessoaC = null;
            } else {
              _tmpCdPessoaC = _cursor.getString(_cursorIndexOfCdPessoaC);
            }
            _item.setCdPessoaC(_tmpCdPessoaC);
            final String _tmpCdPessoa;
            if (_cursor.isNull(_cursorIndexOfCdPessoa)) {
              _tmpCdPessoa = null;
            } else {
              _tmpCdPessoa = _cursor.getString(_cursorIndexOfCdPessoa);
            }
            _item.setCdPessoa(_tmpCdPessoa);
            final String _tmpNuCpfC;
            if (_cursor.isNull(_cursorIndexOfNuCpfC)) {
              _tmpNuCpfC = null;
            } else {
              _tmpNuCpfC = _cursor.getString(_cursorIndexOfNuCpfC);
            }
            _item.setNuCpfC(_tmpNuCpfC);
            final String _tmpNuCNS;
            if (_cursor.isNull(_cursorIndexOfNuCNS)) {
              _tmpNuCNS = null;
            } else {
              _tmpNuCNS = _cursor.getString(_cursorIndexOfNuCNS);
            }
            _item.setNuCNS(_tmpNuCNS);
            final String _tmpNmUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmUsuarioC)) {
              _tmpNmUsuarioC = null;
            } else {
              _tmpNmUsuarioC = _cursor.getString(_cursorIndexOfNmUsuarioC);
            }
            _item.setNmUsuarioC(_tmpNmUsuarioC);
            final String _tmpNmSocialUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmSocialUsuarioC)) {
              _tmpNmSocialUsuarioC = null;
            } else {
              _tmpNmSocialUsuarioC = _cursor.getString(_cursorIndexOfNmSocialUsuarioC);
            }
            _item.setNmSocialUsuarioC(_tmpNmSocialUsuarioC);
            final String _tmpDtNascimentoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfDtNascimentoUsuarioC)) {
              _tmpDtNascimentoUsuarioC = null;
            } else {
              _tmpDtNascimentoUsuarioC = _cursor.getString(_cursorIndexOfDtNascimentoUsuarioC);
            }
            _item.setDtNascimentoUsuarioC(_tmpDtNascimentoUsuarioC);
            final String _tmpIdadeC;
            if (_cursor.isNull(_cursorIndexOfIdadeC)) {
              _tmpIdadeC = null;
            } else {
              _tmpIdadeC = _cursor.getString(_cursorIndexOfIdadeC);
            }
            _item.setIdadeC(_tmpIdadeC);
            final String _tmpNmMaeUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmMaeUsuarioC)) {
              _tmpNmMaeUsuarioC = null;
            } else {
              _tmpNmMaeUsuarioC = _cursor.getString(_cursorIndexOfNmMaeUsuarioC);
            }
            _item.setNmMaeUsuarioC(_tmpNmMaeUsuarioC);
            final String _tmpNmPaiUsuarioC;
            if (_cursor.isNull(_cursorIndexOfNmPaiUsuarioC)) {
              _tmpNmPaiUsuarioC = null;
            } else {
              _tmpNmPaiUsuarioC = _cursor.getString(_cursorIndexOfNmPaiUsuarioC);
            }
            _item.setNmPaiUsuarioC(_tmpNmPaiUsuarioC);
            final String _tmpFlSexoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfFlSexoUsuarioC)) {
              _tmpFlSexoUsuarioC = null;
            } else {
              _tmpFlSexoUsuarioC = _cursor.getString(_cursorIndexOfFlSexoUsuarioC);
            }
            _item.setFlSexoUsuarioC(_tmpFlSexoUsuarioC);
            final String _tmpTipoUsuarioC;
            if (_cursor.isNull(_cursorIndexOfTipoUsuarioC)) {
              _tmpTipoUsuarioC = null;
            } else {
              _tmpTipoUsuarioC = _cursor.getString(_cursorIndexOfTipoUsuarioC);
            }
            _item.setTipoUsuarioC(_tmpTipoUsuarioC);
            final String _tmpNuContratoC;
            if (_cursor.isNull(_cursorIndexOfNuContratoC)) {
              _tmpNuContratoC = null;
            } else {
              _tmpNuContratoC = _cursor.getString(_cursorIndexOfNuContratoC);
            }
            _item.setNuContratoC(_tmpNuContratoC);
            final String _tmpDtAdesaoC;
            if (_cursor.isNull(_cursorIndexOfDtAdesaoC)) {
              _tmpDtAdesaoC = null;
            } else {
              _tmpDtAdesaoC = _cursor.getString(_cursorIndexOfDtAdesaoC);
            }
            _item.setDtAdesaoC(_tmpDtAdesaoC);
            final String _tmpDtCarenciaC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaC)) {
              _tmpDtCarenciaC = null;
            } else {
              _tmpDtCarenciaC = _cursor.getString(_cursorIndexOfDtCarenciaC);
            }
            _item.setDtCarenciaC(_tmpDtCarenciaC);
            final String _tmpDtCarenciaOdontoC;
            if (_cursor.isNull(_cursorIndexOfDtCarenciaOdontoC)) {
              _tmpDtCarenciaOdontoC = null;
            } else {
              _tmpDtCarenciaOdontoC = _cursor.getString(_cursorIndexOfDtCarenciaOdontoC);
            }
            _item.setDtCarenciaOdontoC(_tmpDtCarenciaOdontoC);
            final String _tmpTipoPlanoC;
            if (_cursor.isNull(_cursorIndexOfTipoPlanoC)) {
              _tmpTipoPlanoC = null;
            } else {
              _tmpTipoPlanoC = _cursor.getString(_cursorIndexOfTipoPlanoC);
            }
            _item.setTipoPlanoC(_tmpTipoPlanoC);
            final String _tmpTipoDependenteC;
            if (_cursor.isNull(_cursorIndexOfTipoDependenteC)) {
              _tmpTipoDependenteC = null;
            } else {
              _tmpTipoDependenteC = _cursor.getString(_cursorIndexOfTipoDependenteC);
            }
            _item.setTipoDependenteC(_tmpTipoDependenteC);
            final String _tmpNmPlano;
            if (_cursor.isNull(_cursorIndexOfNmPlano)) {
              _tmpNmPlano = null;
            } else {
              _tmpNmPlano = _cursor.getString(_cursorIndexOfNmPlano);
            }
            _item.setNmPlano(_tmpNmPlano);
            final String _tmpNuRegistroPlano;
            if (_cursor.isNull(_cursorIndexOfNuRegistroPlano)) {
              _tmpNuRegistroPlano = null;
            } else {
              _tmpNuRegistroPlano = _cursor.getString(_cursorIndexOfNuRegistroPlano);
            }
            _item.setNuRegistroPlano(_tmpNuRegistroPlano);
            final String _tmpSegmentacaoPlano;
            if (_cursor.isNull(_cursorIndexOfSegmentacaoPlano)) {
              _tmpSegmentacaoPlano = null;
            } else {
              _tmpSegmentacaoPlano = _cursor.getString(_cursorIndexOfSegmentacaoPlano);
            }
            _item.setSegmentacaoPlano(_tmpSegmentacaoPlano);
            final String _tmpRedePlano;
            if (_cursor.isNull(_cursorIndexOfRedePlano)) {
              _tmpRedePlano = null;
            } else {
              _tmpRedePlano = _cursor.getString(_cursorIndexOfRedePlano);
            }
            _item.setRedePlano(_tmpRedePlano);
            final String _tmpTipoAcomodacaoPlano;
            if (_cursor.isNull(_cursorIndexOfTipoAcomodacaoPlano)) {
              _tmpTipoAcomodacaoPlano = null;
            } else {
              _tmpTipoAcomodacaoPlano = _cursor.getString(_cursorIndexOfTipoAcomodacaoPlano);
            }
            _item.setTipoAcomodacaoPlano(_tmpTipoAcomodacaoPlano);
            final String _tmpTipoLogradouro;
            if (_cursor.isNull(_cursorIndexOfTipoLogradouro)) {
              _tmpTipoLogradouro = null;
            } else {
              _tmpTipoLogradouro = _cursor.getString(_cursorIndexOfTipoLogradouro);
            }
            _item.setTipoLogradouro(_tmpTipoLogradouro);
            final String _tmpRuaEndereco;
            if (_cursor.isNull(_cursorIndexOfRuaEndereco)) {
              _tmpRuaEndereco = null;
            } else {
              _tmpRuaEndereco = _cursor.getString(_cursorIndexOfRuaEndereco);
            }
            _item.setRuaEndereco(_tmpRuaEndereco);
            final String _tmpNuEndereco;
            if (_cursor.isNull(_cursorIndexOfNuEndereco)) {
              _tmpNuEndereco = null;
            } else {
              _tmpNuEndereco = _cursor.getString(_cursorIndexOfNuEndereco);
            }
            _item.setNuEndereco(_tmpNuEndereco);
            final String _tmpComplementoEndereco;
            if (_cursor.isNull(_cursorIndexOfComplementoEndereco)) {
              _tmpComplementoEndereco = null;
            } else {
              _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
            }
            _item.setComplementoEndereco(_tmpComplementoEndereco);
            final String _tmpPontoReferencia;
            if (_cursor.isNull(_cursorIndexOfPontoReferencia)) {
              _tmpPontoReferencia = null;
            } else {
              _tmpPontoReferencia = _cursor.getString(_cursorIndexOfPontoReferencia);
            }
            _item.setPontoReferencia(_tmpPontoReferencia);
            final String _tmpBairroEndereco;
            if (_cursor.isNull(_cursorIndexOfBairroEndereco)) {
              _tmpBairroEndereco = null;
            } else {
              _tmpBairroEndereco = _cursor.getString(_cursorIndexOfBairroEndereco);
            }
            _item.setBairroEndereco(_tmpBairroEndereco);
            final String _tmpCidadeEndereco;
            if (_cursor.isNull(_cursorIndexOfCidadeEndereco)) {
              _tmpCidadeEndereco = null;
            } else {
              _tmpCidadeEndereco = _cursor.getString(_cursorIndexOfCidadeEndereco);
            }
            _item.setCidadeEndereco(_tmpCidadeEndereco);
            final String _tmpUfEndereco;
            if (_cursor.isNull(_cursorIndexOfUfEndereco)) {
              _tmpUfEndereco = null;
            } else {
              _tmpUfEndereco = _cursor.getString(_cursorIndexOfUfEndereco);
            }
            _item.setUfEndereco(_tmpUfEndereco);
            final String _tmpCepEndereco;
            if (_cursor.isNull(_cursorIndexOfCepEndereco)) {
              _tmpCepEndereco = null;
            } else {
              _tmpCepEndereco = _cursor.getString(_cursorIndexOfCepEndereco);
            }
            _item.setCepEndereco(_tmpCepEndereco);
            final String _tmpTipoContratacao;
            if (_cursor.isNull(_cursorIndexOfTipoContratacao)) {
              _tmpTipoContratacao = null;
            } else {
              _tmpTipoContratacao = _cursor.getString(_cursorIndexOfTipoContratacao);
            }
            _item.setTipoContratacao(_tmpTipoContratacao);
            final String _tmpNmOpeContratada;
            if (_cursor.isNull(_cursorIndexOfNmOpeContratada)) {
              _tmpNmOpeContratada = null;
            } else {
              _tmpNmOpeContratada = _cursor.getString(_cursorIndexOfNmOpeContratada);
            }
            _item.setNmOpeContratada(_tmpNmOpeContratada);
            final String _tmpCdEmpresaConveniada;
            if (_cursor.isNull(_cursorIndexOfCdEmpresaConveniada)) {
              _tmpCdEmpresaConveniada = null;
            } else {
              _tmpCdEmpresaConveniada = _cursor.getString(_cursorIndexOfCdEmpresaConveniada);
            }
            _item.setCdEmpresaConveniada(_tmpCdEmpresaConveniada);
            final String _tmpNomeEmpresa;
            if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
              _tmpNomeEmpresa = null;
            } else {
              _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
            }
            _item.setNomeEmpresa(_tmpNomeEmpresa);
            final String _tmpNuMatriculaEmpresa;
            if (_cursor.isNull(_cursorIndexOfNuMatriculaEmpresa)) {
              _tmpNuMatriculaEmpresa = null;
            } else {
              _tmpNuMatriculaEmpresa = _cursor.getString(_cursorIndexOfNuMatriculaEmpresa);
            }
            _item.setNuMatriculaEmpresa(_tmpNuMatriculaEmpresa);
            final String _tmpCdFilial;
            if (_cursor.isNull(_cursorIndexOfCdFilial)) {
              _tmpCdFilial = null;
            } else {
              _tmpCdFilial = _cursor.getString(_cursorIndexOfCdFilial);
            }
            _item.setCdFilial(_tmpCdFilial);
            final String _tmpNmFilial;
            if (_cursor.isNull(_cursorIndexOfNmFilial)) {
              _tmpNmFilial = null;
            } else {
              _tmpNmFilial = _cursor.getString(_cursorIndexOfNmFilial);
            }
            _item.setNmFilial(_tmpNmFilial);
            final String _tmpDataReferenciaConsulta;
            if (_cursor.isNull(_cursorIndexOfDataReferenciaConsulta)) {
              _tmpDataReferenciaConsulta = null;
            } else {
              _tmpDataReferenciaConsulta = _cursor.getString(_cursorIndexOfDataReferenciaConsulta);
            }
            _item.setDataReferenciaConsulta(_tmpDataReferenciaConsulta);
            // An item is added only after all of its fields are set, so a failure partway through
            // a row never leaves a half-filled entry in the list.
            _result.add(_item);
          }
          // The list is fully built before the finally block closes the cursor, so nothing
          // returned refers to the cursor after it is closed.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a setter throws, and that error then
          // reaches the subscriber. The statement is not released here; see finalize below.
          _cursor.close();
        }
      }

      // This is tied to the Callable's lifetime rather than to a subscription, so the statement
      // stays bound for as long as the Single can be subscribed. When it goes back to the pool
      // depends on the garbage collector, not on the query finishing.
      @Override
      protected void finalize() {
        // Returning the statement to the shared pool happens only here, when the Callable is
        // collected, and never after a single run. Each subscription to the returned Single calls
        // call() again with this same bound statement. If it were released after the first run,
        // the pool could hand it to another query and rebind it while this Single still uses it.
        _statement.release();
      }
    });
  }
}
