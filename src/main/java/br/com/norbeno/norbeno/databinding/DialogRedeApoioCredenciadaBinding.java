/*
 * Binds the views of the dialog_rede_apoio_credenciada layout, whose root is a RelativeLayout, to
 * typed final fields. inflate builds the tree and hands it to bind. bind finds eight required
 * views by ID in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it gives them to the private constructor.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogRedeApoioCredenciadaBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with
   * that type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_close; as with call_txt, recycler_telefones, txt_address and
   * txt_clinica_nome, the snake_case ID is the source of the camelCase field name.
   */
  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Button buttonHorariosDialogMapa;

  @NonNull
  public final Button buttonTracarRotas;

  @NonNull
  public final TextView callTxt;

  @NonNull
  public final LinearLayoutCompat linearLayoutDialogMapa;

  @NonNull
  public final RecyclerView recyclerTelefones;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtClinicaNome;

  private DialogRedeApoioCredenciadaBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull Button buttonHorariosDialogMapa,
      @NonNull Button buttonTracarRotas, @NonNull TextView callTxt,
      @NonNull LinearLayoutCompat linearLayoutDialogMapa, @NonNull RecyclerView recyclerTelefones,
      @NonNull TextView txtAddress, @NonNull TextView txtClinicaNome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonHorariosDialogMapa = buttonHorariosDialogMapa;
    this.buttonTracarRotas = buttonTracarRotas;
    this.callTxt = callTxt;
    this.linearLayoutDialogMapa = linearLayoutDialogMapa;
    this.recyclerTelefones = recyclerTelefones;
    this.txtAddress = txtAddress;
    this.txtClinicaNome = txtClinicaNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeApoioCredenciadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeApoioCredenciadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater call, so the returned view is the layout root, not
    // parent, which is what bind needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_rede_apoio_credenciada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws for a missing view, the root
    // is already left inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogRedeApoioCredenciadaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order from btnClose to txtClinicaNome; a layout missing both
    // buttonTracarRotas and txt_address reports buttonTracarRotas, the first of the two checked.
    missingId: {
      id = R.id.btn_close;
      // Assigning to FloatingActionButton casts the found view, so a view of another class with ID
      // btn_close throws ClassCastException instead of binding.
      FloatingActionButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonHorariosDialogMapa;
      Button buttonHorariosDialogMapa = rootView.findViewById(id);
      if (buttonHorariosDialogMapa == null) {
        break missingId;
      }

      id = R.id.buttonTracarRotas;
      Button buttonTracarRotas = rootView.findViewById(id);
      if (buttonTracarRotas == null) {
        break missingId;
      }

      id = R.id.call_txt;
      TextView callTxt = rootView.findViewById(id);
      if (callTxt == null) {
        break missingId;
      }

      id = R.id.linearLayoutDialogMapa;
      LinearLayoutCompat linearLayoutDialogMapa = rootView.findViewById(id);
      if (linearLayoutDialogMapa == null) {
        break missingId;
      }

      id = R.id.recycler_telefones;
      RecyclerView recyclerTelefones = rootView.findViewById(id);
      if (recyclerTelefones == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_clinica_nome;
      TextView txtClinicaNome = rootView.findViewById(id);
      if (txtClinicaNome == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new DialogRedeApoioCredenciadaBinding((RelativeLayout) rootView, btnClose,
          buttonHorariosDialogMapa, buttonTracarRotas, callTxt, linearLayoutDialogMapa,
          recyclerTelefones, txtAddress, txtClinicaNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
