/*
 * Uploads local files one at a time in the background and collects the server's address for each.
 * For each file, doInBackground resolves the path, posts it as a multipart form with the user's
 * token header, and reads result from the JSON reply. Progress is published after each file.
 * onPostExecute reports either the full list or, when doInBackground returned null, an error.
 */
package com.telvinex.jiuzw.holder;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;

import org.json.JSONObject;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 依次上传本地文件（路径或 content:// 地址），按原顺序返回服务端给出的文件地址；
 * 任一文件失败则回调 onError。
 */
public class UploadFileTask extends AsyncTask<List<String>, Integer, List<String>> {

    private static final String TAG = "UploadFileTask";
    private final OnUploadFileListener onUploadFileListener;
    /**
     * Set in doInBackground and read in onProgressUpdate. It stays 0 for an empty list, and in
     * that case no progress is published.
     */
    private int total;

    public UploadFileTask(OnUploadFileListener onUploadFileListener) {
        this.onUploadFileListener = onUploadFileListener;
    }

    @Override
    protected List<String> doInBackground(List<String>... lists) {
        List<String> paths = lists[0];
        List<String> urls = new ArrayList<>();
        // A null or empty list returns an empty list, which onPostExecute delivers as a success
        // with no addresses.
        if (ListUtil.isEmpty(paths)) {
            return urls;
        }
        total = paths.size();
        UserLoginInfo userInfo = MyApplication.getUserInfo();
        // With no logged-in user or no token, the header is still sent, with an empty value.
        String token = userInfo == null || userInfo.getToken() == null ? "" : userInfo.getToken();
        for (String path : paths) {
            try {
                if (PictureMimeType.isContent(path)) {
                    // A content address is turned into a file path by
                    // UploadFileTask2.getRealPathFromUri before the File is built.
                    path = UploadFileTask2.getRealPathFromUri(MyApplication.getContext(), Uri.parse(path));
                }
                File file = new File(path);
                // The content type is guessed from the file extension; an unknown extension falls
                // back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(
                                MediaType.parse(TextUtils.isEmpty(type) ? "application/octet-stream" : type), file))
                        .build();
                Request request = new Request.Builder()
                        .url(NetConstant.Common.UploadFile)
                        .addHeader(MyApplication.TOKEN_HEADER, token)
                        .post(body)
                        .build();
                // execute blocks this background thread until the reply arrives, which keeps the
                // addresses in input order. Try-with-resources closes the response.
                try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        LogUtil.e(TAG, "upload failed: " + response.code());
                        return null;
                    }
                    // The reply must be a JSON object whose result is a string; anything else goes
                    // to the catch, which returns null.
                    urls.add(new JSONObject(response.body().string()).getString("result"));
                }
                // Reports how many files have finished: with three files, the listener sees (1,
                // 3), (2, 3) and (3, 3).
                publishProgress(urls.size());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including an unresolvable content address or bad JSON, stops the
                // remaining files and discards the addresses already collected.
                return null;
            }
        }
        return urls;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (onUploadFileListener != null) {
            onUploadFileListener.onProgressUpdate(values[0], total);
        }
    }

    @Override
    protected void onPostExecute(List<String> urls) {
        if (onUploadFileListener == null) {
            return;
        }
        if (urls == null) {
            onUploadFileListener.onError();
        } else {
            onUploadFileListener.onUploadFile(urls);
        }
    }
}
