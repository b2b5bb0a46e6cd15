/*
 * Declares the Room queries for the rock collection and the atlas; each read returns a Flow.
 */
package app.data.source.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvazo.a159_rockidentifier.data.model.Rock
import com.jalvazo.a159_rockidentifier.data.model.RockAtlas
import kotlinx.coroutines.flow.Flow

/**
 * The rock collection and the bundled atlas; LocalRockStoreImpl runs the queries on Room.
 */
@Dao
interface LocalRockStore {
    @Query("SELECT * FROM rockCollection")
    fun rocks(): Flow<List<Rock>>

    /**
     * A rock whose key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(rock: Rock)

    @Delete
    suspend fun remove(rock: Rock)

    /**
     * Matches text anywhere in either name, and SQLite's LIKE ignores ASCII case, so qua finds
     * Quartz; a percent or underscore in the text acts as a wildcard.
     */
    @Query("SELECT * FROM treidmineralsandrocks WHERE minerals_name LIKE '%' || :text || '%' OR rock_name LIKE '%' || :text || '%'")
    fun atlasesContaining(text: String): Flow<List<RockAtlas>>

    @Query("SELECT * FROM treidmineralsandrocks")
    fun atlases(): Flow<List<RockAtlas>>
}
