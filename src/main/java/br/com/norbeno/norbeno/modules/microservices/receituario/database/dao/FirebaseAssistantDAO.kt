/*
 * Room access to the firebase_credentials table, which holds one row per user code.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.norbeno.norbeno.modules.microservices.receituario.model.FirebaseCredentials

@Dao
interface FirebaseAssistantDAO {

    /**
     * SQL IS also matches NULL. The method returns null when no row has this user code.
     */
    @Query("SELECT * FROM firebase_credentials WHERE userCode is :userCode")
    fun findOneByUserId(userCode: String): FirebaseCredentials?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun save(firebaseCredentials: FirebaseCredentials): Long

    /**
     * save and saveAll skip a user code that already exists, and Room then reports -1 as the row
     * id. A changed token therefore has to go through update, which matches rows on the userCode
     * primary key.
     */
    @Update
    fun update(firebaseCredentials: FirebaseCredentials)

    @Delete
    fun delete(firebaseCredentials: FirebaseCredentials)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveAll(cartRequestList: List<FirebaseCredentials>)

    @Query("SELECT * FROM firebase_credentials")
    fun getAll(): List<FirebaseCredentials>
}
