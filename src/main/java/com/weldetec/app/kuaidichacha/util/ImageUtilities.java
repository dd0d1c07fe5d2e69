/*
 * Converts bitmaps to and from PNG bytes, decodes images from files, streams and URLs, works out a
 * BitmapFactory sample size, shrinks bitmaps to fit a box, writes JPEG files and captures an
 * activity's window below the status bar. conver chains decodeFile, zoomBitmap with an 800x600 box
 * and a JPEG write at quality 80, while save writes at quality 100 and returns the path. The URL
 * loaders open the stream, pass it to parseBitmap or parseDrawable and close it themselves,
 * because the parse methods leave their input open. Every member is static and no mutable state is
 * shared.
 */
package com.weldetec.app.kuaidichacha.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageUtilities {
	
	/**
	 * Sentinel telling computeInitialSampleSize to ignore minSideLength or maxNumOfPixels.
	 */
	private static final int UNCONSTRAINED = -1;

	/**
	 * PNG is lossless, so the quality argument does not change the output; a null bitmap gives
	 * null bytes.
	 */
	public static byte[] bitmap2Bytes(Bitmap bm) {
		if (bm == null) {
			return null;
		}
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, output);
		byte[] result = output.toByteArray();
		return result;
	}
	
	public static Bitmap bytes2Bitmap(byte[] b) {
		if (b == null) {
			return null;
		}
		InputStream is = new ByteArrayInputStream(b);
		return BitmapFactory.decodeStream(is);
	}
	
	/**
	 * Reads outWidth and outHeight, so options must already hold the source size. Example: a
	 * 4000x3000 source with maxNumOfPixels 1,000,000 gives lowerBound ceil(sqrt(12)) = 4, and
	 * minSideLength 500 gives upperBound min(8, 6) = 6, so 6 is returned.
	 */
	private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		int lowerBound = (maxNumOfPixels == UNCONSTRAINED) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = (minSideLength == UNCONSTRAINED) ? 128 :	// get max value of zoom out positive integer
				(int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
		if (upperBound < lowerBound) {
			return lowerBound;
		}
		// With both limits unconstrained, lowerBound is 1 and upperBound is 128, so the early
		// return above cannot fire and 1 comes from here.
		if ((maxNumOfPixels == UNCONSTRAINED) && (minSideLength == UNCONSTRAINED)) {
			return 1;
		} else if (minSideLength == UNCONSTRAINED) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}
	
	/**
	 * Rounds up to a power of two up to 8 and to a multiple of 8 above that: 3 gives 4, 6 gives 8,
	 * 13 gives 16, 17 gives 24.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
		int roundedSize;
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}
		return roundedSize;
	}
	
	/**
	 * IOExceptions are caught and dropped, so the returned File is the same whether or not the
	 * write succeeded.
	 */
	public static File conver(String sourceFilePath, String targetFilePath) {
	    Bitmap imageSource = BitmapFactory.decodeFile(sourceFilePath);
	    Bitmap target = ImageUtilities.zoomBitmap(imageSource, 800, 600);
	    File targetFile = new File(targetFilePath);
        // Missing directories are created first, because FileOutputStream cannot create a file in
        // a directory that does not exist.
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        BufferedOutputStream bos = null;
        try {
	        bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            target.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
	    } catch (IOException e) {
	    } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
	    }
	    return targetFile;
	}
	
	/**
	 * getIdentifier returns 0 for an unknown name, the same value returned for a null context.
	 */
	public static int getIdByImageName(Context context, String imageName) {
		if (context == null)
			return 0;
		return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
	}
	
	/**
	 * Does blocking network I/O. Returns null on an IOException or when the data does not decode
	 * as an image.
	 */
	public static Bitmap loadBitmapFromUrl(String url) {
		InputStream in = null;
		Bitmap bitmap = null;
		try {
			in = new URL(url).openStream();
			bitmap = parseBitmap(in);
		} catch (IOException e) {
			Log.e("image", "download image failed!");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		
		return bitmap;
	}
	
	public static Drawable loadDrawableFromUrl(String url) {
		InputStream in = null;
		Drawable drawable = null;
		try {
			in = new URL(url).openStream();
			drawable = parseDrawable(in);
		} catch (IOException e) {
			Log.e("image", "download image failed!");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		
		return drawable;
	}
	
	public static Bitmap parseBitmap(InputStream in) {
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		return bitmap;
	}

	public static Drawable parseDrawable(InputStream in) {
		Drawable drawable = new BitmapDrawable(in);
		return drawable;
	}
	
	public static String save(String dir, String fileName, Bitmap bitmap) {
	    String path = null;
        if (bitmap != null) {
            // dir and fileName are joined without a separator, so dir needs a trailing one: "/a/b"
            // plus "c.jpg" gives "/a/bc.jpg".
            File targetFile = new File(dir + fileName);
            if (!targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(
                        new FileOutputStream(targetFile));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } catch (IOException e) {
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                }
            }
            path = targetFile.getPath();
        }
        return path;
	}
	
	/**
	 * Takes frame.top of the visible display frame as the status bar height and crops it off the
	 * decor view's drawing cache.
	 */
	public static Bitmap takeScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Debug.out("Take Screen Shot", "b1.getHeight(): " +  b1.getHeight() + "  b1.getWidth(): " + b1.getWidth()); 
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        
        Debug.out("Take Screen Shot", statusBarHeight + ""); 

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight; 
        
        // Example: a display 1920 high with a status bar of 72 gives a height of 1848; if the
        // cache bitmap is only 1800 high, the height becomes 1728, so the crop ends at the
        // bitmap's bottom.
        if (statusBarHeight + height > b1.getHeight() ) { // 有些设置屏幕尺寸，截屏时bitmap会大于屏幕尺寸
            height = b1.getHeight() - statusBarHeight;
        }

        Debug.out("Take Screen Shot", "targetHeight: " + height);
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, height); 
        // Runs only after the crop, because b1 is the cache bitmap that this call releases.
        view.destroyDrawingCache();
        return b;
    }
	
	/**
	 * Shrinks by one integer factor, the larger of ceil(w/width) and ceil(h/height), so the aspect
	 * ratio is kept and the result fits the box. The bitmap is never enlarged: a smaller image
	 * gets factor 1.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) { 
        int w = bitmap.getWidth(); 
        int h = bitmap.getHeight();
        int ws = w / width, hs = h / height;
        if (w % width != 0) {
            ws++;
        }
        if (h % height != 0) {
            hs++;
        }
        // Example: 2000x1000 into 800x600 gives ws 3 and hs 2, so the factor is 3 and the result
        // is 666x333.
        int multiple = 0;
        if (hs < ws) {
            multiple = ws;
            ws = w / ws; 
            hs = h / multiple;
        } else {
            ws = w / hs;
            hs = h / hs; 
        }
        Matrix matrix = new Matrix(); 
        float scaleWidht = ((float) ws / w);
        float scaleHeight = ((float) hs / h);
        matrix.postScale(scaleWidht, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true); 
        return bitmap; 
    }
}
