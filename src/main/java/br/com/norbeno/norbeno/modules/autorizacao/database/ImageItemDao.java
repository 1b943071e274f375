/*
 * Declares four operations on the ImageItem table: adding one row, deleting one row by its uid,
 * emptying the table, and listing the rows whose cdUsuario equals the given value.
 */
package br.com.norbeno.norbeno.modules.autorizacao.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;

import java.util.List;

/**
 * The images attached to an authorization request being written, one row each.
 */
@Dao
public interface ImageItemDao {

    @Insert
    void insert(ImageItem imageItem);

    @Query("DELETE FROM ImageItem WHERE uid = :uid")
    void deleteByImageId(int uid);

    @Query("DELETE FROM ImageItem")
    void delImageItemAll();

    @Query("SELECT * FROM ImageItem WHERE cdUsuario = :cdUsuario")
    List<ImageItem> getByUser(String cdUsuario);
}
