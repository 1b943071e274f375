/*
 * Supplies offline card entries to a RecyclerView, where each row is a CarteiraOffViewHolder built
 * from the shared card layout. setCarteiras stores the list and sets one adapter-wide flag if any
 * entry's flag equals "SIM". It then rebinds every row, and each bind passes that flag to the
 * holder.
 */
package br.com.norbeno.norbeno.modules.carteira.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.carteira.view.holder.CarteiraOffViewHolder;

import java.util.List;

public class CarteiraOffAdapter extends RecyclerView.Adapter<CarteiraOffViewHolder> {

    private List<Carteira> carteiras;
    private final Context context;
    /**
     * Only ever raised to true. setCarteiras sets it when it finds a "SIM" entry, and nothing in
     * this class clears it.
     */
    private boolean flPlanoIntegrado = false;

    public CarteiraOffAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CarteiraOffViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_carteira_v2, viewGroup, false);

        return new CarteiraOffViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull CarteiraOffViewHolder carteiraOffViewHolder, int i) {
        carteiraOffViewHolder.bind(carteiras.get(i), flPlanoIntegrado);
    }

    @Override
    public int getItemCount() {
        // The list stays null until setCarteiras runs, so the RecyclerView sees zero rows before
        // that.
        if (carteiras != null) {
            return carteiras.size();
        } else {
            return 0;
        }
    }

    public void setCarteiras(List<Carteira> carteiras) {
        this.carteiras = carteiras;

        // Stops at the first "SIM". For example, flags ["X", "SIM", "X"] set the flag on the
        // second entry and skip the third.
        for (Carteira carteira : carteiras) {
            if (carteira.getFlPlanoIntegrado().equals("SIM")) {
                flPlanoIntegrado = true;
                break;
            }
        }

        // A full refresh is needed because the flag can change how every row is laid out, not only
        // new ones.
        notifyDataSetChanged();
    }

    /**
     * Delegates to List.get, so an index outside the list throws IndexOutOfBoundsException.
     */
    public Carteira getCarteiraByPosition(int position) {
        return carteiras.get(position);
    }
}
