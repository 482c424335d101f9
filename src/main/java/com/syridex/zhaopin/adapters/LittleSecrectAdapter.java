/*
 * Feeds a ListView with the message list held in a LittleSecretyModel, choosing one of four row
 * layouts for each message from the JSON string in the item's custom field. getView builds or
 * recycles the row for that layout. A tap on a row resolves an action name from custom or from the
 * item's btnType and passes it to clickByType, which starts the matching Activity, opens the
 * points-mall flow or asks the server to hide the message. Ids waiting to be hidden are kept in
 * the shared messageIds list: getView and clickByType append to it, and hideSecrectMessage posts
 * it and clears it after a success status. Several paths cast the Context to Activity, so it must
 * be one.
 */
package com.syridex.zhaopin.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.company.CompanyInteviewActivityNew;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CheckQuestionModel;
import com.syridex.zhaopin.models.LittleSecretyModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberUserActivity;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeCompanyPositionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangePasswordActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCommentActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyAuthActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyEditActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseUsersInfo;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHuanjingAuthActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHuoyueActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLittleSecretaryActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyResumeActivityNew;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexPhotoShowActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexPropsMallActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexRecruitmentWeeklyActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexThemeAreaWebActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexWebviewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexYijianFankui;
import com.syridex.zhaopin.zhaopinruanjian.SsbMyCompanyVideosActivity;
import com.syridex.zhaopin.zhaopinruanjian.TopicDetailActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows index into data, the list reference taken in the constructor, while getCount asks the model
 * for its results on every call. Both therefore rely on the model still returning that same list
 * after construction.
 */
public class LittleSecrectAdapter extends BaseAdapter{
    private final Context context;
    /**
     * Stays null when the adapter is built with a null model, which is why every bind method
     * checks it before reading an item.
     */
    private List<LittleSecretyModel.ResultsBean> data;
    private LayoutInflater inflater;
    private LittleSecretyModel littleSecretyModel;
    /**
     * Computed once in the constructor and left false if the check throws. It selects the hide
     * endpoint, the share texts and URLs, and whether create_video does anything.
     */
    boolean isCompany=false;
    /**
     * Pending message ids for the hide request. Entries are appended without any duplicate check,
     * and the list is emptied only when a hide response reports status 1.
     */
    private List<Integer> messageIds=new ArrayList<>();
    /**
     * Created on the first points-mall request while this field is null, then kept; later requests
     * reuse the same object.
     */
    ProgressDialog progressDialog=null;
    /**
     * Public, so code outside this class can set them. The "special" action reads them to decide
     * the posCity extra.
     */
    public String provienceAddress;
    public String cityAddress;
    private String citynames;
    /**
     * The city lookup in the "special" action runs only when this is non-null; otherwise the two
     * address fields keep their current values.
     */
    private SharedPreferences cityname;
    /**
     * All four callbacks are empty, so finishing, failing or cancelling a share through either
     * share dialog causes no action here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    public LittleSecrectAdapter(Context context, LittleSecretyModel littleSecretyModel) {
        this.context = context;
        this.littleSecretyModel = littleSecretyModel;
        // With a null model, data stays null and getCount returns 0, so no row is ever requested.
        if(littleSecretyModel!=null){
            data=littleSecretyModel.getResults();
        }
        inflater = LayoutInflater.from(context);
        // Failures in the company check are swallowed, leaving isCompany false and the user-side
        // endpoints and texts in use.
        try {
            isCompany=SyridexUtil.checkIsCompany(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getCount() {
        // Returns 0 when either the model or its results are null. This also keeps
        // getItemViewType, which reads data without a null check, from being called.
        if(littleSecretyModel!=null&&littleSecretyModel.getResults()!=null){
            return littleSecretyModel.getResults().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Nothing looks items up through getItem or getItemId; every bind reads data by position
        // directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position){
        String custom = data.get(position).getCustom();
        if(TextUtils.isEmpty(custom)){
            return 0;
        }else{
            String viewStyle = getStrDataByCustom(custom,"viewstyle");
            if(!TextUtils.isEmpty(viewStyle)){
                switch (viewStyle) {
                    case "img":
                        return 1;
                    case "style2":
                        return 2;
                    case "style1":
                        return 3;
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    @Override
    public int getViewTypeCount(){
        // Must stay larger than the highest type returned above, which is 3. That lets ListView
        // hand each bind method only convert views of its own layout, which the holder casts
        // depend on.
        return 5;
    }

    /**
     * Parses the JSON text in the first argument on every call and returns the string under the
     * key. An empty input returns "" at once, and invalid JSON or a missing key leaves the initial
     * "" because the JSONException is caught.
     */
    private String getStrDataByCustom(String time,String key){
        String time1="";
        try {
            if(TextUtils.isEmpty(time)){
                return "";
            }
            JSONObject jsonObject = new JSONObject(time);
              // getString throws when the key is absent, so a message without, say, "view" falls
              // through to the default "" rather than failing the bind.
              time1 = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return time1;
    }

    /**
     * Same pattern as the string reader, with 0 for empty input, invalid JSON or a missing key.
     * Callers use it for ids, so a message without "id" sends 0 to the target screen.
     */
    private int getIntDataByCustom(String time,String key){
        int time1=0 ;
        try {
            if(TextUtils.isEmpty(time)){
                return 0;
            }
            JSONObject jsonObject = new JSONObject(time);
            time1 = jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return time1;
    }


     /**
      * Same pattern, returning false for empty input, invalid JSON, a missing key or a non-boolean
      * value.
      */
     private boolean getBooleanDataByCustom(String time,String key){
        boolean time1=false;
        try {
            if(TextUtils.isEmpty(time)){
                return false;
            }
            JSONObject jsonObject = new JSONObject(time);
            time1 = jsonObject.getBoolean(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return time1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(position);

        // Type N is bound by getViewTypeN+1: for example, type 2 ("style2") uses getViewType3 and
        // the item_little_secret3 layout. There is no default branch, because getItemViewType only
        // returns 0 to 3.
        switch (itemViewType){
            case 0:
                view = getViewType1(position, view, viewGroup);
                break;
            case 1:
                view = getViewType2(position, view, viewGroup);
                break;
            case 2:
                view = getViewType3(position, view, viewGroup);
                break;
            case 3:
                view = getViewType4(position, view, viewGroup);
                break;

        }

        //阅后即删的消息和已同意的面试邀请通知后台隐藏
        if(data!=null){
            // After binding, a message flagged read-delete (readDelete 1) or of btnType
            // agreed_interview is queued and the whole pending list is posted at once. The request
            // is repeated each time the row is bound again until a success response clears the
            // list.
            String btntype = data.get(position).getBtnType();
            int isRead =  data.get(position).getReadDelete();
            int mId = data.get(position).getId();
            if (1==isRead){
                messageIds.add(mId);
                hideSecrectMessage(messageIds);
            }
            // Both checks are independent. A message matching both adds its id twice and sends two
            // requests in the same bind.
            if ("agreed_interview".equals(btntype)){
                messageIds.add(mId);
                hideSecrectMessage(messageIds);
            }
        }
        return view;
    }

    /**
     * Asks the points-mall endpoint for a redirect address built from url and then opens it. The
     * context must be an Activity, because the response handler casts it.
     */
    public void getPoinsMallUrl(Activity activity,String url){
        // The dialog is created and shown only while the field is null. Every response path,
        // including parse failures and onError, dismisses it.
        if (progressDialog==null){
            progressDialog =new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在打开页面...");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
        // The request sends type 1 by default and type 2 when the current account is a company.
        // The check is made here on each call rather than read from isCompany.
        int type = 1;
        String eid="";
        Map<String,String> hashMap =new HashMap<>();
        eid = SyridexUtil.getEid(activity);
        boolean check = SyridexUtil.checkIsCompany(activity);
        if(check){
            type=2;
        }
        // The uid parameter is left out entirely when no eid is stored, so the server receives
        // only type and dbredirect.
        if(!TextUtils.isEmpty(eid)){
            hashMap.put("uid",eid);
        }
        hashMap.put("type",String.valueOf(type));
        hashMap.put("dbredirect",url);
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.POINTSMALL,hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String ret = value.string();
                            JSONObject jsonObject =new JSONObject(ret);
                            int status = jsonObject.optInt("status");
                            // A status of -3 dismisses the dialog and shows the error page instead
                            // of opening any address.
                            if(status==-3){
                                progressDialog.dismiss();
                                SyridexUtil.errorPage(context);
                                return;
                            }
                            // The address from the response is stored in this adapter's
                            // pointsMallUrl and opened directly. A missing "url" key gives
                            // optString's empty string.
                            pointsMallUrl = jsonObject.optString("url");
                            SyridexUtil.openPointsMall(pointsMallUrl,(Activity)context);
                            progressDialog.dismiss();
                        }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends every pending id as an indexed form field. For the list [12, 40] the map becomes
     * messageIds[0]=12 and messageIds[1]=40. The argument is the messageIds field itself, so the
     * response handler's clear also empties what was passed in.
     */
    private void hideSecrectMessage(List<Integer> messageIds) {
        Map<String,String> map =new HashMap<>();
        int size = messageIds.size();
        for (int i=0;i<size;i++){
            String key ="messageIds["+i+"]";
            String value =messageIds.get(i).toString();
            map.put(key,value);
        }
        String url="";
        // The endpoint follows isCompany, which was fixed at construction, not the account state
        // at call time.
        if(isCompany){
            url=SyridexInterfaceUrl.INVALIDMESSAGESENTERPRISE;
        }else {
            url=SyridexInterfaceUrl.INVALIDMESSAGES;
        }
        RetrofitHelper.getServer().getResponseBody(url,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jb = new JSONObject(string);
                            int status = jb.optInt("status");
                            // Only status 1 clears the pending list. Any other status keeps the
                            // ids, so they are sent again with the next hide request. Ids appended
                            // while a request is in flight are also removed by this clear.
                            if(1==status){
                                messageIds.clear();
                                Log.e("song","访问小秘书隐藏某个选项的接口成功");
                            }else {
                                Log.e("song","访问小秘书隐藏某个选项的接口失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored and the pending ids stay queued.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    ShareDialog dialog2;
    /**
     * initShareData must run first, because the dialog is given whatever the web field holds at
     * the moment setShareData is called.
     */
    private void showPicChoseDialog() {
        initShareData();
        dialog2 = new ShareDialog(context, R.style.transparentFrameWindowStyle);
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.show();
    }

    private UMWeb web;
    /**
     * Builds the UMWeb share content into the web field, choosing company or user texts by
     * isCompany. A failure reading the eid leaves it "", and the share is still built.
     */
    private void initShareData(){
        String shareurl="";
        String title="";
        String eid = "";
        String des="";
        try {
            eid = SyridexUtil.getEid(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isCompany){
            title = context.getResources().getString(R.string.share_copywriting_company1);
            des = context.getResources().getString(R.string.share_copywriting_company2);
            // The company title template carries the placeholder "company", which is replaced by
            // the stored full name.
            title=title.replace("company", SyridexUtil.getFullName());
            String encripedId = SyridexUtil.ssbEncription(String.valueOf(eid));
            // The company link is the enterprise share prefix followed by the encrypted eid and
            // "&type=2". It is encrypted even when the eid is empty.
            shareurl = SyridexInterfaceUrl.SHAREENTERPRISE+encripedId+"&type=2";
        }else {
            String s = context.getResources().getString(R.string.share_copywriting_resume1);
            SyridexMyResumeModel userAllExpectJobs = SyridexPreferenceManager.getInstance().getUserAllExpectJobs();
            // The user title fills the "name" and "position" placeholders, taking the position
            // from the first stored expected position. When no resume model is stored, the
            // position becomes "".
            title = s.replace("name", SyridexUtil.getUserName())
                    .replace("position", (userAllExpectJobs==null?"": userAllExpectJobs.getDetail().getResumeExpectPositions().get(0).getPosition1()));
            des = context.getResources().getString(R.string.share_copywriting_resume2);
            String encripedId="";
            // With no eid stored, the encrypted id stays "" and the resume share link is only the
            // prefix.
            if(!TextUtils.isEmpty(eid)){
                encripedId = SyridexUtil.ssbEncription(String.valueOf(eid));
            }
            shareurl = SyridexInterfaceUrl.USERSHARERESUME+encripedId;
        }
        UMImage image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
        web = new UMWeb(shareurl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(des);

    }

    /**
     * Same sequence as showPicChoseDialog, but with the invite-friend content built by
     * initShareData2.
     */
    private void showPicChoseDialog2() {
        initShareData2();
        dialog2 = new ShareDialog(context, R.style.transparentFrameWindowStyle);
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.show();
    }
    private void initShareData2(){
        String shareurl="";
        String title="";
        String eid = "";
        String encripedId="";
        String des="";
        try {
            eid = SyridexUtil.getEid(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isCompany){
            encripedId = SyridexUtil.ssbEncription(eid);
            title = context.getResources().getString(R.string.share_copywriting_invite_friend_company1);
            des = context.getResources().getString(R.string.share_copywriting_invite_friend_company2);
        }else {
            encripedId = SyridexUtil.ssbEncription(eid);
            title = context.getResources().getString(R.string.share_copywriting_invite_friend_user1);
            des = context.getResources().getString(R.string.share_copywriting_invite_friend_user2);
        }
        // For a company the link is GETQRCODEINVITEFRIEND + "?uid=" + encrypted eid + "&type=2";
        // for a user, the last part is "&type=1".
        shareurl = SyridexInterfaceUrl.GETQRCODEINVITEFRIEND+"?uid="+encripedId+"&type="+(isCompany?"2":"1");
        UMImage image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
        web = new UMWeb(shareurl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(des);

    }

    /**
     * Binds the text row used for type 0. This covers messages without custom, messages without a
     * viewstyle and messages whose viewstyle is "text", "textlink" or any value getItemViewType
     * does not map.
     */
    private View getViewType1(int position, View view, ViewGroup viewGroup) {
        ViewHolder1 holder1;
        // The holder is stored in the view's tag on inflation and read back on reuse. This avoids
        // repeated findViewById calls.
        if (view == null) {
            view = inflater.inflate(R.layout.item_little_secret5, null);
            holder1 = new ViewHolder1();
            holder1.text_time = (TextView) view.findViewById(R.id.text_time);
            holder1.text_content = (TextView) view.findViewById(R.id.text_content);
            holder1.text_btnText = (TextView) view.findViewById(R.id.text_btntext);
            holder1.text_btnType = (TextView) view.findViewById(R.id.text_btntype);
            holder1.view_bottom =  view.findViewById(R.id.view_bottom);
            holder1.tip_title= view.findViewById(R.id.tip_title);
            holder1.rel_click = view.findViewById(R.id.rel_click);
            view.setTag(holder1);
        } else {
            holder1 = (ViewHolder1) view.getTag();
        }
        if(data!=null){
            String btntype = data.get(position).getBtnType();
            int mid = data.get(position).getId();
            String btnText = data.get(position).getBtnText();
            String custom = data.get(position).getCustom();
            // Each branch sets the button row, the tip title and text selectability together. A
            // recycled row therefore never keeps the previous message's state.
            if(!TextUtils.isEmpty(custom)){
              String viewstyle = getStrDataByCustom(custom,"viewstyle");
              // A viewstyle that is missing or other than "text" or "textlink" falls back to the
              // btnText rule: a non-empty button text shows the clickable row and makes the
              // content non-selectable, and an empty one shows the tip and allows text selection.
              if(TextUtils.isEmpty(viewstyle) || !(TextUtils.equals(viewstyle,"text") || TextUtils.equals(viewstyle,"textlink"))){
                  if(!TextUtils.isEmpty(btnText)){
                      holder1.rel_click.setVisibility(View.VISIBLE);
                      holder1.tip_title.setVisibility(View.GONE);
                      holder1.text_content.setTextIsSelectable(false);
                  }else{
                      holder1.rel_click.setVisibility(View.GONE);
                      holder1.tip_title.setVisibility(View.VISIBLE);
                      holder1.text_content.setTextIsSelectable(true);
                  }
                }else{
                  // An explicit "text" hides the button row even when btnText is set, and
                  // "textlink" shows it even when btnText is empty.
                  if(!TextUtils.isEmpty(viewstyle)){
                      if(TextUtils.equals(viewstyle,"text")){
                          holder1.rel_click.setVisibility(View.GONE);
                          holder1.tip_title.setVisibility(View.VISIBLE);
                          holder1.text_content.setTextIsSelectable(true);
                      }else if(TextUtils.equals(viewstyle,"textlink")){
                          holder1.rel_click.setVisibility(View.VISIBLE);
                          holder1.tip_title.setVisibility(View.GONE);
                          holder1.text_content.setTextIsSelectable(false);
                      }
                  }
              }
            }else{
                // Without custom, only btnText decides, using the same rule as the fallback above.
                if(!TextUtils.isEmpty(btnText)){
                    holder1.rel_click.setVisibility(View.VISIBLE);
                    holder1.tip_title.setVisibility(View.GONE);
                    holder1.text_content.setTextIsSelectable(false);
                }else{
                    holder1.rel_click.setVisibility(View.GONE);
                    holder1.tip_title.setVisibility(View.VISIBLE);
                    holder1.text_content.setTextIsSelectable(true);
                }
            }
            // The bottom view is shown only on the last row and hidden on every other one, so a
            // recycled former last row loses it.
            if(position==littleSecretyModel.getResults().size()-1){
                holder1.view_bottom.setVisibility(View.VISIBLE);
            }else{
                holder1.view_bottom.setVisibility(View.GONE);
            }
            setTime(position,holder1.text_time);
            holder1.text_content.setText(data.get(position).getContent());
            holder1.text_btnText.setText((btnText));
            holder1.text_btnType.setText((btntype));
            // The action name is resolved at tap time. An empty or missing "view" uses btnType;
            // "webview" uses custom's "type"; any other value is used as the action itself. For
            // example, {"view":"webview","type":"banner"} runs the banner action.
            holder1.rel_click.setOnClickListener(view1 -> {
                String view2 = getStrDataByCustom(custom,"view");
                if(TextUtils.isEmpty(view2)){
                    clickByType(btntype,mid,position);
                }else{
                    if(view2.equals("webview")){
                        String type = getStrDataByCustom(custom,"type");
                        clickByType(type,mid,position);
                    }else {
                        clickByType(view2,mid,position);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Parses createTime as "yyyy-MM-dd HH:mm:ss" and formats it relative to now, using the day
     * difference from SyridexUtil.differentDays.
     */
    private void setTime(int position, TextView textTime) {
        String createTime = data.get(position).getCreateTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        Date date=null;
        try {
            date = sdf1.parse(createTime);
            int differentDays = SyridexUtil.differentDays(date, new Date(System.currentTimeMillis()));
            textTime.setVisibility(View.VISIBLE);
            // A difference of 0 shows only HH:mm; 1 and 2 add the day words before HH:mm; -1 adds
            // the year word before MM-dd HH:mm; any other value shows MM-dd HH:mm.
            if(differentDays==0){
                textTime.setText(sdf2.format(date));
            }else if(differentDays==1){
                textTime.setText("昨天 "+sdf2.format(date));
            }else if( differentDays==2){
                textTime.setText("前天 "+sdf2.format(date));
            }else if(differentDays==-1){
                textTime.setText("去年"+sdf.format(date));
            }
            else {
                textTime.setText(sdf.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the image row for type 1 ("img"). The image address comes from custom's "imgurl".
     */
    private View getViewType2(int position, View view, ViewGroup viewGroup) {
        ViewHolder2 holder2;
        if (view == null) {
            view = inflater.inflate(R.layout.item_little_secret2, null);
            holder2 = new ViewHolder2();
            holder2.text_time = (TextView) view.findViewById(R.id.text_time);
            holder2.rel_click =  view.findViewById(R.id.rel_big);
            holder2.iv_big =  view.findViewById(R.id.iv_big);
            view.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) view.getTag();
        }
        if(data!=null) {
            setTime(position,holder2.text_time);
            String custom = data.get(position).getCustom();
            // A missing "imgurl" yields "", which is passed to Glide with the placeholder drawable
            // set.
            String img = getStrDataByCustom(custom,"imgurl");
            RequestOptions options2 = new RequestOptions()
                    .placeholder( R.drawable.img_little_secret_default2);
            Glide.with(context)
                    .load(img)
                    .apply(options2)
                   .into(holder2.iv_big);
            // The photo viewer receives a two-entry list whose first map is empty and whose second
            // holds the image under "photo", together with "sub" set to 1. The viewer reads this
            // exact shape.
            holder2.rel_click.setOnClickListener(view1 -> {
                Intent intent = new Intent(context, SyridexPhotoShowActivity.class);
                Bundle bundle=new Bundle();
                ArrayList<HashMap<String,String>> photos = new ArrayList<>();
                HashMap<String,String> photos1 = new HashMap<>();
                photos.add(photos1);
                HashMap<String,String> photos2 = new HashMap<>();
                photos2.put("photo",img);
                photos.add(photos2);
                bundle.putSerializable("img_url",photos);
                bundle.putInt("sub",1);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }
        return view;
    }

    Bitmap bitmap=null;
    Bitmap scaledBitmap;
    RequestOptions options;
    /**
     * Opens the connection on the calling thread, then downloads, decodes and scales the image to
     * 330 by 186 on a new thread. Glide loads the result into iv on the UI thread, which requires
     * the context to be an Activity.
     */
    public Bitmap getbitmap(String imageUri,ImageView iv) {
        try {
            URL url = new URL(imageUri);
            final HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            conn.setDoInput(true);
            new Thread(() -> {
                try {
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    scaledBitmap = SyridexUtil.scaledBitmapByWidth(bitmap, 330, 186);
                    options = new RequestOptions()
                            .placeholder(R.drawable.img_little_secret_default2);
                    ((Activity) context).runOnUiThread(() -> {
                        Glide.with(context)
                                .load(scaledBitmap)
                                .apply(options)
                                .into(iv);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } catch ( OutOfMemoryError e) {
            e.printStackTrace();
            bitmap=null;
        }catch (Exception e) {
            e.printStackTrace();
            bitmap=null;
        }
        // Returns the bitmap field as it is at return time, before the new thread has finished.
        // That is null or the image from an earlier download, not this call's image.
        return bitmap;
    }


    /**
     * Binds the type 2 ("style2") card: head image from "viewstyleimg", title from "title" and
     * subtitle from "subtitle", with missing keys showing "". The click resolution matches
     * getViewType1.
     */
    private View getViewType3(int position, View view, ViewGroup viewGroup) {
        ViewHolder3 holder3;
        if (view == null) {
            view = inflater.inflate(R.layout.item_little_secret3, null);
            holder3 = new ViewHolder3();
            holder3.text_time = (TextView) view.findViewById(R.id.text_time);
            holder3.img_head=(ImageView) view.findViewById(R.id.img_head);
            holder3.tv_title=(TextView) view.findViewById(R.id.tv_title);
            holder3.tv_content=(TextView) view.findViewById(R.id.tv_content);
            holder3.rel_click = view.findViewById(R.id.rel_big);
            view.setTag(holder3);
        } else {
            holder3 = (ViewHolder3) view.getTag();
        }
        if(data!=null){
            setTime(position,holder3.text_time);
            String btntype = data.get(position).getBtnType();
            int mid = data.get(position).getId();
            String custom = data.get(position).getCustom();
            String title = getStrDataByCustom(custom,"title");
            String subtitle = getStrDataByCustom(custom,"subtitle");
            String imgurl = getStrDataByCustom(custom,"viewstyleimg");
            RequestOptions options2 = new RequestOptions()
                    .placeholder( R.drawable.img_little_secret_default);
            Glide.with(context)
                    .load(imgurl)
                    .apply(options2)
                    .into(holder3.img_head);
            holder3.tv_title.setText(title);
            holder3.tv_content.setText(subtitle);
            holder3.rel_click.setOnClickListener(view1 -> {
                String view2 = getStrDataByCustom(custom,"view");
                if(TextUtils.isEmpty(view2)){
                    clickByType(btntype,mid,position);
                }else{
                    if(view2.equals("webview")){
                        String type = getStrDataByCustom(custom,"type");
                        clickByType(type,mid,position);
                    }else {
                        clickByType(view2,mid,position);
                    }
                }
            });
        }
        return view;
    }
    

    /**
     * Binds the type 3 ("style1") card with the same custom keys and click resolution as
     * getViewType3. It uses the item_little_secret4 layout and its own view ids, and loads the
     * head image without a placeholder.
     */
    private View getViewType4(int position, View view, ViewGroup viewGroup) {
        ViewHolder4 holder4;
        if (view == null) {
            view = inflater.inflate(R.layout.item_little_secret4, null);
            holder4 = new ViewHolder4();
            holder4.text_time = (TextView) view.findViewById(R.id.text_time);
            holder4.img_head=(ImageView) view.findViewById(R.id.img_head);
            holder4.tv_title=(TextView) view.findViewById(R.id.text_title);
            holder4.tv_content=(TextView) view.findViewById(R.id.text_content);
            holder4.rel_click = view.findViewById(R.id.rel_big);
            view.setTag(holder4);
        } else {
            holder4 = (ViewHolder4) view.getTag();
        }
        if(data!=null){
            setTime(position,holder4.text_time);
            String btntype = data.get(position).getBtnType();
            int mid = data.get(position).getId();
            String custom = data.get(position).getCustom();
            String title = getStrDataByCustom(custom,"title");
            String subtitle = getStrDataByCustom(custom,"subtitle");
            String imgurl = getStrDataByCustom(custom,"viewstyleimg");
            Glide.with(context)
                    .load(imgurl)
                    .into(holder4.img_head);
            holder4.tv_title.setText(title);
            holder4.tv_content.setText(subtitle);
            holder4.rel_click.setOnClickListener(view1 -> {
                String view2 = getStrDataByCustom(custom,"view");
                if(TextUtils.isEmpty(view2)){
                    clickByType(btntype,mid,position);
                }else{
                    if(view2.equals("webview")){
                        String type = getStrDataByCustom(custom,"type");
                        clickByType(type,mid,position);
                    }else {
                        clickByType(view2,mid,position);
                    }
                }
            });
        }
        return view;
    }
    /**
     * Each holder matches one layout. The cast on reuse holds only because ListView passes convert
     * views of the same item type.
     */
    class ViewHolder1 {
        private TextView text_time;
        private TextView text_content;
        private TextView text_btnText;
        private TextView text_btnType;
        private TextView view_bottom;
        private TextView tip_title;
        private RelativeLayout rel_click;
    }

    class ViewHolder2 {
        private TextView text_time;
        private ImageView iv_big;
        private RelativeLayout rel_click;
    }

    class ViewHolder3 {
        private TextView text_time;
        private ImageView img_head;
        private TextView tv_title;
        private TextView tv_content;
        private RelativeLayout rel_click;
    }
    class ViewHolder4 {
        private TextView text_time;
        private ImageView img_head;
        private TextView tv_title;
        private TextView tv_content;
        private RelativeLayout rel_click;
    }

    /**
     * Runs the action named by type. position selects the message whose custom JSON supplies ids
     * and URLs, and messageId is the value queued by the hide-only actions.
     */
    private void clickByType(String type,int messageId,int position){
        // An empty action does nothing. This matters because an unrecognized non-empty action
        // reaches the default branch, which finishes the Activity.
        if(TextUtils.isEmpty(type)){
            return;
        }
        Intent intent;
        switch (type){
            case "enterprise_info":
                // The enterprise id comes from custom's "id" (0 when absent) and is sent together
                // with the stored latitude and longitude.
                int mid = getIntDataByCustom(data.get(position).getCustom(),"id");
                intent=new Intent();
                intent.setClass(context, SyridexCompanyDetailNewActivity.class);
                intent.putExtra("lat_my", SyridexPreferenceManager.getInstance().getMyLat());
                intent.putExtra("lng_my",SyridexPreferenceManager.getInstance().getMyLng());
                intent.putExtra("enterpriseId2",mid);
                context.startActivity(intent);
                break;
            case "create_job": {//创建职位
                intent=new Intent();
                intent.setClass(context,SyridexChangeCompanyPositionActivity.class);
                Bundle bundle=new Bundle();
                String eid = "";
                try {
                    eid = SyridexUtil.getEid(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The position editor is opened with type 1 and the current eid, which is "" if
                // reading it throws.
                bundle.putInt("type",1);
                bundle.putString("eid",eid);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            }
            case "job_info"://职位详情
                // For job and resume details, the id comes from custom's "id" and is passed to the
                // jump helpers with "singlePage".
                int jid = getIntDataByCustom(data.get(position).getCustom(),"id");
                SyridexJumpUtils.doJumpToActivityJobDetail(context,jid,"singlePage");
                break;
            case "resume_info"://简历详情
                try{
                    int rid = getIntDataByCustom(data.get(position).getCustom(),"id");
                    SyridexJumpUtils.doJumpToActivityResume(context,rid,0,"singlePage");
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case "app_page":
                intent = new Intent();
                // The target screen is chosen by custom's "pageId". A pageId not listed here,
                // including the 0 returned when it is missing, starts nothing.
                int appId = getIntDataByCustom(data.get(position).getCustom(), "pageId");
                switch (appId){
                    case 2://个人中心
                        intent.setClass(context, SyridexMyResumeActivityNew.class);
                        intent.putExtra("uid", SyridexUtil.getEid(context));
                        intent.putExtra("resume", SyridexUtil.getEid(context));
                        context.startActivity(intent);
                        break;
                    case 5://职位管理
                        intent.setClass(context, PositionManagementActivity.class);
                        context.startActivity(intent);
                        break;
                    case 6://道具商城
                        intent.setClass(context, SyridexPropsMallActivity.class);
                        intent.putExtra("urlFromBefore", SyridexInterfaceUrl.MYPROP);
                        context.startActivity(intent);
                        break;
                    case 7://视频招聘管理
                        intent.setClass(context, SsbMyCompanyVideosActivity.class);
                        context.startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(context, MemberActivity.class);
                        context.startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(context, SyridexMyVideoActivity.class);
                        context.startActivity(intent);

                        break;
                    case 10://vip会员
                        intent.setClass(context, MemberUserActivity.class);
                        context.startActivity(intent);
                        break;
                    case 11:
                    case 14:
                        // These two page ids only run the frozen-account check in goToJump and
                        // never navigate.
                        goToJump("showAlbumTemplate");
                        break;
                    case 12:
                        intent.setClass(context,SyridexPropsMallActivity.class);
                        // Uses the mall address kept in
                        // SyridexLittleSecretaryActivity.pointsMallUrl, not this adapter's
                        // field.
                        intent.putExtra("urlFromBefore", SyridexLittleSecretaryActivity.pointsMallUrl);
                        intent.putExtra("title", context.getResources().getString(R.string.banbishangcheng));
                        context.startActivity(intent);
                        break;
                    case 13://意见反馈
                    case 16://意见反馈
                        intent.setClass(context, SyridexYijianFankui.class);
                        context.startActivity(intent);
                        break;
                    case 15:
                        // Page 15 is gated on enterprise state. A value of 2 shows a toast and
                        // stops; 1 then checks the auth state; any other value shows the
                        // release-position prompt.
                        int comDetail = SyridexUtil.getEnterpriseCompleted(context);
                        String authmsgState = SyridexUtil.getAuthmsgState(context);
                        if (comDetail==2){//当前企业不可用
                            SyridexToastUtil.toast(context,"当前企业已被冻结，请联系客服解冻");
                            return;
                        }
                        if (comDetail==1){
                            if (!TextUtils.isEmpty(authmsgState)){
                                if (authmsgState.equals("1")||authmsgState.equals("3")){
                                    // With auth state "1" or "3", the mall opens only if the
                                    // static address has already been filled; otherwise the tap
                                    // does nothing.
                                    if(!TextUtils.isEmpty(SyridexLittleSecretaryActivity.pointsMallUrl)) {
                                        intent.setClass(context, SyridexPropsMallActivity.class);
                                        intent.putExtra("urlFromBefore", SyridexLittleSecretaryActivity.pointsMallUrl);
                                        intent.putExtra("title", context.getResources().getString(R.string.banbishangcheng));
                                        context.startActivity(intent);
                                    }
                                }else if(authmsgState.equals("2")||authmsgState.equals("4")){
                                    // Auth states "2" and "4" show the prompt leading to
                                    // SyridexCompanyAuthActivity, and "5" shows a toast. Any other
                                    // auth state, or an empty one, does nothing.
                                    SyridexUtil.showUnPassed(context,SyridexCompanyAuthActivity.class,"查看班币商城需要先提交企业认证，仅需3秒哦","再说吧","立刻认证");
                                }else if(authmsgState.equals("5")){//5：营业执照审核中
                                    SyridexToastUtil.toast(context,"营业执照审核中，请耐心等待" );
                                }
                            }
                        }else{
                            SyridexUtil.showReleasePosition(context,SyridexChangeCompanyPositionActivity.class,"您离成功招聘，就差一个职位啦!","立刻发布");
                        }
                        break;
                }

                break;
            case "agreed_interview"://面试邀请
                intent=new Intent(context,CompanyInteviewActivityNew.class);
                intent.putExtra("type","interview");
                context.startActivity(intent);
                break;
            case "re_auth"://认证、审核没有通过
                intent=new Intent(context,SyridexCompanyAuthActivity.class);
                context.startActivity(intent);
                break;
            case "name_update"://修改公司简称
                intent=new Intent(context,SyridexCompanyEditActivity2.class);
                intent.putExtra("editType",2);
                context.startActivity(intent);
                break;
            case "myPraiseList"://我的点赞
            case "myUserPraiseList"://我的点赞
                intent=new Intent(context,SyridexComPraiseListActivity.class);
                context.startActivity(intent);
                break;
            case "myFans"://我的粉丝
            case "myUserFans"://我的粉丝
                intent=new Intent(context,SyridexMyFansActivity.class);
                context.startActivity(intent);
                break;
            case "update_job": {//职位管理
                intent = new Intent(context, PositionManagementActivity.class);
                context.startActivity(intent);
                break;
            }
            case "examine_enterprise_user"://管理员设置
                intent=new Intent(context,SyridexEnterpriseUsersInfo.class);
                intent.putExtra("type","setting");
                context.startActivity(intent);
                break;
            case "create_resume": {
                intent = new Intent(context, CorporatePersonalInfoActivity.class);
                context.startActivity(intent);
                break;
            }
            case "edit_resume"://简历编辑
                intent=new Intent(context,SyridexMyResumeActivityNew.class);
                context.startActivity(intent);
                break;
            case "enterprise_home_info"://公司主页视频
                intent = new Intent();
                int enterprisId = getIntDataByCustom(data.get(position).getCustom(), "id");
                intent.putExtra("eid", enterprisId);
                // The id from custom is compared with the current eid as text. A match opens the
                // caller's own video page, and any other id opens the home-video page with
                // videoPlayType 2.
                if(TextUtils.equals(SyridexUtil.getEid(context),String.valueOf(enterprisId))){
                    intent.setClass(context, SyridexMyVideoActivity.class);
                }else{
                    intent.putExtra("videoPlayType", 2);
                    intent.setClass(context, SyridexEnterpriseHomeVideoActivity.class);
                }
                context.startActivity(intent);
                break;
            case "create_video"://创建视频
                // Only company accounts navigate; for a user account the tap does nothing.
                if(isCompany){
                    SyridexJumpUtils.doJumpToActivity(context, SsbMyCompanyVideosActivity.class);
                }
                break;
            case "quickAnswerEVideoShotRemind":
                // A value of 2 from getEnterpriseCompleted stops here with a toast. Otherwise
                // custom's "questionId" and the message's own id are sent to checkQueckAnswer.
                if(SyridexUtil.getEnterpriseCompleted(context)==2){
                    SyridexToastUtil.toast(context,"当前企业已被冻结，请联系客服解冻" );
                    return;
                }
                String customs = data.get(position).getCustom();
                int id = data.get(position).getId();
                int questionId = getIntDataByCustom(customs, "questionId");
                checkQueckAnswer(questionId,id);
                break;
            case "new_video":
                // This action only queues the message for hiding and posts the pending list; it
                // opens no screen.
                messageIds.add(messageId);
                hideSecrectMessage(messageIds);
                break;
            case "video_fail"://视频审核失败
                if(isCompany){
                    SyridexJumpUtils.doJumpToActivity(context,SsbMyCompanyVideosActivity.class);
                }else {
                    SyridexJumpUtils.doJumpToActivity(context,SyridexMyVideoActivity.class);
                }
                break;
            case "video_topic"://视频话题
                int topicid = getIntDataByCustom(data.get(position).getCustom(), "topicId");
                Intent intent2 = new Intent(context, TopicDetailActivity.class);
                intent2.putExtra("topicId", topicid);
                context.startActivity(intent2);
                break;
            case "banner":
                String url = getStrDataByCustom(data.get(position).getCustom(), "url");
                intent=new Intent(context, SyridexBannerActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("flag","show");
                context.startActivity(intent);
                break;
            // Listed with no action so that this type does not fall through to the default branch,
            // which would finish the Activity.
            case "auth_pass"://认证通过
                break;
            case "user_member":
                intent=new Intent(context, MemberUserActivity.class);
                context.startActivity(intent);
                break;
            case "prop_shop":
                intent=new Intent(context, SyridexPropsMallActivity.class);
                intent.putExtra("urlFromBefore", SyridexInterfaceUrl.PROPCENTER);
                context.startActivity(intent);
                break;
            case "enterprise_prop":
                intent=new Intent(context, SyridexPropsMallActivity.class);
                intent.putExtra("urlFromBefore", SyridexInterfaceUrl.MYPROP);
                context.startActivity(intent);
                break;
            case "service_users":
                SyridexJumpUtils.doJumpToActivity(context, SyridexHuoyueActivity.class);
                break;
            case "special":
                String url2 = getStrDataByCustom(data.get(position).getCustom(), "url");
                intent=new Intent(context, SyridexThemeAreaWebActivity.class);
                intent.putExtra("url",url2);
                intent.putExtra("kong", "kong");
                intent.putExtra("getFromHtml","getFromHtml");
                intent.putExtra("lat", SyridexPreferenceManager.getInstance().getMyLat());
                intent.putExtra("lng", SyridexPreferenceManager.getInstance().getMyLng());
                // The city lookup runs only when cityname is non-null. The company or location
                // city name is used when present; otherwise a fixed default city name is used and
                // provienceAddress is cleared.
                if(cityname!=null)
                {
                    if(SyridexUtil.checkIsCompany(context)){
                        citynames= SyridexPreferenceCityManager.getInstance().getCityNameCompany();
                    }else {
                        citynames=SyridexPreferenceCityManager.getInstance().getCityNameLocation();
                    }
                    if(!TextUtils.isEmpty(citynames)){
                        cityAddress=citynames;
                    }else {
                        cityAddress="青岛市";
                        provienceAddress=null;
                    }
                }

                // posCity uses provienceAddress when it is non-empty and cityAddress otherwise.
                // cityAddress may still be null when no lookup ran and nothing set it.
                if(!TextUtils.isEmpty(provienceAddress)){
                    intent.putExtra("posCity", provienceAddress);
                }else {
                    intent.putExtra("posCity", cityAddress);
                }
                context.startActivity(intent);
                break;
            case "honor_wall"://荣誉墙/个人荣誉
                String eid = "";
                try {
                    eid = SyridexUtil.getEid(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String encripedId="";
                if (!TextUtils.isEmpty(eid)){
                    encripedId = SyridexUtil.ssbEncription(eid);
                }
                String myUrl="";
                String encrytUrl="";
                // Two honor-wall addresses are passed: "url" with the plain eid and "encripedUrl"
                // with the encrypted one, each ending in type 2 for a company or type 1 for a
                // user.
                if(isCompany){
                    myUrl=SyridexInterfaceUrl.RONGYUQIANG+"?uid="+eid+"&type=2";
                    encrytUrl=SyridexInterfaceUrl.RONGYUQIANG+"?uid="+encripedId+"&type=2";
                }else {
                    myUrl=SyridexInterfaceUrl.RONGYUQIANG+"?uid="+eid+"&type=1";
                    encrytUrl=SyridexInterfaceUrl.RONGYUQIANG+"?uid="+encripedId+"&type=1";
                }
                intent=new Intent();
                intent.putExtra("url",myUrl);
                intent.putExtra("encripedUrl",encrytUrl);
                intent.setClass(context, SyridexWebviewActivity.class);
                context.startActivity(intent);
                break;
            case "user_home_info":
                intent = new Intent(context, SyridexEnterpriseHomeVideoActivity.class);
                // The id from custom's "id" is sent as "eid", together with videoPlayType 1.
                int id2 = getIntDataByCustom(data.get(position).getCustom(), "id");
                intent.putExtra("eid", id2);
                intent.putExtra("videoPlayType", 1);
                context.startActivity(intent);
                break;
            case "envauth_video_fail"://视频认证失败
            case "new_envauth_video":
                // Both video-auth actions queue the message for hiding before opening the auth
                // screen, with the origin extra naming the secretary screen.
                messageIds.add(messageId);
                hideSecrectMessage(messageIds);
                intent = new Intent(context, SyridexHuanjingAuthActivity.class);
                intent.putExtra("origin", "SyridexLittleSecretaryActivity");
                context.startActivity(intent);
                break;
            case "weekly_enterprise"://招聘周报
                intent=new Intent(context, SyridexRecruitmentWeeklyActivity.class);
                // The weekly-report screen receives the message's raw custom JSON string rather
                // than parsed fields.
                intent.putExtra("content",data.get(position).getCustom());
                context.startActivity(intent);
                break;
            case "userVideoCommentListV2"://视频评论列表
            case "userVideoCommentList":
            case "enterpriseVideoCommentListV2":
            case "enterpriseVideoCommentList":
                intent = new Intent(context, SyridexCommentActivity.class);
                context.startActivity(intent);
                break;
            case "invite_friend":
                // Like new_video, this only queues the message for hiding and posts the list.
                messageIds.add(messageId);
                hideSecrectMessage(messageIds);
                break;
            case "set_password"://设置密码
                intent=new Intent(context, SyridexChangePasswordActivity.class);
                intent.putExtra("flag","设置密码");
                context.startActivity(intent);
                break;
            case "enterprise_member":
                // The membership level is read from the message itself, not from the account. It
                // is checked only after the same enterprise and auth gates as page 15.
                int memberLevel = data.get(position).getMembershipLevel();
                int comDetail = SyridexUtil.getEnterpriseCompleted(context);
                String authmsgState = SyridexUtil.getAuthmsgState(context);
                if (comDetail==2){//当前企业不可用
                    ToastUtil.show(context,"当前企业已被冻结，请联系客服解冻");
                    return;
                }
                if (comDetail==1){
                    if (!TextUtils.isEmpty(authmsgState)){
                        if (authmsgState.equals("1")||authmsgState.equals("3")){
                            Intent intent1 = new Intent();
                            // Level 0 opens the intro screen, and every other level opens
                            // MemberActivity. The level is passed on as "membershipLevel".
                            switch (memberLevel){
                                case 0:
                                    intent1.setClass(context, MemberIntroActivity.class);
                                    break;
                                case 1:
                                case 2:
                                    intent1.setClass(context, MemberActivity.class);
                                    break;
                                default:
                                    intent1.setClass(context, MemberActivity.class);
                                    break;
                            }
                            intent1.putExtra("membershipLevel",memberLevel);
                            context.startActivity(intent1);
                        }else if(authmsgState.equals("2")||authmsgState.equals("4")){
                            SyridexUtil.showUnPassed(context,SyridexCompanyAuthActivity.class,"查看会员需要先提交企业认证，仅需3秒哦","再说吧","立刻认证");
                        }else if(authmsgState.equals("5")){//5：营业执照审核中
                            ToastUtil.show(context,"营业执照审核中，请耐心等待" );
                        }
                    }
                }else{
                    SyridexUtil.showReleasePosition(context,SyridexChangeCompanyPositionActivity.class,"您离成功招聘，就差一个职位啦!","立刻发布");
                }
                break;
            case "luxury_car_shuttle_event"://包机豪车摆渡
                // The redirect comes from custom's "duibaUrl" and is passed to getPoinsMallUrl,
                // which needs the context to be an Activity.
                String duibaUrl = getStrDataByCustom(data.get(position).getCustom(), "duibaUrl");
                getPoinsMallUrl((Activity)context,duibaUrl);
                break;
            // Any non-empty action not listed above closes the hosting Activity, so a new action
            // name must get its own case to avoid this.
            default:
                ((Activity)context).finish();
                break;
        }

    }
    /**
     * Filled by getPoinsMallUrl's response. Page 12 and page 15 read the static address on
     * SyridexLittleSecretaryActivity instead.
     */
    private String pointsMallUrl;
    /**
     * Sends the question id and message id as request parameters and reads the response on the
     * main thread. Network errors are ignored.
     */
    private void checkQueckAnswer(int qid,int messageId){
        OkRequestParams params = new OkRequestParams();
        params.put("questionId",String.valueOf(qid));
        params.put("messageId",String.valueOf(messageId));
        RetrofitHelper.getServer().checkQuestionAndJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckQuestionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckQuestionModel checkQuestionModel) {
                        if (null!=checkQuestionModel){
                            int no = checkQuestionModel.getNo();
                            if(0!=no){
                                checkQuestionModel.getDetail();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Shows the frozen-account toast only when the account is a company and getEnterpriseCompleted
     * returns 2, the value the code elsewhere marks as unavailable; in every other case it does
     * nothing.
     */
    private void goToJump(String accessUrl){
        if(SyridexUtil.checkIsCompany(context) && SyridexUtil.getEnterpriseCompleted(context)==2){
            SyridexToastUtil.toast(context,"当前企业已被冻结，请联系客服解冻");
        }
    }

}
