/*
 * Carries a job card as a chat attachment with nine fields: job id, name and type, base salary,
 * monthly range, part-time pay, its unit and settlement cycle. The public constructor fills the
 * fields for sending, packData writes them to JSON under the chat* keys, and parseData reads a
 * received payload back into the same fields, which the getters expose. Both methods take their
 * keys from the same constants. The code keeps every field whatever the job type.
 */
package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * Card of a job sent into a chat (after the chat is switched to another job). Full-time jobs
 * (job type "1") carry base and monthly salary range; part-time jobs carry the pay, its unit and
 * settlement cycle.
 */
public class PostJobAttachment extends CustomAttachment {

    /**
     * These strings are the names in the message payload, so renaming one stops payloads written
     * under the old name from parsing into that field.
     */
    private static final String KEY_JOB_ID = "chatJobId";
    private static final String KEY_JOB_NAME = "chatJobName";
    private static final String KEY_JOB_TYPE = "chatJobType";
    private static final String KEY_BASE_SALARY = "chatBaseSalary";
    private static final String KEY_SALARY_LOW = "chatSalaryLow";
    private static final String KEY_SALARY_HIGH = "chatSalaryHigh";
    private static final String KEY_SALARY_PART_TIME = "chatSalaryPartTime";
    private static final String KEY_SALARY_TYPE = "chatSalaryType";
    private static final String KEY_SETTLEMENT_CYCLE = "chatSettlementCycle";

    private String chatJobId;
    private String chatJobName;
    private String chatJobType;
    private String chatBaseSalary;
    private String chatSalaryLow;
    private String chatSalaryHigh;
    /**
     * The only numeric field; every other value travels as a string.
     */
    private double chatSalaryPartTime;
    private String chatSalaryType;
    private String chatSettlementCycle;

    /**
     * All fields stay at their defaults (null, and 0 for the part-time pay) until parseData fills
     * them.
     */
    PostJobAttachment() {
        super(CustomAttachmentType.POST_JOB);
    }

    /**
     * @param chatJobType "1" full-time, "2" part-time
     */
    public PostJobAttachment(String chatJobId, String chatJobName, String chatJobType, String chatBaseSalary,
                             String chatSalaryLow, String chatSalaryHigh, double chatSalaryPartTime,
                             String chatSalaryType, String chatSettlementCycle) {
        // Runs the no-argument constructor first so the attachment carries the POST_JOB type
        // before the fields are set.
        this();
        this.chatJobId = chatJobId;
        this.chatJobName = chatJobName;
        this.chatJobType = chatJobType;
        this.chatBaseSalary = chatBaseSalary;
        this.chatSalaryLow = chatSalaryLow;
        this.chatSalaryHigh = chatSalaryHigh;
        this.chatSalaryPartTime = chatSalaryPartTime;
        this.chatSalaryType = chatSalaryType;
        this.chatSettlementCycle = chatSettlementCycle;
    }

    public String getChatJobId() {
        return chatJobId;
    }

    public String getChatJobName() {
        return chatJobName;
    }

    public String getChatJobType() {
        return chatJobType;
    }

    public String getChatBaseSalary() {
        return chatBaseSalary;
    }

    public String getChatSalaryLow() {
        return chatSalaryLow;
    }

    public String getChatSalaryHigh() {
        return chatSalaryHigh;
    }

    public double getChatSalaryPartTime() {
        return chatSalaryPartTime;
    }

    public String getChatSalaryType() {
        return chatSalaryType;
    }

    public String getChatSettlementCycle() {
        return chatSettlementCycle;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The null fallback leaves a field null, not empty, when its key is absent from the
        // payload.
        chatJobId = data.optString(KEY_JOB_ID, null);
        chatJobName = data.optString(KEY_JOB_NAME, null);
        chatJobType = data.optString(KEY_JOB_TYPE, null);
        chatBaseSalary = data.optString(KEY_BASE_SALARY, null);
        chatSalaryLow = data.optString(KEY_SALARY_LOW, null);
        chatSalaryHigh = data.optString(KEY_SALARY_HIGH, null);
        // An absent key, or a value that cannot be read as a number, gives 0.
        chatSalaryPartTime = data.optDouble(KEY_SALARY_PART_TIME, 0);
        chatSalaryType = data.optString(KEY_SALARY_TYPE, null);
        chatSettlementCycle = data.optString(KEY_SETTLEMENT_CYCLE, null);
    }

    @Override
    protected JSONObject packData() {
        // Keys and values alternate, using the same nine keys parseData reads; the part-time pay
        // is passed as a double.
        return json(KEY_JOB_ID, chatJobId, KEY_JOB_NAME, chatJobName, KEY_JOB_TYPE, chatJobType,
                KEY_BASE_SALARY, chatBaseSalary, KEY_SALARY_LOW, chatSalaryLow, KEY_SALARY_HIGH, chatSalaryHigh,
                KEY_SALARY_PART_TIME, chatSalaryPartTime, KEY_SALARY_TYPE, chatSalaryType,
                KEY_SETTLEMENT_CYCLE, chatSettlementCycle);
    }
}
