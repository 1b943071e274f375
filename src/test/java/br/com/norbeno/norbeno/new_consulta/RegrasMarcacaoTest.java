/*
 * Runs the clinics mapper on three clinic responses given out of alphabetical order, one of them
 * without coordinates. The resulting map must hold markers only for the clinics that have a
 * location. Each marker's tag must index its own clinic in the model's clinic list, whatever the
 * input or marker order.
 */
package br.com.norbeno.norbeno.new_consulta;

import static org.junit.Assert.assertEquals;

import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.Clinicas;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaResponse;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.mapper.ClinicasUiModelMapper;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model.ClinicasUiModel;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MarkerUiModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the booking rests on, through the app's own view models, repositories and mappers. */
@RunWith(BackendTestRunner.class)
public class RegrasMarcacaoTest {

    /** A map marker opens its own clinic, whatever the list's order and the clinics without coordinates. */
    @Test
    public void marcadorApontaASuaClinica() {
        ClinicaResponse zeta = clinica("3", "ZETA", "-3.7", "-38.5");
        ClinicaResponse semLugar = clinica("2", "BETA", null, null);
        ClinicaResponse alfa = clinica("1", "ALFA", "-3.8", "-38.6");
        ClinicasUiModel modelo = new ClinicasUiModelMapper().toUiModel(
                new Clinicas(ClinicaType.CLINICA_NORMAL, Arrays.asList(zeta, semLugar, alfa),
                        Collections.emptyList(), Collections.emptyList()), "CARDIOLOGIA");
        // Three clinics give two markers, because the one with null latitude and longitude gets
        // none.
        assertEquals(2, modelo.getMapUiModel().getMarkers().size());
        for (MarkerUiModel marcador : modelo.getMapUiModel().getMarkers()) {
            // The tag is used as an index into the model's clinics. That clinic's name must equal
            // the marker title, so a tag taken from the input position or the marker position
            // would fail here.
            assertEquals(marcador.getTitle(), modelo.getClinicas().get(marcador.getTag()).getName());
        }
    }

    /**
     * Every other field is fixed, so only the code, name and coordinates differ between the
     * clinics.
     */
    private static ClinicaResponse clinica(String codigo, String nome, String latitude, String longitude) {
        return new ClinicaResponse(codigo, nome, null, "1", "RUA A", null, "CENTRO", "FORTALEZA", "CE", latitude, longitude);
    }
}
