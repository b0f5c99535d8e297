/*
 * Robolectric tests that build a TagTextView from an attribute set, lay it out at a fixed size,
 * draw it onto a bitmap canvas and read the recorded round rectangles from the ShadowCanvas.
 * assertBorderAndFill expects a stroked border followed by a filled inside, in the given colours.
 * The tests cover explicit colours, border width, noFill, the numbered type presets, a theme
 * colour read from preferences, and syncTextColor.
 */
package com.eltevio.dgc.widget.switchbtn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowCanvas;

import ibuger.taoshequ.R;

@RunWith(RobolectricTestRunner.class)
public class TagTextViewTest {

    /**
     * Colours go in as "#RRGGBB" strings and are resolved the way an XML layout's would be.
     */
    private static AttributeSetBuilder colours(String stroke, String fill) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeColor, stroke)
                .addAttribute(R.attr.fillColor, fill);
    }

    /** Lays the view out at 100 x 40 and draws it; returns the canvas's record. */
    private static ShadowCanvas draw(TagTextView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 40);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // The shadow keeps a history of drawRoundRect calls with their paints, which the asserts
        // below read by index.
        return shadowOf(canvas);
    }

    private static ShadowCanvas draw(AttributeSet attrs) {
        return draw(new TagTextView(RuntimeEnvironment.getApplication(), attrs));
    }

    private static void assertBorderAndFill(ShadowCanvas canvas, int stroke, int fill) {
        assertEquals(2, canvas.getRoundRectPaintHistoryCount());
        Paint border = canvas.getDrawnRoundRect(0).paint;
        assertEquals(Paint.Style.STROKE, border.getStyle());
        assertEquals(stroke, border.getColor());
        Paint inside = canvas.getDrawnRoundRect(1).paint;
        assertEquals(Paint.Style.FILL, inside.getStyle());
        assertEquals(fill, inside.getColor());
    }

    @Test
    public void drawsBorderAndFillFromAttributes() {
        ShadowCanvas canvas = draw(colours("#FF0000", "#00FF00")
                .addAttribute(R.attr.borderWidth, "2px").build());
        assertBorderAndFill(canvas, Color.RED, Color.GREEN);
        // With a 2px border the outline is inset by half its width, 1, so the stroke stays within
        // the view's 100 x 40 bounds.
        assertEquals(1f, canvas.getDrawnRoundRect(0).left, 0f);

        ShadowCanvas noFill = draw(colours("#FF0000", "#00FF00").addAttribute(R.attr.noFill, "true").build());
        // noFill drops the inside, so only the red border rectangle is drawn.
        assertEquals(1, noFill.getRoundRectPaintHistoryCount());
        assertEquals(Color.RED, noFill.getDrawnRoundRect(0).paint.getColor());
    }

    @Test
    public void presetOverridesAttributesAndUnknownTypeKeepsThem() {
        // Type 3 replaces both given colours with its own greys, while an unknown type such as 9
        // leaves the red and green attributes in place.
        assertBorderAndFill(draw(colours("#FF0000", "#00FF00").addAttribute(R.attr.type, "3").build()),
                0xFFE5E5E5, 0xFFC4C4C4);
        assertBorderAndFill(draw(colours("#FF0000", "#00FF00").addAttribute(R.attr.type, "9").build()),
                Color.RED, Color.GREEN);
    }

    @Test
    public void themePresetTakesThemeColourOrGrey() {
        AttributeSet type4 = Robolectric.buildAttributeSet().addAttribute(R.attr.type, "4").build();
        // Type 4 with no theme colour saved falls back to a grey border and a lighter grey fill.
        // Once "theme_color" is stored in the "config" preferences, a view built afterwards uses
        // that colour for both.
        assertBorderAndFill(draw(type4), 0xFFE5E5E5, 0xFFF4F4F4);

        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("theme_color", "#3F51B5").commit();
        assertBorderAndFill(draw(type4), 0xFF3F51B5, 0xFF3F51B5);
    }

    @Test
    public void syncTextColorBordersInTextColourOnFirstDraw() {
        TagTextView view = new TagTextView(RuntimeEnvironment.getApplication(),
                colours("#FF0000", "#00FF00").addAttribute(R.attr.syncTextColor, "true").build());
        // The text colour is set after construction yet still becomes the border, because
        // syncTextColor picks it up when the view is first drawn; the fill keeps its attribute.
        view.setTextColor(Color.BLUE);
        assertBorderAndFill(draw(view), Color.BLUE, Color.GREEN);
    }
}
