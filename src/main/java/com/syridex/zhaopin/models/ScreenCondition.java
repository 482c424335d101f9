package com.syridex.zhaopin.models;

/**
 * One option of a search filter group: its label, the value sent to the server and whether it is
 * chosen.
 */
public class ScreenCondition {

    private String content;
    private String title;
    private int type;
    private String upParam;
    private boolean choice;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpParam() {
        return upParam;
    }

    public void setUpParam(String upParam) {
        this.upParam = upParam;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
