/*
 * Shows a searchable list of documents, starting from the first group in HomeFragment's list.
 * Typing in the search box resets the adapter to the full list and then filters it by the trimmed
 * query. Tapping a row opens the file in OfficeReaderActivity through the "Inter_Open_File"
 * interstitial. Favourite toggles in the adapter go to DocumentViewModel.
 */
package com.master.pdfeditor.ui.component.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.databinding.ActivitySearchBinding
import com.master.pdfeditor.ui.adapter.DocumentAdapter
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, SearchActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    private var adapter: DocumentAdapter? = null
    private val documentViewModel by viewModels<DocumentViewModel>()
    /**
     * Stays an empty list if the lookup in initView fails.
     */
    private var list: MutableList<Document> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // Uses the same key that showInter uses when a row is tapped.
        loadInter("Inter_Open_File")

        // Redraws every row when the activity comes back to the foreground.
        adapter?.notifyDataSetChanged()

    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvFile.layoutManager = LinearLayoutManager(this)
        try {
            // If HomeFragment.list is empty, index 0 throws, the exception is caught, and the
            // search shows nothing.
            list = HomeFragment.list[0].list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter = DocumentAdapter(list, this).apply {
            fm = supportFragmentManager
        }
        adapter?.callback = object : DocumentAdapter.ICallback {
            override fun onClickItem(item: Document) {
                // Opening the reader is passed as a lambda, so it runs from showInter's callback
                // rather than right away.
                showInter("Inter_Open_File") {
                    OfficeReaderActivity.start(this@SearchActivity, Uri.fromFile(File(item.path)))
                }

            }

            override fun addFavourite(myFavourite: MyFavourite) {
                documentViewModel.addFavourite(myFavourite)
            }

            override fun removeFavourite(myFavourite: MyFavourite) {
                documentViewModel.deleteFavourite(myFavourite)
            }
        }
        binding.rvFile.adapter = adapter


    }

    override fun addEvent() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes a query of only spaces count as empty, so the full list comes
                // back.
                val search = s.toString().trim()
                if (search.isEmpty()) {
                    adapter?.updateList(list)
                } else {
                    // Restore the full list before filtering it by the query
                    adapter?.updateList(list)
                    // For example, after "ab" is typed and then cut back to "a", filtering starts
                    // from the whole list again rather than from the "ab" results.
                    adapter?.search(search)
                }
            }

        })
        binding.btBack.setOnClickListener {
            finish()
        }
    }
}
