package com.syridex.zhaopin.event;

/**
 * Posted when the user picks another job to talk about in a chat. It carries the job's summary for
 * the chat header: jobType is "1" for a full-time job, whose salary type, settlement cycle and
 * salary are empty or 0, and "2" for a part-time job. json is the chat info returned by
 * api/chat/createChatByJob.
 */
public class ChatJobEvent {

    private final int userId;
    private final String jobName;
    private final String baseSalary;
    private final String salaryMinimum;
    private final String salaryHighest;
    private final String jobId;
    private final String jobType;
    private final String salaryTypeStr;
    private final String settlementCycleStr;
    private final double salary;
    private final String json;

    public ChatJobEvent(int userId, String jobName, String baseSalary, String salaryMinimum,
            String salaryHighest, String jobId, String jobType, String salaryTypeStr,
            String settlementCycleStr, double salary, String json) {
        this.userId = userId;
        this.jobName = jobName;
        this.baseSalary = baseSalary;
        this.salaryMinimum = salaryMinimum;
        this.salaryHighest = salaryHighest;
        this.jobId = jobId;
        this.jobType = jobType;
        this.salaryTypeStr = salaryTypeStr;
        this.settlementCycleStr = settlementCycleStr;
        this.salary = salary;
        this.json = json;
    }

    public int getUserId() {
        return userId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getBaseSalary() {
        return baseSalary;
    }

    public String getSalaryMinimum() {
        return salaryMinimum;
    }

    public String getSalaryHighest() {
        return salaryHighest;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobType() {
        return jobType;
    }

    public String getSalaryTypeStr() {
        return salaryTypeStr;
    }

    public String getSettlementCycleStr() {
        return settlementCycleStr;
    }

    public double getSalary() {
        return salary;
    }

    public String getJson() {
        return json;
    }
}
