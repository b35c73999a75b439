/*
 * Supplies its layout, activity_community_picture_edit, to the base activity; initView does no
 * further setup.
 */
package com.telvinex.jiuzw.module.community.picture_edit;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;

/**
 * @Description 图片编辑页面
 */
public class CommunityPictureEditActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_community_picture_edit;
    }

    @Override
    public void initView() {

    }
}
