/*
 * Gives DiffUtil the sizes of the old and new status lists and treats a null list as empty.
 * areItemsTheSame never returns true for any pair of positions, so the computed diff removes every
 * old row and inserts every new one instead of matching or moving rows.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.view.adapters;

import androidx.recyclerview.widget.DiffUtil;

import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus;

import java.util.List;

public class StatusTimelineDiffUtils extends DiffUtil.Callback {

    private List<AuthorizationStatus> oldList;
    private List<AuthorizationStatus> newList;

    public StatusTimelineDiffUtils(
            final List<AuthorizationStatus> oldList,
            final List<AuthorizationStatus> newList
    ) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null old list counts as zero rows, so the whole new list is reported as insertions.
        return oldList != null ? this.oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? this.newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(
            final int oldItemPosition,
            final int newItemPosition
    ) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(
            final int oldItemPosition,
            final int newItemPosition
    ) {
        return false;
    }
}
