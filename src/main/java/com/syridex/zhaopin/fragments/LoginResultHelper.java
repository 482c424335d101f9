/*
 * Turns a login request from a login page into a stored session and the next screen. login shows a
 * spinner, runs the request on the IO scheduler and hands the last emitted model to onLoginResult
 * on the main thread once the call completes. A status-1 answer goes first through saveSession and
 * then through jumpToActivity. saveSession writes preferences, caches, broadcasts and the UserData
 * row with id 1, and starts the IM login. jumpToActivity picks the next activity from the role and
 * enterprise state that saveSession has just saved, so the two calls must keep this order.
 */
package com.syridex.zhaopin.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import anet.channel.util.Utils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.models.SayHelloModelList;
import com.syridex.zhaopin.models.SyridexLoginModel;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexStartSelectActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * What the login pages of SyridexLoginActivity do with a login answer, the same way the other
 * login screens do it: keep the session (preferences, the UserData row, caches), log in to the IM
 * service, then open the screen the user's role and state call for.
 */
final class LoginResultHelper {

    /**
     * Private constructor, since the class holds only static helpers.
     */
    private LoginResultHelper() {
    }

    /**
     * Sends a login request of a login page under a "登录中..." spinner: a network failure is
     * toasted, an answer handled by onLoginResult.
     */
    static void login(SyridexBaseFragment page, Observable<SyridexLoginModel> call) {
        // The dialog is built on the page's context and dismissed in both onError and onComplete,
        // so it covers the whole request. Being cancelable, the user can hide it with back, and
        // the subscription carries on.
        ProgressDialog progressDialog = new ProgressDialog(page.getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登录中...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // dialog, toasts and activity starts below all happen on the UI thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexLoginModel>() {
                    // Holds the last emitted model. The answer is only acted on in onComplete,
                    // after the stream ends, so a stream that completes without emitting passes
                    // null, and onLoginResult returns quietly.
                    private SyridexLoginModel loginModel;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexLoginModel model) {
                        loginModel = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never reaches onComplete, so the dialog must be
                        // dismissed here too.
                        progressDialog.dismiss();
                        page.toast(page.getString(R.string.toast_check_network));
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                        // The page may have been detached while the request ran; with no activity
                        // there is nothing to start or finish, so the answer is dropped.
                        if (page.getActivity() != null) {
                            onLoginResult(page.getActivity(), loginModel);
                        }
                    }
                });
    }

    /**
     * Status 1 stores the session and moves on; any other status shows the server's message.
     */
    private static void onLoginResult(Activity activity, SyridexLoginModel loginModel) {
        if (loginModel == null) {
            return;
        }
        // Any status other than 1 leaves the user on the login screen with nothing saved. For
        // example, status 0 with an empty msg toasts the fallback "登录失败".
        if (loginModel.getStatus() != 1) {
            Toast.makeText(activity, TextUtils.isEmpty(loginModel.getMsg()) ? "登录失败" : loginModel.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving comes before the jump because the jump's checks look up the role and enterprise
        // state stored here.
        saveSession(activity, loginModel);
        jumpToActivity(activity);
    }

    private static void saveSession(Activity activity, SyridexLoginModel loginModel) {
        SyridexConstants.isAllPosition = false;
        // Flags in the "info" preferences that company data should be refreshed. apply updates the
        // in-memory preferences at once and writes to disk later.
        SharedPreferences.Editor editor = activity.getSharedPreferences("info", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isComUpdate", true);
        editor.apply();

        // The user id is turned into a string once and used as the push key, the LoginEvent
        // payload and the UserData uid. A status-1 answer must carry a user, or this line throws.
        String uid = String.valueOf(loginModel.getUser().getId());
        SsbRequestInterfaceUtil.getTuisong(uid, activity);
        int enterpriseCompleted = loginModel.getEnterpriseCompleted();
        SyridexPreferenceManager.getInstance().setFrozon(loginModel.getFrozenReason());
        int identities = loginModel.getUser().getIdentities();
        int resumeId = loginModel.getResumeId();
        // Only a SyridexLoginActivity host gets the resume id; other hosts skip this.
        if (activity instanceof SyridexLoginActivity) {
            ((SyridexLoginActivity) activity).resumeId = String.valueOf(resumeId);
        }

        // Stays empty when the answer has no enterprise address, and that empty value is what
        // UserData.city receives below.
        String companyCity = "";
        SyridexLoginModel.EnterpriseAddressBean address = loginModel.getEnterpriseAddress();
        if (address != null) {
            companyCity = address.getCityStr();
            SyridexPreferenceCityManager.getInstance().setCityNameCompany(companyCity);
            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(companyCity);
            StringBuilder full = new StringBuilder();
            // Joins province, city, district and street with no separator, skipping empty parts.
            // For example, "Zhejiang", "Hangzhou", null and "Road 1" give "ZhejiangHangzhouRoad
            // 1".
            for (String part : new String[]{address.getProvinceStr(), companyCity, address.getDistrictStr(), address.getStreet()}) {
                if (!TextUtils.isEmpty(part)) {
                    full.append(part);
                }
            }
            RegularPreference.getInstance().saveEnterpriseAddress(full.toString());
            // The parts are also saved one by one, including empty or null ones that the joined
            // address skipped.
            RegularPreference.getInstance().saveProvinceEnterprise(address.getProvinceStr());
            RegularPreference.getInstance().saveCityEnterprise(companyCity);
            RegularPreference.getInstance().saveDistrictEnterprise(address.getDistrictStr());
            RegularPreference.getInstance().saveStreetEnterprise(address.getStreet());
        }

        // identities: 0 no role yet, 1 job seeker (u* IM account), 2 recruiter (c* IM account).
        String imAccount = null;
        String imPassword = null;
        // Role 0 records a "new_reg" analytics event and saves an empty role, which sends
        // jumpToActivity to role selection. imAccount stays null.
        if (identities == 0) {
            MobclickAgent.onEvent(activity, "new_reg");
            SyridexUtil.saveUserRole(activity, "");
        } else if (identities == 1) {
            SyridexUtil.saveUserRole(activity, "来找活");
            imAccount = loginModel.getuIMName();
            imPassword = loginModel.getuIMPassword();
            SyridexUtil.sendBroadcast(activity, "action_expected_job_position_updated");
        } else if (identities == 2) {
            SyridexUtil.saveUserRole(activity, "来招人");
            imAccount = loginModel.getcIMName();
            imPassword = loginModel.getcIMPassword();
            SyridexUtil.sendBroadcast(activity, "action_enterprise_job_updated");
        }
        // Only a uid with a visible character is posted; parseInt turns it back into the int that
        // LoginEvent.create takes.
        if (TextUtils.isGraphic(uid)) {
            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
        }
        // Roles 1 and 2 filled in the IM account and password above; role 0 skips the IM login.
        if (identities > 0) {
            loginYunXin(imAccount, imPassword);
        }
        SyridexUtil.updateAvatar(loginModel.getUser().getHead(), activity);
        SyridexUtil.update(loginModel.getUser().getName(), activity);

        // The session lives in the single UserData row with id 1.
        UserData existing = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        // The existing row is reused only when it belongs to the same uid, which keeps its other
        // columns. For another user a fresh object is filled instead, but it still gets id 1 and
        // is written with update when row 1 exists.
        UserData userData = existing != null && uid.equals(existing.uid) ? existing : new UserData();
        userData.id = 1;
        // The names and passwords of both IM accounts are stored whatever the role; spare1 and
        // spare2 hold the passwords.
        userData.ueasemobname = loginModel.getuIMName();
        userData.ceasemobname = loginModel.getcIMName();
        userData.spare1 = loginModel.getuIMPassword();
        userData.spare2 = loginModel.getcIMPassword();
        userData.uid = uid;
        userData.spare6 = String.valueOf(loginModel.getEnterpriseId());
        userData.phone = loginModel.getUser().getPhone();
        // A blank name in the answer keeps the name already in a reused row.
        if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
            userData.name = loginModel.getUser().getName();
        }
        userData.token = loginModel.getToken();
        userData.resumeId = String.valueOf(resumeId);
        userData.spare18 = String.valueOf(loginModel.getPtrId());
        userData.isLogin = true;
        userData.enterprisecompleted = enterpriseCompleted;
        // The enterprise state also goes to ACache as a string, so 1 is stored as "1".
        ACache.get(activity).put("enterpriseCompleted", enterpriseCompleted + "");
        userData.jobcount = loginModel.getJobCount();
        userData.spare5 = String.valueOf(loginModel.getAllJobsCount());
        userData.authmsg = String.valueOf(loginModel.getAuth());
        // A missing resumeIsCreated is stored as "0".
        userData.resumeiscreated = TextUtils.isEmpty(loginModel.getResumeIsCreated()) ? "0" : loginModel.getResumeIsCreated();
        userData.city = companyCity;
        userData.spare20 = loginModel.getUserGlobalCode();
        SyridexLoginModel.UserGreetingSettingsBean set = loginModel.getUserGreetingSettings();
        // Greeting settings are optional. Without them, spare8 to spare11 keep the values of a
        // reused row, and a custom greeting is only saved when its word is non-empty.
        if (set != null) {
            userData.spare8 = String.valueOf(set.getUserSet());
            userData.spare9 = String.valueOf(set.getEnterpriseSet());
            userData.spare10 = String.valueOf(set.getuDefaultIDSet());
            userData.spare11 = String.valueOf(set.geteDefaultIDSet());
            SayHelloModelList.GreetingWord greetingUser = set.getGreetingWordUser();
            if (greetingUser != null && !TextUtils.isEmpty(greetingUser.getWord())) {
                SyridexPreferenceManager.getInstance().setUserCustomSayHello(greetingUser.getWord());
            }
            SayHelloModelList.GreetingWord greetingCom = set.getGreetingWordEnterprise();
            if (greetingCom != null && !TextUtils.isEmpty(greetingCom.getWord())) {
                SyridexPreferenceManager.getInstance().setComCustomSayHello(greetingCom.getWord());
            }
        }
        // Insert for the first login on the device, update when row 1 already existed. The choice
        // goes by the row, not by whether the uid matched.
        if (existing == null) {
            userData.insert();
        } else {
            userData.update();
        }

        // Reports the login time off the main thread; it reads the role saved above.
        Context appContext = activity.getApplicationContext();
        new Thread(() -> SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(appContext), SyridexUtil.getEid(appContext))).start();
    }

    private static void loginYunXin(String account, String token) {
        // The IM login is asynchronous; the screen jump does not wait for it and happens as soon
        // as saveSession returns.
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // On success the account and token are remembered in DemoCache and Preferences and
                // the online flag is set. Failures only close the shared progress dialog and leave
                // the flag as it was.
                SyridexConstants.isOnline = true;
                DialogMaker.dismissProgressDialog();
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * No role yet: role selection. Job seeker: the main screen once the resume exists, otherwise
     * the profile form. Recruiter: the profile form while the company is incomplete, the frozen
     * notice when frozen, otherwise the main screen.
     */
    private static void jumpToActivity(Activity activity) {
        // An empty role, as saved for identities 0, leads to role selection.
        String role = SyridexUtil.checkUserRole(activity);
        if (TextUtils.isEmpty(role)) {
            SyridexJumpUtils.doJumpToActivity(activity, SyridexStartSelectActivity.class);
            finish(activity, true);
        } else if (role.equals("来找活")) {
            // The resume state is a dash-separated string whose third field "1" means the resume
            // exists. For example, "a-b-1" opens the main screen, while "a-b" or "a-b-0" opens the
            // profile form.
            String[] state = SyridexUtil.getResumeState(activity).split("-");
            if (state.length > 2 && TextUtils.equals(state[2], "1")) {
                SyridexJumpUtils.doJumpToActivity(activity, SyridexMainActivity2.class);
                finish(activity, true);
            } else {
                Intent intent = new Intent(activity, CorporatePersonalInfoActivity.class);
                intent.putExtra("type", "1");
                activity.startActivity(intent);
                finish(activity, false);
            }
        } else if (role.equals("来招人")) {
            // The stored enterprise state is read through the global Utils.context. Only 0 and 2
            // are tested; every other value, such as 1, goes to the main screen.
            int status = SyridexUtil.getEnterpriseCompleted(Utils.context);
            if (status == 0) {
                Intent intent = new Intent(activity, CorporatePersonalInfoActivity.class);
                intent.putExtra("origin", "login");
                activity.startActivity(intent);
                finish(activity, true);
            } else if (status == 2) {
                // The freeze reason saved in saveSession is passed on to FrozenActivity.
                SyridexJumpUtils.doJumpToActivity(activity, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                finish(activity, false);
            } else {
                SyridexJumpUtils.doJumpToActivity(activity, SyridexMainActivity2.class);
                // the company's names and state, as role choice fetches them for a complete company
                SyridexUtil.getCompanyData(activity);
                finish(activity, false);
            }
        }
    }

    /**
     * slideOut swaps the exit animation for a slide to the right. overridePendingTransition comes
     * after finish so that it applies to this activity's exit. closeAll on ActivityControl runs
     * last in every case.
     */
    private static void finish(Activity activity, boolean slideOut) {
        activity.finish();
        if (slideOut) {
            activity.overridePendingTransition(0, R.anim.base_slide_right_out);
        }
        ActivityControl.getInstance().closeAll();
    }
}
