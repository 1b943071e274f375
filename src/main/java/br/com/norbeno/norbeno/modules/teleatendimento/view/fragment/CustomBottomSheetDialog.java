/*
 * A bottom sheet that shows an emergency unit's name, its address and the distance from the
 * current location, followed by a list of installed apps that can handle a geo: URI. Arguments go
 * in through newInstance and are read back in onCreate, before onCreateView uses them. Tapping an
 * app starts that app, and only that app, with a navigation or map query for the address.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Localizador;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.teleatendimento.view.adapter.AplicativosRotaUnidadeEmergenciaAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.util.List;

public class CustomBottomSheetDialog extends BottomSheetDialogFragment {

    String endereco;
    Clinica unidade;

    /**
     * The first argument is the address text; it is stored under the "string" key and used both
     * for display and for the route query.
     */
    public static CustomBottomSheetDialog newInstance(String string, Clinica unidade) {
        CustomBottomSheetDialog customBottomSheetDialog = new CustomBottomSheetDialog();

        Bundle args = new Bundle();
        args.putString("string",string);
        args.putSerializable("unidade", unidade);

        customBottomSheetDialog.setArguments(args);

        return customBottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments set by newInstance; if the fragment is created any other way,
        // getArguments returns null here.
        endereco = getArguments().getString("string");
        unidade = (Clinica) getArguments().getSerializable("unidade");

        // Shows the sheet without a frame, using the app's bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_tracar_rota_unidade_emergencia, container, false);
        TextView textView = v.findViewById(R.id.text);
        TextView textViewNomeUnidade = v.findViewById(R.id.textViewNomeUnidadeEmergenciaDialog);
        TextView textViewEnderecoUnidade = v.findViewById(R.id.textViewEnderecoUnidadeEmergenciaDialog);
        TextView textViewDistanciaUnidadeEmergencia = v.findViewById(R.id.textViewDistanciaUnidadeEmergenciaDialog);

        textViewNomeUnidade.setText(unidade.getNome());
        textViewEnderecoUnidade.setText(endereco);

        // Same distance calculation as the unit list, using the current location and the geocoded
        // address.
        double distancia = Localizador.CalculationByDistance(
                Localizador.obterLocalizacaoAtual(getActivity()),
                Localizador.pegaCoordenadaDoEndereco(endereco, getContext())
        );

        DecimalFormat formato = new DecimalFormat("#.#");

        // Uses one decimal digit at most, for example "4.2 Km distante de onde você está.".
        String tracoMais = formato.format(distancia) + " Km distante de onde você está.";

        textViewDistanciaUnidadeEmergencia.setText(tracoMais);

        // Apps able to open a geo: URI are offered as routing options
        Uri uri = Uri.parse( "geo:0,0?q=" );
        Intent intent = new Intent( Intent.ACTION_VIEW, uri );

        // MATCH_DEFAULT_ONLY limits the results to activities that accept this view intent with
        // the default category, which is the set a plain startActivity could reach.
        List<ResolveInfo> packages = getActivity().getPackageManager().queryIntentActivities( intent, PackageManager.MATCH_DEFAULT_ONLY );

        String idPacote = packages.isEmpty() ? null : packages.get(0).resolvePackageName;

        RecyclerView recyclerView = v.findViewById(R.id.recyclerViewAplicativosIrParaUnidadesEmergencia);
        AplicativosRotaUnidadeEmergenciaAdapter aplicativosRotaUnidadeEmergenciaAdapter = new AplicativosRotaUnidadeEmergenciaAdapter((resolveInfo, position) -> {

            Uri uri1;
            // The tapped row's app decides which URI scheme is used.
            String pacote = resolveInfo.activityInfo.packageName;

            // Google Maps receives a google.navigation: URI, which opens a route to the address.
            // Any other app receives a geo: query for the same address.
            if (pacote.equals("com.google.android.apps.maps")) {
                uri1 = Uri.parse("google.navigation:q="+endereco);
            }
            else {
                uri1 = Uri.parse("geo:0,0?q="+endereco);
            }

            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
            // Binding the intent to the chosen package opens that app directly, without a chooser.
            intent1.setPackage(pacote);

            startActivity(intent1);

        }, getActivity().getPackageManager());

        // Every app found by the query is listed, in the order the package manager returned them.
        aplicativosRotaUnidadeEmergenciaAdapter.setAplicativos(packages);

        recyclerView.setAdapter(aplicativosRotaUnidadeEmergenciaAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Tapping outside the sheet closes it.
        getDialog().setCanceledOnTouchOutside(true);

        return v;
    }
}
