/*
 * Uploads a list of items as image files, one request after another on a background thread, and
 * writes the id returned by the server back into each item. doInBackground first counts the items
 * whose toString is non-empty, which gives the progress total. It then resolves content URIs to
 * file paths, posts each file as a multipart form with the user's token, reads the "result" string
 * from the JSON reply and stores it by reflection in the item's first field annotated with
 * ImageUrl. Each success publishes a running count, which onProgressUpdate passes on as
 * count/total on the main thread. onPostExecute hands the same list back to the listener. The
 * static helpers turn document, content and file URIs into paths through the media store.
 */
package com.telvinex.jiuzw.holder;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.annotation.ImageUrl;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnUploadFileListener2;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.logger.HttpLogger;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * Each item's toString must yield a file path or content URI, and its class should declare a field
 * marked ImageUrl that can hold a String, or the item is never updated.
 */
public class UploadFileTask2<T> extends AsyncTask<List<T>,Integer,List<T>> {

    private OnUploadFileListener2<T> onUploadFileListener;
    /**
     * Every file is labelled image/png, whatever its real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Items with a non-empty path, counted once per run and used as the progress denominator.
     */
    private int total = 0;

    public UploadFileTask2(OnUploadFileListener2<T> onUploadFileListener) {
        this.onUploadFileListener = onUploadFileListener;
    }

    @Override
    protected List<T> doInBackground(List<T>... arrayLists) {
        LogUtil.d("UploadFileTask2_log","doInBackground: ？？？？？");
        // Only the first list argument is used; an empty list returns null, so onPostExecute then
        // passes null to the listener.
        List<T> datas = arrayLists[0];
        if (ListUtil.isEmpty(datas)) return null;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Failed uploads still count toward total, so for ["a.png", "", "b.png"] total is 2, and
        // one failure leaves the last progress report at 1/2.
        for (T data : datas) {
            String imagePath = data.toString();
            if (!TextUtils.isEmpty(imagePath)){
                total++;
            }
        }
        LogUtil.d("UploadFileTask2_log","doInBackground: "+total);
        // Read, write and connect each time out after 20 seconds; a timeout throws from execute
        // and is reported through onError.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(20, TimeUnit.SECONDS);//设置读取超时时间
        builder.writeTimeout(20, TimeUnit.SECONDS);//设置写的超时时间
        builder.connectTimeout(20, TimeUnit.SECONDS);//设置连接超时时间
        OkHttpClient okHttpClient = builder.build();

        // With no logged-in user the X-Access-Token header is still sent, with an empty value.
        UserLoginInfo userInfo = MyApplication.getUserInfo();
        String token="";
        if (userInfo!=null){
            token=userInfo.getToken();
        }
        // Counts only uploads that got a successful reply and a parsable id, and is the value sent
        // with each progress report.
        int uuidCount = 0;
        for (T data : datas) {
            String imgPath = data.toString();
            if (TextUtils.isEmpty(imgPath)){
                continue;
            }
            // Content URIs are mapped to a file path through the media store; if that lookup fails
            // imgPath becomes null and the item is reported as an error and skipped.
            if (PictureMimeType.isContent(imgPath)){
                imgPath= getRealPathFromUri(MyApplication.getContext(), Uri.parse(imgPath));
            }
            // This listener call, like the one in the catch below, runs on the worker thread, not
            // the main thread.
            if (imgPath == null){
                if (onUploadFileListener!=null){
                    onUploadFileListener.onError();
                }
                continue;
            }
            File file = new File(imgPath);
            // The file goes in a single form part named "file", under its own file name.
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file))
                    .build();
            Request request = new Request.Builder()
                    .url(NetConstant.Common.UploadFile)
                    .addHeader("X-Access-Token",token)
                    .post(multipartBody)
                    .build();
            Call call = okHttpClient.newCall(request);
            try {
                // execute blocks, so files are uploaded strictly in list order, each one finishing
                // before the next starts.
                Response response = call.execute();
                // A non-2xx reply is skipped with no onError and no progress, and the item keeps
                // its old field value.
                if (!response.isSuccessful()) continue;
                String json = response.body().string();
                LogUtil.d("UploadFileTask2_log","doInBackground():数量："+uuidCount+",result="+json+","+Thread.currentThread().getName());
                JSONObject jsonObject = new JSONObject(json);
                // getString throws if "result" is absent, which lands in the catch and is reported
                // as an error.
                String uuid = jsonObject.getString("result");

                // Only fields declared on the item's own class are searched, not inherited ones;
                // setAccessible lets private fields be written, and only the first annotated field
                // receives the id.
                Field[] fields = data.getClass().getDeclaredFields();
                LogUtil.d("UploadFileTask2_log","doInBackground: "+data.getClass().getName());
                for (Field field : fields) {
                    field.setAccessible(true);
                    ImageUrl imageUrl = field.getAnnotation(ImageUrl.class);
                    if (imageUrl!=null){
                        // A field whose type cannot take a String makes set throw, and the item is
                        // reported as failed even though the upload went through.
                        field.set(data,uuid);
                        break;
                    }
                }

                uuidCount++;
                publishProgress(uuidCount);
            }catch (Exception e){
                if (onUploadFileListener!=null){
                    onUploadFileListener.onError();
                }
                e.printStackTrace();
            }
        }
        // The same list is returned, with ids written into the items that succeeded; failed items
        // keep their original values.
        return datas;
    }

    /**
     * 此方法在主线程执行，任务执行的进度，在UI上反映出来
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        // Keeps a zero total from being reported as a denominator.
        if (total==0){
            return;
        }
        LogUtil.d("UploadFileTask2_log","onProgressUpdate: "+values[0]+"/"+total);
        if (onUploadFileListener != null) {
            onUploadFileListener.onProgressUpdate(values[0],total);
        }
    }

    @Override
    protected void onPostExecute(List<T> datas) {
        LogUtil.d("UploadFileTask2_log","onPostExecute: 上传完成");
        // Runs on the main thread with the list from doInBackground, or null when the input was
        // empty.
        if (onUploadFileListener!=null) {
            onUploadFileListener.onUploadFile(datas);
        }
    }

    /*
   * 根据Uri获取图片文件的绝对路径
   */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // Android 4.4 (API 19) brought document URIs from the storage access framework, so only
        // newer systems take the document-aware path.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19) { // api >= 19
            return getRealPathFromUriAboveApi19(context, uri);
        } else { // api < 19
            return getRealPathFromUriBelowAPI19(context, uri);
        }
    }

    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        // On older systems the URI is queried directly for the media DATA column.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 适配api19以上,根据uri获取图片的绝对路径
     */
    @SuppressLint("NewApi")
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        // Document URIs carry an id from a documents provider; any authority other than media or
        // downloads leaves the path null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                // The lookup always goes to the external images table, matching the row by _ID.
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Downloads document ids are parsed as a number; a non-numeric id leaves the path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // the path stays null
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        // Null for any other scheme, unknown document authority or failed lookup; callers treat
        // null as an unusable item.
        return filePath;
    }

    /**
     * Reads the DATA column from the first row of the query; a null or empty cursor, or any
     * exception, gives null, and the cursor is closed in finally on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;

        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws when the column is missing, which the catch turns into a null path.
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // the path stays null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}
