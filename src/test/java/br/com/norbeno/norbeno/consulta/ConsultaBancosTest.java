package br.com.norbeno.norbeno.consulta;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import br.com.norbeno.norbeno.modules.consulta.database.ClinicaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C1-J20: the local stores of states, cities and clinics the location and clinic screens (and the
 * exam and authorization parts) keep between calls; a new list replaces the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaBancosTest {

    private static Estado estado(String codigo, String descricao) {
        Estado estado = new Estado();
        estado.setCodigo(codigo);
        estado.setDescricao(descricao);
        return estado;
    }

    @Test
    public void estadosCidadesEClinicasGuardados() {
        Context context = RuntimeEnvironment.getApplication();
        EstadoDatabase estados = EstadoDatabase.getDatabase(context);
        estados.EstadoDao().insertAll(Arrays.asList(estado("CE", "CEARA"), estado("PE", "PERNAMBUCO")));
        estados.EstadoDao().deleteAll();
        estados.EstadoDao().insertAll(Collections.singletonList(estado("CE", "CEARA")));
        List<Estado> lidos = estados.EstadoDao().getEstados();
        assertEquals(1, lidos.size());
        assertEquals("CEARA", lidos.get(0).getDescricao());

        Cidade fortaleza = new Cidade();
        fortaleza.setNome("FORTALEZA");
        fortaleza.setEstado(estado("CE", "CEARA"));
        CidadeDatabase.getDatabase(context).CidadeDao().insertAll(Collections.singletonList(fortaleza));
        Cidade lida = CidadeDatabase.getDatabase(context).CidadeDao().getCidades().get(0);
        assertEquals("FORTALEZA", lida.getNome());
        assertEquals("CE", lida.getEstado().getCodigo());

        Clinica clinica = new Clinica();
        clinica.setCodigo(9001L);
        clinica.setNome("CLINICA NORBENO ALDEOTA");
        clinica.setNumero(1500);
        ClinicaDatabase.getDatabase(context).ClinicaDao().insertAll(Collections.singletonList(clinica));
        Clinica guardada = ClinicaDatabase.getDatabase(context).ClinicaDao().getClinicas().get(0);
        assertEquals(9001L, guardada.getCodigo());
        assertEquals(1500, guardada.getNumero());
    }
}
