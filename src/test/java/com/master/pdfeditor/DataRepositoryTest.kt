/*
 * Robolectric tests of DataRepository over the database and local repository that AppModule
 * builds. They cover adding, reading and deleting favourites and history, updating history in
 * place, and parceling PageData. Each test gets a fresh report.pdf in filesDir, and Robo.reset
 * runs afterwards.
 */
package com.master.pdfeditor

import android.os.Parcel
import com.master.pdfeditor.data.DataRepository
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.data.MyHistory
import com.master.pdfeditor.data.PageData
import com.master.pdfeditor.data.remote.RemoteData
import com.master.pdfeditor.di.AppModule
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    private val context = Robo.context
    private lateinit var repository: DataRepository
    private lateinit var report: File

    @Before
    fun setUp() {
        // Wired by hand from AppModule's providers, with a RemoteData and the module's coroutine
        // context.
        val module = AppModule()
        val database = module.provideAppDatabase(context)
        val local = module.provideLocalRepository(context, module.provideHistoryDao(database), module.provideFavouriteDao(database))
        repository = DataRepository(RemoteData(), local, module.provideCoroutineContext())
        // A real file, since the lists keep only paths that exist, as gone.pdf shows below.
        report = File(context.filesDir, "report.pdf").apply { writeText("%PDF") }
    }

    @After
    fun tearDown() = Robo.reset()

    @Test
    fun favouritesAndHistoryOfExistingFiles() = runBlocking(Dispatchers.IO) {
        repository.addFavourite(MyFavourite(report.path, 1L))
        repository.addHistory(MyHistory(report.path, 2L))
        // A history entry for a file that doesn't exist; getHistoryList leaves it out.
        repository.addHistory(MyHistory(File(context.filesDir, "gone.pdf").path, 3L))

        val favourites = repository.getFavouriteList().first()
        // The name and typeMedia come from the path: report.pdf and pdf.
        assertEquals(listOf("report.pdf"), favourites.map { it.name })
        assertTrue(favourites[0].isFavorite)
        assertEquals("pdf", favourites[0].typeMedia)
        val history = repository.getHistoryList().first()
        assertEquals(listOf(report.path), history.map { it.path })
        assertTrue("the favourite shows in history", history[0].isFavorite)
        assertTrue(repository.isFavourite(report.path))

        // The rows were added with other times, so these deletes are matched on the path alone.
        repository.deleteFavourite(MyFavourite(report.path))
        repository.deleteHistory(MyHistory(report.path))
        assertFalse(repository.isFavourite(report.path))
        assertTrue(repository.getFavouriteList().first().isEmpty())
        assertTrue(repository.getHistoryList().first().isEmpty())
    }

    @Test
    fun historyUpdateKeepsOneRowPerDocument() = runBlocking(Dispatchers.IO) {
        repository.addHistory(MyHistory(report.path, 1L))
        // Non-null, since the row was just added.
        val stored = repository.getHistory(report.path).first()!!
        stored.lastSeen = 5L
        repository.updateHistory(stored)
        val history = repository.getHistoryList().first()
        assertEquals(1, history.size)
        // One entry, whose timeCreated is 5 from lastSeen, so the update changed the row rather
        // than adding a second one.
        assertEquals(5L, history[0].timeCreated)
    }

    @Test
    fun aPageWithoutHtmlComesBackFromAParcelWithoutIt() {
        val parcel = Parcel.obtain()
        // Written with only the page text; reading it back from position 0 must give a null
        // htmlSource.
        PageData("page 1").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(null, PageData.CREATOR.createFromParcel(parcel).htmlSource)
    }
}
