/*
 * Serves document, image, history and favourite data from an injected repository to the UI through
 * LiveData. Each loader launches a coroutine in viewModelScope that collects a repository flow and
 * pushes every emission into its matching LiveData. Writes run on Dispatchers.IO and post nothing
 * back. Image loading also reads the shared static list in EditListImageActivity to flag images
 * already chosen. Calling a loader again starts another collector alongside the earlier one.
 */
package com.master.pdfeditor.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.master.pdfeditor.data.CategoryDocument
import com.master.pdfeditor.data.DataRepositorySource
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.data.MyHistory
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.ui.base.BaseViewModel
import com.master.pdfeditor.ui.component.image2pdf.EditListImageActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DocumentViewModel @Inject constructor(
    private val dataRepository: DataRepositorySource
): BaseViewModel() {
    val documentLiveData: MutableLiveData<List<CategoryDocument>> = MutableLiveData()
    val imagesLiveData: MutableLiveData<List<MyImage>> = MutableLiveData()
    var historyListLiveData: MutableLiveData<List<Document>> = MutableLiveData()
    var favouriteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var favouriteListLiveData: MutableLiveData<List<Document>> = MutableLiveData()
    var currentHistory: MutableLiveData<MyHistory> = MutableLiveData()


    fun loadAllDocument() {
        // launch uses the main dispatcher by default, so assigning value directly is allowed.
        // Collection lasts until the flow completes or the ViewModel is cleared.
        viewModelScope.launch {
            dataRepository.loadAllDocument().collect {
                documentLiveData.value = it
            }
        }
    }

    fun loadImages() {
        viewModelScope.launch {
            // Flags are set on the emitted items themselves, so they reflect the edit list at the
            // moment of each emission.
            dataRepository.loadImages().collect {
                // mark images that are already in the edit list
                it.forEach { item ->
                    item.isSelected = checkSelected(item.image)
                }
                imagesLiveData.value = it
            }
        }
    }

    private fun checkSelected(image: String): Boolean{
        // Linear scan comparing image strings, where null entries never match because of the safe
        // call. For example, if the list holds an item whose image is "a", checkSelected("a")
        // returns true on the first hit.
        EditListImageActivity.list.forEach {
            if (it?.image == image)
                return true
        }
        return false
    }

    fun getHistoryList() {
        viewModelScope.launch {
            dataRepository.getHistoryList().collect {
                historyListLiveData.value = it
            }
        }
    }

    fun checkFav(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val favourite = dataRepository.getFavourite(path)
            // The lookup runs on IO, and the assignment switches to Main because LiveData.value
            // must be set on the main thread. A null result yields false.
            withContext(Dispatchers.Main) {
                favouriteLiveData.value = favourite != null
            }
        }
    }

    fun getHistory(path: String) {
        viewModelScope.launch {
            dataRepository.getHistory(path).collect {
                currentHistory.value = it
            }
        }
    }

    fun updateHistory(history: MyHistory) {
        // The write is not awaited, and nothing here posts a result to any LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.updateHistory(history)
        }
    }

    fun deleteHistory(history: MyHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.deleteHistory(history)
        }
    }

    fun addHistory(history: MyHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.addHistory(history)
        }
    }

    fun getFavouriteList() {
        viewModelScope.launch {
            dataRepository.getFavouriteList().collect {
                favouriteListLiveData.value = it
            }
        }
    }

    fun deleteFavourite(myFavourite: MyFavourite) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.deleteFavourite(myFavourite)
        }
    }

    fun addFavourite(myFavourite: MyFavourite) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.addFavourite(myFavourite)
        }
    }
}
