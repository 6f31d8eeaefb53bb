/*
 * A RecyclerView adapter over a list of Document rows, each showing name, date, size, icon,
 * reading progress and a favourite star. A tap opens the document through callback if its file
 * still exists. The star toggles the favourite. A long press opens an option sheet whose actions
 * print, share, merge, delete or rename the file. Favourite, delete and rename changes are
 * reported through callback, through broadcast intents, or by updating the row in place. Dialogs
 * and sheets appear only after fm has been set.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.util.FileUtils
import com.master.pdfeditor.R
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.databinding.ItemDocumentBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder
import com.master.pdfeditor.ui.component.dialog.DeleteDialog
import com.master.pdfeditor.ui.component.dialog.OptionFileSheetFragment
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.merge.MergePDFActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.showToast
import java.io.File
import java.util.Locale

class DocumentAdapter(mList: MutableList<Document>, context: Context) :
    BaseAdapter<Document>(mList, context) {

    /**
     * Not read anywhere in this adapter.
     */
    var isFromHistory: Boolean = false
    var callback: ICallback? = null
    /**
     * While fm is null, the long-press sheet, the delete dialog and the rename dialog are all
     * silently skipped.
     */
    var fm: FragmentManager? = null

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyDocumentViewHolder(
            ItemDocumentBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Filters the list currently held, not a separate full copy, and then replaces it, so a later
     * search only sees what an earlier one kept. The match is a case-insensitive substring: "rep"
     * keeps "Report.pdf", and an empty text keeps every row.
     */
    fun search(text: String) {
        val list = mList.filter {
            it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))
        }
        updateList(list.toMutableList())
    }

    /**
     * Replaces the list reference and redraws every row, because there is no per-item diff.
     */
    fun updateList(list: MutableList<Document>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MyDocumentViewHolder).loadData(mList[position])
    }

    /**
     * Flips the flag first and redraws the row, so the star updates before the listeners are told.
     * Adding records the current time with the path, while removing passes only the path. Both
     * cases end with the same "action_load_db" broadcast.
     */
    private fun onCLickFav(item: Document) {
        item.isFavorite = !item.isFavorite
        notifyItemChanged(mList.indexOf(item))
        Log.d("android_log", "loadData: ${item.path}")
        if (item.isFavorite) {
            context.showToast("Successfully added to Favorite")
            callback?.addFavourite(
                MyFavourite(
                    item.path,
                    System.currentTimeMillis()
                )
            )
            val intent = Intent("action_add_fav")
            intent.putExtra("path", item.path)
            context.sendBroadcast(intent)

        } else {
            context.showToast("Successfully removed from Favorite")
            callback?.removeFavourite(MyFavourite(item.path))
            val intent = Intent("action_remove_fav")
            intent.putExtra("path", item.path)
            context.sendBroadcast(intent)
        }
        context.sendBroadcast(Intent("action_load_db"))
    }

    /**
     * Every sheet action works on the same captured item, not on a position, so actions taken
     * after the list changes still target that document.
     */
    private fun showOptionBottomSheet(item: Document) {
        val optionSheet = OptionFileSheetFragment()
        optionSheet.document = item

        optionSheet.callback = object : OptionFileSheetFragment.ICallback {
            override fun onClickPrint() {
                FileUtils.printPdfFile(
                    context,
                    item.path,
                    null
                )
            }

            override fun onClickFav() {
                onCLickFav(item)
                logEvent("Item_more_add_fav")
            }

            // Same share as onClickShare, but aimed at one fixed target package.
            override fun onClickUpload() {
                val file = File(item.path)
                AppUtils.shareFile(context, file, file.name, "com.google.android.apps.docs")
            }

            override fun onClickSplit() {
                context.showToast("Coming soon!")
                logEvent("Item_more_Split")
            }

            override fun onClickMerge() {
                logEvent("Item_more_Merge")
                MergePDFActivity.start(context, item.path)
            }

            override fun onClickShare() {
                logEvent("Item_more_share")
                val file = File(item.path)
                AppUtils.shareFile(context, file, file.name)
            }

            override fun onClickDelete() {
                showDeleteDialog(item)
                logEvent("Item_more_delete'")
            }

            override fun onClickRename() {
                showRenameDialog(item)
                logEvent("Item_more_rename")
            }

        }
        fm?.let {
            optionSheet.show(it)
        }
    }

    /**
     * Only the file and the broadcasts are affected here: the adapter's own list is not changed by
     * a delete.
     */
    private fun showDeleteDialog(item: Document) {
        val dialog = DeleteDialog()
        dialog.callback = object : DeleteDialog.ICallback {
            override fun onDelete() {
                val file = File(item.path)
                file.delete()
                val intent = Intent("action_delete")
                intent.putExtra("path", item.path)
                context.sendBroadcast(intent)
                context.sendBroadcast(Intent("action_load_db"))
            }
        }
        fm?.let {
            dialog.show(it, "")
        }
    }

    private fun showRenameDialog(item: Document) {
        val dialog = RenameDialog.newInstance(item.name)
        dialog.callback = object : RenameDialog.ICallback {
            override fun onRename(newName: String) {
                // Target keeps the folder and extension; renaming "a.pdf" to "b" gives
                // pathFolder/b.pdf. A failed rename leaves the row as it is.
                val file = File(item.pathFolder, "$newName.${item.typeMediaDetail}")
                if (!AppUtils.renameFile(context, File(item.path), file)) return
                item.name = newName
                // The click listeners read item.path when clicked, not when bound, so setting the
                // path after this notify still reaches them.
                notifyItemChanged(mList.indexOf(item))
                item.path = file.path
                // Asks the media scanner to index the file under its new path.
                MediaScannerConnection.scanFile(context, arrayOf(item.path), null, null)
            }
        }
        fm?.let {
            dialog.show(it, "")
        }
    }

    /**
     * Implemented by the host to open documents and to store or drop favourites. Every call
     * through it is null-safe, so an unset callback turns those steps into no-ops.
     */
    interface ICallback {
        fun onClickItem(item: Document)
        fun addFavourite(myFavourite: MyFavourite)
        fun removeFavourite(myFavourite: MyFavourite)
    }


    /**
     * Rows are recycled, so every branch must set visibility and status text again rather than
     * rely on a previous bind.
     */
    inner class MyDocumentViewHolder(binding: ItemDocumentBinding) :
        BaseViewHolder<ItemDocumentBinding>(binding) {
        override fun loadData(data: Any?) {
            val item = data as Document
            // A missing document keeps its slot in the list but is drawn as GONE, with zero
            // height.
            if (!item.existed){
                itemView.visibility = View.GONE
                return
            }
            var color = "#0679E3"
            // percentPage 100 gives green and "Complete". Any other value, for example 40, keeps
            // blue and shows "40 %". isNew replaces the text with "New" but leaves the colour and
            // the progress bar.
            val isComplete = if (item.percentPage == 100) {
                color = "#48C71B"
                true
            }else false
            binding.tvStatus.setTextColor(Color.parseColor(color))
            binding.progress.setProgressColor(Color.parseColor(color))
            binding.progress.setProgress(item.percentPage)
            if (item.isNew){
                binding.tvStatus.text = "New"
            }else{
                if (isComplete){
                    binding.tvStatus.text = "Complete"
                }else{
                    binding.tvStatus.text = "${item.percentPage} %"
                }
            }
            itemView.visibility = View.VISIBLE
            binding.tvName.text = item.name
            binding.tvDate.text = item.dateFormat
            binding.tvSize.text = item.sizeFormat
            binding.ivThumb.setImageResource(item.iconFile)
            binding.ivFav.setImageResource(if (item.isFavorite) R.drawable.ic_fav_actived else
                R.drawable.ic_fav_unactived)
            binding.ivFav.setOnClickListener {
                onCLickFav(item)
            }
            itemView.setOnClickListener {
                // Existence is checked again at tap time, because the file may have been removed
                // after the row was bound.
                if (!File(item.path).exists()){
                    context.showToast("File is not exist!")
                    return@setOnClickListener
                }
                if (item.path.endsWith(".pdf")) logEvent("Open_PDF_ad") else logEvent("Open_Other_file_ad")
                Log.d("office_log", "loadData: ${item.path}")
                callback?.onClickItem(item)
            }
            itemView.setOnLongClickListener {
                showOptionBottomSheet(item)
                // Consumed, so releasing the press does not also open the document.
                return@setOnLongClickListener true
            }
        }

    }
}
