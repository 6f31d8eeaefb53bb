/*
 * Shows a full-screen dialog where the user draws over a bitmap and gets the edited image back.
 * initView sizes the drawing view to the screen, scales the bitmap to match, hands it to the
 * shared rasmContext, and sets the initial slider position and brush color. addAction needs that
 * context to be set first, because it wires undo, the color buttons, the pen-size slider, Done and
 * Back to it. Done passes the exported drawing to callback and closes the dialog. Back asks for
 * confirmation only when there are strokes that can be undone.
 */
package com.master.pdfeditor.ui.component.image2pdf.crop

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.master.pdfeditor.R
import com.master.pdfeditor.databinding.DialogDrawImageBinding
import com.master.pdfeditor.ui.base.BaseDialog
import com.master.pdfeditor.ui.component.dialog.CancelEditImageDialog
import com.dalnono.rasmview.RasmContext

class DrawImageDialog : BaseDialog<DialogDrawImageBinding>() {
    private lateinit var rasmContext: RasmContext
    /**
     * Must be set before the view is built, since initView dereferences it with !! and replaces it
     * with a scaled copy.
     */
    var bitmap: Bitmap? = null
    /**
     * Receives the exported drawing on Done; if null, the result is dropped but the dialog still
     * closes.
     */
    var callback: ICallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Transparent)
        // Tints the host activity's status bar, not the dialog's own window.
        activity?.let { it.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_bg_toolbar) }

    }

    override fun getViewBinding(): DialogDrawImageBinding {
        return DialogDrawImageBinding.inflate(layoutInflater)
    }

    override fun initView() {

        val displayMetrics = DisplayMetrics().apply {
            activity?.windowManager?.defaultDisplay?.getMetrics(this)
        }

        val displayHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        // Width divided by height, so a 1000x2000 bitmap gives 0.5; it is used to derive the free
        // side once the other side is fixed.
        val myTargetRatio: Double = bitmap?.width!!.toDouble() / bitmap?.height!!.toDouble()
        val _75sdp = context!!.resources.getDimension(R.dimen._75sdp).toInt()
        val toolBarHeight = context!!.resources.getDimension(R.dimen._70sdp).toInt()

        // Fit the image into the space left between the toolbars, keeping its aspect ratio
        val maxHeightImage = displayHeight - toolBarHeight - _75sdp
        val layoutParams = binding.rasmview.layoutParams
        // Portrait bitmaps are only shrunk, never enlarged: with maxHeightImage 1600, a 1000x2000
        // bitmap becomes 800x1600, while a 600x1200 one keeps its native size.
        if (bitmap!!.width < bitmap!!.height) {

            if (bitmap!!.height > maxHeightImage) {
                val widthImage = maxHeightImage * myTargetRatio
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    widthImage.toInt(), maxHeightImage, false
                )
                layoutParams.width = widthImage.toInt()
                layoutParams.height = maxHeightImage
            } else {
                layoutParams.height = bitmap!!.height
                layoutParams.width = bitmap!!.width

            }
        } else {
            // Landscape and square bitmaps are scaled to the full screen width, up or down.
            if (bitmap!!.width != screenWidth) {
                // With screenWidth 1080 and a 2000x1000 bitmap (ratio 2), the height becomes 540.
                val heightImage = (screenWidth / myTargetRatio).toInt()
                layoutParams.width = screenWidth
                layoutParams.height = heightImage
                bitmap = Bitmap.createScaledBitmap(
                    bitmap!!,
                    screenWidth, heightImage, false
                )
            } else {

                layoutParams.width = bitmap!!.width
                layoutParams.height = bitmap!!.height
            }
        }
        // Reassigning the params is what makes the view lay out again at the new size.
        binding.rasmview.layoutParams = layoutParams


        rasmContext = binding.rasmview.rasmContext
        // The scaled bitmap is passed, so the canvas pixel size equals the view size set above.
        bitmap?.let {
            rasmContext.setRasm(
                it
            )
        }
        // This only positions the slider, because the size listener is attached later in
        // addAction, where progress p maps to a size of (p+1)/100.
        binding.seekbarSizePenDraw.progress = 9
        binding.btColor1.isSelected = true
        rasmContext.setBrushColor(
            ContextCompat.getColor(
                context!!,
                R.color.color1
            )
        )
    }

    override fun addAction() {
        // Undo is ignored when the drawing state reports nothing to undo.
        binding.btUndo.setOnClickListener {
            if (rasmContext.getState().canCallUndo()
            ) {
                rasmContext.getState()
                    .undo()
            }
        }
        // Undo starts dimmed, and the state listener below switches it to full opacity whenever an
        // undo becomes possible.
        binding.btUndo.alpha = 0.5f
        rasmContext.getState()
            .addOnStateChangedListener { rasmState ->
                if (rasmState.canCallUndo()
                ) {
                    binding.btUndo.alpha = 1f
                } else {
                    binding.btUndo.alpha = 0.5f

                }
            }

        binding.btColor1.setOnClickListener {
            // Clearing every button first keeps exactly one color shown as selected.
            resetAll()
            binding.btColor1.isSelected = true
            rasmContext.setBrushColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color1
                )
            )
        }
        binding.btColor2.setOnClickListener {
            resetAll()
            binding.btColor2.isSelected = true
            rasmContext.setBrushColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color2
                )
            )
        }
        binding.btColor3.setOnClickListener {
            resetAll()
            binding.btColor3.isSelected = true
            rasmContext.setBrushColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color3
                )
            )
        }
        binding.btColor4.setOnClickListener {
            resetAll()
            binding.btColor4.isSelected = true
            rasmContext.setBrushColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color4
                )
            )
        }

        binding.seekbarSizePenDraw.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The +1 keeps progress 0 from giving a zero-size brush: 0 maps to 0.01 and 49
                // maps to 0.5.
                rasmContext.brushConfig.setSize((progress + 1) / 100f)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        }
        )

        binding.btDone.setOnClickListener {
            // If export returns null, callback is skipped, but the dialog is still dismissed.
            rasmContext.exportRasm()?.let { it1 -> callback?.onResult(it1) }
            dismiss()
        }

        binding.btBack.setOnClickListener {
            // Undo availability is the test for unsaved strokes, and the dialog then closes only
            // through the confirm dialog's onExit.
            if (rasmContext.getState().canCallUndo()
            ) {
                val cancelEditImageDialog = CancelEditImageDialog()
                cancelEditImageDialog.callback = object : CancelEditImageDialog.ICallback {
                    override fun onExit() {
                        dismiss()
                    }

                }
                activity?.let { cancelEditImageDialog.showDialog(it) }
            } else {
                dismiss()
            }
        }

    }

    /**
     * Clears the selected state of all four color buttons before one is reselected.
     */
    private fun resetAll() {
        binding.btColor1.isSelected = false
        binding.btColor2.isSelected = false
        binding.btColor3.isSelected = false
        binding.btColor4.isSelected = false
    }
}
