/*
 * Wraps the Room DAO so every read runs its upstream on a given dispatcher, IO unless another is
 * passed in.
 */
package app.local.rockcollection

import com.jalvazo.a159_rockidentifier.data.database.LocalDataBase
import com.jalvazo.a159_rockidentifier.data.model.Rock
import com.jalvazo.a159_rockidentifier.data.model.RockAtlas
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The app's local data: the rock collection and the bundled atlas in the Room database.
 */
class RockDataStore(val database: LocalDataBase, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    fun getEveryRock(): Flow<List<Rock>> = database.rockDao().rocks().flowOn(dispatcher)

    /** The atlas rows whose mineral or rock name contains the text; all rows for a blank text. */
    fun getAtlasesContainingRockNames(text: String): Flow<List<RockAtlas>> = database.rockDao().run {
        // A blank text, such as two spaces, lists the whole atlas; otherwise surrounding spaces
        // are trimmed, so " qua " searches for qua.
        if (text.isBlank()) atlases() else atlasesContaining(text.trim())
    }.flowOn(dispatcher)
}
