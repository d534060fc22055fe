/*
 * Lets the user type a new name for a file. The caller chains setListener and getInstance on one
 * dialog. On creation the listener receives the text field to fill in, then the field takes focus.
 * Rename hands the typed text and this dialog to onRename, which must validate and dismiss. Cancel
 * only closes, and touches outside do not.
 */
package com.downloader.videotiktok.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogRenameBinding
import com.downloader.videotiktok.viewmodel.MainViewModel

class RenameDialog(val activity: Activity) : BaseDialog(activity) {
    private lateinit var binding: DialogRenameBinding
    private var pathFile: String? = null
    private var mainViewModel: MainViewModel? = null
    /**
     * Must be set with setListener before the dialog is created, since onCreate and the Rename
     * button use it without a check.
     */
    private lateinit var callBack: CallBack

    interface CallBack {
        fun onContent(editText : AppCompatEditText)

        fun onRename(newName : String,renameDialog: RenameDialog)
    }

    override fun layoutView(): View {
        binding = DialogRenameBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun listeners() {
        binding.apply {
            btnRename.setOnClickListener {
                // Sent as typed, without trimming; an empty field gives an empty string.
                val newName = edtRename.text.toString()
                callBack.onRename(newName,this@RenameDialog)
            }

            btnCancel.setOnClickListener {
                dismiss()
            }



        }
    }
    fun setListener(callBack: CallBack) : RenameDialog {
        this.callBack = callBack
        return this
    }
    /**
     * Stores the path and view model on this same dialog and returns it; no new instance is made.
     */
    fun getInstance(pathFile: String, mainViewModel: MainViewModel): RenameDialog {
        this.pathFile = pathFile
        this.mainViewModel = mainViewModel
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val edtRename = binding.edtRename
        callBack.onContent(edtRename)
        edtRename.requestFocus()
    }
}
