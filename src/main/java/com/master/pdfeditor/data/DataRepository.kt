/*
 * Builds the document, history and favourite lists the UI shows by combining records from
 * localRepository with per-path values read from Hawk. Each list method is a cold flow that builds
 * its list and emits it once, with the body run on ioDispatcher through flowOn. Before emitting,
 * every Document is filled in with its favourite flag, new flag, read percentage, formatted date
 * and size, and icon. The history and favourite lists are rebuilt from the files on disk and work
 * out the media type from the path's extension. The add, update and delete methods pass straight
 * through to localRepository.
 */
package com.master.pdfeditor.data

import android.util.Log

import com.master.pdfeditor.R
import com.master.pdfeditor.data.local.LocalData
import com.master.pdfeditor.data.remote.RemoteData
import com.master.pdfeditor.utils.AppUtils
import com.orhanobut.hawk.Hawk

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher is only applied through flowOn, so the suspend mutators and getFavourite run on the
 * caller's context.
 */
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext,
) : DataRepositorySource {

    /**
     * Emits the six categories, empty ones too, so a device without documents still gets its (empty) lists.
     */
    override suspend fun loadAllDocument(): Flow<List<CategoryDocument>> = flow {

        val listData = localRepository.loadAllDocument()

        // The loop changes the Document objects in place. The filtered category lists below hold
        // references to these same objects, so each category sees the decorations.
        for (document in listData) {

            document.isFavorite = checkFavourite(document.path)
            document.isNew = checkNew(document.path)
            // A document that counts as new keeps whatever percentPage it already had, and its
            // Hawk progress keys are not read.
            if (!document.isNew) document.percentPage = computePercent(document.path)
            document.dateFormat = AppUtils.formatDate(document.timeCreated)
            document.sizeFormat = AppUtils.formatFileSize(document.size)
            document.iconFile = getResourceIcon(document.typeMedia)
        }

        val listPDF = loadFile(listData, ".pdf")
        // endsWith is case-sensitive here, so "Q.XLSX" is left out of Excel but still appears in
        // the "all" category.
        val listExcel = loadFile(listData, ".xls", ".xlsx")
        val listPPT = loadFile(listData, ".ppt", ".pptx")
        val listText = loadFile(listData, ".txt")
        val listWord = loadFile(listData, ".doc", ".docx")
        val listCategory = mutableListOf<CategoryDocument>()

        // The "all" category holds listData itself rather than a copy. Categories are added in a
        // fixed order that differs from the order the lists were built in.
        listCategory.add(CategoryDocument("all", "All File", listData))
        listCategory.add(CategoryDocument("pdf", "PDF", listPDF))
        listCategory.add(CategoryDocument("word", "Word", listWord))
        listCategory.add(CategoryDocument("excel", "Excel", listExcel))
        listCategory.add(CategoryDocument("powerpoint", "PPT", listPPT))
        listCategory.add(CategoryDocument("txt", "TXT", listText))

        emit(listCategory)

    }.flowOn(ioDispatcher)

    /**
     * Any type not listed, including "txt" and "all", gets the text icon.
     */
    private fun getResourceIcon(type: String): Int {
        return when(type){
            "pdf" -> R.drawable.ic_file_pdf
            "word" -> R.drawable.ic_file_doc
            "excel" -> R.drawable.ic_file_xls
            "powerpoint" -> R.drawable.ic_file_ppt
            else -> R.drawable.ic_file_txt
        }
    }

    // With a single extension, typeObject[1] is out of range for non-matching paths,
    // which falls back to a case-insensitive match on the first extension.
    private fun loadFile(allDocList: MutableList<Document>, vararg typeObject: String): MutableList<Document> {
        return try {
            allDocList.filter { it.path.endsWith(typeObject[0]) || it.path.endsWith(typeObject[1]) }.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            allDocList.filter { it.path.lowercase().endsWith(typeObject[0])}.toMutableList()
        }
    }

    private fun computePercent(path: String): Int {
        // Missing keys read as 0. A path with no saved progress therefore falls into the total ==
        // 0 branch.
        val current = Hawk.get<Int>("${path}_current", 0)
        val total = Hawk.get<Int>("${path}_total", 0)
        Log.d("TAG", "computePercent: $current _ $total")
        // Integer division truncates: current 3 and total 8 give 300 / 8 = 37. The zero check
        // avoids dividing by zero.
        return if (total == 0) 0 else {
            current * 100 / total
        }
    }

    private fun checkNew(path: String): Boolean {
        // Defaults to true, so a path with no stored "_new" key counts as new.
        return Hawk.get<Boolean>("${path}_new", true)
    }

    /**
     * This is not a suspend function. The flow bodies call it synchronously, one local lookup per
     * document.
     */
    fun checkFavourite(path: String): Boolean {
        return localRepository.getFavourite(path) != null
    }

    override suspend fun loadImages(): Flow<List<MyImage>> = flow {
        emit(localRepository.loadImages())
    }.flowOn(ioDispatcher)

    override suspend fun getHistoryList(): Flow<List<Document>> = flow {

        val documentList = mutableListOf<Document>()

        val list = localRepository.getHistoryList()

        // Records whose file no longer exists are skipped from the emitted list but are not
        // deleted from local storage.
        for (history in list) {
            val file = File(history.path)
            if (file.exists()) {
                history.isFav = checkFavourite(history.path)
                var typeMedia = "pdf"
                var typeMediaDetail = "pdf"
                // The extension is the text after the last dot, and the match is case-sensitive.
                // "a.PDF" maps to "all", and a path with no dot uses the whole path as
                // typeMediaDetail. split always returns at least one element, so the size check
                // always passes.
                val split = history.path.split(".")
                try {
                    if (split.isNotEmpty()){
                        typeMediaDetail = split[split.size - 1].trim()
                        // Example: "/d/report.docx" splits into a last element "docx", which maps
                        // to "word" and later to ic_file_doc. "notes.csv" maps to "excel".
                        typeMedia = when (typeMediaDetail) {
                            "pdf" -> "pdf"
                            "doc", "docx" -> "word"
                            "xls", "csv", "xlsx" -> "excel"
                            "ppt", "pptx" -> "powerpoint"
                            "txt" -> "txt"
                            else -> "all"
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The name, absolute path and parent folder come from the File. The id and the
                // lastSeen time come from the history record, and each fills two arguments.
                val data = Document(history.id, history.id, file.name, file.absolutePath, file.absolutePath, file.parent ?: "",
                    typeMedia,
                    typeMediaDetail,
                    false,
                    history.isFav,
                    0,
                    file.length(),
                    history.lastSeen,
                    history.lastSeen)

                // This is the same decoration sequence as in loadAllDocument, so history items
                // show the same flags, progress and formatting.
                data.isNew = checkNew(history.path)
                if (!data.isNew) data.percentPage = computePercent(history.path)
                data.dateFormat = AppUtils.formatDate(data.timeCreated)
                data.sizeFormat = AppUtils.formatFileSize(data.size)
                data.iconFile = getResourceIcon(data.typeMedia)
                documentList.add(data)
            }
        }

        // Emits an empty list when there is no history or none of its files exist.
        emit(documentList)

    }.flowOn(ioDispatcher)

    override suspend fun updateHistory(history: MyHistory) {
        localRepository.updateHistory(history)
    }

    override suspend fun deleteHistory(history: MyHistory) {
        localRepository.deleteHistory(history)
    }

    override suspend fun addHistory(history: MyHistory) {
        localRepository.addHistory(history)
    }

    override suspend fun getHistory(path: String): Flow<MyHistory?> = flow {
        // Emits null when no history record matches the path.
        emit(localRepository.getHistory(path))
    }.flowOn(ioDispatcher)

    override suspend fun getFavouriteList(): Flow<List<Document>> = flow {

        val documentList = mutableListOf<Document>()

        for (favourite in localRepository.getFavouriteList()) {
            val file = File(favourite.path)
            // As with history, favourites whose files are missing are left out. The extension
            // parsing below has no try/catch.
            if (file.exists()) {
                var typeMedia = "pdf"
                var typeMediaDetail = "pdf"
                val split = favourite.path.split(".")
                if (split.isNotEmpty()){
                    typeMediaDetail = split[split.size - 1].trim()
                    typeMedia = when (typeMediaDetail) {
                        "pdf" -> "pdf"
                        "doc", "docx" -> "word"
                        "xls", "csv", "xlsx" -> "excel"
                        "ppt", "pptx" -> "powerpoint"
                        "txt" -> "txt"
                        else -> "all"
                    }
                }
                val data = Document(favourite.id, favourite.id, file.name, file.absolutePath, file.absolutePath, file.parent ?: "",
                    typeMedia,
                    typeMediaDetail,
                    false,
                    true,
                    0,
                    file.length(),
                    favourite.lastSeen,
                    favourite.lastSeen)

                data.isNew = checkNew(favourite.path)
                if (!data.isNew) data.percentPage = computePercent(favourite.path)
                data.dateFormat = AppUtils.formatDate(data.timeCreated)
                data.sizeFormat = AppUtils.formatFileSize(data.size)
                data.iconFile = getResourceIcon(data.typeMedia)
                documentList.add(data)
            }
        }
        emit(documentList)
    }.flowOn(ioDispatcher)

    override suspend fun updateFavourite(myFavourite: MyFavourite) {
        localRepository.updateFavourite(myFavourite)
    }

    override suspend fun deleteFavourite(myFavourite: MyFavourite) {
        localRepository.deleteFavourite(myFavourite)
    }

    override suspend fun addFavourite(myFavourite: MyFavourite) {
        localRepository.addFavourite(myFavourite)
    }

    override suspend fun getFavourite(path: String): MyFavourite? {
        return localRepository.getFavourite(path)
    }

    override suspend fun isFavourite(path: String): Boolean {
        // This asks localRepository directly, unlike checkFavourite, which tests getFavourite for
        // null.
        return localRepository.isFavourite(path)
    }

}
