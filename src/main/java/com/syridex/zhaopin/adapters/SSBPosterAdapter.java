/*
 * Builds six job-poster cards, each with its own layout, and fills them from the job data a caller
 * last handed in. Callers pick a source through one of the setData overloads: a company position
 * result, a job-detail JSON string, a part-time job list with an index, or ready-made display
 * strings. The QR image arrives through setDataBitmap. Each of these calls rebinds every card.
 * onBindViewHolder tests the stored sources in a fixed order and writes the company name, job
 * title, place, salary, contact line and QR image into views found by id through the caching
 * ViewHolder. The constructor sizes the cards from the screen width through a CardAdapterHelper2.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.utils.CardAdapterHelper2;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.HashMap;
import java.util.Map;

/**
 * All poster data lives in fields that outlast each setData call, and no overload clears what
 * another one set. Data stored earlier can therefore still decide which branch of onBindViewHolder
 * runs.
 */
public class SSBPosterAdapter extends RecyclerView.Adapter<SSBPosterAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Set by setDataBitmap and loaded through Glide into img_QR_code by the binding branches. It
     * stays null until that method is called.
     */
    private Bitmap bitmap;
    private LayoutInflater layoutInflater;
    private OnItemClickListener itemClickListener;
    /**
     * Configured once in the constructor from the screen width, then called at the start of every
     * bind with the card view, its position and the item count.
     */
    private CardAdapterHelper2 mCardAdapterHelper;
    /**
     * When non-null, this source wins over every other one in onBindViewHolder.
     */
    private CompanyPositionResults positionResults;
    String qrUrl;
    /**
     * These view fields belong to the adapter, not the holder, and are reassigned on each bind.
     * After a bind they point at the views of the card bound last.
     */
    ImageView img_QR_code;
    TextView tv_shadow;
    /**
     * Filled by the two-argument setData only when isPartJob is non-empty.
     */
    private PartJobDetailModel partJobDetail;//社区兼职的时候
    /**
     * Raw JSON from the two-argument setData. A non-empty value selects the job-detail branch, but
     * only when positionResults is null.
     */
    private String positionStr;
    /**
     * Written by both the two-argument and the eight-argument setData. Only its emptiness is ever
     * tested, never its content.
     */
    private String isPartJob;
    /**
     * Filled by the two-argument setData only when isPartJob is empty.
     */
    private JobDetailModel jobDetailModel;//正职/非正职
    TextView tv_phone;
    TextView tv_company_short_name;
    TextView tv_position_name;
    LinearLayout lin_company_info;
    TextView tv_city;
    TextView tv_experience;
    TextView tv_partjob;
    TextView tv_education;
    TextView tv_salary;
    TextView tv_base_salary;
    /**
     * shortName, workTime, jiesuanzhouqi and salary come from the eight-argument setData and are
     * put into the views exactly as given.
     */
    private String shortName;
    private String workTime;
    private String jiesuanzhouqi;
    private String salary;
    /**
     * Shared by the eight- and twelve-argument setData. On both of their paths an empty value
     * falls back to SyridexUtil.getPhone(context).
     */
    private String phone;
    /**
     * Written by both the eight- and twelve-argument setData, so the later call decides the title
     * shown.
     */
    private String finalPositionName;
    /**
     * A non-empty value selects the twelve-argument branch. That branch is tested only after
     * positionResults and positionStr have been ruled out.
     */
    private String finalProvince;
    private String city;
    private String district;
    private String expString;
    private String get_edu;
    /**
     * The salary bounds are kept as strings and joined as di-gao followed by 元, so a null bound
     * prints as the text null.
     */
    private String di;
    private String gao;
    private String dixin;
    private String jobId;
    private String fullName;
    private PartTimePositionModel partTimeJobsBean;
    /**
     * Index into getPartTimeJobs() of partTimeJobsBean. An index outside the list throws inside
     * the try in onBindViewHolder; the throw is caught, and every view from the job title onward
     * keeps its earlier text.
     */
    int partJobPosition;

    public SSBPosterAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // The screen width is converted to dp so that the card math below works in dp units.
        int px2dip = SyridexDensityUtil.px2dip(context, SyridexDensityUtil.getScreenWidthSize(context));
        // The integer division drops half a unit on odd widths. Worked case: 360 dp gives padding
        // (360-244)/2 = 58 and i = 1.0, so the side card gets 24 and the page padding 34. At 412
        // dp, padding is 84 and i is about 1.448, which gives 34 and 49 after the int casts.
        int padding = (px2dip - 244) / 2;
        // Dividing by 58.0 rather than 58 keeps the fraction. Integer division would turn every
        // padding under 58 into a scale of zero.
        double i = padding / 58.0;
        mCardAdapterHelper = new CardAdapterHelper2();
        // 附属卡片（左右两边的）
        mCardAdapterHelper.setShowLeftCardWidth((int) (24 * i));
        // 卡片左右的宽
        mCardAdapterHelper.setPagePadding((int) (34 * i));
    }

    /**
     * Stores the position result and rebinds. Passing null lets the later branches of
     * onBindViewHolder take over on the next bind.
     */
    public void setData(CompanyPositionResults  positionResults) {
        this.positionResults = positionResults;
        this.notifyDataSetChanged();
    }
    /**
     * This source is drawn only when positionResults is null and both positionStr and
     * finalProvince are empty.
     */
    public void setData(PartTimePositionModel partTimeJobsBean, int partJobPosition) {
        this.partTimeJobsBean = partTimeJobsBean;
        this.partJobPosition = partJobPosition;
        this.notifyDataSetChanged();
    }

    /**
     * Ready-made display strings. They appear only when isPartJob is non-empty, positionResults is
     * null, and positionStr and finalProvince are both empty. In that case they overwrite whatever
     * the part-time list wrote.
     */
    public void setData(String shortName, String jobId, String finalPositionName, String workTime, String jiesuanzhouqi, String salary, String phone, String isPartJob) {//企业/经济人兼职海报
        this.jobId = jobId;
        this.shortName = shortName;
        this.finalPositionName = finalPositionName;
        this.workTime = workTime;
        this.jiesuanzhouqi = jiesuanzhouqi;
        this.salary = salary;
        this.phone = phone;
        this.isPartJob = isPartJob;
        this.notifyDataSetChanged();
    }

    /**
     * Data for the full-time poster. Only a non-empty finalProvince selects this branch, so with
     * an empty province these values are never shown.
     */
    public void setData(String jobId, String finalProvince, String city, String district, String finalPositionName, String expString, String get_edu, String di, String gao, String dixin, String phone, String fullName) {//职位相关详情
        this.jobId = jobId;
        this.finalProvince = finalProvince;
        this.city = city;
        this.district = district;
        this.finalPositionName = finalPositionName;
        this.expString = expString;
        this.get_edu = get_edu;
        this.di = di;
        this.gao = gao;
        this.dixin = dixin;
        this.phone = phone;
        this.fullName = fullName;
        this.notifyDataSetChanged();
    }

    public void setData(String positionStr, String isPartJob) {//岗位详情：isPartJob为空时为正职/非正职，否则为社区兼职
        this.positionStr = positionStr;
        this.isPartJob = isPartJob;
        // Full-time detail is parsed with plain Gson and community part-time detail with
        // SyridexGson. gson.fromJson throws on malformed JSON, and nothing here catches it. Only
        // the model for the chosen kind is reassigned; the other keeps what an earlier call left,
        // and onBindViewHolder draws both when both are non-null.
        Gson gson = new Gson();
        if (TextUtils.isEmpty(isPartJob)) {//为空 为非社区兼职(正职/非正职)
            jobDetailModel = gson.fromJson(positionStr, JobDetailModel.class);
        } else {//不为空 为社区兼职
            partJobDetail = SyridexGson.fromJson(positionStr, PartJobDetailModel.class);
        }

        this.notifyDataSetChanged();
    }

    public void setDataByte(String qrUrl) {
        this.qrUrl = qrUrl;
        this.notifyDataSetChanged();
    }

    /**
     * Storing the image rebinds all six cards, so each one reloads the new QR picture.
     */
    public void setDataBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * viewType equals the position (see getItemViewType). Cards 0 to 4 each get a named layout,
     * and the remaining type, 5, gets item_poster_layout11.
     */
    @Override
    public SSBPosterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout8, parent, false);
        } else if (viewType == 1) {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout2, parent, false);
        } else if (viewType == 2) {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout3, parent, false);
        } else if (viewType == 3) {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout9, parent, false);
        } else if (viewType == 4) {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout10, parent, false);
        } else {
            itemView = layoutInflater.inflate(R.layout.item_poster_layout11, parent, false);
        }
        return new ViewHolder(itemView);
    }

    /**
     * Sources are tested in order: positionResults, then a non-empty positionStr, then a non-empty
     * finalProvince. If none applies, the part-time list entry and then the eight-argument strings
     * are each drawn, and the strings overwrite the list entry.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hands the card, its position and the item count to the helper sized in the constructor,
        // before any text is filled in.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
         // Every lookup goes through the holder's cache, so findViewById runs only on a card's
         // first bind.
         tv_company_short_name = (TextView) holder.getView(R.id.tv_company_short_name);
         tv_position_name = (TextView) holder.getView(R.id.tv_position_name);
         lin_company_info = (LinearLayout) holder.getView(R.id.lin_company_info);
         tv_city = (TextView) holder.getView(R.id.tv_city);
         tv_experience = (TextView) holder.getView(R.id.tv_experience);
         tv_partjob = (TextView) holder.getView(R.id.tv_partjob);
         tv_education = (TextView) holder.getView(R.id.tv_education);
         tv_salary = (TextView) holder.getView(R.id.tv_salary);
         tv_base_salary = (TextView) holder.getView(R.id.tv_base_salary);
         tv_phone = (TextView) holder.getView(R.id.tv_phone);
         tv_shadow = (TextView) holder.getView(R.id.tv_shadow);
         img_QR_code = (ImageView) holder.getView(R.id.img_QR_code);
        // The names are swapped against their use: expEduStr replaces an empty or 不限 experience,
        // and jobAttributeStr replaces an empty or 不限 education.
        String expEduStr = "经验不限";
        String jobAttributeStr = "学历不限";
        if (positionResults != null) {
            // Type 2 takes the part-time path, which hides the company block and shows the
            // work-time line. Every other type takes the full-time path.
            if (positionResults.getType() == 2) {//兼职
                CompanyPositionResults.EnterpriseBean enterprise = positionResults.getEnterprise();
                if (enterprise != null) {
                    String fullName = enterprise.getFullName();
                    tv_company_short_name.setText(fullName);
                    String enterprisePhone = enterprise.getPhone();
                    String name = enterprise.getName();
                    String phone = positionResults.getPhone();
                    // Phone lookup order: the position's phone, then the enterprise phone, then
                    // SyridexUtil.getPhone(context). At position 7 the name and phone are
                    // split by a line break; on every other card they are split by ":".
                    if (position == 7) {
                        tv_shadow.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(enterprisePhone)) {
                                tv_phone.setText(name + "\n" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + "\n" + enterprisePhone);
                            }
                        } else {
                            tv_phone.setText(name + "\n" + phone);
                        }
                    } else {
                        tv_shadow.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(enterprisePhone)) {
                                tv_phone.setText(name + ":" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + ":" + enterprisePhone);
                            }
                        } else {
                            tv_phone.setText(name + ":" + phone);
                        }
                    }
                }
                lin_company_info.setVisibility(View.GONE);
                tv_partjob.setVisibility(View.VISIBLE);
                tv_position_name.setText(positionResults.getJobName());
                int partTimeType = positionResults.getPartTimeType();
                String shortWorkBeginTime = null;
                String shortWorkEndTime = null;
                // A null begin time makes replace throw before the end time is read, which leaves
                // both values null. A null end time leaves only the end null. Binding carries on
                // either way. Each hyphen becomes a dot.
                try {
                    shortWorkBeginTime = positionResults.getShortWorkBeginTime().replace("-", ".");
                    shortWorkEndTime = positionResults.getShortWorkEndTime().replace("-", ".");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int workCycleType = positionResults.getWorkCycleType();
                String workCycleTypeStr = positionResults.getWorkCycleTypeStr();
                String workHoursBegin = positionResults.getWorkHoursBegin();
                String workHoursEnd = positionResults.getWorkHoursEnd();
                String customCycle = positionResults.getCustomCycle();
                String workCityStr = positionResults.getWorkCityStr();
                String workDistrictStr = positionResults.getWorkDistrictStr();
                // The place passed in is city and district joined with no separator, and the
                // helper writes the formatted work time into tv_partjob.
                SyridexUtil.setPartJobWorkTime(tv_partjob, workCityStr+workDistrictStr, workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime, workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);
                if (position == 7) {
                    SyridexUtil.setPartJobWorkTime(tv_experience, "", workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime, workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);
                }
                double salary = positionResults.getSalary();
                // Whole amounts drop the decimal: 150.0 prints as 150元/ followed by the salary
                // unit, while 150.5 keeps its 150.5.
                if (salary % 1.0 == 0.0){
                    tv_salary.setText((int) salary + "元/" + positionResults.getSalaryTypeStr());
                } else {
                    tv_salary.setText(salary + "元/" + positionResults.getSalaryTypeStr());
                }
                // The settlement cycle is wrapped in full-width parentheses and reuses
                // tv_base_salary, which the full-time path hides.
                tv_base_salary.setText("（" + positionResults.getSettlementCycleStr() + "）");
                Glide.with(context).load(bitmap).into(img_QR_code);
            } else {//正式
                // On the full-time path the shadow is hidden whatever the card position.
                tv_shadow.setVisibility(View.GONE);
                CompanyPositionResults.EnterpriseBean enterprise = positionResults.getEnterprise();
                if (enterprise != null) {
                    CompanyPositionResults.ActingRecruitEnterpriseBean actingRecruitEnterprise = positionResults.getActingRecruitEnterprise();
                    // An acting recruiter with a non-zero id supplies the company name shown. The
                    // contact name and both phone numbers still come from the posting enterprise.
                    if (actingRecruitEnterprise == null || actingRecruitEnterprise.getId() == 0) {
                        String fullName = enterprise.getFullName();
                        tv_company_short_name.setText(fullName);
                    } else {
                        String fullName = actingRecruitEnterprise.getFullName();
                        tv_company_short_name.setText(fullName);
                    }
                    String enterprisePhone = enterprise.getPhone();
                    String name = enterprise.getName();
                    String phone = positionResults.getPhone();
                    // Uses the same three-step phone order and the same separators as the
                    // part-time branch above.
                    if (position == 7) {
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(enterprisePhone)) {
                                tv_phone.setText(name + "\n" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + "\n" + enterprisePhone);
                            }
                        } else {
                            tv_phone.setText(name + "\n" + phone);
                        }
                    } else {
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(enterprisePhone)) {
                                tv_phone.setText(name + ":" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + ":" + enterprisePhone);
                            }
                        } else {
                            tv_phone.setText(name + ":" + phone);
                        }
                    }
                }
                tv_position_name.setText(positionResults.getJobName());
                String workProvinceStr = positionResults.getWorkProvinceStr();
                String workCityStr = positionResults.getWorkCityStr();
                String workDistrictStr = positionResults.getWorkDistrictStr();
                // With no district the line shows province then city; otherwise it shows city then
                // district, with no separator. For example, city A and district B give AB.
                if (TextUtils.isEmpty(workDistrictStr)) {
                    tv_city.setText(workProvinceStr + workCityStr);
                } else {
                    tv_city.setText(workCityStr + workDistrictStr);
                }
                String workExp = positionResults.getExperienceStr();
                tv_experience.setText((TextUtils.isEmpty(workExp) || TextUtils.equals(workExp, "不限")) ? expEduStr : workExp);
                String expEdu = positionResults.getEducationStr();
                tv_education.setText((TextUtils.isEmpty(expEdu) || TextUtils.equals(expEdu, "不限")) ? jobAttributeStr : expEdu);
                int salaryMinimum = positionResults.getSalaryMinimum();
                int salaryHighest = positionResults.getSalaryHighest();
                // The range is built from two ints, so 5000 and 8000 give 5000-8000元. This path
                // has no base pay line, so tv_base_salary is hidden.
                tv_salary.setText(salaryMinimum + "-" + salaryHighest + "元");
                tv_base_salary.setVisibility(View.GONE);
                positionResults.getId();
                Glide.with(context).load(bitmap).into(img_QR_code);
            }
        } else if (!TextUtils.isEmpty(positionStr)) {//正职/非正职岗位详情
            // Each step of the chain is null-checked. A missing detail leaves every view with its
            // earlier text. A missing enterprise skips the company name, contact line and QR image
            // but still fills in the job lines.
            if (jobDetailModel != null) {
                JobDetailModel.DetailBean detail = jobDetailModel.getDetail();
                if (detail != null) {
                    JobDetailModel.DetailBean.EnterpriseBeanXX enterprise = detail.getEnterprise();
                    if (enterprise != null) {
                        String fullName = enterprise.getFullName();
                        tv_company_short_name.setText(fullName);
                        String phone = detail.getPhone();
                        String enterprisePhone = enterprise.getPhone();
                        String enterpriseName = enterprise.getName();
                        // The fallback here stops at the enterprise phone;
                        // SyridexUtil.getPhone(context) is not used. If both are empty, the
                        // text ends with ":null" or ":".
                        if (TextUtils.isEmpty(phone)) {
                            phone = enterprisePhone;
                        }
                        tv_phone.setText(enterpriseName + ":" + phone);
                        Glide.with(context).load(bitmap).into(img_QR_code);
                    }
                    String jobName = detail.getJobName();
                    tv_position_name.setText(jobName);
                    String workProvinceStr = detail.getWorkProvinceStr();
                    String workCityStr = detail.getWorkCityStr();
                    String workDistrictStr = detail.getWorkDistrictStr();
                    if (TextUtils.isEmpty(workDistrictStr)) {
                        tv_city.setText(workProvinceStr + workCityStr);
                    } else {
                        tv_city.setText(workCityStr + workDistrictStr);
                    }
                    String workExp = detail.getExperienceStr();
                    tv_experience.setText((TextUtils.isEmpty(workExp) || TextUtils.equals(workExp, "不限")) ? expEduStr : workExp);
                    String expEdu = detail.getEducationStr();
                    tv_education.setText((TextUtils.isEmpty(expEdu) || TextUtils.equals(expEdu, "不限")) ? jobAttributeStr : expEdu);
                    int salaryMinimum = detail.getSalaryMinimum();
                    int salaryHighest = detail.getSalaryHighest();
                    tv_salary.setText(salaryMinimum + "-" + salaryHighest + "元");
                    // A base salary of 0 hides the line. Any other value is shown per month, so
                    // 3000 gives 3000元/月.
                    int baseSalary = detail.getBaseSalary();
                    if (baseSalary == 0) {
                        tv_base_salary.setVisibility(View.GONE);
                    } else {
                        tv_base_salary.setVisibility(View.VISIBLE);
                        tv_base_salary.setText(baseSalary + "元/月");
                    }
                }
            }
            //社区兼职
            if (partJobDetail != null) {
                // Runs after the full-time block, so when both models are set these values
                // overwrite it. The whole getDetail() and getEnterprise() chain sits inside this
                // try. A null anywhere stops binding at that point and leaves the remaining views
                // unchanged.
                try {
                    lin_company_info.setVisibility(View.GONE);
                    tv_partjob.setVisibility(View.VISIBLE);
                    tv_company_short_name.setText(partJobDetail.getDetail().getEnterprise().getShortName());
                    tv_position_name.setText(partJobDetail.getDetail().getJobName());
                    int partTimeType = partJobDetail.getDetail().getPartTimeType();
                    String shortWorkBeginTime = null;
                    String shortWorkEndTime=null;
                    try {
                        // The same inner catch as the part-time position path: a null begin time
                        // leaves both times null.
                        shortWorkBeginTime = partJobDetail.getDetail().getShortWorkBeginTime().replace("-", ".");
                        shortWorkEndTime = partJobDetail.getDetail().getShortWorkEndTime().replace("-", ".");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int workCycleType = partJobDetail.getDetail().getWorkCycleType();
                    String workCycleTypeStr = partJobDetail.getDetail().getWorkCycleTypeStr();
                    String workHoursBegin = partJobDetail.getDetail().getWorkHoursBegin();
                    String workHoursEnd = partJobDetail.getDetail().getWorkHoursEnd();
                    String customCycle = partJobDetail.getDetail().getCustomCycle();
                    String workCityStr = partJobDetail.getDetail().getWorkCityStr();
                    String workDistrictStr = partJobDetail.getDetail().getWorkDistrictStr();
                    SyridexUtil.setPartJobWorkTime(tv_partjob, workCityStr+workDistrictStr, workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime, workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);
                    double salary = partJobDetail.getDetail().getSalary();
                    if (salary % 1.0 == 0.0){
                        tv_salary.setText((int)salary + "元/" + partJobDetail.getDetail().getSalaryTypeStr());
                    }else{
                        tv_salary.setText(salary + "元/" + partJobDetail.getDetail().getSalaryTypeStr());
                    }
                    tv_base_salary.setText("（" + partJobDetail.getDetail().getSettlementCycleStr() + "）");
                    String phone = partJobDetail.getDetail().getPhone();
                    String enterprisePhone = partJobDetail.getDetail().getEnterprise().getPhone();
                    String enterpriseName = partJobDetail.getDetail().getEnterprise().getName();
                    // As on the full-time detail path, the fallback stops at the enterprise phone.
                    if (TextUtils.isEmpty(phone)) {
                        phone = enterprisePhone;
                    }
                    // The separator here is the full-width colon, not the ASCII colon used on the
                    // other paths.
                    tv_phone.setText(enterpriseName + "：" + phone);
                    Glide.with(context).load(bitmap).into(img_QR_code);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else if(!TextUtils.isEmpty(finalProvince)){
            // With no full name, the short name from SyridexUtil is used. If that is empty
            // too, the view keeps its layout text.
            if (TextUtils.isEmpty(fullName)){
                String shortName = SyridexUtil.getShortName();
                if (!TextUtils.isEmpty(shortName)){
                    tv_company_short_name.setText(shortName);
                }
            }else{
                tv_company_short_name.setText(fullName);
            }
            if (!TextUtils.isEmpty(finalPositionName)){
                tv_position_name.setText(finalPositionName);
            }
            // The same place rule as the other paths: city plus district when a district is given,
            // otherwise province plus city.
            if (!TextUtils.isEmpty(district)){
                tv_city.setText(city + district);
            }else{
                tv_city.setText(finalProvince + city);
            }
            tv_experience.setText((TextUtils.isEmpty(expString) || TextUtils.equals(expString, "不限")) ? expEduStr : expString);
            tv_education.setText((TextUtils.isEmpty(get_edu) || TextUtils.equals(get_edu, "不限")) ? jobAttributeStr : get_edu);
            // Both bounds are already text and are joined as given, with no number formatting.
            tv_salary.setText(di + "-" + gao + "元");
            tv_base_salary.setVisibility(View.GONE);
            // The label is the current user name, not the company. The phone falls back to
            // SyridexUtil.getPhone(context) when empty.
            tv_phone.setText(SyridexUtil.getUserName() + ":" + (TextUtils.isEmpty(phone) ?  SyridexUtil.getPhone(context) : phone));

            Glide.with(context).load(bitmap).into(img_QR_code);

        }
        else {
            // The job at partJobPosition is fetched again from getPartTimeJobs() for every field
            // it supplies. A throw anywhere inside lands in the catch below.
            if (partTimeJobsBean != null) {
                try {
                    lin_company_info.setVisibility(View.GONE);
                    tv_partjob.setVisibility(View.VISIBLE);
                    // The company line uses the enterprise's short name, where the position-result
                    // path uses the full name.
                    tv_company_short_name.setText(partTimeJobsBean.getEnterprise().getShortName());
                    tv_position_name.setText(partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getJobName());
                    int partTimeType = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getPartTimeType();
                    String shortWorkBeginTime = null;
                    String shortWorkEndTime=null;
                    try {
                        shortWorkBeginTime = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getShortWorkBeginTime().replace("-", ".");
                        shortWorkEndTime = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getShortWorkEndTime().replace("-", ".");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int workCycleType = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkCycleType();
                    String workCycleTypeStr = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkCycleTypeStr();
                    String workHoursBegin = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkHoursBegin();
                    String workHoursEnd = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkHoursEnd();
                    String customCycle = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getCustomCycle();
                    SyridexUtil.setPartJobWorkTime(tv_partjob, partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkCityStr() + partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getWorkDistrictStr(), workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime, workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);
                    double salary = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getSalary();
                    if (salary % 1.0 == 0.0){
                        tv_salary.setText((int)salary + "元/" + partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getSalaryTypeStr());
                    }else{
                        tv_salary.setText(salary + "元/" + partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getSalaryTypeStr());
                    }
                    tv_base_salary.setText("（" + partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getSettlementCycleStr() + "）");
                    // Only the job's own phone is tried, then SyridexUtil.getPhone(context). The
                    // enterprise phone is never consulted on this path.
                    String phone = partTimeJobsBean.getPartTimeJobs().get(partJobPosition).getPhone();
                    String name = partTimeJobsBean.getEnterprise().getName();
                    if (position == 7) {
                        tv_shadow.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(phone)) {
                                tv_phone.setText(name + "\n" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + "\n" + phone);
                            }
                        } else {
                            tv_phone.setText(name + "\n" + phone);
                        }
                    } else {
                        tv_shadow.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(phone)) {
                            if (TextUtils.isEmpty(phone)) {
                                tv_phone.setText(name + ":" + SyridexUtil.getPhone(context));
                            } else {
                                tv_phone.setText(name + ":" + phone);
                            }
                        } else {
                            tv_phone.setText(name + ":" + phone);
                        }
                    }
                    if (position == 7) {
                        SyridexUtil.setPartJobWorkTime(tv_experience, "", workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime, workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);
                    }
                    Glide.with(context).load(bitmap).into(img_QR_code);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


            // This check is independent of the block above. When a part-time list is set and
            // isPartJob is non-empty, these strings overwrite what that block wrote.
            if (!TextUtils.isEmpty(isPartJob)){
                lin_company_info.setVisibility(View.GONE);
                tv_partjob.setVisibility(View.VISIBLE);
                tv_company_short_name.setText(shortName);
                tv_position_name.setText(finalPositionName);
                // workTime goes into tv_partjob as given. The other part-time paths format it
                // through SyridexUtil.setPartJobWorkTime instead.
                tv_partjob.setText(workTime);
                tv_salary.setText(salary);
                tv_base_salary.setText(jiesuanzhouqi);
                Glide.with(context).load(bitmap).into(img_QR_code);
                // The contact label is the current user name from SyridexUtil, not a company name.
                String userName = SyridexUtil.getUserName();
                if (position == 7) {
                    tv_shadow.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(workTime)){
                        // Expects workTime to contain two consecutive spaces with text after them,
                        // and shows the second piece in tv_experience.
                        String[] times = workTime.split("  ");
                        tv_experience.setText(times[1]);
                    }
                    if (TextUtils.isEmpty(phone)) {
                        if (TextUtils.isEmpty(phone)) {
                            tv_phone.setText(userName + "\n" + SyridexUtil.getPhone(context));
                        } else {
                            tv_phone.setText(userName + "\n" + phone);
                        }
                    } else {
                        tv_phone.setText(userName + "\n" + phone);
                    }
                } else {
                    tv_shadow.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(phone)) {
                        if (TextUtils.isEmpty(phone)) {
                            tv_phone.setText(userName + ":" + SyridexUtil.getPhone(context));
                        } else {
                            tv_phone.setText(userName + ":" + phone);
                        }
                    } else {
                        tv_phone.setText(userName + ":" + phone);
                    }
                }
            }


        }
    }





    /**
     * Callback type that setOnItemClickListener stores, taking an int position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The count is fixed at six whatever data has been set, so positions run from 0 to 5.
     */
    @Override
    public int getItemCount() {
        return 6;
    }

    /**
     * Returning the position gives each card its own view type. A recycled holder is therefore
     * only rebound to the same position, and its layout always matches.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Wraps one card view and keeps a per-holder map from view id to the found view, so repeated
     * binds skip findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }
        public View getView(int viewId){
            View view = null;
            // The check uses containsKey rather than a null test, so an id missing from the layout
            // is looked up once; after that, null comes back from the cache.
            if (mCatchView.containsKey(viewId)){
                view = mCatchView.get(viewId);
            }else {
                // 根据id获取相应的控件
                view = itemView.findViewById(viewId);
                // 把view添加到map集合中
                mCatchView.put(viewId,view);
            }
            return view;
        }
    }
}
