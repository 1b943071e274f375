/*
 * Wraps one private SharedPreferences file with typed getters and setters for the logged-in
 * beneficiary, the plan network, the selected and default contract numbers, a device id and two
 * boolean flags. The companion provider opens the file through the application context, so every
 * instance it builds reads and writes the same stored values. Each store method writes its keys
 * inside one edit block, and each getter reads straight from the preferences, falling back to an
 * empty string or false, so the object caches nothing.
 */
package br.com.norbeno.norbeno.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import br.com.norbeno.norbeno.core.application.NorbeNoApplication

class UserPreferences(private val preferences: SharedPreferences) {

    companion object {
        private const val KEEP_USER_LOGGED_IN = "ja_logou_no_app"
        private const val LOGGED_USER = "usuario_logado"
        private const val LOGGED_USER_CD_PESSOA = "logged_user_cd_pessoa"
        private const val REDE_PLANO_ANS = "redePlanoANS"
        const val CONTRATO_JA_SELECIONADO = "contrato_ja_selecionado"
        const val BENEFICIARIO_SELECIONADO = "codigoBeneficiarioSelecionado"
        /**
         * Name of the preferences file opened by provider; it is public, unlike most of the keys
         * here.
         */
        const val USER_PREFERENCES = "user_preferences"
        private const val ULTIMA_CONSULTA = "ultima_consulta"
        private const val DEVICE_ID = "deviceID"
        private const val NUMERO_CONTRATO_SELECIONADO = "numeroContratoSelecionado"
        private const val NUMERO_CONTRATO_PADRAO = "numeroContratoPadrao"

        /**
         * Builds a new wrapper on each call, but all of them open the same named file in private
         * mode, so values stored through one are visible through the others.
         */
        fun provider(): UserPreferences {
            val preferences = NorbeNoApplication.applicationProvider().applicationContext
                .getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
            return UserPreferences(preferences)
        }
    }

    /**
     * Both ids go into a single edit block, so they are applied together rather than as two
     * separate writes.
     */
    fun storeLoggedUser(codigoBeneficiario: String, cdPessoa: String) {
        preferences.edit {
            putString(LOGGED_USER, codigoBeneficiario)
            putString(LOGGED_USER_CD_PESSOA, cdPessoa)
        }
    }

    /**
     * Returns an empty string when no user has been stored; the elvis also covers the platform
     * type of getString.
     */
    fun getLoggerUser() = preferences.getString(LOGGED_USER, "") ?: ""

    fun getLoggerUserCdPessoa() = preferences.getString(LOGGED_USER_CD_PESSOA, "") ?: ""

    fun getRedePlanoANS() = preferences.getString(REDE_PLANO_ANS, "") ?: ""

    fun keepUserLoggedIn(keepUser: Boolean) {
        preferences.edit { putBoolean(KEEP_USER_LOGGED_IN, keepUser) }
    }

    fun storePlanoANS(planoANS: String) {
        preferences.edit { putString(REDE_PLANO_ANS, planoANS) }
    }

    /**
     * The flag is stored as given, and getUltimaConsulta reads false until a value has been
     * stored.
     */
    fun storeUltimaConsulta(keepUser: Boolean) {
        preferences.edit { putBoolean(ULTIMA_CONSULTA, keepUser) }
    }

    fun getUltimaConsulta(): Boolean {
        return preferences.getBoolean(ULTIMA_CONSULTA, false)
    }

    fun storeNumeroContratoSelecionado(numeroContrato: String) {
        preferences.edit { putString(NUMERO_CONTRATO_SELECIONADO, numeroContrato) }
    }

    /**
     * Unlike the logged-user getters, this one and getNumeroContratoPadrao keep the nullable
     * String? return type, with an empty string as the default.
     */
    fun getNumeroContratoSelecionado(): String? {
        return preferences.getString(NUMERO_CONTRATO_SELECIONADO, "")
    }

    fun storeNumeroContratoPadrao(numeroContrato: String) {
        preferences.edit { putString(NUMERO_CONTRATO_PADRAO, numeroContrato) }
    }

    fun getNumeroContratoPadrao(): String? {
        return preferences.getString(NUMERO_CONTRATO_PADRAO, "")
    }

    fun storeCodigoBeneficiarioSelecionado(codigoBeneficiario: String){
        preferences.edit { putString(BENEFICIARIO_SELECIONADO, codigoBeneficiario) }
    }

    fun storeDeviceIdMC(deviceId: String){
        preferences.edit{ putString(DEVICE_ID, deviceId)}
    }

    /** Read as GerenciadorPreferencias reads it: a beneficiary switch goes to the default key once one exists. */
    fun getCodigoBeneficiarioSelecionado(): String {
        // No method of this class writes "codigoBeneficiarioPadrao"; when that key is absent, the
        // selected key is read, and an empty string is returned when neither holds a value.
        return preferences.getString("codigoBeneficiarioPadrao", null) ?: preferences.getString(BENEFICIARIO_SELECIONADO, "") ?: ""
    }

    // The getters above as properties, the way Kotlin callers read them (JVM names kept apart).
    @get:JvmName("loggerUser") val loggerUser get() = getLoggerUser()
    @get:JvmName("loggerUserCdPessoa") val loggerUserCdPessoa get() = getLoggerUserCdPessoa()
    @get:JvmName("redePlanoANS") val redePlanoANS get() = getRedePlanoANS()
    /**
     * Keeps the nullable type of getNumeroContratoSelecionado.
     */
    @get:JvmName("numeroContratoSelecionado") val numeroContratoSelecionado get() = getNumeroContratoSelecionado()
    /**
     * Each of these properties has a custom getter and no backing field, so every read goes back
     * to the preferences.
     */
    @get:JvmName("codigoBeneficiarioSelecionado") val codigoBeneficiarioSelecionado get() = getCodigoBeneficiarioSelecionado()

}
