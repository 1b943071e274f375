package br.com.norbeno.norbeno.core.configuracoes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings. The contract and beneficiary choice live in "user_preferences", beside the keys
 * the screens write there themselves; the rest (terms of use, first launch, the open
 * telemedicine attendance of each beneficiary, the chosen doctor and slot) in a file of its own,
 * which the splash screen does not clear.
 */
public class GerenciadorPreferencias {

    private static final String USER_PREFERENCES = "user_preferences";
    private static final String PREFERENCIAS_APP = "gerenciador_preferencias";

    private static final String CONTRATO_JA_SELECIONADO = "contrato_ja_selecionado";
    private static final String BENEFICIARIO_PADRAO = "codigoBeneficiarioPadrao";
    private static final String BENEFICIARIO_SELECIONADO = "codigoBeneficiarioSelecionado";
    private static final String CONTRATO_SELECIONADO = "numeroContratoSelecionado";
    private static final String CONTRATO_PADRAO = "numeroContratoPadrao";

    private static final String PRIMEIRA_EXECUCAO = "primeira_execucao";
    private static final String ACEITE_TERMOS_DE_USO = "aceite_termos_de_uso";
    private static final String ATENDIMENTO_TELEMEDICINA = "id_atendimento_telemedicina_";
    private static final String MEDICO_SELECIONADO = "medico_selecionado";
    private static final String AGENDA_SELECIONADA = "agenda_selecionada_";

    private final SharedPreferences preferencias;

    public GerenciadorPreferencias(Context context) {
        preferencias = app(context);
    }

    public boolean isFirstTimeLaunch() {
        return preferencias.getBoolean(PRIMEIRA_EXECUCAO, true);
    }

    public void setIsFirstTimeLaunch(boolean primeiraExecucao) {
        preferencias.edit().putBoolean(PRIMEIRA_EXECUCAO, primeiraExecucao).apply();
    }

    public static boolean getAceiteTermosDeUso(Context context) {
        return app(context).getBoolean(ACEITE_TERMOS_DE_USO, false);
    }

    public static void setAceiteTermosDeUso(boolean aceite, Context context) {
        app(context).edit().putBoolean(ACEITE_TERMOS_DE_USO, aceite).apply();
    }

    public static boolean getContratoJaSelecionado(Context context) {
        return usuario(context).getBoolean(CONTRATO_JA_SELECIONADO, false);
    }

    public static void setContratoJaSelecionado(boolean selecionado, Context context) {
        usuario(context).edit().putBoolean(CONTRATO_JA_SELECIONADO, selecionado).apply();
    }

    /**
     * The screens that switch beneficiary write the new one to the default key once a default
     * exists, else to the selected key; this reads them in that order.
     */
    public static String getCodigoBeneficiarioPreferencias(Context context) {
        SharedPreferences preferences = usuario(context);
        if (preferences.contains(BENEFICIARIO_PADRAO)) {
            return preferences.getString(BENEFICIARIO_PADRAO, "");
        }
        return preferences.getString(BENEFICIARIO_SELECIONADO, "");
    }

    /** The chosen contract, else the default one, as the screens read it. */
    public static String getNumeroContratoSelecionadoPreferencias(Context context) {
        SharedPreferences preferences = usuario(context);
        if (preferences.contains(CONTRATO_SELECIONADO)) {
            return preferences.getString(CONTRATO_SELECIONADO, "");
        }
        return preferences.getString(CONTRATO_PADRAO, "");
    }

    /** "" when the beneficiary has no open telemedicine attendance. */
    public static String getIdAtendimentoTelemedicina(String cdUsuarioC, Context context) {
        return app(context).getString(ATENDIMENTO_TELEMEDICINA + cdUsuarioC, "");
    }

    public static void setIdAtendimentoTelemedicina(String idAtendimento, String cdUsuarioC, Context context) {
        app(context).edit().putString(ATENDIMENTO_TELEMEDICINA + cdUsuarioC, idAtendimento).apply();
    }

    /** "" when no doctor is chosen. */
    public static String getMedicoSelecionado(Context context) {
        return app(context).getString(MEDICO_SELECIONADO, "");
    }

    public static void setMedicoSelecionado(String medico, Context context) {
        app(context).edit().putString(MEDICO_SELECIONADO, medico).apply();
    }

    public static void removeMedicoSelecionado(Context context) {
        app(context).edit().remove(MEDICO_SELECIONADO).apply();
    }

    /** The slot chosen with this doctor, "" when none. */
    public static String getAgendaSelecionado(String medico, Context context) {
        return app(context).getString(AGENDA_SELECIONADA + medico, "");
    }

    public static void setAgendaSelecionado(String medico, String horario, Context context) {
        app(context).edit().putString(AGENDA_SELECIONADA + medico, horario).apply();
    }

    public static void removeAgendaSelecionado(String medico, Context context) {
        app(context).edit().remove(AGENDA_SELECIONADA + medico).apply();
    }

    private static SharedPreferences usuario(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences app(Context context) {
        return context.getSharedPreferences(PREFERENCIAS_APP, Context.MODE_PRIVATE);
    }
}
