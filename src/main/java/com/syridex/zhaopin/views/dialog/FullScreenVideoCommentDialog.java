/*
 * Shows a video's comments in a bottom sheet as one flat RecyclerView list that mixes three row
 * kinds: top-level comments, loaded replies, and a load row placed after a comment whose server
 * reply count is above zero. setupListViewData fetches pages of top-level comments, and
 * getCommentChild pages replies into place just before the load row. sendComment and onDeleteClick
 * patch the list in place once the server answers. Row taps from the binders go through the
 * reply-click handlers, which open either InputTextMsgDialog or a VideoListChoiceDialog and fill
 * the shared reply fields that sendComment and onDeleteClick read later. Each count change is
 * written to the header and posted on EventBus as a SynchronousCommentCountEvent.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.zhaopin.adapters.binder.ChildCommentBinder;
import com.syridex.zhaopin.adapters.binder.LoadCommentBinder;
import com.syridex.zhaopin.adapters.binder.ParentCommentBinder;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.SynchronousCommentCountEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.VideoChildCommentListModel;
import com.syridex.zhaopin.models.VideoCommentListLoadModel;
import com.syridex.zhaopin.models.VideoCommentListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SoftKeyBoardListener;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogFullscreenVideoCommentBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for view clicks, the refresh footer, the choice dialog and the three
 * row binders. Every Rx subscription here observes on the main thread, so all changes to
 * commentList and the adapter happen on that thread.
 */
public class FullScreenVideoCommentDialog extends BottomSheetDialog implements View.OnClickListener, VideoListChoiceDialog.OnClickSetListener,
        OnLoadMoreListener, LoadCommentBinder.OnLoadListener, ParentCommentBinder.OnItemClickListener,
        ChildCommentBinder.OnItemClickListener {

    /**
     * Set only by the six-argument constructor. bindViewListener casts it to Activity for the
     * keyboard listener, so that constructor must receive an Activity.
     */
    private Context context;
    private LayoutDialogFullscreenVideoCommentBinding binding;
    /**
     * Sent as videoId with list, send, delete and praise requests.
     */
    private int videoId;
    /**
     * Sent as the commentator of top-level comments and compared with eid to decide whether the
     * signed-in account gets the "comment" choice dialog for other people's comments.
     */
    private int userId;
    /**
     * A value of 1 selects the user-video endpoints and the "userVideoComment" response key; any
     * other value selects the enterprise ones.
     */
    private int videoPlayType;
    /**
     * Adapter backing list, whose positions are the ones the binders report. A parent's shown
     * replies sit right after it, followed by its load row if it has one, and the index arithmetic
     * in the send, delete, load and close paths relies on that order.
     */
    private ArrayList<Object> commentList;
    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Signed-in account id read once in initView; sent as userId on requests and compared with
     * comment authors' ids as strings.
     */
    private String eid;
    private boolean isCompany;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Top-level page number, starting at 1; only onLoadMore advances it.
     */
    private int pageIndex = 1;
    private VideoListChoiceDialog videoListChoiceDialog;
    /**
     * Header count. The constructor supplies the starting value, a successful first page replaces
     * it with the server total, and sends and deletes adjust it locally.
     */
    private int commentCount;
    /**
     * Set while a send request is in flight so a second tap or a second onTextSend is ignored;
     * cleared in both onNext and onError.
     */
    private boolean isSending;
    /**
     * isReply and the four fields below describe the pending reply target. The row handlers fill
     * replyUserId, replyCommentId and replyName from the tapped row; the send button and bottom
     * input clear all of them so the next send is a top-level comment. replyCommentId is also the
     * id onDeleteClick deletes.
     */
    private boolean isReply;
    private int replyPosition;
    private int replyUserId;
    private int replyCommentId;
    private String replyName;
    /**
     * Captured once in initView and sent as timestamp with every reply page, so all reply pages
     * fetched while this dialog lives share one time value.
     */
    private long timeMillis;
    /**
     * Cursor returned by each top-level page and sent with the next request; it starts at 0.
     */
    private int lastId;
    /**
     * Lets only one reply fetch run at a time; taps on another load row are dropped until the
     * current fetch returns or fails.
     */
    private boolean isChildLoading;
    /**
     * Ids of the top-level comments loaded so far. From page 2 on they are sent as a
     * comma-separated ids parameter. A first page that returns results replaces the array.
     */
    JSONArray jsonArray = new JSONArray();
    private boolean isDeleteing;
    /**
     * Last offset reported by onSlide. Values below 0 mean the sheet is dragged below its peek
     * position, down to -1 when it is hidden.
     */
    private double slideOffset;

    /**
     * Stores neither context nor the ids. initView, the requests and the keyboard listener all
     * read them, so only the six-argument constructor prepares a usable dialog.
     */
    public FullScreenVideoCommentDialog(Context context) {
        super(context);
    }

    /**
     * Stores the ids and starting count, then styles the window: no decor padding, an animation
     * style, full width, and a fixed height of 478 dp converted to pixels. The stored count is
     * shown in the header until the first page returns its total.
     */
    public FullScreenVideoCommentDialog(Context context, int theme, int videoId, int userId, int videoPlayType, int commentCount) {
        super(context, theme);
        this.context = context;
        this.videoId = videoId;
        this.userId = userId;
        this.videoPlayType = videoPlayType;
        this.commentCount = commentCount;
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        //设置动画
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        //获取window的LayoutParams
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置dialog的位置
        // No y offset: the sheet sits at the bottom of its own full-size window, and a window moved
        // down by the screen height lays its content out 0 wide.
        attributes.x = 0;
        //设置dialog的宽高
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = SyridexDensityUtil.dip2px(context, 478);
        //设置window的LayoutParams
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);// 外部点击取消
    }

    /**
     * Like the one-argument constructor, it leaves context, the ids and the window size unset.
     */
    protected FullScreenVideoCommentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing the sheet, because typing
        // happens in the separate InputTextMsgDialog. initView must run before setupListViewData
        // because it creates commentList and the adapter that the response handler fills.
        // bindViewListener runs after setContentView because it reads views from the binding.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = LayoutDialogFullscreenVideoCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        bindViewListener();
        setupListViewData(0);
    }

    private void initView() {

        timeMillis = System.currentTimeMillis();

        // The behavior belongs to the sheet container, which is the parent of relContainer. A peek
        // height equal to the whole display is taller than the 478 dp window, so the collapsed
        // state already shows the full sheet.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) binding.relContainer.getParent());
        from.setPeekHeight(getWindowHeight());

        from.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // A drag that reaches the hidden state is snapped back to collapsed, so the dialog
                // is not left open with nothing visible. Closing is done through dismiss instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    from.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // When a drag is released and the sheet starts settling, a last offset at or
                    // below -0.28 closes the dialog. This means the sheet was pulled roughly 28%
                    // of the way from collapsed toward hidden. A shorter pull lets it settle back.
                    if (slideOffset <= -0.28) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                FullScreenVideoCommentDialog.this.slideOffset = slideOffset;
            }
        });

        // Pull-to-refresh is off; only the footer's load-more gesture is active, and it calls
        // onLoadMore to append the next page.
        binding.refreshList.setEnableRefresh(false);
        binding.refreshList.setOnLoadMoreListener(this);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);

        // Each of the three row classes is mapped to one binder, and this dialog receives each
        // binder's clicks. commentList may hold only those three classes.
        multiTypeAdapter = new MultiTypeAdapter();
        ParentCommentBinder parentCommentBinder = new ParentCommentBinder(context);
        LoadCommentBinder loadCommentBinder = new LoadCommentBinder();
        ChildCommentBinder childCommentBinder = new ChildCommentBinder(context);
        multiTypeAdapter.register(VideoCommentListModel.ResultsBean.class, parentCommentBinder);
        multiTypeAdapter.register(VideoChildCommentListModel.ResultsBean.class, childCommentBinder);
        multiTypeAdapter.register(VideoCommentListLoadModel.class, loadCommentBinder);
        parentCommentBinder.setOnItemClickListener(this);
        childCommentBinder.setOnItemClickListener(this);
        loadCommentBinder.setOnLoadListener(this);
        commentList = new ArrayList<>();
        multiTypeAdapter.setItems(commentList);
        binding.recyclerList.setAdapter(multiTypeAdapter);

        // Both values are read once here and reused by every request and every author check that
        // follows.
        eid = SyridexUtil.getEid(context);
        isCompany = SyridexUtil.checkIsCompany(context);

        // Shows the count passed to the constructor until the first response replaces it.
        binding.tvCommentNumber.setText(MessageFormat.format("{0}条评论", String.valueOf(commentCount)));

    }

    /**
     * 窗口高度
     */
    private int getWindowHeight() {
        // Full display height in pixels, not the 478 dp height set on the window.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private void bindViewListener() {

        // All three views report to onClick, which switches on their ids.
        binding.imgClose.setOnClickListener(this);
        binding.tvSendComment.setOnClickListener(this);
        binding.relBottomInput.setOnClickListener(this);

        //添加键盘弹出与隐藏的监听
        new SoftKeyBoardListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
                    inputTextMsgDialog.dismiss();
                }
                if (TextUtils.isEmpty(binding.editComment.getText())) {
                    binding.tvSendComment.setClickable(false);
                } else {
                    binding.tvSendComment.setClickable(true);
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void setupListViewData(int type) {

        // Type 0 is the first load and clears the footer's no-more flag so paging can resume. Type
        // 1 appends the page that onLoadMore has already advanced pageIndex to.
        if (type == 0) {
            binding.refreshList.setNoMoreData(false);
        }

        String interfaceUrl;
        // Play type 1 reads from the user-video list endpoint; any other value reads from the
        // enterprise endpoint.
        if (videoPlayType == 1) {
            interfaceUrl = SyridexInterfaceUrl.GETCOMMENTLISTUSER;
        } else {
            interfaceUrl = SyridexInterfaceUrl.GETCOMMENTLIST;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("videoId", String.valueOf(videoId));
        map.put("userId", eid);
        // lastId is 0 on the first call and afterwards echoes whatever the previous response
        // returned.
        map.put("lastId", lastId + "");

        // The brackets of the JSON array text are stripped to make a plain list. For example,
        // loaded ids 5, 8 and 12 are sent as "5,8,12".
        if (pageIndex > 1) {
            map.put("ids", jsonArray.toString().replace("[", "").replace("]", ""));
        }

        RetrofitHelper.getServer().getVideoComment(interfaceUrl, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoCommentListModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoCommentListModel mVideoCommentListModel) {
                        // Both loading indicators are stopped before the result is checked, so a
                        // failed or empty page still releases the footer.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();

                        // The cursor is stored before the success check, so even an unsuccessful
                        // reply updates it.
                        lastId = mVideoCommentListModel.getLastId();

                        // Only a response with no equal to 1 and a results list changes the list.
                        // Anything else leaves the rows as they were.
                        if (mVideoCommentListModel.getResults() != null && mVideoCommentListModel.getNo() == 1) {

                            List<VideoCommentListModel.ResultsBean> results = mVideoCommentListModel.getResults();
                            int size = results.size();

                            if (size > 0) {

                                // On a first load, the id list restarts, and the server's total
                                // replaces the local count before being shown and broadcast.
                                if (type == 0) {
                                    jsonArray = new JSONArray();
                                    commentCount = mVideoCommentListModel.getTotalCount();
                                    binding.tvCommentNumber.setText(MessageFormat.format("{0}条评论", String.valueOf(commentCount)));
                                    EventBus.getDefault().post(new SynchronousCommentCountEvent(commentCount));
                                }

                                binding.relEmpty.setVisibility(View.GONE);
                                // Builds the page's rows: each parent, followed by a load row when
                                // its childCount is above 0. Replies themselves are fetched later,
                                // on a tap.
                                ArrayList<Object> temporaryList = new ArrayList<>();

                                temporaryList.addAll(results);
                                int interval = 0;
                                int size2 = results.size();
                                for (int j = 0; j < size2; j++) {
                                    jsonArray.put(results.get(j).getCommentId());
                                    VideoCommentListModel.ResultsBean resultsBean = results.get(j);
                                    int childCount = resultsBean.getChildCount();
                                    if (childCount > 0) {
                                        // interval counts load rows already inserted, so the
                                        // parent at index j now sits at j plus interval. For
                                        // example, parents A (2 replies), B (0) and C (3) give A,
                                        // load, B, C, load. C's load row goes in at 2 + 1 + 1 = 4.
                                        temporaryList.add(j + interval + 1, new VideoCommentListLoadModel(childCount, resultsBean.getCommentId(), resultsBean.getVideoId(),
                                                resultsBean.getVideoPlayType(), eid));
                                        interval++;
                                    }
                                }

                                // A first load replaces all rows. The scroll back to the top is
                                // posted 100 ms later so it runs after the adapter has rebuilt the
                                // rows.
                                if (type == 0) {
                                    commentList.clear();
                                    commentList.addAll(temporaryList);
                                    multiTypeAdapter.notifyDataSetChanged();
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        binding.recyclerList.smoothScrollToPosition(0);
                                    }, 100);
                                } else {
                                    // Later pages are appended, and the adapter is told exactly
                                    // which range was added.
                                    int insertStart = commentList.size();
                                    commentList.addAll(temporaryList);
                                    multiTypeAdapter.notifyItemRangeInserted(insertStart, temporaryList.size());
                                }
                            } else {
                                // An empty page shows the empty view if the list has no rows at
                                // all. Otherwise it marks the footer as having no more data.
                                if (multiTypeAdapter.getItemCount() == 0) {
                                    binding.relEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.refreshList.setNoMoreData(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only stops the indicators; rows, pageIndex and lastId stay as
                        // they are.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Brings the row at reportPosition to the top when it is visible, or onto the screen
     * otherwise. For example, with rows 4 to 9 visible, a target of 2 or 12 uses scrollToPosition,
     * while a target of 6 scrolls by the top of child 2 (6 - 4), which puts row 6 at the top.
     */
    private void moveToPosition(int reportPosition) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (reportPosition <= firstItem) {
            binding.recyclerList.scrollToPosition(reportPosition);
        } else if (reportPosition <= lastItem) {
            // getChildAt counts only the attached views, starting at the first visible row, so the
            // adapter position must be offset by firstItem.
            int top = binding.recyclerList.getChildAt(reportPosition - firstItem).getTop();
            binding.recyclerList.scrollBy(0, top);
        } else {
            binding.recyclerList.scrollToPosition(reportPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the close button, the inline send button and the bottom input
        // bar; other ids are ignored.
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_send_comment:
                // The inline send always posts a top-level comment, so the reply target is cleared
                // first. The button is disabled until sendComment's onNext or onError turns it
                // back on.
                isReply = false;
                replyPosition = 0;
                replyUserId = 0;
                replyCommentId = 0;
                replyName = "";

                binding.tvSendComment.setClickable(false);
                String comment = binding.editComment.getText().toString();
                sendComment(comment);
                break;
            case R.id.rel_bottom_input:
                // The bottom bar also starts a top-level comment. It opens the input dialog with a
                // default hint after clearing the reply target.
                isReply = false;
                replyPosition = 0;
                replyUserId = 0;
                replyCommentId = 0;
                replyName = "";
                showInputDialog("喜欢就评论一下吧～");
                break;
        }
    }

    private void showInputDialog(String str) {
        // The input dialog is built once and reused; later calls only change its hint. Its send
        // callback goes to sendComment, which reads whatever reply target is current at that
        // moment.
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(context, R.style.dialog4);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    //点击发送按钮后，回调此方法，msg为输入框内的值
                    sendComment(msg);
                }

                @Override
                public void onTextChange(String msg) {
                    binding.editComment.setText(msg);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        // The hint is set on every call because the same dialog serves both top-level comments and
        // replies to a named user.
        inputTextMsgDialog.setHint(str);
        inputTextMsgDialog.show();

    }

    private void sendComment(String msg) {

        // Drops the call while an earlier send is still waiting for its answer.
        if (isSending) {
            return;
        }

        isSending = true;

        String interfaceUrl;
        if (videoPlayType == 1) {
            interfaceUrl = SyridexInterfaceUrl.INSTERCOMMENTUSER;
        } else {
            interfaceUrl = SyridexInterfaceUrl.INSTERCOMMENT;
        }

        OkRequestParams okRequestParams = new OkRequestParams();
        // The text goes through SyridexUtil.checkMobile and is then percent-encoded with
        // Uri.encode before being sent as content.
        okRequestParams.put("content", Uri.encode(SyridexUtil.checkMobile(msg), "UTF-8"));
        // A reply names the author of the replied comment as commentator; a top-level comment
        // names the userId given to the constructor.
        if (isReply) {
            okRequestParams.put("commentator", String.valueOf(replyUserId));
        } else {
            okRequestParams.put("commentator", String.valueOf(userId));
        }
        // The account kind is sent as "2" for a company account and "1" otherwise, the same values
        // the author checks compare against a comment's type.
        okRequestParams.put("type", isCompany ? "2" : "1");
        okRequestParams.put("userId", eid);
        okRequestParams.put("videoId", String.valueOf(videoId));
        // Only replies carry parentId, the id of the comment being answered.
        if (isReply) {
            okRequestParams.put("parentId", String.valueOf(replyCommentId));
        }

        RetrofitHelper.getServer().insertVideoComment(interfaceUrl, okRequestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody e) {
                        try {
                            // The guard and the button are released as soon as any response
                            // arrives, before parsing, so a parse failure does not leave sending
                            // locked.
                            isSending = false;
                            String responseString = e.string();
                            binding.tvSendComment.setClickable(true);

                            // 解析评论
                            JSONObject jsonObject = new JSONObject(responseString);
                            int no = jsonObject.optInt("no");
                            // Only no equal to 1 counts as success. On success the count goes up
                            // by one and is both broadcast and shown, whether or not a row can be
                            // inserted.
                            if (no == 1) {

                                ToastUtil.showCenter(context, "评论成功");

                                binding.relEmpty.setVisibility(View.GONE);

                                commentCount += 1;
                                EventBus.getDefault().post(new SynchronousCommentCountEvent(commentCount));

                                binding.tvCommentNumber.setText(MessageFormat.format("{0}条评论", String.valueOf(commentCount)));

                                // The created comment comes back as a JSON string under a key
                                // chosen by play type. If the string is empty, only the count
                                // changes.
                                String str = null;
                                if (videoPlayType == 1) {
                                    str = jsonObject.optString("userVideoComment");
                                } else {
                                    str = jsonObject.optString("enterpriseVideoComment");
                                }

                                if (!TextUtils.isEmpty(str)) {

                                    Gson gson = new Gson();

                                    // The row at replyPosition decides where the new reply goes.
                                    // If it is a parent, the reply goes after the parent's shown
                                    // replies. If it is a reply, the new one goes directly below
                                    // it.
                                    if (isReply) {//回复评论
                                        Object o = gson.fromJson(str, VideoChildCommentListModel.ResultsBean.class);
                                        Object bean = commentList.get(replyPosition);
                                        if (bean instanceof VideoCommentListModel.ResultsBean) {
                                            VideoCommentListModel.ResultsBean mResultsBean = (VideoCommentListModel.ResultsBean) bean;
                                            // After the increment, replyPosition plus twoActualNum
                                            // points just past the last shown reply. For example,
                                            // a parent at 3 with 2 shown replies gives 3 + 3 = 6.
                                            // That is where its load row sits, so the new reply
                                            // lands just above the load row.
                                            int twoActualNum = mResultsBean.getTwoActualNum();//2级评论展示个数
                                            twoActualNum++;
                                            mResultsBean.setTwoActualNum(twoActualNum);
                                            int childCount = mResultsBean.getChildCount();
                                            childCount++;
                                            mResultsBean.setChildCount(childCount);
                                            int notifyPosition = replyPosition + twoActualNum;
                                            int size = commentList.size();

                                            // Searches forward for this parent's load row and
                                            // bumps its counts. The search stops at the next
                                            // parent, so a parent without a load row gets no extra
                                            // row; its new reply is inserted right after it.
                                            for (int i = notifyPosition; i < size; i++) {
                                                if (commentList.get(i) instanceof VideoCommentListLoadModel) {
                                                    VideoCommentListLoadModel mVideoCommentListLoadModel = (VideoCommentListLoadModel) commentList.get(i);
                                                    int actualNum = mVideoCommentListLoadModel.getActualNum();
                                                    actualNum++;
                                                    mVideoCommentListLoadModel.setActualNum(actualNum);
                                                    int num = mVideoCommentListLoadModel.getNum();
                                                    num++;
                                                    mVideoCommentListLoadModel.setNum(num);
                                                    break;
                                                } else if (commentList.get(i) instanceof VideoCommentListModel.ResultsBean) {
                                                    break;
                                                }
                                            }

                                            commentList.add(notifyPosition, o);
                                            multiTypeAdapter.notifyItemRangeInserted(notifyPosition, 1);
                                        } else if (bean instanceof VideoChildCommentListModel.ResultsBean) {
                                            int size = commentList.size();
                                            int notifyPosition = replyPosition;
                                            // Walks back from the replied row to the first parent
                                            // above it, which owns this reply group, and updates
                                            // that parent's counts.
                                            for (int j = replyPosition; j >= 0; j--) {
                                                if (commentList.get(j) instanceof VideoCommentListModel.ResultsBean) {
                                                    VideoCommentListModel.ResultsBean parentBean = (VideoCommentListModel.ResultsBean) commentList.get(j);
                                                    parentBean.setTwoActualNum(parentBean.getTwoActualNum() + 1);
                                                    parentBean.setChildCount(parentBean.getChildCount() + 1);
                                                    break;
                                                }
                                            }
                                            // From the replied row, looks forward for the group's
                                            // load row to bump its counts; the next parent ends
                                            // the search.
                                            for (int i = notifyPosition; i < size; i++) {
                                                if (commentList.get(i) instanceof VideoCommentListLoadModel) {
                                                    VideoCommentListLoadModel mVideoCommentListLoadModel = (VideoCommentListLoadModel) commentList.get(i);
                                                    int actualNum = mVideoCommentListLoadModel.getActualNum();
                                                    actualNum++;
                                                    mVideoCommentListLoadModel.setActualNum(actualNum);
                                                    int num = mVideoCommentListLoadModel.getNum();
                                                    num++;
                                                    mVideoCommentListLoadModel.setNum(num);
                                                    break;
                                                } else if (commentList.get(i) instanceof VideoCommentListModel.ResultsBean) {
                                                    break;
                                                }
                                            }
                                            VideoChildCommentListModel.ResultsBean mResultsBean = (VideoChildCommentListModel.ResultsBean) o;
                                            // Replies inserted here get -1 as oneParentId, while
                                            // replies loaded by getCommentChild carry their parent
                                            // comment's id.
                                            mResultsBean.setOneParentId(-1);
                                            commentList.add(replyPosition + 1, mResultsBean);
                                            multiTypeAdapter.notifyItemRangeInserted(replyPosition + 1, 1);
                                        }
                                    } else {//评论
                                        // A new top-level comment is placed at index 0. The list
                                        // is scrolled to the top first so the new row is in view.
                                        moveToPosition(0);
                                        Object mResultsBean = gson.fromJson(str, VideoCommentListModel.ResultsBean.class);
                                        commentList.add(0, mResultsBean);
                                        multiTypeAdapter.notifyItemRangeInserted(0, 1);
                                    }
                                }
                            }
                        } catch (JSONException e1) {
                            // Parse and read failures are only logged; the count and rows stay as
                            // far as the handler got before the failure.
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send releases the guard and the inline button, so the user can
                        // try again.
                        isSending = false;
                        binding.tvSendComment.setClickable(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replies to the row at position using replyUserId, replyCommentId and replyName, which a row
     * handler set when it opened the choice dialog for this row. The list scrolls to the row
     * unless it is already first on screen.
     */
    @Override
    public void onSetCoverClick(int position) {
        isReply = true;
        replyPosition = position;

        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != replyPosition) {
            moveToPosition(replyPosition);
        }
        showInputDialog("回复" + replyName);
    }

    @Override
    public void onDeleteClick(int position) {

        // Ignores further delete requests while one is in flight; onNext and onError both clear
        // the flag.
        if (isDeleteing) return;

        isDeleteing = true;

        String interfaceUrl;
        if (videoPlayType == 1) {
            interfaceUrl = SyridexInterfaceUrl.DELETECOMMENTUSER;
        } else {
            interfaceUrl = SyridexInterfaceUrl.DELETECOMMENT;
        }

        OkRequestParams okRequestParams = new OkRequestParams();
        // The id sent is replyCommentId, which the row handler filled from the tapped row before
        // showing the choice dialog. position is used only to remove rows locally.
        okRequestParams.put("id", String.valueOf(replyCommentId));

        RetrofitHelper.getServer().deleteCommentById(interfaceUrl, okRequestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody e) {
                        try {
                            isDeleteing = false;
                            String responseString = e.string();

                            // 解析评论
                            JSONObject jsonObject = new JSONObject(responseString);
                            int no = jsonObject.optInt("no");
                            if (no == 1) {
                                ToastUtil.showCenter(context, "删除成功");

                                Object bean = commentList.get(position);
                                // Deleting a parent removes it together with its shown replies,
                                // plus its load row when that row directly follows them.
                                if (bean instanceof VideoCommentListModel.ResultsBean) {
                                    VideoCommentListModel.ResultsBean entity = (VideoCommentListModel.ResultsBean) bean;
                                    int childCount = entity.getChildCount();
                                    int twoActualNum = entity.getTwoActualNum();
                                    ArrayList<Object> objects = new ArrayList<>();
                                    int range = 0;
                                    if (childCount > 0 && position + twoActualNum + 1 < commentList.size()
                                            && commentList.get(position + twoActualNum + 1) instanceof VideoCommentListLoadModel) {
                                        // A parent followed by a load row owns a block of twoActualNum
                                        // child rows plus that load row, all removed together. For
                                        // example, a parent at 3 with 2 shown children covers rows
                                        // 3 to 6, so 4 rows are removed.
                                        range = position + twoActualNum + 1;
                                        // From here twoActualNum holds the number of removed rows:
                                        // the shown replies plus the parent and the load row.
                                        twoActualNum = twoActualNum + 2;
                                        for (int i = position; i <= range; i++) {
                                            objects.add(commentList.get(i));
                                        }
                                    } else {
                                        // Without a load row, the parent and its shown replies are
                                        // removed. For example, a parent at 3 with 1 shown reply
                                        // covers rows 3 and 4, which is 2 rows.
                                        range = position + twoActualNum;
                                        twoActualNum = twoActualNum + 1;
                                        for (int i = position; i <= range; i++) {
                                            objects.add(commentList.get(i));
                                        }
                                    }
                                    // The collected objects are removed as one block, and the
                                    // adapter is told that block started at position.
                                    commentList.removeAll(objects);
                                    multiTypeAdapter.notifyItemRangeRemoved(position, twoActualNum);

                                    //修改整体的评论数量
                                    commentCount = commentCount - childCount - 1;
                                    // The count has just dropped by the parent plus all of its
                                    // replies as reported by childCount, not only the shown ones.
                                    // For example, 20 with childCount 5 becomes 14.
                                    EventBus.getDefault().post(new SynchronousCommentCountEvent(commentCount));
                                    binding.tvCommentNumber.setText(MessageFormat.format("{0}条评论", String.valueOf(commentCount)));
                                } else if (bean instanceof VideoChildCommentListModel.ResultsBean) {
                                    int childCount = 0;
                                    // Walks back to the parent that owns the deleted reply and
                                    // lowers both of its counts by one. childCount keeps the
                                    // parent's new total.
                                    for (int j = position; j >= 0; j--) {
                                        if (commentList.get(j) instanceof VideoCommentListModel.ResultsBean) {
                                            VideoCommentListModel.ResultsBean mResultsBean = (VideoCommentListModel.ResultsBean) commentList.get(j);
                                            int twoActualNum = mResultsBean.getTwoActualNum();
                                            twoActualNum--;
                                            mResultsBean.setTwoActualNum(twoActualNum);
                                            childCount = mResultsBean.getChildCount();
                                            childCount--;
                                            mResultsBean.setChildCount(childCount);
                                            break;
                                        }
                                    }
                                    int size = commentList.size();
                                    // Looks forward for the group's load row. If the parent has no
                                    // replies left, the load row is removed; otherwise its counts
                                    // drop by one. Because that row sits after position, removing
                                    // it first leaves position pointing at the reply.
                                    for (int i = position; i < size; i++) {
                                        if (commentList.get(i) instanceof VideoCommentListLoadModel) {
                                            if (childCount == 0) {
                                                commentList.remove(i);
                                                multiTypeAdapter.notifyItemRemoved(i);
                                            } else {
                                                VideoCommentListLoadModel mVideoCommentListLoadModel = (VideoCommentListLoadModel) commentList.get(i);
                                                int actualNum = mVideoCommentListLoadModel.getActualNum();
                                                actualNum--;
                                                mVideoCommentListLoadModel.setActualNum(actualNum);
                                                int num = mVideoCommentListLoadModel.getNum();
                                                num--;
                                                mVideoCommentListLoadModel.setNum(num);
                                                multiTypeAdapter.notifyItemChanged(i);
                                            }
                                            break;
                                        } else if (commentList.get(i) instanceof VideoCommentListModel.ResultsBean) {
                                            break;
                                        }
                                    }

                                    // The reply row itself is removed last, after the load-row
                                    // search that started from its position.
                                    commentList.remove(position);
                                    multiTypeAdapter.notifyItemRemoved(position);

                                    // Deleting a reply lowers the total by exactly one.
                                    commentCount--;
                                    EventBus.getDefault().post(new SynchronousCommentCountEvent(commentCount));
                                    binding.tvCommentNumber.setText(MessageFormat.format("{0}条评论", String.valueOf(commentCount)));
                                }

                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete only releases the guard; no rows change.
                        isDeleteing = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before fetching, so the request asks for the next page in append mode.
        pageIndex++;
        setupListViewData(1);
    }

    @Override
    public void show() {
        // slideOffset is reset on each show, so an offset left over from an earlier drag cannot
        // trigger the dismiss check on the next settle.
        super.show();
        slideOffset = 0;
    }

    @Override
    public void onParentReplyComment(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoCommentListModel.ResultsBean) {
            VideoCommentListModel.ResultsBean mResultsBean = (VideoCommentListModel.ResultsBean) o;
            // This local userId is the comment author's id and shadows the field. The later check
            // uses this.userId for the video's owner.
            int userId = mResultsBean.getUserId();
            int type = mResultsBean.getType();
            replyUserId = mResultsBean.getUserId();
            replyCommentId = mResultsBean.getCommentId();
            replyName = mResultsBean.getName();
            if (TextUtils.equals(String.valueOf(userId), eid)) {
                // Because && binds tighter than ||, this reads as company with type 2, or
                // non-company with type 1. In other words, the comment was posted under the
                // signed-in account's kind.
                if (isCompany && type == 2 || !isCompany && type == 1) {
                    videoListChoiceDialog = new VideoListChoiceDialog(context, R.style.transparentFrameWindowStyle, "comment_delete", position, 0);
                    videoListChoiceDialog.setOnClickSetListener(this);
                    videoListChoiceDialog.show();
                } else {
                    isReply = true;
                    replyPosition = position;

                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition != replyPosition) {
                        moveToPosition(replyPosition);
                    }
                    showInputDialog("回复" + replyName);
                }
            } else {
                if (TextUtils.equals(String.valueOf(this.userId), eid) && isCompany) {
                    videoListChoiceDialog = new VideoListChoiceDialog(context, R.style.transparentFrameWindowStyle, "comment", position, 0);
                    videoListChoiceDialog.setOnClickSetListener(this);
                    videoListChoiceDialog.show();
                } else {

                    isReply = true;
                    replyPosition = position;

                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition != replyPosition) {
                        moveToPosition(replyPosition);
                    }
                    // Replies to other people's comments use the "@" form of the hint; replies to
                    // one's own comment of another kind use the plain form.
                    showInputDialog("回复给@" + replyName);
                }
            }
        }
    }

    @Override
    public void onParentHeadClick(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoCommentListModel.ResultsBean) {
            VideoCommentListModel.ResultsBean mResultsBean = (VideoCommentListModel.ResultsBean) o;
            int type = mResultsBean.getType();
            if (type == 1) {
                SyridexJumpUtils.doJumpToActivityResume(context, mResultsBean.getUserId(), 0, "yulan");
            } else {
                Intent intent;
                int userId = mResultsBean.getUserId();
                if (TextUtils.equals(eid, String.valueOf(userId)) && isCompany) {
                    intent = new Intent(context, SyridexMyVideoActivity.class);
                } else {
                    intent = new Intent(context, SyridexEnterpriseHomeVideoActivity.class);
                    intent.putExtra("videoPlayType", type);
                }
                intent.putExtra("eid", userId);
                context.startActivity(intent);
            }
        }

    }

    @Override
    public void onParentPraiseClick(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoCommentListModel.ResultsBean) {
            VideoCommentListModel.ResultsBean mResultsBean = (VideoCommentListModel.ResultsBean) o;
            int userPraiseCount = mResultsBean.getUserPraiseCount();
            int praise = mResultsBean.getPraise();
            mResultsBean.setUserPraiseCount(userPraiseCount > 0 ? 0 : 1);
            if (userPraiseCount > 0) {
                if (praise > 0) {
                    mResultsBean.setPraise(--praise);
                }
            } else {
                mResultsBean.setPraise(++praise);
            }
            multiTypeAdapter.notifyItemChanged(position);
            // The pre-flip state is passed on, so an already-liked comment sends a cancel request
            // and any other comment sends a like.
            videoPraise(mResultsBean.getCommentId(), userPraiseCount > 0);
        }

    }

    @Override
    public void onChildReplyComment(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoChildCommentListModel.ResultsBean) {
            VideoChildCommentListModel.ResultsBean mResultsBean = (VideoChildCommentListModel.ResultsBean) o;
            int userId = mResultsBean.getUserId();
            int type = mResultsBean.getType();
            replyUserId = mResultsBean.getUserId();
            replyCommentId = mResultsBean.getCommentId();
            replyName = mResultsBean.getName();
            if (TextUtils.equals(String.valueOf(userId), eid)) {
                if (isCompany && type == 2 || !isCompany && type == 1) {
                    videoListChoiceDialog = new VideoListChoiceDialog(context, R.style.transparentFrameWindowStyle, "comment_delete", position, 0);
                    videoListChoiceDialog.setOnClickSetListener(this);
                    videoListChoiceDialog.show();
                } else {

                    isReply = true;
                    replyPosition = position;

                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition != replyPosition) {
                        moveToPosition(replyPosition);
                    }
                    showInputDialog("回复" + replyName);
                }
            } else {
                if (TextUtils.equals(String.valueOf(this.userId), eid) && isCompany) {
                    videoListChoiceDialog = new VideoListChoiceDialog(context, R.style.transparentFrameWindowStyle, "comment", position, 0);
                    videoListChoiceDialog.setOnClickSetListener(this);
                    videoListChoiceDialog.show();
                } else {
                    isReply = true;
                    replyPosition = position;

                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition != replyPosition) {
                        moveToPosition(replyPosition);
                    }
                    showInputDialog("回复给@" + replyName);
                }
            }
        }
    }

    @Override
    public void onChildHeadClick(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoChildCommentListModel.ResultsBean) {
            VideoChildCommentListModel.ResultsBean mResultsBean = (VideoChildCommentListModel.ResultsBean) o;
            int type = mResultsBean.getType();
            if (type == 1) {
                SyridexJumpUtils.doJumpToActivityResume(context, mResultsBean.getUserId(), 0, "yulan");
            } else {
                Intent intent;
                int userId = mResultsBean.getUserId();
                if (TextUtils.equals(eid, String.valueOf(userId)) && isCompany) {
                    intent = new Intent(context, SyridexMyVideoActivity.class);
                } else {
                    intent = new Intent(context, SyridexEnterpriseHomeVideoActivity.class);
                    intent.putExtra("videoPlayType", type);
                }
                intent.putExtra("eid", userId);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onChildPraiseClick(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoChildCommentListModel.ResultsBean) {
            VideoChildCommentListModel.ResultsBean mResultsBean = (VideoChildCommentListModel.ResultsBean) o;
            int userPraiseCount = mResultsBean.getUserPraiseCount();
            int praise = mResultsBean.getPraise();
            mResultsBean.setUserPraiseCount(userPraiseCount > 0 ? 0 : 1);
            if (userPraiseCount > 0) {
                if (praise > 0) {
                    mResultsBean.setPraise(--praise);
                }
            } else {
                mResultsBean.setPraise(++praise);
            }
            multiTypeAdapter.notifyItemChanged(position);
            videoPraise(mResultsBean.getCommentId(), userPraiseCount > 0);
        }
    }

    /**
     * 评论赞
     */
    private void videoPraise(int commentId, boolean isCancelPraise) {
        // Canceling uses one call that takes a path string chosen by play type, while liking uses
        // a separate call for each play type. Every response and error is ignored, so the local
        // toggle stays as it is whatever the server answers.
        if (isCancelPraise) {//取消点赞

            OkRequestParams okRequestParams = new OkRequestParams();

            String interfaceUrl;
            if (videoPlayType == 1) {
                interfaceUrl = "userVideoComment";
            } else {
                interfaceUrl = "enterpriseVideoComment";
            }
            okRequestParams.put("userId", eid);
            okRequestParams.put("commentId", String.valueOf(commentId));
            okRequestParams.put("videoId", String.valueOf(videoId));

            RetrofitHelper.getServer().cancelPraiseVideoNew(interfaceUrl, okRequestParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody e) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {//点赞
            OkRequestParams okRequestParams = new OkRequestParams();
            okRequestParams.put("userId", eid);
            okRequestParams.put("commentId", String.valueOf(commentId));
            okRequestParams.put("videoId", String.valueOf(videoId));
            if (videoPlayType == 1) {//普通用户

                RetrofitHelper.getServer().statVideoUser(okRequestParams)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody e) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            } else {//企业

                RetrofitHelper.getServer().statVideoCom(okRequestParams)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody e) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    @Override
    public void onLoadCommentList(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoCommentListLoadModel) {
            VideoCommentListLoadModel loadModel = (VideoCommentListLoadModel) o;
            if (loadModel.isLoadComment()) {
                int actualNum = loadModel.getActualNum();
                // Fewer than 10 shown replies is taken to mean there is nothing more to fetch, so
                // the load row stops offering to load.
                if (actualNum < 10) {
                    loadModel.setHaveLoad(false);
                }
                loadModel.setOpen(true);
                loadModel.setLoadComment(false);
                multiTypeAdapter.notifyItemChanged(position);

                // The shown replies sit directly above the load row. For example, a load row at 6
                // with 2 replies un-hides rows 4 and 5.
                int rangeStart = position - actualNum;
                for (int i = rangeStart; i < position; i++) {
                    Object o1 = commentList.get(i);
                    if (o1 instanceof VideoChildCommentListModel.ResultsBean) {
                        VideoChildCommentListModel.ResultsBean instance = (VideoChildCommentListModel.ResultsBean) o1;
                        instance.setGone(false);
                    }
                }
                multiTypeAdapter.notifyItemRangeChanged(rangeStart, actualNum);
            } else {
                getCommentChild(loadModel, position);
            }
        }
    }

    /**
     * 子评论
     *
     * @param loadModel
     * @param position
     */
    private void getCommentChild(VideoCommentListLoadModel loadModel, int position) {

        // Drops the tap while another reply fetch is running; both onNext and onError clear the
        // flag.
        if (isChildLoading) return;

        isChildLoading = true;

        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("commentId", String.valueOf(loadModel.getCommentId()));
        okRequestParams.put("videoId", String.valueOf(loadModel.getVideoId()));
        okRequestParams.put("userId", loadModel.getUserId());
        int lastId = loadModel.getLastId();
        // The first page is requested without lastId. Later pages send the id of the last reply
        // already loaded.
        if (lastId != 0) {
            okRequestParams.put("lastId", String.valueOf(lastId));
        }
        okRequestParams.put("timestamp", timeMillis + "");
        if (videoPlayType == 1) {
            RetrofitHelper.getServer().getUserVideoCommentChild(okRequestParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VideoChildCommentListModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VideoChildCommentListModel e) {

                            isChildLoading = false;

                            if (e.getNo() == 1) {
                                List<VideoChildCommentListModel.ResultsBean> results = e.getResults();
                                if (results != null && results.size() > 0) {
                                    int size = results.size();
                                    int actualNum = loadModel.getActualNum();
                                    // The parent sits above the shown replies and the load row.
                                    // For example, a load row at 6 with 2 shown replies gives 6 -
                                    // 2 - 1 = 3, and the parent's shown count becomes 2 plus the
                                    // new page size.
                                    Object o1 = commentList.get(position - actualNum - 1);
                                    if (o1 instanceof VideoCommentListModel.ResultsBean) {
                                        VideoCommentListModel.ResultsBean parentBean = (VideoCommentListModel.ResultsBean) o1;
                                        parentBean.setTwoActualNum(actualNum + size);
                                    }
                                    loadModel.setOpen(true);
                                    // The last reply of this page becomes the cursor for the next
                                    // fetch through this load row.
                                    loadModel.setLastId(results.get(size - 1).getCommentId());
                                    loadModel.setActualNum(actualNum + size);
                                    loadModel.setLoadComment(false);
                                    // A page shorter than 10 is treated as the last one, so the
                                    // load row stops offering more.
                                    if (size < 10) {
                                        loadModel.setHaveLoad(false);
                                    }
                                    multiTypeAdapter.notifyItemChanged(position);
                                    for (int k = 0; k < size; k++) {
                                        // Fetched replies are tagged with their parent's comment
                                        // id.
                                        results.get(k).setOneParentId(loadModel.getCommentId());
                                    }
                                    // Inserting at position puts the new replies just above the
                                    // load row, which then moves down by size. For example, 3
                                    // replies inserted at 6 move the load row to 9.
                                    commentList.addAll(position, results);
                                    multiTypeAdapter.notifyItemRangeInserted(position, size);
                                } else {
                                    // An empty page means nothing is left to fetch, so only the
                                    // load row is redrawn.
                                    loadModel.setHaveLoad(false);
                                    multiTypeAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            isChildLoading = false;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Enterprise videos use their own reply endpoint. The response is handled the same way
            // as in the user branch.
            RetrofitHelper.getServer().getEnterpriseVideoCommentChild(okRequestParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VideoChildCommentListModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VideoChildCommentListModel e) {

                            isChildLoading = false;

                            if (e.getNo() == 1) {
                                List<VideoChildCommentListModel.ResultsBean> results = e.getResults();
                                if (results != null && results.size() > 0) {
                                    int size = results.size();
                                    int actualNum = loadModel.getActualNum();
                                    Object o1 = commentList.get(position - actualNum - 1);
                                    if (o1 instanceof VideoCommentListModel.ResultsBean) {
                                        VideoCommentListModel.ResultsBean parentBean = (VideoCommentListModel.ResultsBean) o1;
                                        parentBean.setTwoActualNum(actualNum + size);
                                    }
                                    loadModel.setOpen(true);
                                    loadModel.setLastId(results.get(size - 1).getCommentId());
                                    loadModel.setActualNum(actualNum + size);
                                    if (size < 10) {
                                        loadModel.setHaveLoad(false);
                                    }
                                    multiTypeAdapter.notifyItemChanged(position);
                                    for (int k = 0; k < size; k++) {
                                        results.get(k).setOneParentId(loadModel.getCommentId());
                                    }
                                    commentList.addAll(position, results);
                                    multiTypeAdapter.notifyItemRangeInserted(position, size);
                                } else {
                                    loadModel.setHaveLoad(false);
                                    multiTypeAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            isChildLoading = false;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    @Override
    public void onCloseCommentList(int position) {
        Object o = commentList.get(position);
        if (o instanceof VideoCommentListLoadModel) {
            VideoCommentListLoadModel loadModel = (VideoCommentListLoadModel) o;
            int actualNum = loadModel.getActualNum();
            loadModel.setOpen(false);
            loadModel.setHaveLoad(true);
            loadModel.setLoadComment(true);
            multiTypeAdapter.notifyItemChanged(position);

            int rangeStart = position - actualNum;
            for (int i = rangeStart; i < position; i++) {
                Object o1 = commentList.get(i);
                if (o1 instanceof VideoChildCommentListModel.ResultsBean) {
                    VideoChildCommentListModel.ResultsBean instance = (VideoChildCommentListModel.ResultsBean) o1;
                    instance.setGone(true);
                }
            }
            multiTypeAdapter.notifyItemRangeChanged(rangeStart, actualNum);
        }
    }

}
