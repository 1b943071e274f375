/*
 * A schedule record that Gson maps to and from JSON, with @SerializedName tying each field to a
 * JSON key such as cdPrestadorFisico. obterHorariosParaVisualizacao rounds the minute of each
 * horarios entry for display. getHorarioParaAgendamento takes a displayed time and finds the raw
 * entry it came from. Both methods read the same horarios list, so it must be set before either
 * one is called.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import br.com.norbeno.norbeno.core.util.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Agenda {

    private long id;
    @SerializedName("cdUsuario")
    private String usuario;
    @SerializedName("cdPrestadorJuridico")
    private String local;
    @SerializedName("cdEspecialidade")
    private String especialidade;
    @SerializedName("cdPrestadorFisico")
    private int medico;
    /**
     * If the JSON lacks horariosDisponiveis, this stays null, and both methods below throw
     * NullPointerException on their first access.
     */
    @SerializedName("horariosDisponiveis")
    private List<String> horarios;
    @SerializedName("dtConsulta")
    private String data;
    private String distancia;
    /**
     * The two false flags only take effect when the Gson instance uses
     * excludeFieldsWithoutExposeAnnotation, where they keep nomeMedico out of JSON in both
     * directions. A default Gson ignores the annotation.
     */
    @Expose(serialize =false, deserialize = false)
    private String nomeMedico;
    @SerializedName("cdSubEspecialidade")
    private String subEspecialidade;
    /**
     * This is a String set from outside; nothing here derives it from the size of horarios.
     */
    private String totalHorariosDisponiveis;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getEspecialidade() {
        return especialidade;
    }

    public void setEspecialidade(String especialidade) {
        this.especialidade = especialidade;
    }

    public int getMedico() {
        return medico;
    }

    public void setMedico(int medico) {
        this.medico = medico;
    }

    public List<String> getHorarios() {
        return horarios;
    }

    public void setHorarios(List<String> horarios) {
        this.horarios = horarios;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getNomeMedico() {
        return nomeMedico;
    }

    public void setNomeMedico(String nomeMedico) {
        this.nomeMedico = nomeMedico;
    }

    public String getSubEspecialidade() {
        return subEspecialidade;
    }

    public void setSubEspecialidade(String subEspecialidade) {
        this.subEspecialidade = subEspecialidade;
    }

    public String getTotalHorariosDisponiveis() {
        return totalHorariosDisponiveis;
    }

    public void setTotalHorariosDisponiveis(String totalHorariosDisponiveis) {
        this.totalHorariosDisponiveis = totalHorariosDisponiveis;
    }

    // Minutes below 15 are shown as "00"; any other minute is kept as is. Duplicates are skipped.
    public List<String> obterHorariosParaVisualizacao() {
        // The output keeps the order in which each rounded time first appears.
        List<String> lista = new ArrayList<>();

        for (int i = 0; i < horarios.size(); i++) {
            // Each entry must be at least five characters long, with the minute digits at
            // positions 3 and 4, as in "08:07". Shorter text throws
            // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            String minuto = horarios.get(i).substring(3, 5);

            int aux = Integer.parseInt(minuto);
            // This step sorts the minute into a bucket of 00, 15, 30 or 45. The block below then
            // puts back the original value for any minute of 15 or more.
            if (aux < 15)
                minuto = "00";
            else if (aux >= 15 && aux < 30)
                minuto = "15";
            else if (aux >= 30 && aux < 45)
                minuto = "30";
            else if (aux >= 45)
                minuto = "45";
            else
                minuto = "00";

            // Trace: 7 goes to bucket "00" and no branch matches, so it stays "00". 20 goes to
            // bucket "15", and the second branch restores "20". An exact 15, 30 or 45 matches no
            // branch and keeps its bucket, which already equals the original.
            if ((aux <= 15 && (minuto.equals("") || (Integer.parseInt(minuto) > aux))) || (minuto.equals("00") && aux >= 15)) {
                minuto = String.valueOf(aux).length() == 1 ? "0"+aux : String.valueOf(aux);
            } else if (aux > 15 && aux <= 30 && Integer.parseInt(minuto) <= 15) {
                minuto = String.valueOf(aux).length() == 1 ? "0"+aux : String.valueOf(aux);
            } else if (aux > 30 && aux <= 45 && Integer.parseInt(minuto) <= 30) {
                minuto = String.valueOf(aux).length() == 1 ? "0"+aux : String.valueOf(aux);
            } else if (aux > 45 && aux <= 59 && Integer.parseInt(minuto) <= 45) {
                minuto = String.valueOf(aux).length() == 1 ? "0"+aux : String.valueOf(aux);
            }

            // The entry is rebuilt from its first three characters plus the minute, so anything
            // after the minute is dropped: "08:07:00" becomes "08:00".
            String horario = horarios.get(i).substring(0, 3) + minuto;
            // "08:05" and "08:10" both yield "08:00", so only the first is added. Since contains
            // scans the whole list, the loop is quadratic in the number of entries.
            if (!lista.contains(horario))
                lista.add(horario);
        }

        return lista;
    }

    /**
     * Maps a displayed time back to a raw entry: the first entry in list order that equals
     * HorarioSelecionado, or that lies strictly after it and strictly before it plus 15 minutes,
     * as converted by DateUtils. For example, with horarios ["07:50", "08:07"] and "08:00"
     * selected, 07:50 fails and 08:07 falls inside the window.
     */
    public String getHorarioParaAgendamento(String HorarioSelecionado) {
        // This is returned unchanged when no entry matches, so callers get an empty String rather
        // than null.
        String result = "";

        for (String s : horarios) {
            if ((DateUtils.converterStringEmHora(HorarioSelecionado).before( DateUtils.converterStringEmHora(s)) && DateUtils.adicionarMinutosEmDataString(HorarioSelecionado, 15).after(DateUtils.converterStringEmHora(s)))
                    || DateUtils.converterStringEmHora(HorarioSelecionado).equals(DateUtils.converterStringEmHora(s))) {
                result = s;
                // The loop stops at the first match, so if two entries fall in the same window,
                // the earlier one wins.
                break;
            }
        }

        return result;
    }
}
