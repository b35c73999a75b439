/*
 * Shows each item of one order for the user to rate and review, and submits all the reviews in one
 * request. initView loads the order's items, and refreshUI appends an add-image tile to each
 * item's image list before showing them. Image picks and deletions arrive as bus events and
 * rewrite that item's image list in place. On submit the form is checked; if any item has local
 * images, uploadImage starts one upload per such item. The handler counts the replies and then
 * calls commit, which sends the text, star and uploaded URLs of every item.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.EvaluateCommitParm;
import com.telvinex.jiuzw.module.mine.bean.OrderCommentInfo;
import com.telvinex.jiuzw.module.mine.bean.OrderCommentbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EvaluateActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_evaluate_layout;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private RVBaseAdapter<OrderCommentbean> adapter;

    /**
     * Shared by the adapter and every handler here, and set only after the load succeeds. Each
     * item's image list holds picked images first, then one add tile while there is room, and
     * event positions index into this list.
     */
    private List<OrderCommentbean> lists;
    private String uuid;
    /**
     * 0 means a goods order; any other value is sent as an auction order in both requests.
     */
    private int type;

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * @param uuid    订单uuid
     * @param type    0商品 1拍卖
     */
    public static void start(Context context, String uuid, int type) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getIntExtra("type", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RVBaseAdapter<>();
        recyclerview.setAdapter(adapter);

        load_info();

    }

    private void load_info() {
        Map<String, String> map = new HashMap<>();
        // The order uuid goes into the path and the type into the order_type value; only the
        // commodity list of the response is used, and a null list leaves the screen empty.
        map.put("order_type", type == 0 ? "commodity" : "auction");
        OkGo.<HttpResult<OrderCommentInfo>>get(NetConstant.Mine.OrderComment + "/" + uuid)
                .params(map)
                .execute(new JsonCallback<HttpResult<OrderCommentInfo>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<OrderCommentInfo>> response) {
                        OrderCommentInfo data = response.body().result;
                        lists = data.getCommodity();
                        if (lists != null) refreshUI();
                    }

                });
    }

    private void refreshUI() {
        for (int i = 0; i < lists.size(); i++) {
            OrderCommentbean orderCommentbean = lists.get(i);
            List<OrderCommentbean.EvaluateImageBean> images = orderCommentbean.getImages();
            // Each item gets one add tile at the end, marked with its item index so a tap on it
            // can report which item to add images to.
            OrderCommentbean.EvaluateImageBean isAdd = new OrderCommentbean.EvaluateImageBean();
            isAdd.isAdd = true;
            isAdd.setParentPosition(i);//设置被添加的位置
            images.add(isAdd);
            orderCommentbean.setImages(images);
        }
        adapter.refreshData(lists);
    }


    @OnClick({R.id.left_img, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_commit:
                // A failed check stops the submit. If at least one local image exists, the upload
                // path ends in commit once all uploads report back; otherwise commit runs at once.
                if (!checkForm()) break;
                if (checkHasImage()) uploadImage();
                else commit();
                break;
        }
    }

    /**
     * True as soon as any image of any item has a non-empty local path.
     */
    private boolean checkHasImage() {
        for (OrderCommentbean orderCommentbean : lists) {
            for (OrderCommentbean.EvaluateImageBean image : orderCommentbean.getImages()) {
                if (!TextUtils.isEmpty(image.getLocation())) return true;
            }
        }
        return false;
    }

    private boolean checkForm() {
        // 1-based item number, counted before the checks, so the first item appears as 1 in the
        // image prompt.
        int current_comment_position = 0;
        for (OrderCommentbean orderCommentbean : lists) {
            current_comment_position++;
            List<OrderCommentbean.EvaluateImageBean> images = orderCommentbean.getImages();
            if (TextUtils.isEmpty(orderCommentbean.getContent())) {
                ToaskUtil.show(getContext(), "评价内容不能为空");
                return false;
            }
            int haveImage = 0;
            for (OrderCommentbean.EvaluateImageBean image : images) {
                if (!TextUtils.isEmpty(image.getLocation())) haveImage++;
                if (haveImage == 0) {
                    ToaskUtil.show(getContext(), "请选择第" + current_comment_position + "个商品的评论图片");
                    return false;
                }
            }
        }
        return true;
    }

    private void commit() {
        EvaluateCommitParm evaluateCommitParm = new EvaluateCommitParm();
        evaluateCommitParm.setUuid(uuid);
        evaluateCommitParm.setOrder_type(type == 0 ? "commodity" : "auction");
        List<EvaluateCommitParm.Comment> comments = evaluateCommitParm.getComments();
        for (int i = 0; i < lists.size(); i++) {
            OrderCommentbean orderCommentbean = lists.get(i);
            EvaluateCommitParm.Comment comment = new EvaluateCommitParm.Comment();
            comment.setCommodity_uuid(orderCommentbean.getCommodity_uuid());
            // A null review text is sent as an empty string and the star as its string form; only
            // images holding an uploaded URL are listed, so local-only images are left out.
            comment.setComment(orderCommentbean.getContent() == null ? "" : orderCommentbean.getContent());
            comment.setStar(orderCommentbean.getStar() + "");
            List<String> images = new ArrayList<>();

            for (OrderCommentbean.EvaluateImageBean image : orderCommentbean.getImages()) {
                if (!TextUtils.isEmpty(image.getUrl())) images.add(image.getUrl());
            }
            comment.setImages(images);
            comments.add(comment);
        }

        LogUtil.d("EvaluateActivity_log", "commit: " + new Gson().toJson(evaluateCommitParm));
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.OrderComment)
                .upJson(new Gson().toJson(evaluateCommitParm))
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result moves on: the success screen opens, a bus event
                        // announces the submitted review, and this screen closes; false leaves the
                        // form as it is.
                        if (response.body().result) {
                            EvaluateResultActivity.start(EvaluateActivity.this.getContext());
                            LTBus.getDefault().post("sale_after_commit_success");
                            finish();
                        }
                    }
                });
    }


    /**
     * Bus event from the image tiles: true means pick images for item position, false means delete
     * image subPosition of that item.
     */
    @Subscribe(tags = "SELECTED_IMAGE_FOR_COMMENT")
    public void itemHandleImg(Boolean isSelect, Integer position, Integer subPosition) {
        if (isSelect) selectUloadImg(position);
        else delectImage(position, subPosition);

    }

    private void selectUloadImg(int position) {
        // From Android 6.0, storage and camera permissions are requested at run time before the
        // picker opens; a denial only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上动态获取权限
            String[] permissions = {
                    permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.CAMERA,
            };
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(permissionList -> selectImageBtn(position))
                    .onDenied(permissionList -> ToaskUtil.show(EvaluateActivity.this, "权限未开启")).start();
        } else selectImageBtn(position); // 6.0以下无需动态获取

    }

    private void selectImageBtn(int position) {
        List<OrderCommentbean.EvaluateImageBean> images = lists.get(position).getImages();

        // Images already picked are passed back as the preselection, so the picker opens with them
        // checked and its result replaces the whole list.
        List<LocalMedia> selectionData = new ArrayList<>();
        for (OrderCommentbean.EvaluateImageBean image : images) {
            if (!TextUtils.isEmpty(image.getLocation())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(image.getLocation());
                selectionData.add(localMedia);
            }
        }
        // At most 3 images per item; the add-tile rules in handlerImage and delectImage depend on
        // this limit.
        PictureSelector.create(EvaluateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(3)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)
                .selectionData(selectionData)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        handlerImage(result, position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void handlerImage(List<LocalMedia> result, int position) {
        OrderCommentbean orderCommentbean = lists.get(position);
        List<OrderCommentbean.EvaluateImageBean> images = orderCommentbean.getImages();
        // Rebuilds the list from the picker result: converted local paths first, then an add tile
        // only while fewer than 3 images are present. For example, 2 picked images give 2 entries
        // plus a tile, and 3 give no tile.
        images.clear();
        for (LocalMedia imageResult : result) {
            String androidQToPath = imageResult.getPath();
            String path = AndroidImageAdapterUtil.getPath(getContext(), androidQToPath);
            OrderCommentbean.EvaluateImageBean evaluateImageBean = new OrderCommentbean.EvaluateImageBean();
            evaluateImageBean.isAdd = false;
            evaluateImageBean.setParentPosition(position);
            evaluateImageBean.setLocation(path);//本地路径
            images.add(evaluateImageBean);
        }
        if (images.size() < 3) {
            OrderCommentbean.EvaluateImageBean isAdd = new OrderCommentbean.EvaluateImageBean();
            isAdd.isAdd = true;
            isAdd.setParentPosition(position);//设置被添加的位置
            images.add(isAdd);
        }
        orderCommentbean.setImages(images);
        adapter.notifyItemChanged(position);
    }

    /**
     * Counts finished uploads: message 0 sets the number of items that have images, each message 1
     * marks one item finished (message 2 one whose upload failed), and when the two are equal commit
     * runs unless an upload failed. Both counters then go back to 0 for the next submit.
     */
    private Handler handler = new Handler() {
        private int count = 0;
        private int temp = 0;
        private boolean failed = false;

        @Override
        public void handleMessage(Message msg) {
            String messageStr = (String) msg.obj;
            switch (msg.what) {
                case 0://带图片的商品数
                    LogUtil.d("EvaluateActivity_log", "handleMessage: " + messageStr);
                    count = Integer.parseInt(messageStr);
                    break;
                case 2: //一个商品的图片上传失败
                    failed = true;
                case 1: //一个商品的图片上传成功
                    temp++;
                    LogUtil.d("EvaluateActivity_log", "handleMessage: " + temp);
                    // Uploads can finish in any order, so only the total matters. Once every item
                    // has reported, both counters reset so a later submit starts from zero, and
                    // one failure among them shows a single toast and skips commit.
                    if (temp == count) {
                        temp = 0;
                        count = 0;
                        hideLoading();
                        if (failed) {
                            failed = false;
                            ToaskUtil.show(getContext(), "图片上传失败");
                        } else commit();
                    }
                    break;
            }
        }
    };

    private void uploadImage() {
        showLoading();
        // Counts items, not images: the inner loop breaks at the first image with a local path, so
        // an item with 3 images adds 1, matching the per-item messages the handler counts.
        int total = 0;
        for (int i = 0; i < lists.size(); i++) {
            OrderCommentbean orderCommentbean = lists.get(i);
            for (OrderCommentbean.EvaluateImageBean image : orderCommentbean.getImages()) {
                if (!TextUtils.isEmpty(image.getLocation())) {
                    total++;
                    break;
                }
            }
        }
        // Queued before any upload starts, so the handler reads the item count ahead of every
        // completion message, which can only be queued later.
        Message message = Message.obtain();
        message.what = 0;
        message.obj = total + "";
        handler.sendMessage(message);

        for (int i = 0; i < lists.size(); i++) {
            OrderCommentbean orderCommentbean = lists.get(i);
            List<String> paths = new LinkedList<>();
            for (OrderCommentbean.EvaluateImageBean image : orderCommentbean.getImages()) {
                if (!TextUtils.isEmpty(image.getLocation())) paths.add(image.getLocation());
            }
            // Items without local images start no upload and send no message, which is why total
            // above counts only items that have one.
            if (!ListUtil.isEmpty(paths)) setNetImage(paths, i);
        }
    }

    private void setNetImage(List<String> paths, final int position) {
//拿着这些路径开始执行异步上传图片的任务
        UploadFileTask task = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> urls) {
                OrderCommentbean orderCommentbean = lists.get(position);
                List<OrderCommentbean.EvaluateImageBean> images = orderCommentbean.getImages();
                // URLs are written to the item's images by index. This lines up because picked
                // images sit at the front of the list, ahead of the add tile, so the first URL
                // goes on image 0 and so on.
                for (int i = 0; i < urls.size(); i++) {
                    String url = urls.get(i);
                    OrderCommentbean.EvaluateImageBean evaluateImageBean = images.get(i);
                    evaluateImageBean.setUrl(url);
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError() {
                // A failure still counts toward the total, so the handler can reach its count,
                // hide the loading state and report the error.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onProgressUpdate(int cur, int total) {

                LogUtil.d("devlog", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }
        });
        task.execute(paths);


    }

    private void delectImage(int position, int subPosition) {
        OrderCommentbean orderCommentbean = lists.get(position);
        // Counts local images before removing one. With 3 there was no add tile, so a tile is
        // appended after the removal: deleting one of 3 leaves 2 images plus a tile. With fewer,
        // the existing tile stays.
        int imageNumber = 0;
        List<OrderCommentbean.EvaluateImageBean> images = orderCommentbean.getImages();
        for (OrderCommentbean.EvaluateImageBean image : images) {
            if (!TextUtils.isEmpty(image.getLocation())) imageNumber++;
        }
        images.remove(subPosition);
        if (imageNumber == 3) {
            OrderCommentbean.EvaluateImageBean isAdd = new OrderCommentbean.EvaluateImageBean();
            isAdd.isAdd = true;
            isAdd.setParentPosition(position);//设置被添加的位置
            images.add(isAdd);
        }
        orderCommentbean.setImages(images);
        adapter.notifyItemChanged(position);
    }
}
