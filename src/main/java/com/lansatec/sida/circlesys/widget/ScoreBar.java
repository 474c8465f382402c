/*
 * Draws a vertical score picker from bitmaps and reports a picked score from 1 to 10 to a
 * listener. onSizeChanged centres every bitmap in the view and sets the slider's travel range.
 * setScore clamps the score and chooses between a read-only badge and the editable picker, and
 * onDraw paints whichever state applies. In editable mode, dragging moves the slider across ten
 * stops a tenth of the score strip's height apart, and a tap on the lower circle reports the score
 * under the slider.
 */
package com.lansatec.sida.circlesys.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansatec.sida.R;

public class ScoreBar extends View {
    
    /**
     * These fields are static, so every instance shares one copy of each bitmap. loadBitmap
     * decodes a resource only while its slot is still null, so only the first instance decodes
     * them.
     */
    private static Bitmap backBitmap, scoreBitmap, c1Bitmap, c2Bitmap, c2RedBitmap, c3Bitmap, sliderBitmap, sureBitmap;
    /**
     * Index i holds the image for score 10 - i: onDraw uses 10 - score and the listener receives
     * 10 - index, so index 0 is score 10 and index 9 is score 1.
     */
    private static Bitmap[] scoreBitmaps = new Bitmap[10];
    private static Bitmap[] scorePBitmaps = new Bitmap[10];
    
    private int width, height, score;
    private Matrix backMatrix = new Matrix(), scoreMatrix = new Matrix(), c1Matrix = new Matrix(), c2Matrix = new Matrix(), c3Matrix = new Matrix(),
            selectedMatrix = new Matrix();
    private RectF sliderRect = new RectF(), c1Rect = new RectF();
    private boolean dragging = false;
    private PointF lastTouch = new PointF();
    private ScoreListener scoreListener;
    private boolean readOnly = false;

    /**
     * sliderMinY is the top of the score strip and sliderMaxY lies nine steps below it, which
     * gives ten slider stops.
     */
    private float sliderMinY, sliderMaxY, stepHeight;
    
    public ScoreBar(Context context, AttributeSet attrs) {
        super(context, attrs);
                
        backBitmap = loadBitmap(backBitmap, R.drawable.scorebar_score_back);
        scoreBitmap = loadBitmap(scoreBitmap, R.drawable.scorebar_score);
        c1Bitmap = loadBitmap(c1Bitmap, R.drawable.scorebar_c1);
        c2Bitmap = loadBitmap(c2Bitmap, R.drawable.scorebar_c2);
        c3Bitmap = loadBitmap(c3Bitmap, R.drawable.scorebar_c3);
        sureBitmap = loadBitmap(sureBitmap, R.drawable.scorebar_sure);
        c2RedBitmap = loadBitmap(c2RedBitmap, R.drawable.scorebar_c2_red_1);
        sliderBitmap = loadBitmap(sliderBitmap, R.drawable.scorebar_slider);
        
        scoreBitmaps[9] = loadBitmap(scoreBitmaps[9], R.drawable.scorebar_score1);
        scoreBitmaps[8] = loadBitmap(scoreBitmaps[8], R.drawable.scorebar_score2);
        scoreBitmaps[7] = loadBitmap(scoreBitmaps[7], R.drawable.scorebar_score3);
        scoreBitmaps[6] = loadBitmap(scoreBitmaps[6], R.drawable.scorebar_score4);
        scoreBitmaps[5] = loadBitmap(scoreBitmaps[5], R.drawable.scorebar_score5);
        scoreBitmaps[4] = loadBitmap(scoreBitmaps[4], R.drawable.scorebar_score6);
        scoreBitmaps[3] = loadBitmap(scoreBitmaps[3], R.drawable.scorebar_score7);
        scoreBitmaps[2] = loadBitmap(scoreBitmaps[2], R.drawable.scorebar_score8);
        scoreBitmaps[1] = loadBitmap(scoreBitmaps[1], R.drawable.scorebar_score9);
        scoreBitmaps[0] = loadBitmap(scoreBitmaps[0], R.drawable.scorebar_score10);

        scorePBitmaps[9] = loadBitmap(scorePBitmaps[9], R.drawable.scorebar_score_p1);
        scorePBitmaps[8] = loadBitmap(scorePBitmaps[8], R.drawable.scorebar_score_p2);
        scorePBitmaps[7] = loadBitmap(scorePBitmaps[7], R.drawable.scorebar_score_p3);
        scorePBitmaps[6] = loadBitmap(scorePBitmaps[6], R.drawable.scorebar_score_p4);
        scorePBitmaps[5] = loadBitmap(scorePBitmaps[5], R.drawable.scorebar_score_p5);
        scorePBitmaps[4] = loadBitmap(scorePBitmaps[4], R.drawable.scorebar_score_p6);
        scorePBitmaps[3] = loadBitmap(scorePBitmaps[3], R.drawable.scorebar_score_p7);
        scorePBitmaps[2] = loadBitmap(scorePBitmaps[2], R.drawable.scorebar_score_p8);
        scorePBitmaps[1] = loadBitmap(scorePBitmaps[1], R.drawable.scorebar_score_p9);
        scorePBitmaps[0] = loadBitmap(scorePBitmaps[0], R.drawable.scorebar_score_p10);
        // The height is divided as an int before it is stored, so a 305-pixel strip gives steps of
        // 30.
        this.stepHeight = this.scoreBitmap.getHeight()/10;
    }
    
    private Bitmap loadBitmap(Bitmap b, int id) {
        return b == null ? BitmapFactory.decodeResource(getResources(), id) : b;
    }
    
    public void setScoreListener(ScoreListener listener) {
        this.scoreListener = listener;
    }
    
    public void setScore(boolean readOnly, int s) {
        this.readOnly = readOnly;
        this.score = s;
        // Out-of-range scores are clamped, so 0 becomes 1 and 15 becomes 10, which keeps the
        // read-only index 10 - score inside 0..9.
        if(this.score < 1){
        	this.score = 1;
        }
        if(this.score > 10){
        	this.score = 10;
        }
        // In editable mode the slider returns to the top of the strip, index 0, using the same
        // rectangle that onSizeChanged builds.
        if (!this.readOnly) {
            this.sliderRect.set((width - sliderBitmap.getWidth())/2,
                    (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 + backBitmap.getHeight()/12,
                    (width + sliderBitmap.getWidth())/2, (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 + backBitmap.getHeight()/12 + sliderBitmap.getHeight());

        }
        invalidate();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored, so the last good layout stays in place.
        if (w != 0 && h != 0) {
            width = w;
            height = h;
            // postTranslate adds to the current matrix, so each matrix is reset first; otherwise
            // offsets would pile up on every resize.
            backMatrix.reset();
            scoreMatrix.reset();
            c1Matrix.reset();
            c2Matrix.reset();
            c3Matrix.reset();
            selectedMatrix.reset();
            
            // The back image plus half the circle's height form a block that is centred
            // vertically. The score strip starts backH/12 below the top of the back image.
            backMatrix.postTranslate((width - backBitmap.getWidth())/2, (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2);
            scoreMatrix.postTranslate((width - scoreBitmap.getWidth())/2, (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 + backBitmap.getHeight()/12);
            // cy puts the circle's bottom at the block's bottom, so the circle's upper half
            // overlaps the bottom of the back image. c2, c3 and the selected-score image are then
            // centred inside that circle.
            float cx = (width - c1Bitmap.getWidth())/2, cy = (height + (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 - c1Bitmap.getHeight();
            c1Matrix.postTranslate(cx, cy);
            c1Rect.set(cx, cy, cx + c1Bitmap.getWidth(), cy + c1Bitmap.getHeight());
            c2Matrix.postTranslate(cx + (c1Bitmap.getWidth() - c2Bitmap.getWidth())/2, cy + (c1Bitmap.getHeight() - c2Bitmap.getHeight())/2);
            c3Matrix.postTranslate(cx + (c1Bitmap.getWidth() - c3Bitmap.getWidth())/2, cy + (c1Bitmap.getHeight() - c3Bitmap.getHeight())/2);
            selectedMatrix.postTranslate(cx + (c1Bitmap.getWidth() - scoreBitmaps[0].getWidth())/2, cy + (c1Bitmap.getHeight() - scoreBitmaps[0].getHeight())/2);
            
            this.sliderRect.set((width - sliderBitmap.getWidth())/2,
                    (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 + backBitmap.getHeight()/12,
                    (width + sliderBitmap.getWidth())/2, (height - (backBitmap.getHeight() + c1Bitmap.getHeight()/2))/2 + backBitmap.getHeight()/12 + sliderBitmap.getHeight());
            sliderMinY = sliderRect.top;
            sliderMaxY = sliderRect.top + stepHeight*9f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read-only mode paints only the circles and the score image chosen by 10 - score; the
        // back, the strip and the slider are not drawn.
        if (readOnly) {
            canvas.drawBitmap(c1Bitmap, c1Matrix, null);
            canvas.drawBitmap(c2Bitmap, c2Matrix, null);
            canvas.drawBitmap(c2RedBitmap, c2Matrix, null);
            canvas.drawBitmap(c3Bitmap, c3Matrix, null);
            canvas.drawBitmap(scoreBitmaps[10 - score], selectedMatrix, null);
        } else {
            canvas.drawBitmap(backBitmap, backMatrix, null);
            canvas.drawBitmap(scoreBitmap, scoreMatrix, null);
            canvas.drawBitmap(c1Bitmap, c1Matrix, null);
            canvas.drawBitmap(c2Bitmap, c2Matrix, null);
            canvas.drawBitmap(c2RedBitmap, c2Matrix, null);
            canvas.drawBitmap(c3Bitmap, c3Matrix, null);
            canvas.drawBitmap(sureBitmap, c3Matrix, null);
            canvas.drawBitmap(sliderBitmap, sliderRect.left, sliderRect.top, null);
            
            Bitmap selectedScoreBitmap = getSelectedScore();
            canvas.drawBitmap(selectedScoreBitmap, sliderRect.left + (sliderBitmap.getWidth() - selectedScoreBitmap.getWidth())/2,
                    sliderRect.top + (sliderBitmap.getHeight() - selectedScoreBitmap.getHeight())/2, null);
            Bitmap selectedScoreBitmapP = getSelectedScoreP();
            // The second score image sits just left of the slider and is centred on it vertically.
            canvas.drawBitmap(selectedScoreBitmapP, sliderRect.left - selectedScoreBitmapP.getWidth(),
                    sliderRect.top - (selectedScoreBitmapP.getHeight() - sliderBitmap.getHeight())/2, null);
        }
    }
    
    private Bitmap getSelectedScore() {
        int index = getSelectIndex();
        return scoreBitmaps[index];
    }
    
    private Bitmap getSelectedScoreP() {
        int index = getSelectIndex();
        return scorePBitmaps[index];
    }
    
    private int getSelectIndex() {
        // Rounds the slider's offset to the nearest step. With step 30, an offset of 44 gives 1.97
        // and index 1, while 46 gives 2.03 and index 2. The clamps keep the result inside 0..9.
        int index = (int) ((sliderRect.top - sliderMinY)/stepHeight + 0.5);
        if (index < 0) index = 0;
        if (index > 9) index = 9;
        return index;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a touch lands on the slider or the circle, or a drag is under way, the parent is
        // asked not to intercept, so a scrolling container does not take over the gesture. In
        // read-only mode the parent is always allowed to intercept.
        if (!readOnly && (sliderRect.contains(ev.getX(), ev.getY()) || (c1Rect.contains(ev.getX(), ev.getY()))|| dragging)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (sliderRect.contains(event.getX(), event.getY())) {
                dragging = true;
                lastTouch.set(event.getX(), event.getY());
            } else if (c1Rect.contains(event.getX(), event.getY())) {
                if (scoreListener != null && !readOnly) {
                    // A tap on the circle reports the score at the slider: 10 for index 0, down to
                    // 1 for index 9.
                    scoreListener.onScoreSelected(10 - getSelectIndex());
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            if (dragging) {
                // The slider moves by the vertical change since the last event. After clamping to
                // the travel range, bottom is rebuilt from top so the slider keeps its bitmap's
                // height.
                sliderRect.top = sliderRect.top + (event.getY() - lastTouch.y);
                sliderRect.bottom = sliderRect.bottom + (event.getY() - lastTouch.y);
                if (sliderRect.top < sliderMinY) {
                    sliderRect.top = sliderMinY;
                    sliderRect.bottom = sliderRect.top + sliderBitmap.getHeight();
                }
                if (sliderRect.top > sliderMaxY) {
                    sliderRect.top = sliderMaxY;
                    sliderRect.bottom = sliderRect.top + sliderBitmap.getHeight();
                }
                lastTouch.set(event.getX(), event.getY());
                invalidate();
            }
            break;
        default:
            break;
        }
        // Returning true for every action keeps the move and up events coming to this view after
        // the down event.
        return true;
    }

    public interface ScoreListener{
        public void onScoreSelected(int selectedScore);
    }
}
