package com.syridex.zhaopin.videorecord.model;

/**
 * What a text bubble on a video cover shows: the text (or a hint when empty), its size and
 * colours, the bubble background drawable and the text's padding inside it (dp).
 */
public class BubbleModel {

    private String text;
    private String tipsText;
    private int textSize;
    private String textColor;
    private String tipsTextColor;
    private int bubbleBackground;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    /** Text size in sp. */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Text colour as "#RRGGBB". */
    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /** Hint colour as "#RRGGBB". */
    public String getTipsTextColor() {
        return tipsTextColor;
    }

    public void setTipsTextColor(String tipsTextColor) {
        this.tipsTextColor = tipsTextColor;
    }

    /** Drawable resource drawn behind the text. */
    public int getBubbleBackground() {
        return bubbleBackground;
    }

    public void setBubbleBackground(int bubbleBackground) {
        this.bubbleBackground = bubbleBackground;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
