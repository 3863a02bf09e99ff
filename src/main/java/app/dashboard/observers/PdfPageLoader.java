/*
 * Renders every page of the fragment's PDF file to a bitmap on a background thread, then shows the
 * pages. onPreExecute shows the fragment's progress dialog, and doInBackground fills the
 * fragment's pageBitmaps list. onPostExecute hands that list to the page view, dismisses the
 * dialog and reveals the root layout. The fragment's progressDialog, pdfFile, pageBitmaps and
 * binding are state shared with this task.
 */
package app.dashboard.observers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.ap.apepathasala.presentation.views.PDFReaderFragment;

import java.io.IOException;

public final class PdfPageLoader extends AsyncTask {
    public final PDFReaderFragment fragment;

    public PdfPageLoader(PDFReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
        this.fragment.progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {

        try {
            // With no file nothing is rendered, and onPostExecute still runs with the list as it
            // stands.
            if (fragment.pdfFile != null) {
                ParcelFileDescriptor pfd = ParcelFileDescriptor.open(fragment.pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(pfd);

                // PDF’deki tüm sayfalara sırayla erişim
                int pageCount = renderer.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);

                    // Sayfayı Bitmap'e çiziyoruz
                    fragment.pageBitmap = Bitmap.createBitmap(
                            page.getWidth(),
                            page.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    // Pages are drawn over a white fill, so areas the PDF leaves unpainted come
                    // out white rather than transparent. ARGB_8888 uses 4 bytes per pixel: a 612
                    // by 792 page takes 1,938,816 bytes, and every page stays held in the list.
                    fragment.pageBitmap.eraseColor(Color.WHITE);
                    page.render(fragment.pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    fragment.pageBitmaps.add(fragment.pageBitmap);
                    // The page is closed before the next openPage call, because the renderer
                    // allows only one open page at a time.
                    page.close();
                }

                renderer.close();
            }

            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        fragment.binding.pageView.setPages(fragment.pageBitmaps);
        fragment.progressDialog.dismiss();
        fragment.binding.rootLayout.setVisibility(View.VISIBLE);
    }
}
