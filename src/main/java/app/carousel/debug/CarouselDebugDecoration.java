package app.carousel.debug;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;


import com.ap.apepathasala.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decoration that draws the keylines of a carousel for debugging.
 */
public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
  /**
   * Paint instance used for all the draw operations. It starts magenta with a width of 5; the
   * width is read from {@code m3_carousel_debug_keyline_width} on every draw.
   */
  public final Paint paint;

  /**
   * Raw list read as CarouselKeyline entries in onDrawOver; it starts empty, so nothing is drawn until a
   * new list is assigned.
   */
  public List keylines;

  public CarouselDebugDecoration() {
    super();
    paint = new Paint();
    keylines = Collections.unmodifiableList(new ArrayList<CarouselKeyline>());
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Re-read on every draw, so the width of 5 set in the constructor never reaches a drawn line.
    paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

    for (CarouselKeyline keyline : (List<CarouselKeyline>) keylines) {
      // Blend magenta towards blue; with a ratio of 0 the result stays magenta.
      float ratio = 0.0F;
      float inverseRatio = 1.0F - ratio;
      float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * ratio;
      float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * ratio;
      float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * ratio;
      float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * ratio;
      // With ratio 0 this is argb(255, 255, 0, 255), plain magenta.
      paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

      // Draw a vertical line for each keyline.
      float x1 = 0.0F;

      // Throws ClassCastException unless the RecyclerView uses a CarouselLayoutManager.
      float startY = ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop();
      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      canvas.drawLine(
              x1, startY, x1,
              layoutManager.getHeight() - layoutManager.getPaddingBottom(),
              paint);
    }
  }
}
