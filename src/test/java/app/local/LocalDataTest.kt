/*
 * Checks RockDataStore as Koin builds it, reading the first value of each flow with first(). Rocks
 * added and removed through the rock DAO must appear in and leave getEveryRock. The atlas query
 * must answer the bundled rows and match its text against both mineral names and rock names.
 */
package app.local

import app.AppTest
import app.local.rockcollection.RockDataStore
import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataTest : AppTest() {
    /** The app's own local data, as its Koin module builds it. */
    private val store: RockDataStore = GlobalContext.get().get()

    /**
     * The same object is added and removed, so Rock equality decides the list checks.
     */
    private val granite = Rock("Granite", "A coarse igneous rock", listOf("a.png", "b.png"), 0.9, "https://w.example/Granite")

    @Test
    fun aRockAddedIsInTheCollectionUntilRemoved() = runBlocking {
        store.database.rockDao().add(granite)
        assertEquals(listOf(granite), store.getEveryRock().first())
        store.database.rockDao().remove(granite)
        assertEquals(emptyList<Rock>(), store.getEveryRock().first())
    }

    @Test
    fun aFreshInstallHoldsTheBundledAtlas() = runBlocking {
        // An empty search answers every atlas row, and eight rows are bundled.
        val atlas = store.getAtlasesContainingRockNames("").first()
        assertEquals(8, atlas.size)
        assertEquals("quartz/index.html", atlas.first { it.mineralsName == "Quartz" }.link)
    }

    @Test
    fun anAtlasSearchByPartOfANameAnswersTheMatchingRows() = runBlocking {
        // "yri" falls inside Pyrite, so a match anywhere in a name counts, not only at its start.
        assertEquals(listOf("Pyrite"), store.getAtlasesContainingRockNames("yri").first().map { it.mineralsName })
        // rock names match too: granite holds quartz and orthoclase
        assertEquals(listOf("Quartz", "Orthoclase"), store.getAtlasesContainingRockNames("granite").first().map { it.mineralsName })
    }
}
