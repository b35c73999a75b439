/*
 * Two jobs share this class: loading remote images into ImageViews through Glide, and decoding,
 * shrinking and re-encoding local bitmaps. Every Glide overload turns a null path into an empty
 * one and prepends picture_prefix. It then binds the request to the Context, Activity, Fragment or
 * View it is given, with small or big placeholder and error drawables. The bitmap helpers share
 * one pattern: a bounds-only decode reads outWidth and outHeight, an inSampleSize is chosen, and
 * then the real decode runs. Several of them finish through compressImage, which lowers JPEG
 * quality until a size cap in KB is met.
 */
package com.telvinex.jiuzw.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telvinex.jiuzw.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Base URL that every loader concatenates the path onto, so callers pass a relative path; a
     * null path requests the prefix alone.
     */
    private static final String picture_prefix = "https://media.example/";

	/**
	 * The argument given to Glide.with decides whose lifecycle the request follows; this form uses
	 * the small error and placeholder drawables.
	 */
	public static void with(Context context, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(context)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(view);
	}

	/**
	 * Same as the three-argument Context form but with a caller-chosen placeholder; the error
	 * image stays the small default.
	 */
	public static void with(Context context, String path, ImageView view, int placeholderResId) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(context)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(placeholderResId).into(view);
	}

	public static void with(Activity activity, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(activity)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(view);
	}

	public static void with(FragmentActivity activity, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(activity)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(view);
	}

	public static void with(Fragment fragment, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
		Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(view);
	}

	public static void with(Fragment fragment, String path, ImageView view, int placeholderResId) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(placeholderResId).into(view);
	}

	/**
	 * Overload for platform android.app.Fragment, kept apart from the androidx Fragment overloads.
	 */
	public static void with(android.app.Fragment fragment, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(view);
	}

	public static void with(View view, String path, ImageView iv) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(view)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(R.drawable.placeholder_small).into(iv);
	}

	public static void with(View view, String path, ImageView iv, int placeholderResId) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(view)
				.load(path)
				.error(R.drawable.error_small)
				.placeholder(placeholderResId).into(iv);
	}
	/**
	 * Only this View form and the Context form below let the caller choose both the placeholder
	 * and the error drawable.
	 */
	public static void with(View view, String path, ImageView iv, int placeholderResId,int errorId) {
		path = (path == null ? "" : path);
        path = picture_prefix+ path;
        Glide
				.with(view)
				.load(path)
				.error(errorId)
				.placeholder(placeholderResId).into(iv);
	}
	public static void with(Context context, String path, ImageView iv, int placeholderResId,int errorId) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(context)
				.load(path)
				.error(errorId)
				.placeholder(placeholderResId).into(iv);
	}
	/**
	 * One drawable serves as both placeholder and error, so a store head image falls back to the
	 * default head rather than the generic error image.
	 */
	public static void withStoreHead(Context context, String path, ImageView iv) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(context)
				.load(path)
				.error(R.mipmap.ic_store_default_head)
				.placeholder(R.mipmap.ic_store_default_head).into(iv);
	}

	/**
	 * The withB overloads mirror the with ones but use the big placeholder and error drawables;
	 * the order of the error and placeholder calls does not change the result.
	 */
	public static void withB(Context context, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(context)
				.load(path)
				.placeholder(R.drawable.placeholder_big)
				.error(R.drawable.error_big).into(view);
	}

	public static void withB(Activity activity, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(activity)
				.load(path)
				.placeholder(R.drawable.placeholder_big)
				.error(R.drawable.error_big).into(view);
	}

	public static void withB(FragmentActivity activity, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(activity)
				.load(path)
				.error(R.drawable.error_big)
				.placeholder(R.drawable.placeholder_big).into(view);
	}

	public static void withB(Fragment fragment, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_big)
				.placeholder(R.drawable.placeholder_big).into(view);
	}

	/**
	 * Caller-chosen placeholder combined with the big error image.
	 */
	public static void withB(Fragment fragment, String path, ImageView view, int placeholderResId) {
		path = (path == null ? "" : path);
		path = picture_prefix  + path;
		Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_big)
				.placeholder(placeholderResId).into(view);
	}

	public static void withB(android.app.Fragment fragment, String path, ImageView view) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(fragment)
				.load(path)
				.error(R.drawable.error_big)
				.placeholder(R.drawable.placeholder_big).into(view);
	}

	public static void withB(View view, String path, ImageView iv) {
		path = (path == null ? "" : path);
        path = picture_prefix + path;
        Glide
				.with(view)
				.load(path)
				.error(R.drawable.error_big)
				.placeholder(R.drawable.placeholder_big).into(iv);
	}










	/**
	 * 按比例压缩bitmap
	 */
	public static Bitmap compressBitmap(String path, byte[] byteArray, Context context, Uri urlString, int scale,
			boolean isWidth) {
		// A non-positive scale leaves opts null, so the final decode runs at full size. Otherwise
		// the final decode gets a fresh Options whose only setting is inSampleSize = scale, so a
		// scale of 2 gives half the width and half the height.
		Bitmap bitmap = null;
		Options opts = null;
		if (scale > 0) {
			opts = new Options();
			opts.inJustDecodeBounds = false;
			decodeBitmap(path, byteArray, context, urlString, opts);
			int width = opts.outWidth;
			int height = opts.outHeight;
			if (!isWidth) {
				width = Math.max(width, height);
			}
			opts = new Options();
			opts.inSampleSize = scale;
		}
		try {
			// Any exception from the decode is printed and swallowed, so callers must handle a
			// null return.
			bitmap = decodeBitmap(path, byteArray, context, urlString, opts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 从文件路径、字节数组或Uri解码bitmap
	 *
	 * @return 返回bitmap对象
	 */
	private static Bitmap decodeBitmap(String path, byte[] byteArray, Context context, Uri urlString, Options ops) {
		// Sources are tried in the order path, byte array, Uri, and only the first non-null one is
		// used; context is touched only in the Uri case. With all three null the result is null.
		Bitmap bp = null;
		if (path != null) {
			bp = BitmapFactory.decodeFile(path, ops);
		} else if (byteArray != null) {
			bp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, ops);
		} else if (urlString != null) {
			ContentResolver resovler = context.getContentResolver();
			try {
				InputStream istream = resovler.openInputStream(urlString);
				bp = BitmapFactory.decodeStream(istream, null, ops);
				istream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bp;
	}

	/**
	 * Downsamples to roughly 480x800 and under 500 KB via getSmallBitmap, then re-encodes as JPEG
	 * at quality 40 and Base64-encodes the bytes. Flag 0 is Base64.DEFAULT, whose output contains
	 * line breaks.
	 */
	public static String bitmapToString(String filePath) {
		Bitmap bm = getSmallBitmap(filePath, 480, 800);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
		byte[] b = baos.toByteArray();

		return Base64.encodeToString(b, 0);

	}

	/**
	 * Rounds the source-to-target ratio on each axis and takes the smaller, so the less oversized
	 * side decides. Example: a 1080x1920 source against reqWidth 480 and reqHeight 800 gives
	 * round(2.25)=2 and round(2.4)=2, hence 2. A 1000x900 source against the same limits gives
	 * min(2, 1)=1. Sources within both limits keep 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = Math.round((float) height / (float) reqHeight);
			final int halfWidth = Math.round((float) width / (float) reqWidth);

			inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
		}

		return inSampleSize;
	}

	/**
	 * Reads the file twice: the first pass with inJustDecodeBounds only fills outWidth and
	 * outHeight, and the second decodes with the sample size from calculateInSampleSize. The
	 * sampled bitmap is then re-encoded under a 500 KB cap.
	 */
	public static Bitmap getSmallBitmap(String filePath, int width, int height) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		options.inSampleSize = calculateInSampleSize(options, width, height);

		options.inJustDecodeBounds = false;

		Bitmap oldBitmap = BitmapFactory.decodeFile(filePath, options);

		Bitmap bitmap = compressImage(oldBitmap, 500);

		// compressImage returns a new bitmap decoded from JPEG bytes, so the sampled source can be
		// recycled at once to free its pixels.
		if (oldBitmap != null) {
			oldBitmap.recycle();
			oldBitmap = null;

		}
		return bitmap;
	}

	/**
	 * 删除指定路径的文件
	 */
	public static void deleteTempFile(String saveFilePath) {
		// Does nothing when no file exists at the path.
		File file = new File(saveFilePath);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 将图片存入相册
	 */
	public static void galleryAddPic(Context context, String filePath) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File f = new File(filePath);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}

	/**
	 * 缩放图片大小
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
		Bitmap bitmapOrg = bitmap;
		// A w of 0 keeps the source size, and h is then ignored. Otherwise the output is exactly w
		// by h, so the aspect ratio changes unless the caller preserves it. Example: 1000x500 to
		// 200x100 scales both axes by 0.2. The scaled bitmap is then re-encoded under a 100 KB
		// cap.
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		int newWidth = w;
		int newHeight = h;

		if (w == 0) {
			newWidth = width;
			newHeight = height;
		}

		// Float division, so targets smaller than the source give a fractional scale.
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// createBitmap takes the whole source and the matrix scales it to newWidth x newHeight.
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
		return compressImage(resizedBitmap, 100);
	}



	/**
	 * 根据路径获得图片并压缩返回bitmap用于显示
	 */
	public static Bitmap resizeImage2(String imagesrc, int dw, int dh) {
		// The first decode reads bounds only, so bitmap is null here and only outWidth and
		// outHeight are used.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(imagesrc, options);
		final int w = options.outWidth;
		final int h = options.outHeight;
		options.inDither = false; /*
									 * 不进行图片抖动处理
									 */
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inSampleSize = 1;
		if (w != 0 && h != 0) {
			if (dw != 0 && dh != 0) {
				// The sample size is the integer average of the two integer ratios: a 4000x3000
				// image with dw and dh of 1000 gives (4 + 3) / 2 = 3. If any source or target
				// dimension is 0 it stays 1, and a result of 0 or 1 decodes at full size.
				int be = ((w / dw) + (h / dh)) / 2;
				options.inSampleSize = be;
			}
		}
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(imagesrc, options);
		return bitmap;
	}

	/**
	 * 图片大小按比例压缩
	 *
	 */
	public static Bitmap compressBitmapByPath(String srcPath, float width, float height) {
		// Reads the dimensions first, then samples by the ratio of the longer side to its limit:
		// width bounds landscape images and height bounds portrait ones. Example: 3000x2000 with a
		// width of 1000 gives be 3. Square images, and images within their limit, decode with be
		// 1.
		Options options = new Options();
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565; // 降低图片从ARGB888到RGB565
		BitmapFactory.decodeFile(srcPath, options);
		options.inJustDecodeBounds = false;
		int w = options.outWidth;
		int h = options.outHeight;
		int be = 1;
		if (w > h && w > width) {
			be = (int) (options.outWidth / width);
		} else if (w < h && h > height) {
			be = (int) (options.outHeight / height);
		}
		if (be <= 0) {
			be = 1;
		}
		options.inSampleSize = be;
		return BitmapFactory.decodeFile(srcPath, options);
	}

	public static Bitmap compressBitmapByBmp(Bitmap bm, float width, float height) {

		// Re-encodes bm as JPEG in memory and runs the same bounds read and longer-side sampling
		// as compressBitmapByPath on those bytes. It then scales to w / be by h / be, so the
		// output size is exact even where sampling rounds. Example: 2400x1600 with a width of 800
		// gives be 3 and an 800x533 result. JPEG drops any transparency.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
			baos.reset();// 重置baos即清空baos
			bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

		Options newOpts = new Options();
		newOpts.inJustDecodeBounds = true;
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565; // 降低图片从ARGB888到RGB565
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		int be = 1;
		if (w > h && w > width) {
			be = (int) (newOpts.outWidth / width);
		} else if (w < h && h > height) {
			be = (int) (newOpts.outHeight / height);
		}
		if (be <= 0) {
			be = 1;
		}
		newOpts.inSampleSize = be;
		// A fresh stream is needed because the bounds-only decode consumed the first one.
		ByteArrayInputStream isBm2 = new ByteArrayInputStream(baos.toByteArray());
		bitmap = BitmapFactory.decodeStream(isBm2, null, newOpts);
		return Bitmap.createScaledBitmap(bitmap, w / be, h / be, true);
	}



	public static Bitmap compressImage(Bitmap image,int Size) {

		// Starts at JPEG quality 80 and lowers it by 10 until the encoded size, in whole KB by
		// integer division, is at most Size. Example with Size 500: 700 KB at 80, 520 KB at 70 and
		// 480 KB at 60 stops at 60. The result is a new bitmap decoded from those bytes, or null
		// if no bytes were written.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 80;// 从80开始
		image.compress(Bitmap.CompressFormat.JPEG, options, baos);
		while (baos.toByteArray().length / 1024 > Size) {
			baos.reset();// 重置baos即清空baos
			options -= 10;// 每次都减少10
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中

		}

		byte[] byteArray = baos.toByteArray();
		return byteArray.length == 0 ? null : BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	}

	public static Bitmap zoomImage(Bitmap bm, double newWidth, double newHeight) {
		// 获得图片的宽高
		float width = bm.getWidth();
		float height = bm.getHeight();
		// 取得想要缩放的matrix参数
		if (newWidth == 0) {
			// A newWidth of 0 keeps the source size, and newHeight is then ignored.
			newWidth = width;
			newHeight = height;
		}
		Matrix matrix = new Matrix();
		matrix.postScale((float) newWidth / width, (float) newHeight / height);
		// 得到新的图片
		Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
		// Re-encoded under a 100 KB cap, so the caller gets a new bitmap decoded from JPEG.
		return compressImage(newbm,100);
	}

	public static Uri getUriFromPath(String path) {

		if (!TextUtils.isEmpty(path)){
			if(path.startsWith("http")){
				return Uri.parse(path);
			}else {
				File file = new File(path);
				if (file.exists()) {
					return Uri.fromFile(file);
				}
			}
		}
		return null;
	}
}
