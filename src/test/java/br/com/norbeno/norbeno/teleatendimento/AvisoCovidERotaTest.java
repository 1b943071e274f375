/*
 * Uses a plain AppCompatActivity with a Material theme as host and exercises two dialogs apart
 * from the app's screens. The COVID dialog is built with a callback that records which choice
 * fired. Before the route sheet is shown through the fragment manager, the package manager is
 * given one activity that handles geo view intents. The main looper is then idled so the sheet's
 * showing and its click handling run before the assertions.
 */
package br.com.norbeno.norbeno.teleatendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.teleatendimento.view.dialog.DialogCovid;
import br.com.norbeno.norbeno.modules.teleatendimento.view.fragment.CustomBottomSheetDialog;
import br.com.norbeno.norbeno.testing.Login;

/**
 * The COVID notice (it shows itself and hands the choice on), and the emergency units' route
 * (the emergency unit's route chooser lists the map apps and opens the chosen one on the address).
 */
@RunWith(BackendTestRunner.class)
public class AvisoCovidERotaTest {

    @Test
    public void oAvisoCovidApareceEPassaAdianteATeleconsulta() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the host before either dialog inflates its views, so those views
        // pick up a Material theme.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        List<String> escolhas = new ArrayList<>();
        // Only the constructor is called here, with no show(), so the dialog is fetched afterwards
        // as the latest one the shadow saw shown.
        new DialogCovid(activity, new DialogCovid.IDialogCovid() {
            @Override
            public void onTeleconsultaCovidDialogAvisoCovid() {
                escolhas.add("teleconsulta");
            }

            @Override
            public void onConsultaPresencialDialogAvisoCovid() {
                escolhas.add("presencial");
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.buttonTeleconsultaCovidDialogAvisoCovid).performClick();
        // Exactly one callback ran, the teleconsultation one, and the dialog dismissed itself
        // after the click.
        assertEquals(List.of("teleconsulta"), escolhas);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRotaAbreOAppDeMapasEscolhidoNoEnderecoDaUnidade() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        ResolveInfo mapas = new ResolveInfo();
        mapas.activityInfo = new ActivityInfo();
        mapas.activityInfo.packageName = "com.google.android.apps.maps";
        mapas.activityInfo.name = "com.google.android.maps.MapsActivity";
        mapas.activityInfo.applicationInfo = new ApplicationInfo();
        mapas.activityInfo.applicationInfo.packageName = "com.google.android.apps.maps";
        // Registering the maps activity for a geo view intent makes the sheet's lookup of map apps
        // return it, which is why the list then has exactly one entry.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=")), mapas);

        Clinica unidade = new Clinica();
        unidade.setNome("Hospital Central");
        String endereco = "Av. Central, 100 - Centro, Fortaleza - CE";
        // show() is a fragment transaction, so the sheet exists only once the main looper is idled
        // on the next line.
        CustomBottomSheetDialog.newInstance(endereco, unidade).show(activity.getSupportFragmentManager(), "rota");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Hospital Central", ((TextView) sheet.findViewById(R.id.textViewNomeUnidadeEmergenciaDialog)).getText().toString());
        RecyclerView apps = sheet.findViewById(R.id.recyclerViewAplicativosIrParaUnidadesEmergencia);
        assertEquals(1, apps.getAdapter().getItemCount());
        // Login.tocar sends a full tap to the name view of the first app row.
        Login.tocar(apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewNomeUnidade));

        // Idling runs the click's handling before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent rota = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", rota.getPackage());
        // The started intent is bound to the chosen app's package and carries a google.navigation
        // URI with the raw address appended after "q=".
        assertEquals("google.navigation:q=" + endereco, rota.getData().toString());
    }
}
