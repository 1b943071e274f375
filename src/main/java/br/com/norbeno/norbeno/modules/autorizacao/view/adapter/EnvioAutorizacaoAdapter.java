/*
 * Shows captured photos as RecyclerView rows, each with a thumbnail loaded from the item's URI
 * string and its creation date. The adapter reads straight from the List it was given, and
 * setImageItens swaps that list out before redrawing every row. A tap on a row is handled by the
 * inner ViewHolder. It reads the adapter's list and context to open PreviewFotoExcluirActivity for
 * that photo.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.PreviewFotoExcluirActivity;

import java.util.List;

public class EnvioAutorizacaoAdapter extends RecyclerView.Adapter<EnvioAutorizacaoAdapter.ViewHolder> {

    /**
     * Used by row clicks to start the preview activity, so it has to be a context that can start
     * activities.
     */
    private Context mContext;
    /**
     * Backing list, read by position. The constructor keeps the reference it is given rather than
     * a copy, so outside changes appear only after a notify call such as the one in setImageItens.
     */
    private List<ImageItem> mImageItems;

    public EnvioAutorizacaoAdapter(Context mContext, List<ImageItem> imageItens) {
        this.mContext = mContext;
        this.mImageItems = imageItens;
    }

    @Override
    public EnvioAutorizacaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false);
        return new EnvioAutorizacaoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The thumbnail is set from the URI string, while onClick sends getPath instead; the two
        // fields are read separately.
        ImageItem imageItem = mImageItems.get(position);

        String mImgPath = imageItem.getString_uri();
        Uri mUri = Uri.parse(mImgPath);

        holder.mImageViewFoto.setImageURI(mUri);

        String mCreationDate = imageItem.getCreationDate();

        holder.mTextViewDataHora.setText(mCreationDate);

    }

    public void setImageItens(List<ImageItem> imageItens){
        mImageItems = imageItens;
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mImageItems.size();
    }

    public ImageItem getItem(int id) {
        return mImageItems.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mImageViewFoto, mImageViewFotoDescricao;
        TextView mTextViewDataHora;


        ViewHolder(View itemView) {
            super(itemView);
            mImageViewFoto = itemView.findViewById(R.id.image_view_mini_foto_autorizacao);
            mImageViewFotoDescricao = itemView.findViewById(R.id.imageViewFotoDescricao);
            mTextViewDataHora = itemView.findViewById(R.id.textViewDataHoraAutorizacao);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            ImageItem currentImageItem = getItem(position);

            int totalImg = mImageItems.size();
            String mPath = currentImageItem.getPath();
            String mCreationData = currentImageItem.getCreationDate();
            int uid = currentImageItem.getUid();

            Intent intent = new Intent(mContext, PreviewFotoExcluirActivity.class);
            intent.putExtra("mPath", mPath);
            // The adapter position becomes 1-based here, e.g. tapping the third row sends position
            // 3 alongside totalImg, which is the list size at click time.
            intent.putExtra("position", position+1);
            intent.putExtra("totalImg", totalImg);
            intent.putExtra("dataHora",mCreationData);
            intent.putExtra("uid",uid);

            mContext.startActivity(intent);
        }

    }
}
