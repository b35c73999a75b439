/*
 * Shows a paged list of what a user follows: users (type 0), topics (type 1) or groups (type 2),
 * chosen by the type argument. getData picks the endpoint by type, marks each returned row with
 * type and whether it belongs to the logged-in user, and passes the rows to setListUI, which
 * replaces or appends them. Tapping a row's follow button stores the row in index, and the target
 * id in user_uuid, then sends a follow or unfollow request. Its callback either updates that row
 * in place or reloads the list. Leaving a group goes through a confirm dialog first, whose
 * onCommit sends the request.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.community.activity.CommunityTopicDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.bean.UserCenterFollowBean;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.AttentionPersonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MyAttentionFragment extends AbsBaseFragment<AttentionPersonListBean> {
	private int type;
	private int index;
	private String user_uuid;
	private String uuid;
	private int tip_type;

	/**
	 * initView reads type and uuid back from these arguments.
	 */
	public static Fragment getInstance(int type, String uuid) {
		Fragment fragment = new MyAttentionFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("uuid", uuid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void initView() {
		type = getArguments().getInt("type");
		uuid = getArguments().getString("uuid");
		refreshLayout.setBackgroundColor(0xffffffff);
		// Only the user and topic lists get divider lines; the group list (type 2) has none.
		if (type != 2) {
			baseRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		}
	}

	private boolean isRequesting = false;

	@Override
	public void getData(final int page, int pageSize) {
		// Drops overlapping page loads; the flag is cleared in setListUI or when the request
		// fails.
		if (isRequesting) return;
		isRequesting = true;
		// url stays null for any type other than 0, 1 or 2.
		String url = null;
		if (type == 0) {
			url = NetConstant.Community.UserFollow;
		} else if (type == 1) {
			url = NetConstant.Community.UserFollowTopic;
		} else if (type == 2) {
			url = NetConstant.Community.UserJoinGroup;
		}
		// All three types use GET with the same paging parameters; user_uuid carries the uuid
		// argument, so the list belongs to that user.
		OkGo.<HttpResult<Lists<AttentionPersonListBean>>>get(url)
				.params("page_index", page)
				.params("page_size", pageSize)
				.params("user_uuid", uuid)
				.execute(new JsonCallback<HttpResult<Lists<AttentionPersonListBean>>>(MyAttentionFragment.this, false) {
					@Override
					public void onSuccess(Response<HttpResult<Lists<AttentionPersonListBean>>> response) {
						List<AttentionPersonListBean> data = response.body().result.getData();
						if (!ListUtil.isEmpty(data)) {
							UserLoginInfo userInfo = MyApplication.getUserInfo();
							for (AttentionPersonListBean bean : data) {
								bean.setType(type);
								Log.e("MyAttentionFragment", uuid + "\t" + (userInfo != null ? userInfo.getUuid() : "null"));
								// A row counts as the current user's own list when no uuid was
								// passed or it matches the logged-in uuid; a non-empty uuid with
								// no logged-in user is not the current user.
								if (!TextUtils.isEmpty(uuid) && (userInfo == null || !uuid.equals(userInfo.getUuid()))) {
									bean.setCurrentUser(false);
								} else {
									bean.setCurrentUser(true);
								}
							}
						}
						setListUI(data);
						// The empty view shows only when the first page returns no rows; an empty
						// later page instead ends load-more in setListUI.
						boolean b = page == 1 && data.size() <= 0;
						showEmptyView(b);
						// The placeholder text depends on type; any other type gets an empty tip
						// with the same image.
						String tip = "";
						if (type == 0) {
							tip = "暂无关注用户哦~";
						} else if (type == 1) {
							tip="暂无关注话题哦~";
						}else if (type==2) {
							tip="暂无关注圈子哦~";
						}
						setTipData(R.mipmap.pic_holder_guanzhu, tip);
					}

					@Override
					public void onError(Response<HttpResult<Lists<AttentionPersonListBean>>> response) {
						// Stops the refresh and load-more indicators so the list does not stay in
						// a loading state after a failure.
						super.onError(response);
						isRequesting = false;
						finishRefresh();
						finishLoadMore();
					}
				});
	}

	@Override
	protected boolean isOpenLtBus() {
		return true;
	}

	@Override
	protected void onViewHolderBound(AttentionPersonListBean bean, RVBaseViewHolder holder, final int position) {
		// Listeners are set again on each bind and capture that bind's position; index and
		// user_uuid are copied from it only on tap, for the callback to use.
		if (type == 0) {  //关注用户
			holder.getTextView(R.id.followText).setOnClickListener(view -> {
				index = position;
				user_uuid = bean.getUser_uuid();
				int isFollow = bean.getIs_follow();
				// is_follow values 1 and 2 both unfollow; any other value, such as 0, follows.
				if (isFollow == 1) {
					//已关注 取消关注
					load_cancel_guanzhu();
				} else if (isFollow == 2) {
					//取消关注
					load_cancel_guanzhu();
				} else {
					//未关注 关注
					load_guanzhu();
				}

			});
			holder.getView(R.id.picture).setOnClickListener(view -> MyHomePageActivity.start(holder.getContext(), bean.getUser_uuid()));
		} else if (type == 1) {  //关注话题
			// The topic picture opens the topic's detail screen; as with users, is_follow 1 or 2
			// unfollows and anything else follows.
			holder.getView(R.id.picture).setOnClickListener(view -> CommunityTopicDetailActivity.start(getContext(), bean.getTopic_id()));
			//关注话题
			holder.getTextView(R.id.followText).setOnClickListener(view -> {
				index = position;
				int isFollow = bean.getIs_follow();
				if (isFollow == 1) {
					//已关注 取消关注
					requestUserFollow(bean.getTopic_id());
				} else if (isFollow == 2) {
					//取消关注
					requestUserFollow(bean.getTopic_id());
				} else {
					//未关注 关注
					requestUserFollowTopic(bean.getTopic_id());
				}

			});
		} else if (type == 2) {  //关注圈子
			holder.getTextView(R.id.followText).setOnClickListener(view -> {
				index = position;
				// For groups, user_uuid holds the group id, which load_cacel and requestJsonGroup
				// send.
				user_uuid = bean.getGroup_id();
				// Leaving (is_follow 1) asks for confirmation first, and tip_type 1 tells onCommit
				// to call load_cacel; any other value joins at once.
				if (bean.getIs_follow() == 1) {
					showTipDialog("温馨提示", "确定退出圈子吗？");
					tip_type = 1;
				} else {
					requestJsonGroup();
				}
			});
		}
	}


	/**
	 * Follows a topic by POST; on a true result only row index is marked followed (1) and redrawn,
	 * with no reload.
	 */
	private void requestUserFollowTopic(int topic_id) {
		OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollowTopic)
				.params("topic_id", topic_id)
				.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
					@Override
					public void onSuccess(Response<HttpResult<Boolean>> response) {
						Boolean result = response.body().result;
						if (result) {
							ToaskUtil.show(getContext(), "关注成功");
							baseAdapter.getData().get(index).setIs_follow(1);
							baseAdapter.notifyItemChanged(index);
						}
					}
				});
	}

	/**
	 * Unfollows by DELETE with topic_id appended to the path; on a true result row index gets
	 * is_follow 0.
	 */
	private void requestUserFollow(int topic_id) {
		OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UnUserFollowTopic + topic_id)
				.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
					@Override
					public void onSuccess(Response<HttpResult<Boolean>> response) {
						Boolean result = response.body().result;
						if (result) {
							ToaskUtil.show(getContext(), "取消关注");
							baseAdapter.getData().get(index).setIs_follow(0);
							baseAdapter.notifyItemChanged(index);
						}
					}
				});
	}

	/**
	 * After following a user, calls the no-argument getData() to reload the whole list instead of
	 * editing row index.
	 */
	private void load_guanzhu() {
		OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
				.params("user_uuid", user_uuid)
				.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
					@Override
					public void onSuccess(Response<HttpResult<Boolean>> response) {
						ToaskUtil.show(getContext(), "关注成功");
						getData();
					}
				});
	}

	/**
	 * Unfollows user_uuid with DELETE on the path plus "/" plus the uuid; any success response
	 * sets row index to 0.
	 */
	private void load_cancel_guanzhu() {
		OkGo.<HttpResult<UserCenterFollowBean>>delete(NetConstant.Community.UserCenterFollow + "/" + user_uuid)
				.execute(new JsonCallback<HttpResult<UserCenterFollowBean>>(this, true) {
					@Override
					public void onSuccess(Response<HttpResult<UserCenterFollowBean>> response) {
						ToaskUtil.show(getContext(), "取消关注");
						baseAdapter.getData().get(index).setIs_follow(0);
						baseAdapter.notifyItemChanged(index);
					}
				});
	}

	/**
	 * Runs on every successful page: page 1 replaces the list (an empty one shows the empty
	 * layout), a later non-empty page is appended, and a later empty page marks that there is no
	 * more data.
	 */
	private void setListUI(List<AttentionPersonListBean> e) {
		isRequesting = false;
		finishRefresh();
		finishLoadMore();
		if (page == 1) {
			isEmptyLayout(ListUtil.isEmpty(e));
			refreshData(e);
		} else {
			if (ListUtil.isEmpty(e)) {
				finishLoadMoreWithNoMoreData();
			} else {
				addData(e);
			}
		}
	}

	@Override
	public void onCommit() {
		super.onCommit();
		// Of the confirm-dialog commits, only tip_type 1, set when leaving a group, sends a
		// request.
		if (tip_type == 1) {
			load_cacel();
		}
	}

	private void load_cacel() {
		// Leaves group user_uuid by DELETE; on a true result the row's is_follow becomes 0.
		OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserJoinGroup + "/" + user_uuid)
				.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
					@Override
					public void onSuccess(Response<HttpResult<Boolean>> response) {
						Boolean result = response.body().result;
						if (result) {
							ToastUtils.show("已退出圈子");
							baseAdapter.getData().get(index).setIs_follow(0);
							baseAdapter.notifyItemChanged(index);
						}
					}
				});
	}

	private void requestJsonGroup() {
		// Joins by POSTing a JSON body with group_uuid; on a true result the row becomes followed
		// (1).
		OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserJoinGroup)
				.upJson(JsonCreater.getInstance()
						.put("group_uuid", user_uuid)
						.create())
				.execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
					@Override
					public void onSuccess(Response<HttpResult<Boolean>> response) {
						Boolean result = response.body().result;

						if (result) {
							ToastUtils.show("加入成功");
							baseAdapter.getData().get(index).setIs_follow(1);
							baseAdapter.notifyItemChanged(index);
						}
					}
				});
	}


}
