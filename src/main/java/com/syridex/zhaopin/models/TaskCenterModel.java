/*
 * Holds the task-center figures as read-only ints (status, score, grade, ranking, invite count)
 * plus a ranking-area string, each left at 0 or null when its key is absent.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getTaskCenter.do (RetrofitService.getTaskCenter).
 */
public class TaskCenterModel {

    private int status;
    private int score;
    private int grade;
    private int ranking;
    private String rankingArea;
    private int inviteCount;

    public int getStatus() {
        return status;
    }

    public int getScore() {
        return score;
    }

    public int getGrade() {
        return grade;
    }

    public int getRanking() {
        return ranking;
    }

    public String getRankingArea() {
        return rankingArea;
    }

    public int getInviteCount() {
        return inviteCount;
    }
}
