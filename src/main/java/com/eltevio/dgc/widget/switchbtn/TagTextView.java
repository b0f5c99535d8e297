/*
 * Draws a TextView as a tag: a rounded outline, an optional rounded fill, then the centred text on
 * top. Size, radius, colours and flags come from XML attributes with fallbacks, and an integer
 * type picks a colour preset that setType writes into the same colour fields. onDraw re-applies
 * that preset on every draw and then, if syncTextColor is set, lets the text colour replace the
 * outline colour. The order of preset, sync and painting therefore decides which colour each part
 * ends up with.
 */
package com.eltevio.dgc.widget.switchbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.eltevio.dgc.util.config.ConfigManager;

import ibuger.taoshequ.R;

public class TagTextView extends TextView {
    public interface OnTagClickListener{
    }
    /**
     * Outline width in pixels; the 0.5 dp default truncates to 0 px at density 1 and gives 1 px at
     * density 2.
     */
    private int borderWidth;
    private RectF fillRect;
    private RectF strokeRect;
    private Paint fillPaint;
    private Paint strokePaint;
    private int strokeColor;
    private int fillColor;
    /**
     * Corner radius in pixels for both rectangles; the 2 dp default is 6 px at density 3.
     */
    private int cornerRadius;
    /**
     * When true only the outline is drawn.
     */
    private boolean noFill;
    private boolean syncTextColor;
    private OnTagClickListener clickCallback;
    private int type;// colour preset applied in setType, 0 keeps the attribute colours

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, metrics);
        this.cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        // Attribute values override the dp defaults computed above; the array is recycled once all
        // values are read and is not touched afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ibuger.dgc.R.styleable.TagTextView);
        this.borderWidth = typedArray.getDimensionPixelSize(ibuger.dgc.R.styleable.TagTextView_borderWidth, this.borderWidth);
        this.cornerRadius = typedArray.getDimensionPixelSize(ibuger.dgc.R.styleable.TagTextView_cornerRadius, this.cornerRadius);
        this.strokeColor = typedArray.getColor(ibuger.dgc.R.styleable.TagTextView_strokeColor, Color.parseColor("#E5E5E5"));
        this.fillColor = typedArray.getColor(ibuger.dgc.R.styleable.TagTextView_fillColor, Color.parseColor("#F4F4F4"));
        this.syncTextColor = typedArray.getBoolean(ibuger.dgc.R.styleable.TagTextView_syncTextColor, false);
        this.noFill = typedArray.getBoolean(ibuger.dgc.R.styleable.TagTextView_noFill, false);
        this.type = typedArray.getInteger(ibuger.dgc.R.styleable.TagTextView_type, 0);
        typedArray.recycle();
        this.strokePaint = new Paint();
        this.fillPaint = new Paint();
        this.strokeRect = new RectF();
        this.fillRect = new RectF();
        // A side with zero padding gets the pixel size of 0 dp; any other side keeps its own
        // padding.
        int left = getPaddingLeft() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics) : getPaddingLeft();
        int right = getPaddingRight() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics) : getPaddingRight();
        int top = getPaddingTop() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics) : getPaddingTop();
        int bottom = getPaddingBottom() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics) : getPaddingBottom();
        setPadding(left, top, right, bottom);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {

        // For types 1 to 4 this restores the preset text, stroke and fill colours before every
        // draw, so colours set on those fields in between do not last.
        setType(type);

        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(borderWidth);
        // With syncTextColor, strokeColor takes the current text colour; the border paint then
        // gets strokeColor.
        if (syncTextColor && this.strokeColor != getCurrentTextColor()) {
            this.strokeColor = getCurrentTextColor();
        }
        this.strokePaint.setColor(strokeColor);
        // A stroke is centred on the rectangle edge, so the half-width inset keeps its outer half
        // on screen; width 100 and border 2 give left 1 and right 98.
        this.strokeRect.left = strokeRect.top = borderWidth * 0.5F;
        this.strokeRect.right = getMeasuredWidth() - borderWidth;
        this.strokeRect.bottom = getMeasuredHeight() - borderWidth;
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
        // The fill uses the same rectangle and is painted after the outline, so it covers the
        // outline's inner half.
        if (!noFill) {
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setAntiAlias(true);
            this.fillPaint.setStrokeWidth(borderWidth);
            this.fillPaint.setColor(fillColor);
            this.fillRect.left = fillRect.top = borderWidth * 0.5F;
            this.fillRect.right = getMeasuredWidth() - borderWidth;
            this.fillRect.bottom = getMeasuredHeight() - borderWidth;
            canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint);
        }
        // Calling super last paints the text over the outline and fill.
        super.onDraw(canvas);
    }

    public void setType(int type){
        this.type = type;
        // Types 1 and 2 set identical colours and types 3 and 4 use white text; any other value, 0
        // included, leaves text, stroke and fill colours unchanged.
        switch (type){
            case 0:
                break;
            case 1:
                this.setTextColor(getResources().getColor(R.color.text_content_787878));
                this.strokeColor = getResources().getColor(R.color.background_e5e5e5);
                this.fillColor = getResources().getColor(R.color.background_f4f4f4);
                break;
            case 2:
                this.setTextColor(getResources().getColor(R.color.text_content_787878));
                this.strokeColor = getResources().getColor(R.color.background_e5e5e5);
                this.fillColor = getResources().getColor(R.color.background_f4f4f4);
                break;
            case 3:
                this.setTextColor(getResources().getColor(R.color.white));
                this.strokeColor = getResources().getColor(R.color.background_e5e5e5);
                this.fillColor = getResources().getColor(R.color.background_c4c4c4);
                break;
            case 4:
                this.setTextColor(getResources().getColor(R.color.white));
                // Without a theme colour, type 4 falls back to the same stroke and fill as the
                // attribute defaults; with one, outline and fill both take it, and it must be a
                // string Color.parseColor accepts or the call throws.
                if (ConfigManager.getInstance().getThemeColor() == null) {
                    this.strokeColor = Color.parseColor("#E5E5E5");
                    this.fillColor = Color.parseColor("#F4F4F4");
                } else {
                    this.strokeColor = Color.parseColor(ConfigManager.getInstance().getThemeColor());
                    this.fillColor = Color.parseColor(ConfigManager.getInstance().getThemeColor());
                }
                break;
        }

        // postInvalidate queues a redraw and may be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setClickCallBack(OnTagClickListener clickCallBack){
        this.clickCallback = clickCallBack;
    }
}
