/*
 * Sets up the local SQLite schema for three tables (beneficiario, contrato and carencia) and
 * connects it to Room. createOpenHelper wraps a RoomOpenHelper delegate that can create, drop,
 * validate and open that schema, then hands it to the factory from the configuration. When the
 * database opens, the delegate stores the handle and starts the invalidation tracker, which
 * watches the same three table names. clearAllTables empties those tables in one transaction and
 * then compacts the file. Four DAO accessors each build one implementation lazily, bound to this
 * database, and the converter map links each DAO interface to the converters its implementation
 * declares.
 */
package br.com.norbeno.norbeno.modules.consulta.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeneficiarioDatabase_Impl extends BeneficiarioDatabase {
  // Each DAO field starts null and is set at most once by its accessor below. volatile lets the
  // unsynchronized first null check see a fully constructed instance from another thread.
  private volatile BeneficiarioDao _beneficiarioDao;

  private volatile ContratoDao _contratoDao;

  // The name is fully qualified because ContratoDao in this package is a different interface. The
  // two types are separate keys in getRequiredTypeConverters and have separate accessors.
  private volatile br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao _newContratoDao;

  private volatile CarenciaDao _carenciaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version. RoomOpenHelper reports it to the
    // SQLite callback, so a file with a lower stored version goes through onUpgrade and the
    // configured migrations. The first hash string passed after the delegate must equal the value
    // written into room_master_table below, or the open is treated as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // cdUsuarioC is the primary key and the only NOT NULL column here. The other 57 columns
        // accept null, and isAvaliado is the only INTEGER column. IF NOT EXISTS lets this run
        // against a file that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `beneficiario` (`id` TEXT, `nome` TEXT, `ultimaConsulta` TEXT, `isAvaliado` INTEGER, `dataUltimaConsulta` TEXT, `localUltimaConsulta` TEXT, `nomeMedico` TEXT, `especialidadeUltimaConsulta` TEXT, `cdUsuarioC` TEXT NOT NULL, `cdUsuario` TEXT, `nuContrato` TEXT, `nmUsuario` TEXT, `nmSocialUsuario` TEXT, `dtNascimentoUsuario` TEXT, `nmMaeUsuario` TEXT, `nmPaiUsuario` TEXT, `flSexoUsuario` TEXT, `nuCpf` TEXT, `cdPessoaC` TEXT, `cdPessoa` TEXT, `nuCpfC` TEXT, `nuCNS` TEXT, `nmUsuarioC` TEXT, `nmSocialUsuarioC` TEXT, `dtNascimentoUsuarioC` TEXT, `idadeC` TEXT, `nmMaeUsuarioC` TEXT, `nmPaiUsuarioC` TEXT, `flSexoUsuarioC` TEXT, `tipoUsuarioC` TEXT, `nuContratoC` TEXT, `dtAdesaoC` TEXT, `dtCarenciaC` TEXT, `dtCarenciaOdontoC` TEXT, `tipoPlanoC` TEXT, `tipoDependenteC` TEXT, `nmPlano` TEXT, `nuRegistroPlano` TEXT, `segmentacaoPlano` TEXT, `redePlano` TEXT, `tipoAcomodacaoPlano` TEXT, `tipoLogradouro` TEXT, `ruaEndereco` TEXT, `nuEndereco` TEXT, `complementoEndereco` TEXT, `pontoReferencia` TEXT, `bairroEndereco` TEXT, `cidadeEndereco` TEXT, `ufEndereco` TEXT, `cepEndereco` TEXT, `tipoContratacao` TEXT, `nmOpeContratada` TEXT, `cdEmpresaConveniada` TEXT, `nomeEmpresa` TEXT, `nuMatriculaEmpresa` TEXT, `cdFilial` TEXT, `nmFilial` TEXT, `dataReferenciaConsulta` TEXT, PRIMARY KEY(`cdUsuarioC`))");
        // Rows are keyed by numeroContrato, so a second insert with the same number conflicts with
        // the first. The NOT NULL markers here must match the notNull flags checked in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contrato` (`nuTitular` TEXT NOT NULL, `nmTitular` TEXT NOT NULL, `cdUsuario` TEXT NOT NULL, `tpUsuario` TEXT NOT NULL, `nuCNS` TEXT, `tpDependente` TEXT, `tipoPlano` TEXT NOT NULL, `numeroContrato` TEXT NOT NULL, `cdPlano` TEXT NOT NULL, `nmPlano` TEXT NOT NULL, `registroPlanoAns` TEXT, `nrPlano` TEXT NOT NULL, `redePlano` TEXT NOT NULL, `tpAcomodacao` TEXT NOT NULL, `hospEspecial` TEXT, `logoCarteirinha` TEXT, `dtAdesao` TEXT NOT NULL, `tpContratacao` TEXT NOT NULL, `dtCpt` TEXT, `nmEmpresa` TEXT NOT NULL, `cdFilial` TEXT NOT NULL, `flPlanoIntegrado` TEXT NOT NULL, `nmFilial` TEXT NOT NULL, `nmOpeContratada` TEXT, PRIMARY KEY(`numeroContrato`))");
        // dsGrupo is both primary key and NOT NULL, so each group description can appear in one
        // row only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carencia` (`dsGrupo` TEXT NOT NULL, `cdGrupo` TEXT, `dtCarencia` TEXT, `flCobertura` TEXT, `flCompraCarencia` TEXT, `qtDiasCarencia` TEXT, `cdEspecialidade` TEXT, `tipo` TEXT, PRIMARY KEY(`dsGrupo`))");
        // The master table holds a single row whose identity_hash is compared against the expected
        // hash each time the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row if it already exists, so running this again
        // after dropAllTables leaves one current hash rather than a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7a6582530d62abca67fea723f716f2f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The three tables have no foreign keys between them, so the drop order does not matter.
        // room_master_table is left alone, and its row is rewritten by createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `beneficiario`");
        db.execSQL("DROP TABLE IF EXISTS `contrato`");
        db.execSQL("DROP TABLE IF EXISTS `carencia`");
        // mCallbacks is null when no callbacks were added to the builder. Each callback is told
        // the data was discarded so it can react, for example by re-seeding.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs only for a freshly created file, after createAllTables, so callbacks can
        // insert initial rows into tables that now exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised and before callbacks run, so
        // anything they call through this database finds an open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations run. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what the file holds. The
        // map capacity 58 matches the beneficiario column count. Each Column gives name, declared
        // type, notNull, primary-key position (1 for the key, 0 otherwise), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsBeneficiario = new HashMap<String, TableInfo.Column>(58);
        _columnsBeneficiario.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("ultimaConsulta", new TableInfo.Column("ultimaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("isAvaliado", new TableInfo.Column("isAvaliado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dataUltimaConsulta", new TableInfo.Column("dataUltimaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("localUltimaConsulta", new TableInfo.Column("localUltimaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nomeMedico", new TableInfo.Column("nomeMedico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("especialidadeUltimaConsulta", new TableInfo.Column("especialidadeUltimaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with notNull true and key position 1, matching the PRIMARY KEY and NOT
        // NULL in the CREATE statement. Changing one without the other makes validation fail on
        // the next open.
        _columnsBeneficiario.put("cdUsuarioC", new TableInfo.Column("cdUsuarioC", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cdUsuario", new TableInfo.Column("cdUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuContrato", new TableInfo.Column("nuContrato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmUsuario", new TableInfo.Column("nmUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmSocialUsuario", new TableInfo.Column("nmSocialUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dtNascimentoUsuario", new TableInfo.Column("dtNascimentoUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmMaeUsuario", new TableInfo.Column("nmMaeUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmPaiUsuario", new TableInfo.Column("nmPaiUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("flSexoUsuario", new TableInfo.Column("flSexoUsuario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuCpf", new TableInfo.Column("nuCpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cdPessoaC", new TableInfo.Column("cdPessoaC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cdPessoa", new TableInfo.Column("cdPessoa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuCpfC", new TableInfo.Column("nuCpfC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuCNS", new TableInfo.Column("nuCNS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmUsuarioC", new TableInfo.Column("nmUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmSocialUsuarioC", new TableInfo.Column("nmSocialUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dtNascimentoUsuarioC", new TableInfo.Column("dtNascimentoUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("idadeC", new TableInfo.Column("idadeC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmMaeUsuarioC", new TableInfo.Column("nmMaeUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmPaiUsuarioC", new TableInfo.Column("nmPaiUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("flSexoUsuarioC", new TableInfo.Column("flSexoUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoUsuarioC", new TableInfo.Column("tipoUsuarioC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuContratoC", new TableInfo.Column("nuContratoC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dtAdesaoC", new TableInfo.Column("dtAdesaoC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dtCarenciaC", new TableInfo.Column("dtCarenciaC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dtCarenciaOdontoC", new TableInfo.Column("dtCarenciaOdontoC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoPlanoC", new TableInfo.Column("tipoPlanoC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoDependenteC", new TableInfo.Column("tipoDependenteC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmPlano", new TableInfo.Column("nmPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuRegistroPlano", new TableInfo.Column("nuRegistroPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("segmentacaoPlano", new TableInfo.Column("segmentacaoPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("redePlano", new TableInfo.Column("redePlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoAcomodacaoPlano", new TableInfo.Column("tipoAcomodacaoPlano", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoLogradouro", new TableInfo.Column("tipoLogradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("ruaEndereco", new TableInfo.Column("ruaEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuEndereco", new TableInfo.Column("nuEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("complementoEndereco", new TableInfo.Column("complementoEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("pontoReferencia", new TableInfo.Column("pontoReferencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("bairroEndereco", new TableInfo.Column("bairroEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cidadeEndereco", new TableInfo.Column("cidadeEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("ufEndereco", new TableInfo.Column("ufEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cepEndereco", new TableInfo.Column("cepEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("tipoContratacao", new TableInfo.Column("tipoContratacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmOpeContratada", new TableInfo.Column("nmOpeContratada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cdEmpresaConveniada", new TableInfo.Column("cdEmpresaConveniada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nomeEmpresa", new TableInfo.Column("nomeEmpresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nuMatriculaEmpresa", new TableInfo.Column("nuMatriculaEmpresa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("cdFilial", new TableInfo.Column("cdFilial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("nmFilial", new TableInfo.Column("nmFilial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiario.put("dataReferenciaConsulta", new TableInfo.Column("dataReferenciaConsulta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. These sets take part in the equality check, so
        // they must reflect what the file actually contains.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeneficiario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeneficiario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeneficiario = new TableInfo("beneficiario", _columnsBeneficiario, _foreignKeysBeneficiario, _indicesBeneficiario);
        final TableInfo _existingBeneficiario = TableInfo.read(db, "beneficiario");
        // Validation stops at the first table that differs, so later tables are not checked on
        // that open. For example, if an old file stored contrato.nuCNS as NOT NULL, beneficiario
        // passes, contrato fails, and the message shows both the Expected and Found descriptions
        // for RoomOpenHelper to reject.
        if (!_infoBeneficiario.equals(_existingBeneficiario)) {
          return new RoomOpenHelper.ValidationResult(false, "beneficiario(br.com.norbeno.norbeno.modules.consulta.model.Beneficiario).\n"
                  + " Expected:\n" + _infoBeneficiario + "\n"
                  + " Found:\n" + _existingBeneficiario);
        }
        // Of these 24 columns, 17 are notNull and 7 (nuCNS, tpDependente, registroPlanoAns,
        // hospEspecial, logoCarteirinha, dtCpt, nmOpeContratada) allow null. numeroContrato is the
        // key.
        final HashMap<String, TableInfo.Column> _columnsContrato = new HashMap<String, TableInfo.Column>(24);
        _columnsContrato.put("nuTitular", new TableInfo.Column("nuTitular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nmTitular", new TableInfo.Column("nmTitular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("cdUsuario", new TableInfo.Column("cdUsuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("tpUsuario", new TableInfo.Column("tpUsuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nuCNS", new TableInfo.Column("nuCNS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("tpDependente", new TableInfo.Column("tpDependente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("tipoPlano", new TableInfo.Column("tipoPlano", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("numeroContrato", new TableInfo.Column("numeroContrato", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("cdPlano", new TableInfo.Column("cdPlano", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nmPlano", new TableInfo.Column("nmPlano", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("registroPlanoAns", new TableInfo.Column("registroPlanoAns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nrPlano", new TableInfo.Column("nrPlano", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("redePlano", new TableInfo.Column("redePlano", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("tpAcomodacao", new TableInfo.Column("tpAcomodacao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("hospEspecial", new TableInfo.Column("hospEspecial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("logoCarteirinha", new TableInfo.Column("logoCarteirinha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("dtAdesao", new TableInfo.Column("dtAdesao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("tpContratacao", new TableInfo.Column("tpContratacao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("dtCpt", new TableInfo.Column("dtCpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nmEmpresa", new TableInfo.Column("nmEmpresa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("cdFilial", new TableInfo.Column("cdFilial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("flPlanoIntegrado", new TableInfo.Column("flPlanoIntegrado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nmFilial", new TableInfo.Column("nmFilial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContrato.put("nmOpeContratada", new TableInfo.Column("nmOpeContratada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContrato = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContrato = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContrato = new TableInfo("contrato", _columnsContrato, _foreignKeysContrato, _indicesContrato);
        final TableInfo _existingContrato = TableInfo.read(db, "contrato");
        if (!_infoContrato.equals(_existingContrato)) {
          return new RoomOpenHelper.ValidationResult(false, "contrato(br.com.norbeno.norbeno.modules.consulta.model.Contrato).\n"
                  + " Expected:\n" + _infoContrato + "\n"
                  + " Found:\n" + _existingContrato);
        }
        // There are eight carencia columns, with dsGrupo as the only notNull one and the key.
        final HashMap<String, TableInfo.Column> _columnsCarencia = new HashMap<String, TableInfo.Column>(8);
        _columnsCarencia.put("dsGrupo", new TableInfo.Column("dsGrupo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("cdGrupo", new TableInfo.Column("cdGrupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("dtCarencia", new TableInfo.Column("dtCarencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("flCobertura", new TableInfo.Column("flCobertura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("flCompraCarencia", new TableInfo.Column("flCompraCarencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("qtDiasCarencia", new TableInfo.Column("qtDiasCarencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("cdEspecialidade", new TableInfo.Column("cdEspecialidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarencia.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarencia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarencia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarencia = new TableInfo("carencia", _columnsCarencia, _foreignKeysCarencia, _indicesCarencia);
        final TableInfo _existingCarencia = TableInfo.read(db, "carencia");
        if (!_infoCarencia.equals(_existingCarencia)) {
          return new RoomOpenHelper.ValidationResult(false, "carencia(br.com.norbeno.norbeno.modules.menu.model.Carencia).\n"
                  + " Expected:\n" + _infoCarencia + "\n"
                  + " Found:\n" + _existingCarencia);
        }
        // This is reached only when all three tables matched, and it lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after a migration, because onPreMigrate only removes FTS triggers
      // and this schema uses no FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "a7a6582530d62abca67fea723f716f2f", "a97e525232375ce72674b02adef2898b");
    // The file name comes from the configuration. A null name gives SupportSQLiteOpenHelper an
    // in-memory database, which does not survive a process restart.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whichever helper factory the configuration carries builds the helper, with the
    // RoomOpenHelper above as its callback, so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. Observers can be registered
    // only for the three table names listed here, which match the tables this schema creates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beneficiario","contrato","carencia");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, because
    // deletes and VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `beneficiario`");
      _db.execSQL("DELETE FROM `contrato`");
      _db.execSQL("DELETE FROM `carencia`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on both success and failure. It ends the transaction and then
      // forces a full WAL checkpoint, so deleted pages are moved from the log into the main file
      // before compaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already held an outer transaction,
      // endTransaction above leaves it open, so the file is not compacted on that call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation reports. Room checks
    // these against the converters supplied to the builder and rejects a missing one when the
    // database is set up.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeneficiarioDao.class, BeneficiarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContratoDao.class, ContratoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao.class, br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarenciaDao.class, CarenciaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so upgrades between versions depend on migrations added to the
    // configuration or on its destructive fallback. Arrays.asList over an empty array gives a
    // fixed-size list that cannot be added to.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public BeneficiarioDao BeneficiarioDao() {
    // Double-checked locking means the common path returns without locking once the DAO exists.
    // Inside the lock, the null check is repeated so that two threads racing here still create
    // only one BeneficiarioDao_Impl for this database.
    if (_beneficiarioDao != null) {
      return _beneficiarioDao;
    } else {
      synchronized(this) {
        if(_beneficiarioDao == null) {
          _beneficiarioDao = new BeneficiarioDao_Impl(this);
        }
        return _beneficiarioDao;
      }
    }
  }

  @Override
  public ContratoDao contratoDao() {
    // This uses the same double-checked pattern as the other accessors. All four lock on this
    // database object, so creating one DAO briefly blocks first-time creation of the others.
    if (_contratoDao != null) {
      return _contratoDao;
    } else {
      synchronized(this) {
        if(_contratoDao == null) {
          _contratoDao = new ContratoDao_Impl(this);
        }
        return _contratoDao;
      }
    }
  }

  @Override
  public br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao newContratoDao() {
    // This returns the ContratoDao implementation from the new_consulta package, created once and
    // cached in _newContratoDao. It is independent of contratoDao, and each is bound to this same
    // database instance.
    if (_newContratoDao != null) {
      return _newContratoDao;
    } else {
      synchronized(this) {
        if(_newContratoDao == null) {
          _newContratoDao = new br.com.norbeno.norbeno.modules.new_consulta.contratos.dao.ContratoDao_Impl(this);
        }
        return _newContratoDao;
      }
    }
  }

  @Override
  public CarenciaDao carenciaDao() {
    // The CarenciaDao_Impl is created on first use and cached. Later calls return the same
    // instance without locking.
    if (_carenciaDao != null) {
      return _carenciaDao;
    } else {
      synchronized(this) {
        if(_carenciaDao == null) {
          _carenciaDao = new CarenciaDao_Impl(this);
        }
        return _carenciaDao;
      }
    }
  }
}
