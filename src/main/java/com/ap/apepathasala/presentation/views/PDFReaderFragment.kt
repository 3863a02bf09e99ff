/*
 * Reads the PDF file from its arguments, inflates the reader layout, builds a non-cancellable
 * progress dialog and then starts PdfPageLoader with this fragment. The fragment keeps the file,
 * the dialog and the binding in its public members. The bitmap fields are plain fields that Java
 * code can reach.
 */
package com.ap.apepathasala.presentation.views

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.PageViewBindingBase
import app.dashboard.observers.PdfPageLoader
import com.ap.apepathasala.R
import java.io.File

/**
 * Shows the pages of a downloaded PDF. Both callers pass the local file as a Serializable under
 * "file"; PdfPageLoader renders its pages and hands them to the page view.
 */
@Suppress("DEPRECATION")
class PDFReaderFragment : Fragment() {

    @JvmField var pdfFile: File? = null
    @JvmField var pageBitmap: Bitmap? = null
    @JvmField val pageBitmaps = ArrayList<Bitmap>()
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: PageViewBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when there are no arguments or no "file" entry; the class's DEPRECATION
        // suppression covers this getSerializable overload and ProgressDialog.
        pdfFile = arguments?.getSerializable("file") as File?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_reader, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set by onCreateView, which runs before this method, and the dialog is
        // built before the loader starts.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.progress_bar_text))
        progressDialog.setCancelable(false)
        // The loader reads its parameters as a String array: none are needed, the file is pdfFile.
        PdfPageLoader(this).execute(*emptyArray<String>())
    }
}
