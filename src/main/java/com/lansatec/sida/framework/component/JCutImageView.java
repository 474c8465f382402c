/*
 * Shows a picture with a crop rectangle that can be dragged and pinch-resized, and renders the
 * selected region at a fixed output size. loadImage sets the output size, aspect ratio and paint,
 * then starts LoadImageTask on another thread, so onDraw draws nothing until sourceBitmap is set.
 * Each touch change builds a candidate rectangle and passes it through clampCropRect, which keeps
 * it inside imageRect. createCroppedBitmap maps the source through a fit-to-view scale and the
 * crop offset onto an outputWidth by outputHeight bitmap.
 */
package com.lansatec.sida.framework.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.util.Logger;

import java.io.IOException;

public class JCutImageView extends View {

	private int outputWidth;
	private int outputHeight;

	/**
	 * Null until an image has been loaded. onDraw skips all drawing while it is null.
	 */
	Bitmap sourceBitmap;

	/**
	 * 使用类似于相册上裁剪头像那个预览框
	 */
	private boolean useFrame = true;
	/**
	 * 宽高比，当宽度是比高度大时，此值大于1
	 */
	private float aspectRatio;
	private Bitmap frameBitmap;

	/**
	 * imageMatrix places sourceBitmap on screen. imageRect holds the on-screen bounds that the
	 * crop rectangle is clamped to and offset from.
	 */
	Matrix imageMatrix = new Matrix();
	Rect imageRect = new Rect();
	/**
	 * 裁剪框的宽和高
	 */
	private Rect cropRect = new Rect();

	/**
	 * 原点是裁剪框的topleft，不可移动
	 */
	private Matrix drawMatrix = new Matrix();

	/**
	 * Last finger position used for drag deltas. It is updated only when a move passes the 5 px
	 * threshold, so small moves add up until they cross it.
	 */
	private Point lastTouch = new Point();
	private int lastDistance;
	/**
	 * Set once a pinch changes the rectangle and cleared only on the next ACTION_DOWN, so a finger
	 * left on screen after a pinch cannot drag.
	 */
	private boolean zooming = false;
	private Paint paint;

	public JCutImageView(Context context) {
		super(context);
	}

	public JCutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadImage(String imagePath, int width, int height,
			boolean useFrame) {
		this.useFrame = useFrame;

		paint = new Paint();
		// Both styles draw an outline in the same colour. Frame mode uses a 1 px stroke and the
		// other mode a 3 px stroke.
		if (this.useFrame) {
			frameBitmap = BitmapFactory.decodeResource(getResources(),
					Resources2.DrawableRes.framework_cutimage_rect);
			paint.setColor(-16711936);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1);
		} else {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			paint.setColor(-16711936);
		}

		this.outputWidth = width;
		this.outputHeight = height;
		// For a 500 by 500 output this is 1.0, so pinching changes the height by the same amount
		// as the width.
		this.aspectRatio = this.outputWidth / (float) this.outputHeight;
		// Decoding happens on a new thread, so this method returns before the image is ready.
		new Thread(new LoadImageTask(this, imagePath, width, height)).start();
	}

	/**
	 * Turns the EXIF orientation tag into clockwise degrees. Any other tag value, and any
	 * IOException while reading, gives 0.
	 */
	final int readOrientation(String image) {

		int rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(image);
			// 读取图片中相机方向信息
			int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (ori) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotate;
	}

	public Bitmap createCroppedBitmap() {

		Bitmap cropped = null;
		try {
			// RGB_565 has no alpha channel, so the output is always opaque.
			cropped = Bitmap.createBitmap(this.outputWidth, outputHeight,
					Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(cropped);
			// Converts crop-rectangle pixels into output pixels. For example, a 400 px wide
			// cropRect with a 500 px output width gives a factor of 1.25.
			canvas.scale(outputWidth / (float) cropRect.width(), outputHeight
					/ (float) cropRect.height());
			Matrix matrix = new Matrix();
			// Fit-inside scale of the bitmap to the view. For a 1080x1920 view and a 2000x3000
			// bitmap, min(0.54, 0.64) gives 0.54.
			float s = Math.min((float) this.getWidth() / sourceBitmap.getWidth(), 
					(float) this.getHeight() / sourceBitmap.getHeight());
			matrix.postScale(s, s);
			// Moves the point under cropRect's top-left corner, measured from imageRect's
			// top-left, to the output origin.
			matrix.postTranslate(imageRect.left - cropRect.left,
					imageRect.top - cropRect.top);
			canvas.drawBitmap(sourceBitmap, matrix, null);

		} catch (Exception e) {
			// Any failure returns null, including the NullPointerException from a sourceBitmap
			// that has not loaded yet.
			Logger.logException(e);
			cropped = null;
		}
		return cropped;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				zooming = false;
				// A first touch outside the rectangle returns false, so the view does not receive
				// the rest of that gesture.
				if (this.cropRect.contains((int) event.getX(),
						(int) event.getY())) {
					lastTouch.set((int) event.getX(), (int) event.getY());
					return true;
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// Measures from the first finger's recorded down point, not its current position,
				// to the second pointer.
				lastDistance = distance(lastTouch.x, event.getX(1),
						lastTouch.y, event.getY(1));
				return true;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() == 1 && !zooming) {
					int dx = (int) (event.getX() - lastTouch.x);
					int dy = (int) (event.getY() - lastTouch.y);
					
					// Moves of 5 px or less on both axes are ignored. lastTouch is not updated, so
					// slow drags still build up a delta.
					if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
						int l = cropRect.left + dx;
						int r = l + cropRect.width();
	
						int t = cropRect.top + dy;
						int b = t + cropRect.height();
						// The candidate keeps the current size and is shifted by the finger's
						// delta.
						clampCropRect(l, t, r, b);
						
						lastTouch.set((int) event.getX(), (int) event.getY());
						invalidate();
						return true;
					}
				} else if (event.getPointerCount() == 2) {
					int distance = distance(event.getX(0), event.getX(1),
							event.getY(0), event.getY(1));
					// Only a change in finger spread larger than 5 px acts. lastDistance is
					// updated only when a change is applied.
					int delta = Math.abs(distance - lastDistance);
					if (delta > 5) {
						zooming = true;
						if (distance > lastDistance) {
							int l = (int) (cropRect.left - delta);
							int r = (int) (cropRect.right + delta);
							// Each side moves by delta horizontally and by delta/aspectRatio
							// vertically. With aspectRatio 1.5 and delta 30, the width changes by
							// 60 and the height by 40, keeping the 3:2 ratio.
							float t = cropRect.top - delta / aspectRatio;
							float b = cropRect.bottom + delta / aspectRatio;
							clampCropRect(l, t, r, b);
						} else {
							int l = (int) (cropRect.left + delta);
							int r = (int) (cropRect.right - delta);
							float t = cropRect.top + delta / aspectRatio;
							float b = cropRect.bottom - delta / aspectRatio;
							clampCropRect(l, t, r, b);
						}
						lastDistance = distance;
						invalidate();
						return true;
					}
				}
				break;
		}
		return false;
	}

	// Keeps the crop rectangle inside the image and no narrower than a third of it
	void clampCropRect(float l, float t, float r, float b) {

		// Example: a 1200x800 candidate inside a 1000x900 image gives scale 1.2. dw = 200 and dh ≈
		// 133, so the rectangle shrinks about its centre to 1000x667.
		float scale = Math.max((b - t) / imageRect.height(), (r - l)
				/ imageRect.width());
		if (scale > 1.0f) {
			float dw = (r - l) * (1.0f - 1.0f / scale);
			float dh = (1.0f - 1.0f / scale) * (b - t);
			l += dw / 2;
			r -= dw / 2;
			t += dh / 2;
			b -= dh / 2;
		}

		// These steps shift the rectangle rather than shrink it. After the scaling step it already
		// fits, so moving it inside keeps its size.
		if (t < this.imageRect.top) {
			float vh = b - t;
			t = this.imageRect.top;
			b = t + vh;
		}
		if (b > this.imageRect.bottom) {
			float vh = b - t;
			b = this.imageRect.bottom;
			t = b - vh;
		}

		if (l < this.imageRect.left) {
			float vw = r - l;
			l = this.imageRect.left;
			r = l + vw;
		}
		if (r > this.imageRect.right) {
			float vw = r - l;
			r = this.imageRect.right;
			l = r - vw;
		}
		// imageRect.width()/3 uses integer division. A result narrower than that leaves cropRect
		// unchanged, so the last accepted rectangle stays.
		if (r - l < this.imageRect.width() / 3)
			return;
		cropRect.set((int) l, (int) t, (int) r, (int) b);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (sourceBitmap != null) {

			canvas.drawBitmap(sourceBitmap, imageMatrix, null);
			if (this.useFrame) {
				drawMatrix.reset();
				// The frame bitmap is scaled evenly to the crop rectangle's width and drawn at its
				// top-left corner.
				float s = (float) cropRect.width() / frameBitmap.getWidth();	// 剪切框的缩放
				drawMatrix.postScale(s, s);
				drawMatrix.postTranslate(cropRect.left, cropRect.top);	// 剪切框的位置
				canvas.drawBitmap(frameBitmap, drawMatrix, null);
				// Rewrites the bottom edge so the crop height follows the frame bitmap's
				// proportions at the current width. This overrides the height set by the touch
				// handling.
				this.cropRect.bottom = (int) (this.cropRect.top + frameBitmap
						.getHeight() * s);
			} else {
				canvas.drawRect(cropRect, paint);
			}
		}
	}

	private int distance(float x1, float x2, float y1, float y2) {
		// Euclidean distance truncated to int. Note that the argument order is both x values
		// first, then both y values.
		return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}
}
