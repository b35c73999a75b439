/*
 * Shows the about screen: the app version, links to company info and two policy pages, and an
 * in-app update path. Each resume asks the server for version data, keeps it in model and shows
 * the hasVersion marker when an update is offered. Tapping the update row asks for storage write
 * permission, then opens a CheckVersionUtil dialog whose click callback downloads the package to
 * external storage. Download callbacks are posted to mHandldr so the dialog, toast and isUpdateing
 * are handled on the main thread. A finished download is installed only if its package name and
 * signatures match the running app.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.holder.HttpManager;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.bean.AppVersion;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.AppUtil;
import com.telvinex.jiuzw.utils.CheckVersionUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.Logger;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能简述: 关于界面
 * @描述: 包括版本更新、公司信息、服务协议、隐私协议等
 *
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * Version name of the installed app, read once in initView; shown after a "v" prefix and
     * compared with Bugly's version in checkVersion2.
     */
    private String app_version;

    @BindView(R.id.tv_version)
    TextView tv_version_;

    @BindView(R.id.hasVersion)
    View hasVersion;

    /**
     * Created anew on each granted update request in requestPermisstion, so it stays null until
     * the first one.
     */
    private CheckVersionUtil util;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * its posts run on the main looper.
     */
    private Handler mHandldr = new Handler();

    /**
     * Guards against a second update dialog; set true when the dialog opens and cleared only when
     * a download finishes with a non-empty path or fails.
     */
    private boolean isUpdateing = false;

    /**
     * Version data from the last checkVersion response; null until it arrives or when the body
     * carries no result, and then the update tap does nothing.
     */
    private AppVersion model;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("关于酒值网");
        app_version = AppUtil.getVerName(getContext());
        tv_version_.setText("版本v" + app_version);
        // The marker starts hidden and is shown only once checkVersion reports an update.
        hasVersion.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the installer or the permission prompt
        // refreshes model and the marker.
        checkVersion();
    }

    /**
     * Click handler given to the update dialog: starts the dialog's progress display, makes sure
     * the target file exists and downloads into it.
     */
    private CheckVersionUtil.IOnClick onClick = new CheckVersionUtil.IOnClick() {
        @Override
        public void onClick() {

            if(util != null){
                util.start();
            }

            // The package always goes to update.apk at the external storage root, the same path
            // for every download; creating it needs the write permission asked for in
            // requestPermisstion.
            File file = new File(Environment.getExternalStorageDirectory(),"update.apk");

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    // A failed create is only printed; the download still starts with the same
                    // path.
                    e.printStackTrace();
                }
            }

            // Built from the fixed download base plus the address from the last version response.
            String path = "https://downloads.example/"+model.getAddress();

            HttpManager.getInstance().download(path, file.getAbsolutePath(), new HttpManager.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    LogUtil.d("devlog","AboutActivity->onDownloadSuccess():"+path);
                    try{
                        mHandldr.post(new Runnable() {
                            @Override
                            public void run() {
                                // An empty path skips the install and leaves isUpdateing set.
                                if(!TextUtils.isEmpty(path)){
                                    try {
                                        isUpdateing = false;
                                        // installApk throws when the signature check fails; the
                                        // exception is only printed here, so the user sees
                                        // nothing.
                                        installApk(path);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }catch (Exception e){

                    }

                }

                @Override
                public void onStart() {
                    // Posted so the dialog is touched on the main thread.
                    mHandldr.post(new Runnable() {
                        @Override
                        public void run() {
                            if(util != null){
                                util.start();
                            }

                        }
                    });

                }

                @Override
                public void onDownloading(final int progress) {
                    // progress is final so the posted Runnable can read it after this callback
                    // returns.
                    LogUtil.d("devlog","AboutActivity->onDownloading():"+progress);
                    try{
                        mHandldr.post(new Runnable() {
                            @Override
                            public void run() {
                                if(util != null){
                                    util.progress(progress);
                                }
                            }
                        });
                    }catch (Exception e){

                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // Like the other callbacks this one posts to mHandldr before touching the toast
                    // and util; util is not null-checked here.
                    LogUtil.d("devlog","AboutActivity->onDownloading():"+"euicc");
                    mHandldr.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(e.toString());
                            // Clearing isUpdateing lets a later tap on the update row open a new
                            // dialog.
                            isUpdateing = false;
                            util.setEnable();
                        }
                    });
                }
            });
        }
    };

    /**
     * One handler for the four rows wired by the binding; the clicked view's id chooses the
     * action.
     */
    @OnClick({R.id.userPrivacy, R.id.userProtocol, R.id.backBtn, R.id.companyInfoBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.companyInfoBtn:
                //公司信息
                CompanyInfoActivity.start(this, "1");
                break;
            case R.id.backBtn:      //更新版本
                // No version response yet, or one without a result, so the tap is ignored.
                if(model == null)
                    return;
                // Permission is asked only when the server flags an update; otherwise an
                // up-to-date toast is shown.
                if(model.isIs_update_version()){
                    requestPermisstion();
                }else{
                    ToaskUtil.show(getContext(), "已经是最新版本");
                }
                break;
            case R.id.userProtocol:
                //用户服务协议
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Services");
                break;
            case R.id.userPrivacy:
                //隐私保护
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Agreements");
                break;
        }
    }


    /**
     * Alternative check through Bugly: reads cached upgrade info synchronously, toasts when there
     * is none, and starts Bugly's own upgrade flow only when StringUtil reports the remote version
     * name as newer than app_version.
     */
    private void checkVersion2() {
        //同步获取更新信息
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (null == upgradeInfo) {
            ToaskUtil.show(getContext(), "无升级信息");
            return;
        } else {
            if(StringUtil.checkHasNewVersion(upgradeInfo.versionName,app_version)){
                Beta.checkUpgrade();
            }else{
                ToaskUtil.show(getContext(), "已经是最新版本");
            }
        }
    }

    /**
     * Sends a fixed now_version and scene 1 to the version endpoint; the reply alone decides
     * whether an update is offered, app_version is not sent.
     */
    private void checkVersion() {

        //从网络请求获取版本信息
        String url = NetConstant.Mine.Version;
        OkGo.<HttpResult<AppVersion>>get(url)
                .params("now_version","2.2.2")
                .params("scene",1)
                .execute(new JsonCallback<HttpResult<AppVersion>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<AppVersion>> response) {
                        // A missing result leaves the update marker hidden.
                        model = response.body().result;
                        if(model != null && model.isIs_update_version()){
                            hasVersion.setVisibility(View.VISIBLE);
                        }else{
                            hasVersion.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    protected boolean isShowLoading() {
        return false;
    }

    /**
     * Opens the system installer for the downloaded file after confirming it carries this app's
     * package name and signatures; otherwise throws with a message and opens nothing.
     */
    public void installApk(String path) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        if (!isSignedAsThisApp(file)) {
            throw new Exception("安装包签名与当前应用不一致");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName()+".provider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 打开已下载的文件
     *
     * @param fileName
     */
    void update(String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (!isSignedAsThisApp(file)) {
            return;
        }
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * True only when the archive parses, declares this app's package name, and its signature array
     * equals the installed app's element by element and in order. An unreadable file, another
     * package or an empty installed set gives false; for example, an archive signed with the same
     * key but built for another package fails at the name check before signatures are compared.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && archive.signatures != null
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports whether a package is installed by listing every installed package with no extra
     * flags and searching the names; the full list is logged as JSON first, and a null list gives
     * false.
     */
    public boolean isAvilible(String packageName){
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if((pinfo != null)){
            for(int i=0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        Logger.d("Logger","AboutActivity_log:isAvilible:"+new Gson().toJson(pName));
        return  pName.contains(packageName);
    }


    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermisstion() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The download writes to external storage, so the write permission is requested on each
        // tap of the update row.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // A dialog is already open or a download is in flight, so the repeat tap
                        // is ignored.
                        if(isUpdateing)
                            return;

                        isUpdateing = true;
                        // A new util replaces any earlier one, and the download callbacks reach it
                        // through the field.
                        util = new CheckVersionUtil((BaseActivity) getContext(), model);
                        util.showCheckVersionDialog(onClick);
                    } else {
                        ToaskUtil.show(getContext(),"更新版本需要获取文件读写权限");
                    }
                });
    }
}
