/*
 * Confirms and carries out the deletion of one downloaded video. getInstance supplies the item and
 * the view model, and the Yes button deletes the file on disk and then its stored record,
 * reporting either outcome with a toast.
 */
package com.downloader.videotiktok.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Toast
import com.downloader.videotiktok.R
import com.downloader.videotiktok.base.BaseDialog
import com.downloader.videotiktok.databinding.DialogDeleteBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.viewmodel.MainViewModel
import java.io.File

class DeleteDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogDeleteBinding
    private lateinit var item: ItemVideo
    private lateinit var mainViewModel: MainViewModel

    override fun layoutView(): View {
        binding = DialogDeleteBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Must be called before Yes is pressed, because the click reads both lateinit fields; it
     * returns this so the call can chain onto the constructor.
     */
    fun getInstance(item: ItemVideo, mainViewModel: MainViewModel): DeleteDialog {
        this.item = item
        this.mainViewModel = mainViewModel
        return this
    }

    override fun initView() {
    }

    override fun listeners() {
        binding.btnYes.setOnClickListener {
            // The dialog closes before the delete is tried, so a failure shows only as a toast.
            this.dismiss()
            // delete file

            try {
                // File.delete returns false rather than throwing; check turns that into an
                // IllegalStateException, so the catch shows the failure toast and the record is
                // kept.
                check(File(item.pathFile).delete())
                // Removes the stored record by id after the file itself, so the list entry goes
                // away along with the file. A file that stays on disk keeps its record.
                mainViewModel.delFilePath(item.idFile)
                Toast.makeText(context, R.string.states_success_delete, Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Toast.makeText(context, R.string.error_delete_failed, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnNo.setOnClickListener {
            this.dismiss()
        }
    }
}
