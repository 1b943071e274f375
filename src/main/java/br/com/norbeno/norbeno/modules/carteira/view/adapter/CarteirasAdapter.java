/*
 * Shows cards in a RecyclerView with one details open/closed state shared by every row. A click
 * reported by any holder flips that state and posts a CarteiraHeightEvent on the NYBus bus with
 * the new value. It then refreshes the whole list so each row rebinds with the same state.
 * setCarteiras recomputes an adapter-wide flag that is true when any entry's flag equals "SIM" and
 * passes it to every bind. The share action reaches the caller through OnItemClickListener2, which
 * is handed to each holder on bind.
 */
package br.com.norbeno.norbeno.modules.carteira.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.Event.CarteiraHeightEvent;
import br.com.norbeno.norbeno.modules.carteira.model.Carteira;
import br.com.norbeno.norbeno.modules.carteira.view.dialog.ExportarCarteirinhaDialogBundle;
import br.com.norbeno.norbeno.modules.carteira.view.holder.CarteiraViewHolder;

import com.mindorks.nybus.NYBus;

import java.util.ArrayList;
import java.util.List;

public class CarteirasAdapter extends RecyclerView.Adapter<CarteiraViewHolder> {

    /**
     * A single value for the whole list, so opening details on one card opens them on all cards.
     */
    private boolean isDetailsOpened = false;
    /**
     * Holds the most recently created holder, which the click callback below uses rather than the
     * holder that was clicked.
     */
    public CarteiraViewHolder carteiraViewHolder;
    private boolean flPlanoIntegrado = false;

    /**
     * Starts empty, so the count is zero until setCarteiras supplies a list.
     */
    private List<Carteira> carteiras = new ArrayList<>();
    private final OnItemClickListener2 listener;
    private final Context context;

    public CarteirasAdapter(OnItemClickListener2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public CarteiraViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_carteira_v2, viewGroup, false);

        carteiraViewHolder = new CarteiraViewHolder(view, carteiras, (carteira, position) -> {

            // Toggles first so that the posted event and the rebinds below all see the new state.
            isDetailsOpened = !isDetailsOpened;
            NYBus.get().post(new CarteiraHeightEvent(0, isDetailsOpened));

            // For each entry, rebinds the latest created holder with that entry and requests a
            // full refresh. The refresh then rebinds every row through onBindViewHolder with the
            // toggled state.
            for (Carteira c : carteiras) {
                carteiraViewHolder.bindDetalhesCarteira(c, listener, isDetailsOpened, flPlanoIntegrado);
                notifyDataSetChanged();
            }
        }, context);

        return carteiraViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarteiraViewHolder carteiraViewHolder, int i) {
        carteiraViewHolder.bindDetalhesCarteira(carteiras.get(i), listener, isDetailsOpened, flPlanoIntegrado);
    }

    @Override
    public int getItemCount() {
        if (carteiras != null) {
            return carteiras.size();
        } else {
            return 0;
        }
    }

    public void setCarteiras(List<Carteira> carteiras) {
        this.carteiras = carteiras;

        // Resetting before the scan means a new list with no "SIM" entry clears a flag set by an
        // earlier list.
        flPlanoIntegrado = false;
        for (Carteira carteira : carteiras) {
            if (carteira.getFlPlanoIntegrado().equals("SIM")) {
                flPlanoIntegrado = true;
                break;
            }
        }

        // Every row must rebind because the flag is shared by all of them.
        notifyDataSetChanged();
    }

    public Carteira getCarteiraByPosition(int position) {
        return carteiras.get(position);
    }

    /**
     * Passed to each holder on bind, which reports share requests through it with an export
     * bundle.
     */
    public interface OnItemClickListener2 {
        void onShareClick(ExportarCarteirinhaDialogBundle exportarCarteirinhaDialogBundle);
    }

}
