/*
 * Draws a vertical strip of the 27 entries in letters, one equal-height row each, and maps the
 * finger's position to a row. onDraw stores the view height that dispatchTouchEvent later divides
 * by, so touch mapping relies on at least one draw having happened. While a finger moves, each
 * change of row notifies the listener, shows the letter in the optional TextView and redraws with
 * that row highlighted. Lifting the finger clears the highlight and hides the TextView.
 */
package com.lansatec.sida.minesys.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.R;

public class SideBar extends View
{
  private OnTouchingLetterChangedListener listener;
  /**
   * Public and static, so a change here affects every instance and sets the row count used for
   * both drawing and touch mapping.
   */
  public static String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
  /**
   * -1 means no row is highlighted.
   */
  private int selectedIndex = -1;
  private Paint paint = new Paint();
  private TextView textView;
  private int height;

  public SideBar(Context paramContext)
  {
    super(paramContext);
  }

  public SideBar(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public SideBar(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  public void setTextView(TextView paramTextView)
  {
    this.textView = paramTextView;
  }

  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    // Stored for dispatchTouchEvent, which has no other source for the height.
    this.height = getHeight();
    int m = getWidth();
    // Row height; for example, a 540px view gives 540 / 27 = 20px per row.
    int n = this.height / letters.length;

      for (int i=0;i<letters.length;i++) {
          if (!isInEditMode()) {
              this.paint.setColor(Color.parseColor("#3a3a3a"));
          }
          this.paint.setAntiAlias(true);
          this.paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.minesys_myfriend_sidebar_text_size));
          if (i == this.selectedIndex) {
              this.paint.setColor(-256);
              this.paint.setFakeBoldText(true);
          }
          // Centres the glyph horizontally by taking half the view width minus half the measured
          // text width.
          float f = m / 2 - this.paint.measureText(letters[i]) / 2.0F;
          // The baseline sits at the bottom of row i, so with 20px rows the first letter is drawn
          // at y=20 and "#" at y=540.
          paramCanvas.drawText(letters[i], f, n * i + n, this.paint);
          // Resets the paint so the selected row's highlight colour and bold do not carry over to
          // the next letter.
          this.paint.reset();
      }
  }

  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
    // Stops ancestors from intercepting the gesture once it starts on this strip.
    getParent().requestDisallowInterceptTouchEvent(true);
    int i = paramMotionEvent.getAction();
    float f = paramMotionEvent.getY();
    int j = this.selectedIndex;
    OnTouchingLetterChangedListener localOnTouchingLetterChangedListener = this.listener;
    // Scales y to a row index; for example, y=105 in a 540px view gives (int)(105/540*27) =
    // (int)5.25 = 5, which is "F". A small negative y truncates toward zero and also gives 0.
    int k = (int)(f / this.height * letters.length);
    switch (i) {
      default:
          // Fires only when the row really changes and lies inside letters, so moving within one
          // row or past either end sends nothing.
          if ((j != k) && (k >= 0) && (k < letters.length)) {
            if (localOnTouchingLetterChangedListener != null)
            {
              localOnTouchingLetterChangedListener.onLetterChanged(letters[k]);
            }if (this.textView != null) {
              this.textView.setText(letters[k]);
              this.textView.setVisibility(View.VISIBLE);
            }
            this.selectedIndex = k;
            invalidate();
          }
          break;
      // Action 1 is MotionEvent.ACTION_UP; every other action, including down and move, runs the
      // default branch above.
      case 1:
        setBackgroundDrawable(new ColorDrawable(0));
        this.selectedIndex = -1;
        invalidate();
        if (this.textView != null) {
          this.textView.setVisibility(View.INVISIBLE);
        }

    }

    // Always consumes the event, so the rest of the gesture keeps coming to this view.
    return true;
  }

  public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener paramOnTouchingLetterChangedListener)
  {
    this.listener = paramOnTouchingLetterChangedListener;
  }

  /**
   * Receives the letter string each time the touched row changes.
   */
  public static abstract interface OnTouchingLetterChangedListener
  {
    public abstract void onLetterChanged(String paramString);
  }
}
