/*
 * A plain stand-in for the device's PDF engine, which Robolectric lacks: it takes the place of
 * PdfRenderer's native part, PdfProcessor, so that PdfRenderer and all above it run. The page count
 * and sizes come from the file's MediaBoxes; pages render blank. Registered for every Robolectric run
 * in src/test/resources/robolectric.properties.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class PdfEngineStandIn {
    /**
     * Every /MediaBox, even a page-tree node's, counts as a page, and boxes not at a whole-number
     * 0 0 are skipped; the real engine reads the page tree.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)");
    private final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher m = MEDIA_BOX.matcher(text);
        while (m.find()) sizes.add(new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
    }

    @Implementation
    protected int getNumPages() { return sizes.size(); }

    @Implementation
    protected int getPageWidth(int page) { return sizes.get(page)[0]; }

    @Implementation
    protected int getPageHeight(int page) { return sizes.get(page)[1]; }

    @Implementation
    protected void retainPage(int page) {}

    @Implementation
    protected void releasePage(int page) {}

    @Implementation
    protected void ensurePdfDestroyed() {}

    /**
     * Leaves the bitmap untouched; the real engine draws the page.
     */
    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {}
}
